package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for the picker library's listener: gets the chosen date and the confirm view.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
