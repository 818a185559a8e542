/*
 * Progress dialog that shows a single text line and ignores touches outside it. Either constructor
 * inflates the layout and adds it at four fifths of the screen width and 70 dp of height.
 * updateProgress builds the line from the msg prefix and a percentage, while setText replaces the
 * line outright. setMessage only changes the prefix used by later updateProgress calls.
 */
package com.alretra.yidao.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alretra.yidao.R;
import com.alretra.yidao.utils.DensityUtil;

public class ReleaseProgressDialog extends Dialog {

    private TextView tvProgress;
    private String msg = "压缩进度";

    public ReleaseProgressDialog(@NonNull Context context) {
        super(context, R.style.progressDialogStyle);
        initView(context);
    }

    public ReleaseProgressDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_progress_release, null);

        tvProgress = (TextView) view.findViewById(R.id.tvProgressNum);

        // Integer arithmetic: a 1080 px screen gives 1080 * 4 / 5 = 864 px wide.
        addContentView(view, new ViewGroup.LayoutParams(DensityUtil.getScreenWidth() * 4 / 5,
                DensityUtil.dp2px(context,70)));

        setCanceledOnTouchOutside(false);
    }

    public void updateProgress(int progress) {
        // The text is the prefix, a full-width colon and the number with a percent sign; progress
        // 45 with the default prefix shows the prefix followed by "：45%".
        tvProgress.setText(msg + "：" + String.valueOf(progress) + "%");
    }

    public void setText(String txt){
        tvProgress.setText(txt);
    }

    public void setMessage(String msg){
        // Nothing is redrawn here; the new prefix appears on the next updateProgress call.
        this.msg = msg;
    }

    public String getMsg(){
        return msg;
    }
}
