/*
 * Hides the soft keyboard when a touch begins outside the focused EditText. The four other methods
 * forward their arguments unchanged to hideKeyboardOnTouchOutside.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Called from dispatchTouchEvent: a touch that starts outside the focused input box hides the
 * soft keyboard.
 */
public class KeyboardUtils2 {

    public static void hideKeyboardOnTouchOutside(MotionEvent ev, View focused, Activity activity) {
        // Only ACTION_DOWN counts, so a drag that starts inside the box and leaves it keeps the
        // keyboard open. A focus that is null or not an EditText does nothing.
        if (ev.getAction() != MotionEvent.ACTION_DOWN || !(focused instanceof EditText)) {
            return;
        }
        Rect rect = new Rect();
        // The box's visible area from getGlobalVisibleRect is tested against the raw touch
        // position, so only the visible part of a partly scrolled box counts as inside.
        focused.getGlobalVisibleRect(rect);
        if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The box's window token identifies the window whose input method is hidden.
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public static void hideOnTouchOutside(MotionEvent ev, View focused, Activity activity) {
        hideKeyboardOnTouchOutside(ev, focused, activity);
    }

    public static void hideKeyboardOnTouch(MotionEvent ev, View focused, Activity activity) {
        hideKeyboardOnTouchOutside(ev, focused, activity);
    }

    public static void hideKeyboard(MotionEvent ev, View focused, Activity activity) {
        hideKeyboardOnTouchOutside(ev, focused, activity);
    }

    public static void hideKeyboardIfOutside(MotionEvent ev, View focused, Activity activity) {
        hideKeyboardOnTouchOutside(ev, focused, activity);
    }
}
