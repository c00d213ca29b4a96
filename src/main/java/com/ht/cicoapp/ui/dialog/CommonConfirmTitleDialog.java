/*
 * Shows a centered confirm dialog with a separate title line, a message body, two buttons,
 * optional button colours and an optional background on the inner layout. A factory fills the
 * public fields, onViewCreated applies them to the binding once, and each button tells the
 * optional TitleConfirmListener before dismissing. Back press and outside taps close it silently.
 * setBackgroundRes is the one member that writes to the view directly instead of to a field.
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

import com.ht.cicoapp.databinding.DialogCommonConfirmTitleBinding;

import java.util.Objects;

/**
 * 带标题的确认弹框：标题 + 内容 + 取消确认 + 背景
 */

public class CommonConfirmTitleDialog extends DialogFragment {
    /**
     * Shown in the binding's titleText view. message fills messageText.
     */
    public String titleText;
    public String message;

    /**
     * -1 keeps the layout colour, and opaque white counts as -1. The same rule applies to
     * cancelColor.
     */
    public int confirmColor=-1;

    public int cancelColor=-1;

    public int backgroundRes=-1;

    public String confirmText;

    public String cancelText;

    /**
     * Optional. When it is null the buttons only dismiss.
     */
    public TitleConfirmListener listener;

    public DialogCommonConfirmTitleBinding binding;

    /**
     * 点击确认触发的事件
     */
    private void onConfirmClicked(View view) {
        // The callback runs before dismiss(), so the fragment is still attached while onConfirm
        // executes.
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

    public interface TitleConfirmListener{
        void onConfirm();
        void cancel();
    }

    /**
     * 创建完整的弹框
     */
    public static CommonConfirmTitleDialog createDialog(String titleText, String message, String confirmText, String cancelText, int confirmColor, int cancelColor,int backgroundRes, TitleConfirmListener confirmListener){
        // Sets every field. Pass -1 for colours or the background to keep the layout defaults.
        CommonConfirmTitleDialog dialog = new CommonConfirmTitleDialog();
        dialog.titleText = titleText;
        dialog.message = message;
        dialog.confirmText = confirmText;
        dialog.cancelText = cancelText;
        dialog.confirmColor = confirmColor;
        dialog.cancelColor = cancelColor;
        dialog.backgroundRes = backgroundRes;
        dialog.listener = confirmListener;
        return dialog;
    }

    /**
     * 创建弹框带颜色
     */
    public static CommonConfirmTitleDialog createDialogWithColors(String titleText, String message, String confirmText, String cancelText, int confirmColor, int cancelColor,TitleConfirmListener confirmListener){
        // The background stays at the layout default because backgroundRes is forced to -1.
        CommonConfirmTitleDialog dialog = new CommonConfirmTitleDialog();
        dialog.titleText = titleText;
        dialog.message = message;
        dialog.confirmText = confirmText;
        dialog.cancelText = cancelText;
        dialog.confirmColor = confirmColor;
        dialog.cancelColor = cancelColor;
        dialog.backgroundRes = -1;
        dialog.listener = confirmListener;
        return dialog;
    }

    /**
     * Plain variant: colours and background are all -1, so only the texts and the listener differ
     * from a new instance.
     */
    public static CommonConfirmTitleDialog createDialogSimple(String titleText, String message, String confirmText, String cancelText,TitleConfirmListener confirmListener){
        CommonConfirmTitleDialog dialog = new CommonConfirmTitleDialog();
        dialog.titleText = titleText;
        dialog.message = message;
        dialog.confirmText = confirmText;
        dialog.cancelText = cancelText;
        dialog.confirmColor = -1;
        dialog.cancelColor = -1;
        dialog.backgroundRes = -1;
        dialog.listener = confirmListener;
        return dialog;
    }



    /**
     * Here binding.confirmText and binding.cancelText are the button views, not the String fields
     * of the same names. Requires binding to be inflated.
     */
    public final void bindClickListeners() {
        binding.confirmText.setOnClickListener(this::onConfirmClicked);
        binding.cancelText.setOnClickListener(this::onCancelClicked);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching. The DialogFragment places the root into its window.
        binding = DialogCommonConfirmTitleBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Throws a NullPointerException at once if the fragment has no dialog.
        Objects.requireNonNull(dialog);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        // Back press and outside taps close the dialog, and neither reaches the listener.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        // Transparent window background so only the layout's own card is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields are applied once here, so later field changes do not reach the screen.
        binding.titleText.setText(titleText);
        binding.messageText.setText(message);
        binding.confirmText.setText(confirmText);
        binding.cancelText.setText(cancelText);
        if (confirmColor!=-1) binding.confirmText.setTextColor(confirmColor);
        if (cancelColor!=-1) binding.cancelText.setTextColor(cancelColor);
        // The background resource goes to binding.layout, not to the root view that
        // setBackgroundRes writes to.
        if (backgroundRes!=-1) binding.layout.setBackgroundResource(backgroundRes);

        bindClickListeners();
    }

    /**
     * Writes to the root view immediately and leaves the backgroundRes field unchanged. Because
     * binding is null before onCreateView, this must be called after the view exists.
     */
    public void setBackgroundRes(int backgroundRes) {
        binding.getRoot().setBackgroundResource(backgroundRes);
    }
}
