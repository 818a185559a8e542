package billing;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the payment providers behind PayUtil (the Alipay and WeChat Pay apps and their
 * servers): no payment is made here. Each request answers unpaid, unless a test has set the answer
 * of the next one; a paid answer first sends the provider's notice to the backend (POST /pay/notify
 * with the trade of the credential: out_trade_no of the Alipay string, prepayid of WeChat).
 */
public final class PayProvider {

    public interface Result {
        void onResult(boolean paid);
    }

    private static boolean sNextPaid;

    private PayProvider() {
    }

    /**
     * Only tests call this: the next request with a credential answers paid.
     */
    public static void setNextPaidForTest(boolean paid) {
        sNextPaid = paid;
    }

    /**
     * Takes the order's pay credential; the answer comes on the main thread.
     */
    public static void pay(final Activity activity, final Object credential, final Result result) {
        final boolean paid = credential != null && sNextPaid;
        sNextPaid = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (paid) {
                    notifyPaid(credential);
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        result.onResult(paid);
                    }
                });
            }
        }).start();
    }

    /** The provider's server tells the backend that the trade is paid. */
    private static void notifyPaid(Object credential) {
        String body;
        if (credential instanceof CharSequence) {
            String trade = "";
            for (String pair : credential.toString().split("&")) {
                if (pair.startsWith("out_trade_no=")) trade = pair.substring(13);
            }
            body = "{\"orderNo\":" + new Gson().toJson(trade) + "}";
        } else {
            JsonElement wx = new Gson().toJsonTree(credential);
            body = "{\"prepayid\":" + wx.getAsJsonObject().get("prepayid") + "}";
        }
        try {
            String base = System.getProperty("yidao.api.base", "http://127.0.0.1:8086/api/app/");
            HttpURLConnection c = (HttpURLConnection) URI.create(base).resolve("/pay/notify").toURL().openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            c.getResponseCode();
            c.disconnect();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }
}
