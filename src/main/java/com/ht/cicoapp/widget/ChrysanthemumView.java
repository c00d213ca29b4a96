/*
 * Draws twelve rounded strokes laid out like clock ticks and animates them by redrawing every 80
 * ms, advancing step each time while the view is visible and attached. Each stroke's alpha depends
 * on how many steps it trails the current step, which makes the bright stroke seem to rotate.
 */
package com.ht.cicoapp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading spinner: a ring of lines whose brightest line steps round while the view is shown.
 */
public class ChrysanthemumView extends View {
    public static final int LINE_COUNT = 12;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the brightest line; advanced on every frame.
     */
    public int step = 0;

    public ChrysanthemumView(Context context) {
        super(context);
        init();
    }

    public ChrysanthemumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.GRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view defaults to 40 dp square, and resolveSize lets an exact or smaller spec win.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        paint.setStrokeWidth(radius / 6f);
        for (int i = 0; i < LINE_COUNT; i++) {
            // Lines fade out behind the brightest one.
            int age = (step - i + LINE_COUNT) % LINE_COUNT;
            paint.setAlpha(255 - age * 200 / LINE_COUNT);
            canvas.save();
            // Rotating the canvas about the centre lets one vertical segment, from 50% to 90% of
            // the radius above the centre, serve for every position 30 degrees apart.
            canvas.rotate(i * 360f / LINE_COUNT, cx, cy);
            canvas.drawLine(cx, cy - radius * 0.5f, cx, cy - radius * 0.9f, paint);
            canvas.restore();
        }
        // The redraw loop stops on its own once the view is hidden or detached, and resumes with
        // the next onDraw.
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            step = (step + 1) % LINE_COUNT;
            postInvalidateDelayed(80);
        }
    }
}
