/*
 * Builds eight equal-width, one-character EditTexts and links them to a CarLicenseKeyboard.
 * setKeyboard must be called before input works: it hands the boxes to the keyboard, keeps the
 * system keyboard away and installs a click listener and a text watcher on each box. Each accepted
 * character reports the whole plate through the listener and moves the keyboard's target to the
 * next box; a deletion reports the shortened plate. getCarLicense joins the boxes, and
 * setCarLicense fills them with the filling flag set so the watchers stay silent.
 */
package com.ht.cicoapp.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.ht.cicoapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Plate input: a row of one-character boxes (seven, plus an eighth for new-energy plates) typed
 * with CarLicenseKeyboard. A tap on a box makes it the keyboard's target; a typed character moves
 * on to the next box.
 */
public class CarLicenseView extends LinearLayout {
    /**
     * The boxes in display order; box i holds plate character i.
     */
    public List<EditText> editTexts = new ArrayList<>();
    public CarLicenseKeyboard keyboard;
    public KeyboardListener listener;
    /**
     * True only while setCarLicense writes the boxes, so its setText calls neither fire input
     * callbacks nor move the target box.
     */
    private boolean filling;

    public CarLicenseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 8; i++) {
            EditText editText = new EditText(context);
            editText.setGravity(Gravity.CENTER);
            editText.setTextSize(18);
            editText.setPadding(0, 0, 0, 0);
            // LengthFilter(1) caps each box at one character.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setBackgroundResource(R.drawable.bg_license_item_unchecked);
            // A width of 0 with weight 1 shares the row equally among the eight boxes.
            LayoutParams params = new LayoutParams(0, SizeUtils.dp2px(44), 1);
            params.setMargins(SizeUtils.dp2px(2), 0, SizeUtils.dp2px(2), 0);
            addView(editText, params);
            editTexts.add(editText);
        }
    }

    /** Call after keyboard.init: the boxes stop opening the system keyboard. */
    public void setKeyboard(CarLicenseKeyboard keyboard, KeyboardListener listener) {
        this.keyboard = keyboard;
        this.listener = listener;
        keyboard.setEditTexts(editTexts, listener);
        for (int i = 0; i < editTexts.size(); i++) {
            final int index = i;
            EditText editText = editTexts.get(i);
            keyboard.suppressSystemKeyboard(editText);
            // The index is captured per box, and a tap only moves the keyboard's target to that
            // box.
            editText.setOnClickListener(v -> keyboard.setEditTextIndex(index));
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only typing on the keyboard's current box counts; setCarLicense fills quietly.
                    if (filling || keyboard.currentEditText != editText) {
                        return;
                    }
                    // A non-empty box means a character was typed: the plate is reported, then the
                    // target moves on unless this is the last box (index 7). An empty box means a
                    // delete.
                    if (s.length() > 0) {
                        listener.onPlateInput(getCarLicense());
                        if (index < editTexts.size() - 1) {
                            keyboard.setEditTextIndex(index + 1);
                        }
                    } else {
                        listener.onPlateDelete(getCarLicense());
                    }
                }
            });
        }
    }

    public String getCarLicense() {
        StringBuilder plate = new StringBuilder();
        for (EditText editText : editTexts) {
            // Empty boxes add nothing, so the result is only as long as the characters entered.
            plate.append(editText.getText().toString().trim());
        }
        return plate.toString();
    }

    /** One character a box from the first; the boxes past the plate are emptied. */
    public void setCarLicense(String plate) {
        filling = true;
        for (int i = 0; i < editTexts.size(); i++) {
            // For example, "ABC" puts A, B and C in boxes 0-2 and empties boxes 3-7; null empties
            // every box.
            editTexts.get(i).setText(plate != null && i < plate.length() ? String.valueOf(plate.charAt(i)) : "");
        }
        filling = false;
    }

    public interface KeyboardListener {
        void onKeyboardVisibilityChanged(boolean visible);

        void onPlateInput(String plate);

        void onPlateDelete(String plate);
    }
}
