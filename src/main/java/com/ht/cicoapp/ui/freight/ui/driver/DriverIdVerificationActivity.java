/*
 * Collects a driver's name, phone, ID card number, plate number and four document photos, then
 * submits them for verification. Tapping one of the four photo areas records the slot being filled
 * in photoType and opens a picker dialog. The picked file comes back through onActivityResult, is
 * size-checked and uploaded, and the returned URL is stored in the matching field and shown in its
 * image view. Submit runs validateInputs, which needs every text field and all four URLs, before
 * sending everything as JSON. A 200 reply opens the reviewing screen and closes this one.
 */
package com.ht.cicoapp.ui.freight.ui.driver;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityDriverIdVerificationBinding;
import com.ht.cicoapp.net.request.DriverIdVerifyRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.ui.dialog.CameraDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.StatusBarUtils;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.NaviUtils;
import app.util.IdCardUtils;
import app.util.KeyboardUtils2;

import app.net.TokenStringCallback;
import app.net.HttpClientUtils;

import helper.ActivityNavigator;

import okhttp3.Call;

public class DriverIdVerificationActivity extends MyBaseActivity {

    public ActivityDriverIdVerificationBinding binding;
    // 1: ID portrait side, 2: ID emblem side, 3: license main page, 4: license copy page
    public int photoType = -1;

    /**
     * Each URL stays null until its upload succeeds, and validateInputs reads null as not uploaded
     * yet.
     */
    public String idPortraitUrl = null;
    public String idEmblemUrl;
    public String licenseMainUrl;
    public String licenseCopyUrl;

