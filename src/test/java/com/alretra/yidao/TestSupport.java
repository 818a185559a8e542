package com.alretra.yidao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alretra.yidao.http.CommonCallback;
import com.alretra.yidao.http.HttpUtil;
import com.alretra.yidao.http.bean.UserBean;
import com.alretra.yidao.http.request.LoginRequest;
import com.alretra.yidao.http.response.LoginResponse;
import com.alretra.yidao.utils.GsonHelper;
import com.alretra.yidao.utils.SPHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** What the Robolectric tests share: the backend stand-in, idling until callbacks have run, signing in, screen texts. */
public class TestSupport {

    /** Starts the backend stand-in with its seed data and signs out. */
    public static void backend() {
        Backend.start();
        Backend.reset();
        // Clears both the token and the profile so every test starts signed out, whatever an
        // earlier test stored.
        SPHelper.putString("token", null);
        SPHelper.putString("profile", null);
    }

    /** Idles the main looper until the condition holds (requests answer on it), at most about five seconds. */
    public static boolean idleUntil(BooleanSupplier condition) {
        // The condition is checked after each idle, so a condition that is already true returns
        // after a single pass.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and reports false, so await() then throws.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Idles until the condition holds; fails the test if it doesn't. */
    public static void await(BooleanSupplier condition) {
        if (!idleUntil(condition)) {
            throw new AssertionError("condition not met");
        }
    }

    /** Opens the activity with the intent (its extras as a caller gives them), through create, start and resume. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass overwrites any component the intent already names.
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Idles the main looper while answers may still come (about half a second). */
    public static void idle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Signs in through the backend and stores the token and profile as LoginActivity does. */
    public static void signIn(String phone, String password) {
        final AtomicBoolean done = new AtomicBoolean();
        // done is set only after both requests succeed. If either fails, the wait runs out and the
        // AssertionError below is thrown.
        HttpUtil.getUserService().login(new LoginRequest(phone, password, "APP_USER")).enqueue(new CommonCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse result) {
                SPHelper.putString("token", result.getToken());
                // Nested, so the profile request starts only after the token has been stored.
                HttpUtil.getUserService().getProfile().enqueue(new CommonCallback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean profile) {
                        SPHelper.putString("profile", GsonHelper.toJSON(profile));
                        done.set(true);
                    }
                });
            }
        });
        if (!idleUntil(done::get)) {
            throw new AssertionError("sign-in failed for " + phone);
        }
    }

    /** The device's network state as the system broadcasts it (sticky): Wi-Fi connected or disconnected. */
    public static void wifi(boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // Sticky, so a receiver registered later still gets the last state sent.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
    }

    /** The text of the latest toast, also of one with its own view (MyToast). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // A toast with its own view has no plain text. In that case the texts of its view are
        // used, trimmed of the trailing newline.
        return text != null && !text.isEmpty() ? text : texts(toast.getView()).trim();
    }

    /** The first visible TextView under the view that shows this text, or null. */
    public static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares against the CharSequence, so styled text matches too. Only an
        // exact, whole-text match counts.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the view out on a phone-sized screen, so that a list binds its rows. */
    public static void layout(View view) {
        // EXACTLY 1080 x 1920 pixels, so the view takes that size whatever its layout params ask
        // for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The texts of the visible TextViews under the view, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view is left out with all its children. An empty TextView adds no line.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Every text is followed by a newline, including the last one. Expected strings end
            // with "\n" for this reason.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
