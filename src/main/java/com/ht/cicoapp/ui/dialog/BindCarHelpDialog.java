/*
 * Bottom sheet that explains one of three car-binding help topics and offers two ways to get a
 * photo. One is the camera, after camera and storage permissions; the other is a single-image
 * gallery pick, after read-storage permission. Permission requests go through the host activity,
 * so setHostActivity must be called before either photo button is tapped. Both flows close the
 * sheet whether permission is granted or denied. Results use request codes 4001 for camera and
 * 4002 for gallery, and this class handles neither result.
 */
package com.ht.cicoapp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.DialogBindCarHelpBinding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;

import java.util.Objects;

import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.ImageEngineFactory;
import app.util.NaviUtils;
import app.util.PermissionHelper;

public class BindCarHelpDialog extends DialogFragment {

    public DialogBindCarHelpBinding binding;

    /**
     * 弹窗类型，取值 0、1、2，决定显示的标题和示例图片
     */
    public int helpType = 0;
    
    /**
     * Used by both photo paths and by startCameraCapture; it is null until setHostActivity is
     * called.
     */
    public Activity hostActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DialogBindCarHelpBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        dialog = (Dialog) dialog;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Full width, content height, pinned to the bottom, with a transparent window background.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnClose.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
        binding.viewCamera.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v)
            {
                requestCameraPermission();
            }

        });

        binding.viewUpdatePic.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {

                requestGalleryPermission();


            }
        });


        // Values other than 0, 1 or 2 leave the layout's default title and image.
        if (helpType == 0) {
            binding.tvHelpTitle.setText(getString(R.string.bind_car_help_title_0));
            binding.ivIgImage.setImageResource(R.mipmap.icon_bindcar_help_0);
        } else if (helpType == 1) {
            binding.tvHelpTitle.setText(getString(R.string.bind_car_help_title_1));
            binding.ivIgImage.setImageResource(R.mipmap.icon_bindcar_help_1);
        } else if (helpType == 2) {
            binding.tvHelpTitle.setText(getString(R.string.bind_car_help_title_2));
            binding.ivIgImage.setImageResource(R.mipmap.icon_bindcar_help_2);
        }

    }

    /**
     * Single-image selection that returns on the first pick, with no camera tile, preview, GIFs or
     * paging; the result comes back under request code 4002.
     */
    public void openGallery2() {
        PictureSelector.create(requireContext())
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

    /**
     * Inserts a MediaStore image row for mOutputPath and asks the system camera to write into it;
     * the result goes to hostActivity under request code 4001. If the insert returns null, the
     * camera starts without an output URI. Failures are logged and swallowed.
     */
    public final void startCameraCapture(String mOutputPath) {
        try {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.Images.Media.DATA, mOutputPath);
            Uri cameraPath = hostActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            String cameraTypeIntent = MediaStore.ACTION_IMAGE_CAPTURE;
            Intent cameraIntent = new Intent(cameraTypeIntent);
            // Grants the camera app read and write access to the output URI.
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            if (null != cameraPath) {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPath);
                cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            }
            hostActivity.startActivityForResult(cameraIntent, 4001);

        } catch (Exception e) {
            NaviUtils.logError("startCameraCapture failed: " + e);
        }
    }


    // 请求相机和文件读写权限
    public final void requestCameraPermission() {
        // Asks for storage read, storage write and camera together; once all are granted it opens
        // the library camera under 4001 and closes this sheet.
        PermissionHelper.requestPermissions(
                hostActivity,
                new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onAllGranted() {


                            PictureSelector.create(requireContext())
                                    .openCamera(SelectMimeType.ofImage())
                                    .forResultActivity(4001);
                            
                            dismiss();
                        }

                        @Override
                        public void onResult(boolean result) {
                            NaviUtils.logInfo("xxx", "=======showAgain===="+result);
                            // A false result leads to a prompt telling the user to enable camera
                            // and storage in system settings; the sheet closes either way.
                            if (!result) {
                                AppNavigator.showPermissionDeniedDialog(hostActivity, "您禁止了授权，请在手机设置里面授权【相机】和【读写手机存储】");
                            }
                            
                            dismiss();
                        }
                    }, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
    }


    // 请求文件读取权限
    public final void requestGalleryPermission() {
        // Only read-storage is requested to browse images.
        PermissionHelper.requestPermissions(
                hostActivity,
                new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onAllGranted() {
                            openGallery2();
                            dismiss();
                        }

                        @Override
                        public void onResult(boolean result) {
                            // Shows the storage settings prompt whatever the result, then closes
                            // the sheet.
                            AppNavigator.showPermissionDeniedDialog(hostActivity, "您禁止了授权，请在手机设置里面授权【读写手机存储】");
                            dismiss();
                        }
                    },
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void setHostActivity(Activity activity) {
        this.hostActivity = activity;
    }

    /**
     * Must be set before the view is created, since onViewCreated reads helpType only once.
     */
    public void setHelpType(int type) {
        helpType = type;
    }
}
