package com.ht.cicoapp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import util.StringUtils;

@SuppressLint("AppCompatCustomView")
public class CustomTextView extends TextView {
    /**
     * Raw text as last passed in. getText returns this, not the formatted text on screen.
     */
    public CharSequence text;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Keep the original text; display the formatted one
        this.text = text;
        // A null text is shown as empty text. The field has no initializer, so a value
        // stored while the superclass constructor runs is kept.
        String temp = text == null ? "" : StringUtils.formatText(text.toString());
        super.setText(temp, type);
    }

    @Override
    public CharSequence getText() {
        return text;
    }
}
