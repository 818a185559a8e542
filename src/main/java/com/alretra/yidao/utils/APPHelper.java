/*
 * Static Android helpers for the app's UI and runtime: showing and hiding the soft keyboard,
 * forcing focus, reading screen size and status bar height, reading the app's name and version
 * code, and checking login, WiFi and foreground state, plus a double-press exit. Several read from
 * BaseApplication's context rather than a caller's, so that context must exist before they are
 * called. showInputKeyboard relies on toFocus before toggling the keyboard. exitBy2Click keeps its
 * timing in static fields shared by every caller.
 */
package com.alretra.yidao.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alretra.yidao.R;
import com.alretra.yidao.base.BaseApplication;

import java.util.List;

public class APPHelper {

    /**
     * 显示键盘(延迟200毫秒弹出)
     */
    public static void showInputKeyboard(final Activity activity, final EditText input) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread; the runnable runs there after 200 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity is checked only when the delayed task runs; input is passed to
                // toFocus unchecked.
                if (activity != null) {
                    toFocus(input);
                    InputMethodManager Imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard's state, so if the keyboard is already
                    // showing this call hides it.
                    Imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }, 200);
    }

    /**
     * 隐藏键盘
     */
    public static void hideInputKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                View view = activity.getCurrentFocus();
                // Without a focused view there is no window token to hide the keyboard from, so
                // nothing is done.
                if (view == null) {
                    return;
                }
                IBinder binder = view.getWindowToken();
                if (binder != null) {
                    imm.hideSoftInputFromWindow(binder,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }


    public static void toFocus(View view) {
        // Both focusable flags are set first because requestFocus does nothing on a view that
        // cannot take focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.requestFocusFromTouch();
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;

        return screenWidth;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenHeight = dm.heightPixels;
        return screenHeight;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen, so the method then returns
        // 0 pixels.
        int resourceId = BaseApplication.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = BaseApplication.context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取返回当前应用程序的名字
     */
    public static String getApplicationName() {
        PackageManager packageManager = null;
        // Stays empty if the package lookup throws.
        String applicationName = "";
        try {
            packageManager = BaseApplication.context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(BaseApplication.context.getPackageName(), 0);
            applicationName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return applicationName;
    }

    /**
     * 判断用户是否已经登陆
     *
     * @return true 已经登录  false 未登录
     */
    public static boolean isLogin() {
        String token = SPHelper.getString("token","");
        // Any non-empty stored token counts as logged in; the token itself is not checked.
        return token.isEmpty() ? false : true;
    }

    /**
     * 监听2次点击，退出APP
     */
    private static long exitTime = 0;
    /**
     * On the first call exitTime is 0, so the gap exceeds 2000 ms and the hint toast shows.
     * Example: toast at 10000 ms, press again at 11500 ms, gap 1500 is not over 2000, so the app
     * exits; a press at 12500 ms would instead show the hint again and restart the window.
     */
    private static long hintTime = 2000;

    public static void exitBy2Click(Context context) {
        if ((System.currentTimeMillis() - exitTime) > hintTime) {
            ToastUtil.showToast(context, context.getString(R.string.exit_app_hint));
            exitTime = System.currentTimeMillis();
        } else {
            ActivityManagerUtil.getActivityManager().AppExit(context);
        }

    }

    /**
     * WiFi是否已连接
     */
    public static boolean isWifiConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return networkInfo.isConnected();
    }

    /**
     * 该程序是否跑在前台
     */
    public static boolean isAppRunningForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean result = false;
        try {
            // Only the top task is requested, and a SecurityException leaves the result false. The
            // app counts as foreground when that task's base activity, not its top one, belongs to
            // this package.
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = activityManager.getRunningTasks(1);
            if (runningTaskInfo != null && runningTaskInfo.size() >= 1) {
                if (context.getPackageName().equalsIgnoreCase(runningTaskInfo.get(0).baseActivity.getPackageName())) {
                    result = true;
                }
                LogUtil.i("appdev", "app running in foregroud：" + result);
            }
        } catch (SecurityException e) {
            LogUtil.i("appdev", "Apk doesn't hold GET_TASKS permission");
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 获取运行中的activity
     */
    public static String getRunningActivity(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = mActivityManager.getRunningTasks(1).get(0).topActivity;
        String className = cn.getClassName();
        LogUtil.i("appdev", "current activity name : " + className);
        // Returns the class name after the last dot, e.g. a.b.MainActivity gives MainActivity.
        return className.substring(className.lastIndexOf(".") + 1);
    }

    //获取版本号
    public static int getVersionCode() {
        PackageManager manager = BaseApplication.getInstance().getPackageManager();
        // Stays 0 if the package lookup throws.
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

}
