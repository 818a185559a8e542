/*
 * Abstract binding adapter that adds a Dialog reference for subclasses to use and passes both
 * constructors unchanged to BaseBindingAdapter.
 */
package com.alretra.yidao.adapter;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ViewDataBinding;

import com.alretra.yidao.base.BaseBindingAdapter;

import java.util.List;

public abstract class MediaItemAdapter<A, C extends ViewDataBinding> extends BaseBindingAdapter<A, C> {

    /**
     * Stays null until setDialog is called.
     */
    protected Dialog dialog;

    public MediaItemAdapter(Context context, List<A> data) {
        super(context, data);
    }

    public MediaItemAdapter(Context mContext) {
        super(mContext);
    }

    public void setDialog(Dialog dialog){
        this.dialog = dialog;
    }
}
