/*
 * Fills a row of EditText boxes, one character per box, from a custom KeyboardView that switches
 * between a province layout and a letter layout. init must run first to store the view and
 * Activity and build both keyboards, and setEditTexts then supplies the boxes and the listener.
 * setEditTextIndex makes a box current, highlights it and picks its keyboard, and onKey writes
 * into or clears that box. Showing the keyboard reports true to the listener; hiding it reports
 * false and unhighlights every box.
 */
package com.ht.cicoapp.widget;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.ht.cicoapp.R;

import java.util.ArrayList;
import java.util.List;

import app.util.NaviUtils;

public class CarLicenseKeyboard {
    public KeyboardView keyboardView;
    public Keyboard provinceKeyboard;
    public Keyboard letterKeyboard;

    public EditText currentEditText;
    public Activity activity;
    /**
     * Index of the active box. It is stored even when it falls outside editTexts, and in that case
     * currentEditText keeps its previous box.
     */
    public int currentIndex;

    public CarLicenseView.KeyboardListener listener;

    public void init(KeyboardView keyboardView, Activity activity) {
        this.keyboardView = keyboardView;
        this.activity = activity;
        setupKeyboard();
    }
    public void setEditTexts(List<EditText> editTexts,CarLicenseView.KeyboardListener listener){
        this.editTexts = editTexts;
        this.listener = listener;
    }

    public List<EditText> editTexts = new ArrayList<>();

    /**
     * Gives the box at currentIndex the checked background and every other box the unchecked one,
     * so passing -1 unchecks them all.
     */
    public final void updateBackgrounds(int currentIndex,List<EditText> editTexts){
        if (editTexts == null){
            return;
        }
        for (int i = 0; i < editTexts.size(); i++){
            editTexts.get(i).setBackgroundResource(currentIndex == i ? R.drawable.bg_license_item_checked: R.drawable.bg_license_item_unchecked);
        }

    }

    public void switchKeyboard(boolean isLetter) {
        if (isLetter) {
            keyboardView.setKeyboard(letterKeyboard);
        } else {
            keyboardView.setKeyboard(provinceKeyboard);
        }
        showKeyboard();
    }

    public void showKeyboard() {
        if (keyboardView != null && keyboardView.getVisibility() != View.VISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
        if (listener != null){
            listener.onKeyboardVisibilityChanged(true);
        }
    }

    public boolean isShowing(){
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * Box 0 gets the province keyboard and every later box gets the letter keyboard. For example,
     * setEditTextIndex(2) highlights the third box, makes it current, switches to the letter
     * layout and shows the keyboard.
     */
    public void setEditTextIndex(int index) {
        NaviUtils.logError("kkkkkkk====setEditTextIndex====" + index);
        this.currentIndex = index;
        if(index >= 0 &&  index < editTexts.size()) {
            this.currentEditText = editTexts.get(index);
        }

        updateBackgrounds(index,editTexts);
        switchKeyboard(index != 0);
    }


    public final void setupKeyboard() {
        provinceKeyboard = new Keyboard(activity, R.xml.province);
        letterKeyboard = new Keyboard(activity, R.xml.abc);
        keyboardView.setEnabled(true);
        // The province layout is shown first, until setEditTextIndex picks a layout for the chosen
        // box.
        keyboardView.setKeyboard(provinceKeyboard);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onPress(int primaryCode) {

            }

            @Override
            public void onRelease(int primaryCode) {

            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                NaviUtils.logError("kkkkkkk====" + "onKey");
                // Keys pressed before any box is chosen are ignored.
                if(currentEditText == null){
                    return;
                }
                // 获取输入框内容
                Editable editable = currentEditText.getText();
                // 获取光标位置
                int start = currentEditText.getSelectionStart();
                NaviUtils.logError("kkkkkkk====" + primaryCode);
                NaviUtils.logError("kkkkkkk====" + editable.toString());
                NaviUtils.logError("kkkkkkk====" + ("start"));
                NaviUtils.logError("kkkkkkk====" + (start));
                // 判断键盘码是否为-3（删除键）
                if (primaryCode == -3 ) {

                    // 判断输入框内容是否为空
                    if (editable.toString().length() > 0) {
                        // Delete empties the whole box rather than removing one character.
                        editable.clear();
                    } else {
                        //编辑框为空，回到上一个
                        int index = Math.max(0,currentIndex -1);
                        // On an empty box, delete moves back one box and clears that box too. From
                        // box 3 it makes box 2 current and empty; at box 0, Math.max keeps the
                        // index at 0 and clears box 0 again.
                        setEditTextIndex(index);
                        editTexts.get(index).setText("");
                    }
                } else if (primaryCode == -4) {
                    hideKeyboard();
                } else {
                    // Any other key replaces the box content with the single character whose code
                    // is primaryCode.
                    editable.clear();
                    // 插入输入的内容
                    editable.insert(0, Character.toString((char) primaryCode));
                }
            }

            @Override
            public void onText(CharSequence text) {

            }

            @Override
            public void swipeLeft() {

            }

            @Override
            public void swipeRight() {

            }

            @Override
            public void swipeDown() {

            }

            @Override
            public void swipeUp() {

            }
        });
        // On a fresh instance no box is current yet, so the keyboard starts hidden.
        if (currentEditText == null){
            hideKeyboard();
        }
    }

    public void hideKeyboard() {
        if (keyboardView != null && keyboardView.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the keyboard's layout space, unlike GONE.
            keyboardView.setVisibility(View.INVISIBLE);
        }
        NaviUtils.logError("kkkkkkk====utilhideKeyboard====");
        updateBackgrounds(-1,editTexts);
        if (listener != null){
            listener.onKeyboardVisibilityChanged(false);
        }
    }


    /**
     * Hides the system soft keyboard for the window and sets TYPE_NULL on the box, so only this
     * custom keyboard types into it.
     */
    public void suppressSystemKeyboard(EditText editText) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        editText.setInputType(InputType.TYPE_NULL); // 禁止输入框自动弹出系统键盘
    }
}
