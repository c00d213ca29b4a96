package com.ht.cicoapp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * Single-line notice text that keeps scrolling: it reports itself focused so the marquee never
 * stops when another view takes focus.
 */
public class AlwaysMarqueeTextView extends AppCompatTextView {

    public AlwaysMarqueeTextView(Context context) {
        super(context);
        init();
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    /**
     * The texts run one after the other, separated like the notices themselves by eight spaces.
     */
    public void setTextList(List<String> textList) {
        setText(TextUtils.join("        ", textList));
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
