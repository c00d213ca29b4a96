/*
 * Shows a centered confirm/cancel dialog with a message, two button labels, an optional bold
 * message and an optional text colour for the confirm button only. A factory fills the public
 * fields, and onViewCreated applies them to the binding once. Each button calls its
 * Confirm2Listener method and then dismisses. Every dismissal, whether from a button, back press
 * or outside tap, also ends in onDismiss on the listener.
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

import com.ht.cicoapp.databinding.DialogCommonConfirm2Binding;

import java.util.Objects;

public class CommonConfirmDialog2 extends DialogFragment {
    public String title;
    public boolean titleBold=false;

    /**
     * Applied only to the confirm button. -1, which is also opaque white, leaves the layout colour
     * unchanged.
     */
    public int colorValue=-1;

    public String confirmText;

    public String cancelText;


    public DialogCommonConfirm2Binding binding;
    public Confirm2Listener listener;


    /**
     * 点击确认触发的事件
     */
    private void onConfirmClicked(View view) {
        // Order on a confirm tap: onConfirm here, then dismiss(), and later the listener's
        // onDismiss through the fragment's onDismiss.
        if (listener!=null)listener.onConfirm();

        dismiss();
    }

    /**
     * 点击取消触发的事件
     */
    private void onCancelClicked(View view) {
        if (listener!=null)listener.cancel();
        dismiss();
    }

    /**
     * Runs for every way the dialog closes, so code that must run on any close belongs in the
     * listener's onDismiss rather than in onConfirm or cancel.
     */
    @Override
    public void onDismiss(@NonNull android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener!=null)listener.onDismiss();
    }

    /**
     * Only cancel is abstract, so a lambda can implement this interface and then acts as the
     * cancel handler, with onConfirm and onDismiss doing nothing.
     */
    public interface Confirm2Listener{
        default void onConfirm() {}
        void cancel();
        default void onDismiss() {}
    }

    /**
     * The color argument goes to colorValue and styles only the confirm text.
     */
    public static CommonConfirmDialog2 createDialogWithColor(String title, String confirmText, String cancelText, int color,Confirm2Listener confirmListener){
        CommonConfirmDialog2 dialog = new CommonConfirmDialog2();
        dialog.title = title;
        dialog.confirmText = confirmText;
        dialog.cancelText = cancelText;
        dialog.colorValue = color;
        dialog.listener = confirmListener;
        return dialog;
    }

    public static CommonConfirmDialog2 createDialog(String title, String confirmText, String cancelText,Confirm2Listener confirmListener){
        CommonConfirmDialog2 dialog = new CommonConfirmDialog2();
        dialog.title = title;
        dialog.confirmText = confirmText;
        dialog.cancelText = cancelText;
        dialog.colorValue = -1;
        dialog.listener = confirmListener;
        return dialog;
    }

    /**
     * 创建弹框
     */
    public static CommonConfirmDialog2 createDialogWithBold(String title, String confirmText, String cancelText,boolean titleBold,Confirm2Listener confirmListener){
        // colorValue keeps its initializer -1 here, so the confirm button keeps its layout colour.
        CommonConfirmDialog2 dialog = new CommonConfirmDialog2();
        dialog.title = title;
        dialog.confirmText = confirmText;
        dialog.cancelText = cancelText;
        dialog.titleBold = titleBold;
        dialog.listener = confirmListener;
        return dialog;
    }



    /**
     * Needs binding, which exists only after onCreateView.
     */
    public final void bindClickListeners() {
        binding.tvConfirm.setOnClickListener(this::onConfirmClicked);
        binding.tvCancel.setOnClickListener(this::onCancelClicked);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching. The DialogFragment adds the root to its dialog.
        binding =DialogCommonConfirm2Binding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Throws a NullPointerException immediately if no dialog was created for this fragment.
        Objects.requireNonNull(dialog);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        // Back press and outside taps close the dialog. Only onDismiss is reported to the listener
        // in those cases, not cancel.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        // Transparent so the layout's own background is the visible card.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvMessage.setText(title);
        binding.tvConfirm.setText(confirmText);
        binding.tvCancel.setText(cancelText);
        if (titleBold) binding.tvMessage.getPaint().setFakeBoldText(true);
        // Example: createDialogWithColor(..., Color.RED, l) sets the confirm text red, while
        // createDialog leaves -1 and skips this line.
        if (colorValue != -1) binding.tvConfirm.setTextColor(colorValue);
        bindClickListeners();
    }

}
