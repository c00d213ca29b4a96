/*
 * Presents a full-width share sheet at the bottom of the screen with a close button and two
 * share-channel buttons. Each channel button reports a fixed code, 0 or 1, to an optional
 * ShareChannelListener and then dismisses. The close button only dismisses. The listener must be
 * set through setShareListener before a tap for the choice to be delivered.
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
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ht.cicoapp.databinding.DialogShareBinding;

import java.util.Objects;

import app.util.DebouncedClickListener;

public class ShareDialog extends DialogFragment {

    public DialogShareBinding binding;
    public ShareChannelListener shareListener;

    /**
     * Receives 0 from viewShareWechat1 and 1 from viewShareWechat2; no other codes are sent.
     */
    public interface ShareChannelListener {
        void onShareChannelSelected(int type);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogShareBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Throws if there is no dialog, so this fragment must be shown as a dialog.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Sets the window to full width and content height, pinned to the bottom edge.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        // A transparent window background lets the layout's own background be the only one drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                dismiss();
            }
        });

        binding.viewShareWechat1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // With no listener set, the tap still dismisses the sheet.
                if (shareListener != null) {
                    shareListener.onShareChannelSelected(0);
                }
                dismiss();
            }
        });

        binding.viewShareWechat2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (shareListener != null) {
                    shareListener.onShareChannelSelected(1);
                }
                dismiss();
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null makes the channel buttons only dismiss.
     */
    public void setShareListener(ShareChannelListener shareListener) {
        this.shareListener = shareListener;
    }
}
