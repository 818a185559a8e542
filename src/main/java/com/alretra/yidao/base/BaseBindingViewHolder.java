/*
 * Plain view holder that only carries the row view; bindings are fetched from that view.
 */
package com.alretra.yidao.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseBindingViewHolder extends RecyclerView.ViewHolder {

    public BaseBindingViewHolder(View itemView) {
        super(itemView);
    }
}
