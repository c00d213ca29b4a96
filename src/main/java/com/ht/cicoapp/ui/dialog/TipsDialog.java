/*
 * Builds a cancelable dialog in a fixed style that shows the tips layout and closes on outside
 * touch.
 */
package com.ht.cicoapp.ui.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.ht.cicoapp.R;

public final class TipsDialog extends AppCompatDialog {

    public TipsDialog(Context context) {
        super(context, R.style.LoadDialogStyle);
        setContentView(R.layout.dialog_tips);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
