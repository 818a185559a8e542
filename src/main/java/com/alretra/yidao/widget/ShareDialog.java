/*
 * Shows a dialog of share targets anchored to the screen bottom and reports which one was chosen.
 * initView inflates the layout, pins the window to the bottom edge at full screen width and sends
 * every button click to onClick. onClick always dismisses the dialog first. For the five platform
 * buttons it then maps the view id to a SHARE_MEDIA value and passes it to the listener set
 * through setOnSharePlatformClickListener, while the cancel button only dismisses. With no
 * listener set, a platform click just closes the dialog.
 */
package com.alretra.yidao.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.utils.DensityUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享对话框
 */

public class ShareDialog extends Dialog implements View.OnClickListener {
    /**
     * Needed by initView to inflate the layout; only the one-argument constructor assigns it.
     */
    private Context mContext;
    /**
     * Null until a listener is set; while null, platform clicks only dismiss.
     */
    private UMSharePlatformClickListener mPlatformClickListener;

    /**
     * mContext must be stored before initView runs, because initView inflates with it.
     */
    public ShareDialog(@NonNull Context context) {
        super(context, R.style.shareDialogStyle);
        mContext = context;
        initView();
    }

    /**
     * Hands the theme to Dialog only; mContext stays null and initView is not called, so no
     * content or click handling is added.
     */
    public ShareDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Like the themed constructor, this adds no content view and wires no clicks.
     */
    protected ShareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    private void initView() {
        // Inflated with a null parent, so the layout's own root layout params are dropped; the
        // params passed to addContentView below replace them.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_share_dialog, null);

        TextView tvWeiXin = (TextView) view.findViewById(R.id.tvWeiXin);
        TextView tvWeiXinCircle = (TextView) view.findViewById(R.id.tvWeiXinCircle);
        TextView tvQQCircle = (TextView) view.findViewById(R.id.tvQQCircle);
        TextView tvQQ = (TextView) view.findViewById(R.id.tvQQ);
        TextView tvWeiBo = (TextView) view.findViewById(R.id.tvWeiBo);
        TextView tvCancel = (TextView) view.findViewById(R.id.tvShareCancel);

        // Setting gravity on the window attributes makes the dialog sit at the bottom edge instead
        // of centred.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        // Explicit width from DensityUtil.getScreenWidth with content height; an explicit width is
        // needed here because the view came from a parentless inflate.
        addContentView(view, new ViewGroup.LayoutParams(DensityUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));

        // All six buttons share this dialog as listener; onClick tells them apart by view id.
        tvCancel.setOnClickListener(this);
        tvWeiXin.setOnClickListener(this);
        tvWeiXinCircle.setOnClickListener(this);
        tvQQ.setOnClickListener(this);
        tvQQCircle.setOnClickListener(this);
        tvWeiBo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // dismiss runs before the callback in every branch, so the listener acts with this dialog
        // already closing.
        switch (view.getId()) {
            case R.id.tvWeiXin://微信
                dismiss();
                if (mPlatformClickListener != null) {
                    mPlatformClickListener.sharePlatformClick(SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.tvWeiXinCircle://微信朋友圈
                dismiss();
                if (mPlatformClickListener != null) {
                    mPlatformClickListener.sharePlatformClick(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            case R.id.tvQQCircle://QQ空间
                dismiss();
                if (mPlatformClickListener != null) {
                    mPlatformClickListener.sharePlatformClick(SHARE_MEDIA.QZONE);
                }
                break;
            case R.id.tvQQ://QQ好友
                dismiss();
                if (mPlatformClickListener != null) {
                    mPlatformClickListener.sharePlatformClick(SHARE_MEDIA.QQ);
                }
                break;
            case R.id.tvWeiBo://微博
                dismiss();
                if (mPlatformClickListener != null) {
                    mPlatformClickListener.sharePlatformClick(SHARE_MEDIA.SINA);
                }
                break;
            case R.id.tvShareCancel://取消
                dismiss();
                break;
            default:
        }
    }

    /**
     * Replaces any earlier listener; passing null turns platform clicks into plain dismissals.
     */
    public void setOnSharePlatformClickListener(UMSharePlatformClickListener listener) {
        mPlatformClickListener = listener;
    }

    /**
     * UMSharePlatform 点击
     */
    public interface UMSharePlatformClickListener {
        void sharePlatformClick(SHARE_MEDIA media);
    }
}
