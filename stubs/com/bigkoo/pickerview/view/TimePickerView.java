/*
 * Shows the wheels in a dialog whose day wheel always runs 1 to 31 and lets any year in the range
 * be picked. It pulls the date to the month's last day and into the range only on confirm, whereas
 * the library narrows the day wheel to the chosen month and keeps the wheels inside the range
 * while they scroll.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Stand-in for the picker library's TimePickerView: a dialog with a number wheel per shown column
 * (year, month, day, hour, minute, second); confirming hands the date, kept inside the range, to
 * the listener.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(final TimePickerBuilder options) {
        this.options = options;
        dialog = new Dialog(options.context);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);

        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);

        LinearLayout title = new LinearLayout(options.context);
        title.setBackgroundColor(options.titleBgColor);
        final TextView cancel = button(options.cancelText, options.cancelColor);
        View gap = new View(options.context);
        final TextView submit = button(options.submitText, options.submitColor);
        title.addView(cancel);
        title.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        title.addView(submit);
        root.addView(title);

        LinearLayout columns = new LinearLayout(options.context);
        columns.setGravity(Gravity.CENTER);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int minYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int maxYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        int[][] bounds = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setMinValue(bounds[i][0]);
            wheel.setMaxValue(bounds[i][1]);
            int value = date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            wheel.setValue(Math.max(bounds[i][0], Math.min(bounds[i][1], value)));
            wheel.setWrapSelectorWheel(options.cyclic);
            wheels[i] = wheel;
            if (!options.type[i]) {
                continue;
            }
            columns.addView(wheel);
            if (options.labels[i] != null && !options.labels[i].isEmpty()) {
                TextView label = new TextView(options.context);
                label.setText(options.labels[i]);
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSize);
                columns.addView(label);
            }
        }
        root.addView(columns);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(options.gravity);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (options.listener != null) {
                    options.listener.onTimeSelect(getTime().getTime(), submit);
                }
            }
        });
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(options.context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSize);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    /**
     * The wheels' date; a day past the month's end falls to its last day, and the range bounds it.
     */
    private Calendar getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        // February 31 of 2023 becomes February 28 here, because getActualMaximum gives 28 for that
        // month.
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) {
            c.set(FIELDS[i], wheels[i].getValue());
        }
        if (options.startDate != null && c.before(options.startDate)) {
            c.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && c.after(options.endDate)) {
            c.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        return c;
    }

    public void show() {
        dialog.show();
    }
}
