/*
 * Bottom-anchored dialog with three actions: take a photo, pick one image from the gallery, or
 * cancel. The host must set hostActivity before any button is pressed, because every permission
 * request and launch runs on that Activity, which also receives the results with request code 4001
 * for a capture and 4002 for a gallery pick. When the camera button is pressed, useCamera decides
 * whether the capture uses PictureSelector or the system camera intent. buttonsHidden must be set
 * before the view is created to hide the camera button. Only the cancel button or a back-press or
 * outside-touch cancel notify dismissCallback.
 */
package com.ht.cicoapp.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ht.cicoapp.databinding.DialogCameraBinding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;

import java.util.Objects;

import app.util.AppNavigator;
import app.util.ImageEngineFactory;
import app.util.NaviUtils;
import app.util.PermissionHelper;

public class CameraDialog
        extends DialogFragment {
    
    // 成员变量
    public DialogCameraBinding binding;
    /**
     * Must be set through setHostActivity before the dialog's buttons are used, since each request
     * method below passes it to PermissionHelper, PictureSelector or startActivityForResult.
     */
    public Activity hostActivity;
    /**
     * Read only in onViewCreated, so changing it after the view exists does not show or hide the
     * camera button.
     */
    public boolean buttonsHidden = false;
    /**
     * Read when the camera button is clicked, so it can still be changed while the dialog is
     * showing.
     */
    public boolean useCamera = false;
    public boolean pickerOnly;
    public String[] paths;
    /**
     * Called on a back-press or outside-touch cancel and on the cancel button, but not after the
     * camera or gallery buttons close the dialog.
     */
    public CameraDialog.DismissCallback dismissCallback;
    
    // 回调接口：取消时触发
    public interface DismissCallback {
        void onDismiss();
    }
    
    /**
     * 取消回调
     */
    private void handleCancel(DialogInterface dialogInterface) {
        // The null check lets the dialog be used without registering a callback.
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }
    
    /**
     * 相机按钮点击
     * 根据useCamera标志选择PictureSelector相机或系统相机
     */
    private void handleCameraClick(View v) {
        if (useCamera) {
            requestPictureSelectorCamera();
        } else {
            requestCaptureIntent();
        }
        // Dismissal does not wait for the permission result; the callbacks launch through
        // hostActivity rather than through this fragment's views.
        dismiss();
    }
    
    /**
     * 相册按钮点击
     */
    private void handleGalleryClick(View v) {
        requestGalleryPermission();
        dismiss();
    }
    
    /**
     * 取消按钮点击
     */
    private void handleConfirmClick(View v) {
        // A direct dismiss does not fire the cancel listener set in onStart, so the callback is
        // invoked here by hand; without it the cancel button would not notify the host.
        dismiss();
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // Kept in a field because onViewCreated wires the buttons through it.
        binding = DialogCameraBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // getDialog returns null when the fragment is not shown as a dialog; failing here stops
        // the window setup below from running on a null dialog.
        Objects.requireNonNull(dialog);
        // Width is ScreenUtils.getScreenWidth() less SizeUtils.dp2px(24), height follows content,
        // and the window is anchored to the bottom edge.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        
        // 对话框位置和尺寸设置
        layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        // Back press and outside touches both cancel the dialog, which goes through handleCancel
        // to dismissCallback.
        this.getDialog().setCancelable(true);
        this.getDialog().setCanceledOnTouchOutside(true);
        this.getDialog().setOnCancelListener(dialogInterface -> this.handleCancel(dialogInterface));
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the camera button is hidden; the gallery and cancel buttons stay visible.
        if (buttonsHidden) {
            binding.tvOpenCamera.setVisibility(View.GONE);
        }
        
        binding.tvOpenCamera.setOnClickListener(v -> handleCameraClick(v));
        binding.tvOpenPic.setOnClickListener(v -> handleGalleryClick(v));
        binding.tvCancel.setOnClickListener(v -> handleConfirmClick(v));
    }
    
    /**
     * 请求拍照权限并启动系统相机
     */
    public final void requestCaptureIntent() {
        // Storage and camera permissions are requested together; only onAllGranted acts, so a
        // denial launches nothing and shows no message on this path.
        PermissionHelper.requestPermissions(hostActivity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onAllGranted() {
                // 启动系统相机拍照
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The result, with request code 4001, goes to hostActivity's onActivityResult, not
                // to this fragment.
                hostActivity.startActivityForResult(intent, 4001);
            }
            
            @Override
            public void onResult(boolean shouldShowPermissionGuide) {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }
    
    /**
     * 请求相机权限并通过PictureSelector拍照
     */
    public final void requestPictureSelectorCamera() {
        // Uses the same permission set as requestCaptureIntent, but handles a denial: the dialog
        // is dismissed and, when the flag is false, a dialog asks the user to grant the camera and
        // storage permissions in system settings.
        PermissionHelper.requestPermissions(hostActivity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onAllGranted() {
                //打开PictureSelector相机
                PictureSelector.create(hostActivity)
                        .openCamera(SelectMimeType.ofImage()).forResultActivity(4001);
                // Closing the dialog here as well means a direct call of this public method also
                // ends with the dialog gone.
                CameraDialog.this.dismiss();
            }
            
            @Override
            public void onResult(boolean shouldShowPermissionGuide) {
                NaviUtils.logInfo("xxx","=======showAgain===="+shouldShowPermissionGuide);
                if (!shouldShowPermissionGuide){
                    AppNavigator.showPermissionDeniedDialog(hostActivity, "您禁止了授权，请在手机设置里面授权【相机】和【读写手机存储】");
                }
                CameraDialog.this.dismiss();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }
    
    /**
     * 请求存储权限并选择图片
     */
    public final void requestGalleryPermission() {
        // Only read access to storage is requested, unlike the two capture paths.
        PermissionHelper.requestPermissions(hostActivity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onAllGranted() {
                openPictureSelector();
            }
            
            @Override
            public void onResult(boolean shouldShowPermissionGuide) {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
    
    /**
     * 使用系统相册选择图片
     */
    public final void pickImageFromGallery() {
        // Opens the system image picker and uses request code 4002, the same code as
        // openPictureSelector.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        hostActivity.startActivityForResult(intent, 4002);
    }
    
    /**
     * 使用PictureSelector打开相册
     */
    public void openPictureSelector() {
        // Configures a single-image pick that returns on the first tap (isDirectReturnSingle),
        // with no camera tile, no preview, no GIFs and no paging, and delivers the result under
        // request code 4002 through hostActivity.
        PictureSelector.create(hostActivity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .isPreviewFullScreenMode(false)
                .isPreviewImage(false)
                .isFastSlidingSelect(true)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPageStrategy(false)
                .isGif(false)
                .setImageEngine(ImageEngineFactory.create())
                .setVideoPlayerEngine(null)
                .forResult(4002);
    }
    
    // Getter/Setter方法
    
    /**
     * 设置宿主Activity
     */
    public void setHostActivity(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }
    
    /**
     * 设置仅选择器模式标志
     */
    public void setPickerOnly(boolean pickerOnly) {
        this.pickerOnly = pickerOnly;
    }
    
    /**
     * 设置拍照方式
     * @param useCamera true-使用PictureSelector相机，false-使用系统相机
     */
    public void setUseCamera(boolean useCamera) {
        this.useCamera = useCamera;
    }
    
    /**
     * 获取图片路径列表
     */
    public String[] getPaths() {
        return paths;
    }
    
    /**
     * 设置关闭回调
     */
    public void setDismissCallback(CameraDialog.DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }
    
    /**
     * 设置是否隐藏相机按钮
     */
    public void setButtonsHidden(boolean buttonsHidden) {
        this.buttonsHidden = buttonsHidden;
    }
    
    /**
     * 设置图片路径列表
     */
    public void setPaths(String[] paths) {
        this.paths = paths;
    }
    
    /**
     * 获取按钮隐藏状态
     */
    public boolean isButtonsHidden() {
        return buttonsHidden;
    }
    
    /**
     * 获取仅选择器模式状态
     */
    public boolean isPickerOnly() {
        return pickerOnly;
    }
}
