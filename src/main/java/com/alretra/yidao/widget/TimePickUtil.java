/*
 * Builds a year-and-month wheel picker from the pickerview library with fixed texts, colours and a
 * bounded selectable range. The caller supplies the selection listener and must show the returned
 * view itself.
 */
package com.alretra.yidao.widget;

import android.content.Context;
import android.view.Gravity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.alretra.yidao.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimePickUtil {
    public static TimePickerView timePick(Context context, OnTimeSelectListener onTimeSelectListener) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Fixed lower bound of the range; Calendar month indexes start at 0.
        startDate.set(2013,0,1);
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        // Upper bound: the current year is formatted as text and parsed back, then one is added,
        // with month getMonth()-1 and today's day of month. Calendar is lenient by default, so a
        // month index of -1 rolls back to the last month of the year before.
        endDate.set(Integer.parseInt(simpleDateFormat.format(date)) + 1,date.getMonth()-1,date.getDate());
        // Only the first two type flags are true, so the picker offers year and month. The wheels
        // wrap around, a tap outside does not cancel, and the initial selection is the current
        // moment.
        TimePickerView pvTime = new TimePickerBuilder(context, onTimeSelectListener )
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setSubmitColor(context.getResources().getColor(R.color.colorFF333333))
                .setCancelColor(context.getResources().getColor(R.color.colorFF333333))
                .setTitleBgColor(context.getResources().getColor(R.color.colorFFFFFF))
                .setBgColor(context.getResources().getColor(R.color.colorFFFFFF))
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLabel("","","日","时","分","秒")
                .isCenterLabel(true)
                .isDialog(false)
                .setGravity(Gravity.CENTER)
                .build();
        return pvTime;
    }
}
