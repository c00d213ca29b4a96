/*
 * Centered dialog that shows one image, whose URI is stored in SPUtils under
 * KEY_CAR_BENEFIT_IMAGE, and a close button. onViewCreated calls setupListeners, which downloads
 * the bitmap on a new thread and posts the display step back through the image view. showBitmap
 * then sizes the view to fit the window and hands the bitmap to Glide. If no bitmap was
 * downloaded, the bundled bg_car_benefit image is shown instead.
 */
package com.ht.cicoapp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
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

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.DialogCarBenefitBinding;

import java.util.Objects;

import app.util.BitmapUtils;
import app.util.DebouncedClickListener;

public class CarBenefitDialog extends DialogFragment {
  /**
   * 成员变量
   */
  public DialogCarBenefitBinding binding;
  
  /**
   * Fits the bitmap, keeping its aspect ratio, inside a box as wide as the dialog window (screen
   * width less 34dp, as in onStart) and no taller than the screen height less 100dp. Example: with
   * a 1000x1800 px box and a 500x1000 bitmap, the width ratio is 2.0 and the height would be 2000;
   * that exceeds 1800, so the height ratio of 1.8 gives 900x1800.
   */
  private void showBitmap(Bitmap bitmap) {
    ViewGroup.LayoutParams layoutParams = binding.ivBackground.getLayoutParams();
    int screenWidth = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(34);
    // 计算最大允许高度（屏幕高度 - 上下边距）
    int maxHeight = ScreenUtils.getAppScreenHeight() - SizeUtils.dp2px(100);
    // 计算等比缩放比例
    float widthRatio = (float) screenWidth / bitmap.getWidth();
    int scaledHeight = Math.round(bitmap.getHeight() * widthRatio);
    
    if (scaledHeight > maxHeight) {
      // 高度超出限制，按高度缩放
      float heightRatio = (float) maxHeight / bitmap.getHeight();
      layoutParams.width = Math.round(bitmap.getWidth() * heightRatio);
      layoutParams.height = maxHeight;
    } else {
      // 高度未超出限制，按宽度缩放
      layoutParams.width = screenWidth;
      layoutParams.height = scaledHeight;
    }
    
    // The new size is applied before the Glide load, so Glide sees the view's final dimensions.
    binding.ivBackground.setLayoutParams(layoutParams);
    Glide.with(binding.ivBackground)
      .load(bitmap)
      .placeholder(R.mipmap.bg_car_benefit)
      .error(R.mipmap.bg_car_benefit)
      .into(binding.ivBackground);
  }
  
  /**
   * Runs on a worker thread started by setupListeners, so every view update is posted back through
   * ivBackground; a post made after the dialog has closed never runs.
   */
  private void loadCachedImage() {
    // The key is read each time the dialog opens, so a URI saved later is used the next time.
    String uri = SPUtils.getInstance().getString("KEY_CAR_BENEFIT_IMAGE");
    Bitmap bitmap = BitmapUtils.downloadBitmap(uri);
    // A null bitmap falls back to the bundled image instead of leaving the view blank.
    if (bitmap != null) {
      binding.ivBackground.post(() -> showBitmap(bitmap));
    } else {
      binding.ivBackground.post(() -> binding.ivBackground.setImageResource(R.mipmap.bg_car_benefit));
    }
  }
  
  /**
   * 加载图片并设置点击监听器
   */
  public final void setupListeners() {
    // Keeps the download off the main thread; the close button is wired at once and does not wait
    // for the image.
    new Thread(this::loadCachedImage).start();
    
    // 关闭按钮
    binding.btnClose.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        dismiss();
      }
    });
  }
  
  @SuppressLint("ClickableViewAccessibility")
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DialogCarBenefitBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }
  
  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = this.getDialog();
    Objects.requireNonNull(dialog);
    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
    // The same width as the box in showBitmap, so an image fitted by width spans the whole dialog.
    layoutParams.width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(34);
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    layoutParams.gravity = Gravity.CENTER;
    this.getDialog().setCancelable(true);
    this.getDialog().setCanceledOnTouchOutside(true);
    this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }
  
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupListeners();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 样式将在onStart中设置
  }
}
