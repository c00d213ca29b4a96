/*
 * Clickable text span that paints its text in a fixed color with no underline and passes clicks to
 * an optional SpanClickListener.
 */
package app.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.listener.SpanClickListener;

public class ColorClickableSpan extends ClickableSpan {
    /**
     * 颜色
     */
    public int color;
    public SpanClickListener listener;

    public ColorClickableSpan(int color, SpanClickListener listener) {
        this.color = color;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View view) {
        if (null != listener) {
            listener.onClick(view);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Color and underline are set after the base call, which would otherwise reapply the
        // default link styling over them.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
