package billing;

import android.app.Activity;

/**
 * Stand-in for the payment providers behind PayUtil (the Alipay and WeChat Pay apps): no payment
 * is made here. Each request answers unpaid, unless a test has set the answer of the next one.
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
    public static void pay(Activity activity, Object credential, final Result result) {
        final boolean paid = credential != null && sNextPaid;
        sNextPaid = false;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                result.onResult(paid);
            }
        });
    }
}