    /**
     * Wires the title bar, the four photo areas and submit. It dereferences binding, so it must
     * run after onCreate has inflated it.
     */
    public final void bindViews() {
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        binding.titleBar.tvTitle.setText(getString(R.string.freight_order));
        binding.titleBar.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.layoutTitle.setBackgroundColor(getColor(R.color.transparent));
        binding.layoutIdPortrait.setOnClickListener(this::onIdPortraitClick);
        binding.layoutIdEmblem.setOnClickListener(this::onIdEmblemClick);
        binding.ivLicenseMain.setOnClickListener(this::onLicenseMainClick);
        binding.ivLicenseCopy.setOnClickListener(this::onLicenseCopyClick);
        setIdCardKeyListener();
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Limits the ID field to digits and X or x. The cap-characters flag asks the keyboard for
     * capitals, but getAcceptedChars still admits a lowercase x.
     */
    public final void setIdCardKeyListener() {
        binding.etIdCard.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        binding.etIdCard.setKeyListener(new NumberKeyListener() {
            @NonNull
            @Override
            public char[] getAcceptedChars() {
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'X', 'x'};
            }

            // Must return the same type set on the view above, because setKeyListener applies the
            // listener's input type to the field and would otherwise replace it.
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Each photo area passes its slot number from 1 to 4, so the later upload result knows which
     * URL field to fill.
     */
    private void onIdPortraitClick(View view) {
        showCameraDialog(1);
    }

    private void onIdEmblemClick(View view) {
        showCameraDialog(2);
    }

    private void onLicenseMainClick(View view) {
        showCameraDialog(3);
    }

    private void onLicenseCopyClick(View view) {
        showCameraDialog(4);
    }

    /**
     * Runs validation with toasts first, so a request is only sent once every field and all four
     * photos are present.
     */
    private void onSubmitClick(View view) {
        if (!validateInputs(true)) {
            return;
        }
        submitVerification();
    }

    /**
     * Builds the request from the current field text and the four stored URLs, leaving the first
     * constructor argument null. A 200 code opens the reviewing screen and finishes this activity.
     * Any other code toasts the server message, or the generic network error text when that
     * message is missing. A reply that fails to parse also shows the generic text.
     */
    public final void submitVerification() {
        DriverIdVerifyRequestModel requestModel = new DriverIdVerifyRequestModel(
                null,
                StringUtils.getText(binding.etIdCard),
                licenseCopyUrl,
                licenseMainUrl,
                idEmblemUrl,
                idPortraitUrl,
                StringUtils.getText(binding.etPhone),
                StringUtils.getText(binding.etPlateNumber),
                StringUtils.getText(binding.etRealName)
        );
        showProgress(getString(R.string.loading_data));
        NaviUtils.logError("==car=pic save request:" + MyApplication.gson.toJson(requestModel));
        HttpClientUtils.putJson("https://cargo-api.example:8083/api/app-user/cargo/driver/add", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("==car=pic save jsonString:" + jsonString);
                dismissProgressOnUiThread();
                try {
                    // Parsed with the raw BaseResponse class, because only the code and message
                    // are read here.
                    BaseResponse<Object> response = MyApplication.gson.fromJson(jsonString, BaseResponse.class);
                    if (response.getCode() == 200) {
                        startActivity(new Intent(DriverIdVerificationActivity.this, DriverIDVerificationReviewingActivity.class));
                        finish();
                    } else {
                        ToastHelper.showToast(StringUtils.getOrDefault(response.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception unCatch) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * Records the slot before opening the dialog. uploadPhoto reads photoType only when its reply
     * arrives, so whichever slot was chosen last decides where the URL is stored.
     */
    public final void showCameraDialog(int type) {
        photoType = type;
        CameraDialog dialog = new CameraDialog();
        dialog.setHostActivity(this);
        dialog.setPickerOnly(true);
        dialog.setUseCamera(true);
        dialog.setDismissCallback(DriverIdVerificationActivity::onCameraCallback);
        dialog.show(getSupportFragmentManager(), "CameraDialog");
    }

    /**
     * Used as the dialog's dismiss callback and does nothing, so closing the dialog leaves
     * photoType unchanged.
     */
    public static void onCameraCallback() {
    }

    /**
     * Uploads one picked file. On a 200 reply whose data list is not empty, the first entry
     * becomes the photo URL. When isDelete is true, the local file is removed after the request
     * ends, whether it failed, returned an error code or succeeded.
     */
    public final void uploadPhoto(String picFileName, File file, boolean isDelete) {
        showProgress("上传照片中");
        final String url = "https://cargo-api.example:8083/api/app-user/cargo/file/upload";
        NaviUtils.logError("==car=url:" + url);
        NaviUtils.logError("==car=picfileName:" + picFileName);
        HttpClientUtils.uploadFile(url, file, picFileName, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));
                if (isDelete && file.exists()) {
                    FileUtils.delete(file);
                }
            }

            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("==car=picjsonString:" + jsonString);
                dismissProgress();
                try {
                    BaseResponse<List<String>> response = MyApplication.gson.fromJson(jsonString, new TypeToken<BaseResponse<List<String>>>() {
                    }.getType());
                    // Both conditions must hold, and an empty list is treated as a failed upload
                    // that toasts the message. A null data list throws, is caught, and shows the
                    // generic error.
                    if (response.getCode() == 200 && !response.getData().isEmpty()) {
                        NaviUtils.logError("==car=picjsonString:" + MyApplication.gson.toJson(response.getData()));
                        String photoUrl = response.getData().get(0);

                        // Example: after the emblem area is tapped, photoType is 2, so the URL
                        // lands in idEmblemUrl and showUploadedPhoto loads it into ivIdEmblem.
                        if (photoType == 1) {
                            idPortraitUrl = photoUrl;
                        } else if (photoType == 2) {
                            idEmblemUrl = photoUrl;
                        } else if (photoType == 3) {
                            licenseMainUrl = photoUrl;
                        } else if (photoType == 4) {
                            licenseCopyUrl = photoUrl;
                        }

                        showUploadedPhoto();
                    } else {
                        ToastHelper.showToast(StringUtils.getOrDefault(response.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception unCatch) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
                if (isDelete && file.exists()) {
                    FileUtils.delete(file);
                }
            }
        });
    }

    /**
     * Loads only the image for the current slot, and skips it while that slot's URL is still null.
     * A photoType outside 1 to 4 shows nothing.
     */
    public final void showUploadedPhoto() {
        if (photoType == 1 && idPortraitUrl != null) {
            ActivityNavigator.loadImage(binding.ivIdPortrait, idPortraitUrl);
            return;
        }
        if (photoType == 2 && idEmblemUrl != null) {
            ActivityNavigator.loadImage(binding.ivIdEmblem, idEmblemUrl);
            return;
        }
        if (photoType == 3 && licenseMainUrl != null) {
            ActivityNavigator.loadImage(binding.ivLicenseMain, licenseMainUrl);
            return;
        }
        if (photoType == 4 && licenseCopyUrl != null) {
            ActivityNavigator.loadImage(binding.ivLicenseCopy, licenseCopyUrl);
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        bindViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflation comes before super.onCreate. bindViews, reached through initData, reads
        // binding, so binding must exist before anything calls initData.
        binding = ActivityDriverIdVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        StatusBarUtils.initStatusBar(this);
    }

    /**
     * Hands every touch-down, with the focused view, to KeyboardUtils2 before normal dispatch,
     * which still runs for every event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils2.hideKeyboardOnTouch(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 4001 and 4002 are handled. Both upload the picked file, but only 4001
        // deletes the local copy afterward.
        if (resultCode == RESULT_OK && data != null && (requestCode == 4001 || requestCode == 4002)) {
            try {
                ArrayList<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
                if (!localMediaList.isEmpty()) {
                    NaviUtils.logError("==car=pic:" + localMediaList.get(0).getRealPath());
                    File file = new File(localMediaList.get(0).getRealPath());
                    // 10 MB
                    if (file.length() > 10485760L) {
                        ToastHelper.showToast(getString(R.string.toast_max_value_warning));
                    } else {
                        uploadPhoto(file.getName(), file, requestCode == 4001);
                    }
                }
                // This return skips the log below, so the log runs only when reading the selection
                // throws.
                return;
            } catch (Exception unCatch) {
            }
            NaviUtils.logError("unCatchException");
        }
    }

    /**
     * Checks the fields in screen order and returns false at the first failure. With showToast
     * true it toasts the reason and also focuses the failing text field, while photo failures only
     * toast. With showToast false it is a silent check. Format checks run only after the matching
     * emptiness check, so an empty phone gets the enter-phone message, not the 11-digit one.
     */
    public final boolean validateInputs(boolean showToast) {
        if (StringUtils.getText(binding.etRealName).isEmpty()) {
            if (showToast) {
                ToastHelper.showToast("请输入真实姓名");
                binding.etRealName.requestFocus();
            }
            return false;
        }
        String phone = StringUtils.getText(binding.etPhone);
        if (phone.isEmpty()) {
            if (showToast) {
                ToastHelper.showToast("请输入手机号码");
                binding.etPhone.requestFocus();
            }
            return false;
        }
        if (!StringUtils.isValidPhone(phone)) {
            if (showToast) {
                ToastHelper.showToast("请输入11位手机号码");
                binding.etPhone.requestFocus();
            }
            return false;
        }
        String idCardNo = StringUtils.getText(binding.etIdCard);
        if (idCardNo.isEmpty()) {
            if (showToast) {
                ToastHelper.showToast("请输入身份证号码");
                binding.etIdCard.requestFocus();
            }
            return false;
        }
        if (!IdCardUtils.isValidIdCard(idCardNo)) {
            if (showToast) {
                ToastHelper.showToast("请输入18位身份证号码");
                binding.etIdCard.requestFocus();
            }
            return false;
        }
        String plateNumber = StringUtils.getText(binding.etPlateNumber);
        if (plateNumber.isEmpty()) {
            if (showToast) {
                ToastHelper.showToast("请输入车牌号");
                binding.etPlateNumber.requestFocus();
            }
            return false;
        }
        if (!IdCardUtils.isValidPlateNumber(plateNumber)) {
            if (showToast) {
                ToastHelper.showToast("请输入正确的车牌号");
                binding.etPlateNumber.requestFocus();
            }
            return false;
        }
        // The photo checks come last, in slot order 1 to 4, and each relies on a null URL meaning
        // no successful upload.
        if (idPortraitUrl == null) {
            if (showToast) {
                ToastHelper.showToast("请上传身份证人像面照片");
            }
            return false;
        }
        if (idEmblemUrl == null) {
            if (showToast) {
                ToastHelper.showToast("请上传身份证国徽面照片");
            }
            return false;
        }
        if (licenseMainUrl == null) {
            if (showToast) {
                ToastHelper.showToast("请上传行驶证主页照片");
            }
            return false;
        }
        if (licenseCopyUrl == null) {
            if (showToast) {
                ToastHelper.showToast("请上传行驶证副页照片");
            }
            return false;
        }
        return true;
    }
}
