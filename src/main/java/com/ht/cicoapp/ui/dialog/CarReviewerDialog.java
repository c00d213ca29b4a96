/*
 * Shows a centered confirmation of fixed width that takes no data; its confirm button only
 * dismisses it.
 */
package com.ht.cicoapp.ui.dialog;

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

import com.blankj.utilcode.util.SizeUtils;
import com.ht.cicoapp.databinding.DialogCarReviewerBinding;

import app.util.DebouncedClickListener;

/**
 * Shown by CarScanDialog once the reviewer has been sent the SMS (state 10003); confirm closes it.
 */
public class CarReviewerDialog extends DialogFragment {
  
  public DialogCarReviewerBinding binding;
  
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DialogCarReviewerBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }
  
  @Override
  public void onStart() {
    super.onStart();
    // getDialog() exists by the time onStart runs, so the window can be sized here. 300 dp is
    // converted to pixels by screen density, e.g. 900 px at density 3.
    WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
    layoutParams.width = SizeUtils.dp2px(300);
    layoutParams.gravity = Gravity.CENTER;
    // An outside tap closes it as well as the button.
    getDialog().setCanceledOnTouchOutside(true);
    // A transparent window background lets the layout's own background show instead of the default
    // dialog frame.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }
  
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.btnConfirm.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        dismiss();
      }
    });
  }
}
