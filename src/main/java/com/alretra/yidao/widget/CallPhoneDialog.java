/*
 * Bottom sheet dialog that shows one phone number and can dial it directly. The constructor stores
 * the number and builds the view: the number is styled through an HTML font tag, both texts route
 * to onClick, and the window is pinned to the bottom at full screen width. A tap on the number
 * places a call only if CALL_PHONE is already granted. Otherwise a toast is shown and the dialog
 * stays open.
 */
package com.alretra.yidao.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.utils.DensityUtil;
import com.alretra.yidao.utils.ToastUtil;

/**
 * Function:底部弹出拨号的Dialog
 */

public class CallPhoneDialog extends Dialog implements View.OnClickListener {

    private String phone;
    private Context mContext;

    /**
     * The number must be set before initView, since initView writes it into the label.
     */
    public CallPhoneDialog(@NonNull Context context, String phone) {
        super(context, R.style.shareDialogStyle);
        mContext = context;
        this.phone = phone;
        initView(context);
    }

    public CallPhoneDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_call_phone, null);

        TextView tvPhone = (TextView) view.findViewById(R.id.tvPhone);
        TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);

        // Html.fromHtml renders the font tag, so the number after the plain "tel:" prefix is drawn
        // in that colour; for example, phone "123" shows as tel:123 with only 123 coloured.
        tvPhone.setText(Html.fromHtml("tel:<font color=\"#0086FA\">" + phone + "</font>"));

        tvPhone.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        addContentView(view, new ViewGroup.LayoutParams(DensityUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPhone:
                // Permission is only checked here, never requested. ACTION_CALL dials without the
                // dialer's confirmation step, which is why the granted state is required first.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    // The same number is parsed as a tel: URI; a null phone would become the text
                    // "null" in both the label and the URI.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    mContext.startActivity(intent);
                    // Dismisses only after the call is started; on the denied branch the dialog
                    // stays up so the user can still cancel.
                    dismiss();
                } else {
                    ToastUtil.showToast(mContext, "没有权限操作此功能，请前去应用设置打开权限");
                }
                break;
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }
}
