/*
 * Shows a centered dialog with a message and a single button, optionally bold, coloured and placed
 * on a custom background resource. The two factories differ only in whether a Confirm3Listener is
 * attached. onViewCreated applies the fields to the binding once, then wires the single button,
 * which notifies the listener if present and dismisses. Back press and outside taps also close the
 * dialog without notifying anyone.
 */
package com.ht.cicoapp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ht.cicoapp.databinding.DialogCommonConfirm3Binding;

import java.util.Objects;

/**
 * 单按钮确认弹框
 */

public class CommonConfirmDialog3 extends DialogFragment {
    public String title;
    public boolean titleBold=false;

    /**
     * -1 keeps the layout's text colour. Opaque white equals -1 as an int, so it is treated the
     * same way.
     */
    public int buttonColor=-1;
    public boolean buttonBold=false;

    /**
     * -1 keeps the layout's background. Other values go to setBackgroundResource on the container.
     */
    public int backgroundRes=-1;

    public String buttonText;


    public DialogCommonConfirm3Binding binding;
    public Confirm3Listener listener;


    /**
     * 点击确认触发的事件
     */
    private void onConfirmClicked(View view) {
        // Listener first, then dismiss, so the callback runs while the fragment is still attached.
        if (listener!=null)listener.onConfirm();
        dismiss();
    }



    /**
     * Has a single method, so callers can pass a lambda.
     */
    public interface Confirm3Listener {
        void onConfirm();
    }

    /**
     * The listener is set to null, so tapping the button only closes the dialog.
     */
    public static CommonConfirmDialog3 createDialog(String title,boolean titleBold,String buttonText,int buttonColor,boolean buttonBold,int backgroundRes){
        CommonConfirmDialog3 dialog = new CommonConfirmDialog3();
        dialog.title = title;
        dialog.titleBold = titleBold;
        dialog.buttonText = buttonText;
        dialog.buttonColor = buttonColor;
        dialog.buttonBold = buttonBold;
        dialog.backgroundRes = backgroundRes;
        dialog.listener = null;
        return dialog;
    }

    /**
     * Same as createDialog but with a callback fired on the button tap.
     */
    public static CommonConfirmDialog3 createDialogWithListener(String title,boolean titleBold,String buttonText,int buttonColor,boolean buttonBold,int backgroundRes, Confirm3Listener confirmListener){
        CommonConfirmDialog3 dialog = new CommonConfirmDialog3();
        dialog.title = title;
        dialog.titleBold = titleBold;
        dialog.buttonText = buttonText;
        dialog.buttonColor = buttonColor;
        dialog.buttonBold = buttonBold;
        dialog.backgroundRes = backgroundRes;
        dialog.listener = confirmListener;
        return dialog;
    }




    /**
     * Only tvConfirm gets a handler, since this layout has one button. Requires binding to be
     * inflated.
     */
    public final void bindClickListeners() {
        binding.tvConfirm.setOnClickListener(this::onConfirmClicked);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container. The DialogFragment hosts the root itself.
        binding =DialogCommonConfirm3Binding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // A missing dialog fails here with a NullPointerException.
        Objects.requireNonNull(dialog);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        // Closing by back press or outside tap skips onConfirmClicked, so the listener is not
        // called in that case.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvMessage.setText(title);
        binding.tvConfirm.setText(buttonText);
        // Bold is only turned on, never off.
        if (titleBold) binding.tvMessage.getPaint().setFakeBoldText(true);
        if (buttonBold) binding.tvConfirm.getPaint().setFakeBoldText(true);
        // The colour is applied after the text is set. Skipped when buttonColor is -1.
        if (buttonColor!=-1) binding.tvConfirm.setTextColor(buttonColor);
        if (backgroundRes!=-1) binding.container.setBackgroundResource(backgroundRes);
        bindClickListeners();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Takes effect only if called before onViewCreated reads the title.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
