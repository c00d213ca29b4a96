/*
 * Builds and shows a centered two-button confirm dialog whose message, button labels, bold flags,
 * button colours and container background come from public fields. A static factory fills those
 * fields, the caller shows the fragment, and onViewCreated copies the fields onto the inflated
 * binding once before wiring the buttons. Each button reports to the optional ConfirmListener
 * first and then dismisses the dialog. Closing it by back press or outside tap calls no listener
 * method.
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

import com.ht.cicoapp.databinding.DialogCommonConfirmBinding;

import java.util.Objects;

public class CommonConfirmDialog extends DialogFragment {
    public String title;
    public boolean titleBold=false;

    /**
     * -1 means "keep the layout's own colour". Because opaque white (0xFFFFFFFF) is also -1 as an
     * int, passing white here has the same effect as passing nothing.
     */
    public int confirmColor=-1;

    public int cancelColor=-1;

    public boolean confirmBold=false;

    public boolean cancelBold=false;

    /**
     * -1 means "keep the layout's background". Any other value is passed to setBackgroundResource
     * on the container view.
     */
    public int backgroundRes=-1;

    public String confirmText;

    public String cancelText;

    /**
     * May be null. The click handlers then just dismiss.
     */
    public ConfirmListener listener;

    /**
     * Null until onCreateView runs, so bindClickListeners and anything else that reads it must run
     * after the view is inflated.
     */
    public DialogCommonConfirmBinding binding;

    /**
     * 点击确认触发的事件
     */
    private void onConfirmClicked(View view) {
        // The listener runs before dismiss(), so it still sees the fragment attached and can read
        // its state.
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
     * Exactly one of these two methods fires per button tap. Neither fires when the dialog is
     * closed by back press or an outside tap.
     */
    public interface ConfirmListener{
        void onConfirm();
        void cancel();
    }

    /**
     * 创建弹框
     */
    public static CommonConfirmDialog createDialog(String title, String confirmText, String cancelText, ConfirmListener confirmListener){
        // Writes every styling field back to its initializer default, so the result matches a
        // plain new instance plus the three texts and the listener.
        CommonConfirmDialog dialog = new CommonConfirmDialog();
        dialog.title = title;
        dialog.titleBold = false;
        dialog.confirmColor =-1;
        dialog.confirmBold = false;
        dialog.cancelBold = false;
        dialog.cancelColor =-1;
        dialog.backgroundRes = -1;
        dialog.confirmText = confirmText;
        dialog.cancelText = cancelText;
        dialog.listener = confirmListener;
        return dialog;
    }

    /**
     * 创建弹框2
     */
    public static CommonConfirmDialog createDialogWithBackground(String title,String confirmText,String cancelText,boolean titleBold,int backgroundRes, ConfirmListener confirmListener){
        // The confirm and cancel colour and bold fields are not set here, so they keep their
        // initializer defaults (-1 and false).
        CommonConfirmDialog dialog = new CommonConfirmDialog();
        dialog.title = title;
        dialog.confirmText = confirmText;
        dialog.cancelText = cancelText;
        dialog.titleBold = titleBold;
        dialog.backgroundRes = backgroundRes;
        dialog.listener = confirmListener;
        return dialog;
    }

    /**
     * 创建弹框3
     */
    public static CommonConfirmDialog createDialogWithBold(String title,String confirmText,String cancelText,boolean titleBold, ConfirmListener confirmListener){
        CommonConfirmDialog dialog = new CommonConfirmDialog();
        dialog.title = title;
        dialog.confirmText = confirmText;
        dialog.cancelText = cancelText;
        dialog.titleBold = titleBold;
        dialog.backgroundRes = -1;
        dialog.listener = confirmListener;
        return dialog;
    }

    /**
     * 创建弹框 完整版
     */
    public static CommonConfirmDialog createDialogFull(String title,boolean titleBold,String confirmText,int confirmColor,boolean confirmBold,String cancelText,int cancelColor,boolean cancelBold,int backgroundRes, ConfirmListener confirmListener){
        // The only factory that sets every field. Pass -1 for any colour or background that should
        // stay as the layout defines it.
        CommonConfirmDialog dialog = new CommonConfirmDialog();
        dialog.title = title;
        dialog.titleBold = titleBold;
        dialog.confirmColor = confirmColor;
        dialog.confirmBold = confirmBold;
        dialog.cancelColor = cancelColor;
        dialog.cancelBold = cancelBold;
        dialog.backgroundRes = backgroundRes;
        dialog.confirmText = confirmText;
        dialog.cancelText = cancelText;
        dialog.listener = confirmListener;
        return dialog;
    }

    /**
     * Requires binding, so it is only called from onViewCreated after inflation.
     */
    public final void bindClickListeners() {
        binding.tvConfirm.setOnClickListener(this::onConfirmClicked);
        binding.tvCancel.setOnClickListener(this::onCancelClicked);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the DialogFragment places the returned root into its own
        // dialog window.
        binding = DialogCommonConfirmBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Fails fast with a NullPointerException if the fragment has no dialog, before the window
        // is touched.
        Objects.requireNonNull(dialog);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Wrap-content size plus centre gravity keep the window sized to the layout's own card
        // instead of a platform default width.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        // Back press and outside taps both close the dialog, and neither path invokes the
        // listener.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        // A transparent window background lets the layout's own shape or background resource show
        // without the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are read only here, so changing them after the view exists has no visible effect.
        // A null text shows as empty.
        binding.tvMessage.setText(title);
        binding.tvConfirm.setText(confirmText);
        binding.tvCancel.setText(cancelText);
        // Bold is only ever switched on. A false flag leaves the layout's own typeface weight
        // unchanged.
        if (titleBold) binding.tvMessage.getPaint().setFakeBoldText(true);
        if (confirmBold) binding.tvConfirm.getPaint().setFakeBoldText(true);
        if (confirmColor!=-1) binding.tvConfirm.setTextColor(confirmColor);
        if (cancelBold) binding.tvCancel.getPaint().setFakeBoldText(true);
        if (cancelColor!=-1) binding.tvCancel.setTextColor(cancelColor);
        if (backgroundRes!=-1) binding.container.setBackgroundResource(backgroundRes);

        // Click handlers are attached last, after all text and styling has been applied.
        bindClickListeners();
    }

    /**
     * The setters only store values, so they matter only when called before onViewCreated.
     */
    public void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
    }

    public void setConfirmBold(boolean confirmBold) {
        this.confirmBold = confirmBold;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setConfirmColor(int confirmColor) {
        this.confirmColor = confirmColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public String getCancelText() {
        return cancelText;
    }

    public int getCancelColor() {
        return cancelColor;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public int getConfirmColor() {
        return confirmColor;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTitleBold() {
        return titleBold;
    }

    public boolean isCancelBold() {
        return cancelBold;
    }

    public boolean isConfirmBold() {
        return confirmBold;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public void setTitleBold(boolean titleBold) {
        this.titleBold = titleBold;
    }

    public void setCancelBold(boolean cancelBold) {
        this.cancelBold = cancelBold;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }
}
