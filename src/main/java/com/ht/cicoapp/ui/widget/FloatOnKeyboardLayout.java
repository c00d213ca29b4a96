package com.ht.cicoapp.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.List;

/**
 * While the soft keyboard is up and one of the given edit texts has focus, scrolls its content up
 * just far enough that the anchor view stays marginKeyboard pixels above the keyboard.
 */
public class FloatOnKeyboardLayout extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    public List<EditText> editTextList;
    public View anchor;
    public int marginKeyboard;

    public FloatOnKeyboardLayout(Context context) {
        super(context);
    }

    public FloatOnKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEditTextList(List<EditText> editTextList) {
        this.editTextList = editTextList;
    }

    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public void setMarginKeyboard(int marginKeyboard) {
        this.marginKeyboard = marginKeyboard;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        if (anchor == null || editTextList == null) {
            return;
        }
        Rect visible = new Rect();
        getRootView().getWindowVisibleDisplayFrame(visible);
        int keyboardHeight = getRootView().getHeight() - visible.bottom;
        boolean editing = false;
        for (EditText editText : editTextList) {
            editing |= editText.hasFocus();
        }
        // A visible frame that lost more than a quarter of the screen means the keyboard is up.
        if (editing && keyboardHeight > getRootView().getHeight() / 4) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int anchorBottom = location[1] + anchor.getHeight() + getScrollY();
            int overlap = anchorBottom + marginKeyboard - visible.bottom;
            if (overlap > 0 && overlap != getScrollY()) {
                scrollTo(0, overlap);
            }
        } else if (getScrollY() != 0) {
            scrollTo(0, 0);
        }
    }
}
