/*
 * start records the status and paint color and runs one 800 ms ValueAnimator from 0 to 2. Each
 * frame stores the value in progress and calls invalidate, and onDraw rebuilds the whole picture
 * from status and progress alone. Until loadSuccess or loadFailure is called, status stays NONE
 * and nothing is drawn.
 */
package com.alretra.yidao.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 结果动画：先画圆，再画对勾（成功，绿色）或叉（失败，红色）
 */
public class CustomStatusView extends View {

    private static final int NONE = 0, SUCCESS = 1, FAILURE = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int status = NONE;
    // 0~1画圆，1~2画对勾或叉
    private float progress;

    public CustomStatusView(Context context) {
        this(context, null);
    }

    public CustomStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void loadSuccess() {
        start(SUCCESS, Color.rgb(0x4C, 0xAF, 0x50));
    }

    public void loadFailure() {
        start(FAILURE, Color.rgb(0xE5, 0x39, 0x35));
    }

    private void start(int status, int color) {
        this.status = status;
        paint.setColor(color);
        // Each call builds a new animator that starts again from 0; none is kept for cancelling.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 2);
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (status == NONE) {
            return;
        }
        // The badge fits the shorter side and is centered. E.g. a 160 x 200 view gives size 160,
        // stroke 10 and an oval from (10,30) to (150,170), inset by the stroke so the thick line
        // stays inside the view.
        float size = Math.min(getWidth(), getHeight());
        float stroke = Math.max(size / 16, 2);
        paint.setStrokeWidth(stroke);
        float l = (getWidth() - size) / 2 + stroke, t = (getHeight() - size) / 2 + stroke;
        float r = l + size - 2 * stroke, b = t + size - 2 * stroke;
        oval.set(l, t, r, b);
        // Angle -90 starts the arc at the top; the sweep stops at a full 360 degrees once progress
        // passes 1.
        canvas.drawArc(oval, -90, 360 * Math.min(progress, 1), false, paint);
        float mark = Math.max(progress - 1, 0);
        if (mark == 0) {
            return;
        }
        float w = r - l, h = b - t;
        if (status == SUCCESS) {
            // 对勾：左短划，再右长划
            float x1 = l + w * 0.27f, y1 = t + h * 0.52f;
            float x2 = l + w * 0.44f, y2 = t + h * 0.68f;
            float x3 = l + w * 0.74f, y3 = t + h * 0.36f;
            // The short stroke of the check grows over the first half of mark and the long stroke
            // over the second half; e.g. mark 0.75 draws the whole short stroke and half of the
            // long one.
            float first = Math.min(mark * 2, 1);
            canvas.drawLine(x1, y1, x1 + (x2 - x1) * first, y1 + (y2 - y1) * first, paint);
            if (mark > 0.5f) {
                float second = (mark - 0.5f) * 2;
                canvas.drawLine(x2, y2, x2 + (x3 - x2) * second, y2 + (y3 - y2) * second, paint);
            }
        } else {
            // Both diagonals of the cross grow together from the top corners of the 0.32 to 0.68
            // box toward the bottom, and they reach the opposite corners when mark is 1.
            float a = 0.32f, z = 0.68f;
            canvas.drawLine(l + w * a, t + h * a, l + w * (a + (z - a) * mark), t + h * (a + (z - a) * mark), paint);
            canvas.drawLine(l + w * z, t + h * a, l + w * (z - (z - a) * mark), t + h * (a + (z - a) * mark), paint);
        }
    }
}
