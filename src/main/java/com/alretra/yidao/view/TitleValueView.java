/*
 * Pairs a title label with an editable input, set up from XML with a title, a hint and a line
 * count. The setters keep each stored field and its view in sync. getValue reads what the user has
 * typed at the moment it is called.
 */
package com.alretra.yidao.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.yidao.R;

public class TitleValueView extends LinearLayout {

    private TextView title;

    private EditText input;

    private String titleString;
    private String hintString;
    private int lines = 1;


    public TitleValueView(Context context) {
        super(context);
        init(null, 0);
    }

    public TitleValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TitleValueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_title_value, this);

        title = findViewById(R.id.tvv_title);
        input = findViewById(R.id.tvv_input);

        // The indices follow the generated R.styleable.TitleValueView array: 0 is the title, 1 the
        // hint and 2 the line count.
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TitleValueView, defStyle, 0);
        titleString = a.getString(0);
        hintString = a.getString(1);
        // lines stays at its default of 1 unless the attribute is set; for example, lines=3 gives
        // a three-line input.
        if (a.hasValue(2)) {
            lines = a.getInt(2, lines);
        }
        // The TypedArray goes back to the pool and must not be read afterwards.
        a.recycle();

        title.setText(titleString);
        input.setHint(hintString);
        // setLines fixes the input's height to exactly that many lines.
        input.setLines(lines);
    }

    public String getTitleString() {
        return titleString;
    }

    public void setTitleString(String titleString) {
        this.titleString = titleString;
        title.setText(titleString);
    }

    public String getHintString() {
        return hintString;
    }

    public void setHintString(String hintString) {
        this.hintString = hintString;
        input.setHint(hintString);
    }

    public int getLines() {
        return lines;
    }

    public void setLines(int lines) {
        this.lines = lines;
        input.setLines(lines);
    }

    public String getValue() {
        // Reads the live text on each call, so nothing is cached; it returns an empty string when
        // nothing has been typed.
        return input.getText().toString();
    }
}
