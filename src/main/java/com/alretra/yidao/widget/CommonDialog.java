/*
 * Centred confirm-style dialog with a title, a message and two optional buttons, set up through
 * chained setters that each return the dialog. The constructor inflates the layout and adds it at
 * 72% of the screen width, so the setters only change views that already exist. A button is made
 * visible when it gets non-empty text or a non-null listener. Otherwise it keeps the visibility
 * the layout gives it.
 */
package com.alretra.yidao.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.utils.DensityUtil;

/**
 * 自定义Dialog
 */
public class CommonDialog extends Dialog {
    private TextView title;
    private TextView message;
    private TextView left;
    private TextView right;

    public CommonDialog(@NonNull Context context) {
        super(context, R.style.customDialogStyle);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_common_dialog, null);

        title = (TextView) view.findViewById(R.id.title);
        message = (TextView) view.findViewById(R.id.message);
        left = (TextView) view.findViewById(R.id.left);
        right = (TextView) view.findViewById(R.id.right);

        // The width is truncated to an int: a 1080 px wide screen gives 777.6, stored as 777 px.
        addContentView(view, new ViewGroup.LayoutParams((int) (DensityUtil.getScreenWidth() * 0.72), ViewGroup.LayoutParams
                .WRAP_CONTENT));
    }

    public CommonDialog setTitle(String titleTip) {
        title.setText(titleTip);
        return this;
    }

    public CommonDialog setMessage(String messageTip) {
        message.setText(messageTip);
        return this;
    }

    /**
     * Passes empty text, so only the listener can make the button visible, and its label stays as
     * laid out.
     */
    public CommonDialog setLeftListener(View.OnClickListener leftListener) {
        return setLeftListener("", leftListener);
    }

    public CommonDialog setLeftListener(String leftTip, View.OnClickListener leftListener) {
        // TextUtils.isEmpty is true for null or "", so such text leaves the label and visibility
        // unchanged.
        if (!TextUtils.isEmpty(leftTip)) {
            left.setText(leftTip);
            left.setVisibility(View.VISIBLE);
        }
        // A null listener does not clear one set earlier; it only skips this step.
        if (leftListener != null) {
            left.setVisibility(View.VISIBLE);
            left.setOnClickListener(leftListener);
        }
        return this;
    }

    public CommonDialog setRightListener(View.OnClickListener rightListener) {
        return setRightListener("", rightListener);
    }

    public CommonDialog setRightListener(String rightTip, View.OnClickListener rightListener) {
        if (!TextUtils.isEmpty(rightTip)) {
            right.setText(rightTip);
            right.setVisibility(View.VISIBLE);
        }
        if (rightListener != null) {
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(rightListener);
        }
        return this;
    }

    /**
     * Chainable form of setOnDismissListener that hands the listener, including null, straight to
     * Dialog.
     */
    public CommonDialog setOnDismiss(@Nullable DialogInterface.OnDismissListener listener){
        super.setOnDismissListener(listener);
        return this;
    }
}
