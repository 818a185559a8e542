/*
 * Base activity for screens that do not use data binding. onCreate removes the title bar, locks
 * portrait orientation, registers the activity with ActivityManagerUtil and resets the font scale;
 * onDestroy passes the activity to that utility's finishActivity. performCodeWithPermission runs a
 * PermissionCallback at once when the permissions are already held or the system is below Android
 * 6.0, and otherwise requests the missing ones. onRequestPermissionsResult then calls
 * hasPermission or noPermission and clears the stored callback. The toolbar home button acts as
 * back.
 */
package com.alretra.yidao.base;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alretra.yidao.api.PlaceHolderEvent;
import com.alretra.yidao.utils.ActivityManagerUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 没用到databinding的Activity
 *
 */
public abstract class DefaultBaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate and stays null before then.
     */
    protected DefaultBaseActivity activity;
    protected final String TAG = getClass().getSimpleName();
    private PermissionCallback mPermissionCallback;
    /**
     * Request code that marks permission requests made by this class; results carrying any other
     * code go to the superclass.
     */
    private int permissionRequestCode = 998;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Must come before any content view is set, because window features cannot be requested
        // after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        changeStatusBackgroundColor(1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActivityManagerUtil.getActivityManager().addActivity(this);
        initDefaultFontSize();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The toolbar's home/up button is handled like the back key.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManagerUtil.getActivityManager().finishActivity(this);
    }

    /**
     * 权限相关适配
     */
    public void performCodeWithPermission(@NonNull String permissionDes, PermissionCallback callback, @NonNull String... permissions) {
        // An empty permission list returns early, so the callback is never called.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        // Only one callback is kept: a second call made before the result arrives replaces the
        // first.
        mPermissionCallback = callback;
        // Runtime permissions exist from API 23 onward; below that, permissions granted at install
        // time count as held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkPermissionGranted(permissions)) {
            requestPermission(permissionDes, permissionRequestCode, permissions);
        } else {
            // 已有权限或Android6.0以下
            if (mPermissionCallback != null) {
                mPermissionCallback.hasPermission();
                // Cleared after use so that a later result cannot fire the same callback twice.
                mPermissionCallback = null;
            }
        }
    }

    /**
     * 权限申请
     */
    private void requestPermission(String permissionDes, final int permissionRequestCode, String[] permissions) {
        // Requests only the permissions still denied; for example, asking for camera and storage
        // when camera is already granted sends only storage.
        ArrayList<String> permissionList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.checkSelfPermission(this, permissions[i]) == PackageManager.PERMISSION_DENIED) {
                permissionList.add(permissions[i]);
            }
        }
        final String[] permissionAll = permissionList.toArray(new String[permissionList.size()]);
        ActivityCompat.requestPermissions(this, permissionAll, permissionRequestCode);
    }

    /**
     * 权限校验，全部已授予时返回true
     */
    private boolean checkPermissionGranted(String[] permissions) {
        boolean flag = true;
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * 当申请权限的时候回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            if (verifyPermissions(grantResults)) {
                if (mPermissionCallback != null) {
                    mPermissionCallback.hasPermission();
                    mPermissionCallback = null;
                }
            } else {
                if (mPermissionCallback != null) {
                    mPermissionCallback.noPermission();
                    mPermissionCallback = null;
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 校验权限
     */
    private boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            // An empty result array, which the platform returns when the request is interrupted,
            // counts as refused.
            return false;
        }
        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            // Any single denial fails the whole set; for example, [granted, denied] gives false.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * 权限申请回调
     */
    public interface PermissionCallback {
        /**
         * Called once all of the requested permissions are held.
         */
        void hasPermission();

        /**
         * Called when a request returns with any permission refused or with no results.
         */
        void noPermission();
    }

    protected void toBack() {
        onBackPressed();
    }

    private void initDefaultFontSize() { //调用这个方法将字体大小设置回默认
        // Replaces the configuration with defaults, so the user's system font scale no longer
        // enlarges the text.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();//设置回默认大小
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * flag为0时设置透明状态栏，其他值不做处理。
     */
    public void changeStatusBackgroundColor(int flag) {
        if (flag == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lets the layout extend under a transparent status bar; the translucent flag is
                // cleared so that the colour set below takes effect.
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                window.getDecorView().setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // KitKat has no status bar colour setting, so the translucent status and
                // navigation flags are used instead.
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        }
    }

    /**
     * 订阅事件都可以在此实现
     */
    @Subscribe
    public void onMainThreadEvent(PlaceHolderEvent event) {

    }
}
