/*
 * Draws the 26 letters A-Z in equal-height cells down the view and maps touches to a cell. A touch
 * or slide that lands on a new letter highlights it and reports it to the listener.
 * highlightLetter only highlights, so list scrolling can update the bar without a callback loop.
 * selectedLetter is shared by drawing and touch handling and starts empty, so at first no letter
 * is highlighted.
 */
package com.ht.cicoapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ht.cicoapp.R;

/**
 * A-Z index bar: the letters stand in one column; touching or sliding over a letter highlights it
 * and reports it to the listener.
 */
public class SideBarSortView extends View {
    public interface OnSideBarLayoutListener {
        void onSelectItem(String letter);
    }

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String selectedLetter = "";
    public OnSideBarLayoutListener listener;

    public SideBarSortView(Context context) {
        super(context);
        init();
    }

    public SideBarSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Highlights the letter without reporting it (the list scrolled there by itself).
     */
    public void highlightLetter(String letter) {
        // Redraws only when the letter changes; letter must not be null.
        if (!letter.equals(selectedLetter)) {
            selectedLetter = letter;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(getContext().getColor(LETTERS[i].equals(selectedLetter) ? R.color.color_004DE1 : R.color.text_99));
            // The baseline is the cell centre minus half of ascent plus descent, which centres the
            // glyph vertically. On a 520 px bar the cells are 20 px, so C is centred at 50.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + itemHeight / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch y is scaled to a cell: on that 520 px bar, y = 75 gives 75 / 520 * 26 = 3.75,
        // so index 3, which is D. Indexes outside 0-25 are ignored below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Up and cancel report nothing, and the current letter is skipped, so sliding within one
        // cell fires only once.
        if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL
                && index >= 0 && index < LETTERS.length && !LETTERS[index].equals(selectedLetter)) {
            highlightLetter(LETTERS[index]);
            if (listener != null) {
                listener.onSelectItem(LETTERS[index]);
            }
        }
        // Always consuming the event keeps move events arriving during a slide.
        return true;
    }
}
