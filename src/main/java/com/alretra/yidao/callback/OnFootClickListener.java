/*
 * Adds no methods to View.OnClickListener, giving these click handlers a type of their own.
 */
package com.alretra.yidao.callback;

import android.view.View;

public interface OnFootClickListener extends View.OnClickListener {
}
