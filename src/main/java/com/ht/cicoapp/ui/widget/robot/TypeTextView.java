package com.ht.cicoapp.ui.widget.robot;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The robot's greeting and tip text: showText types the text out one character at a time. A new
 * call drops the typing still running for the previous text.
 */
public class TypeTextView extends AppCompatTextView {
    public static final int TYPE_INTERVAL_MS = 50;
    public String fullText = "";
    public int typedCount = 0;

    public final Runnable typeNext = new Runnable() {
        @Override
        public void run() {
            typedCount++;
            setText(fullText.substring(0, typedCount));
            if (typedCount < fullText.length()) {
                postDelayed(this, TYPE_INTERVAL_MS);
            }
        }
    };

    public TypeTextView(Context context) {
        super(context);
    }

    public TypeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showText(String text) {
        removeCallbacks(typeNext);
        fullText = text == null ? "" : text;
        typedCount = 0;
        setText("");
        if (!fullText.isEmpty()) {
            postDelayed(typeNext, TYPE_INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(typeNext);
        super.onDetachedFromWindow();
    }
}
