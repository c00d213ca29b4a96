/*
 * Lets a driver change the vehicle plate number and the two driving licence photos, then send the
 * edit. initData wires the views and calls loadIdentityInfo, which stores the current driver
 * record in roleInfo and fills in the plate and both image URLs. Tapping a photo sets
 * pendingImageType and opens CameraDialog; the picked file comes back in onActivityResult, is
 * size-checked and sent by uploadImage, whose returned URL replaces the matching field and is
 * shown by showImagePreviews. Submit runs checkEditInput, asks for confirmation, and then
 * submitPlateEdit sends the merged model with a PUT, opening the reviewing screen on code 200.
 */
package com.ht.cicoapp.ui.freight.ui.driver;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityDriverEditPlateBinding;
import com.ht.cicoapp.net.request.DriverIdVerifyRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.FreightRoleChooseResponseModel;
import com.ht.cicoapp.ui.dialog.CameraDialog;
import com.ht.cicoapp.ui.freight.ui.common.FreightConfirmDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.DebouncedClickListener;
import app.util.IdCardUtils;
import app.util.KeyboardUtils2;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import helper.ActivityNavigator;

import okhttp3.Call;

public class DriverEditPlateActivity extends MyBaseActivity {

    /**
     * Inflated in onCreate; every handler and network callback reaches the views through it.
     */
    public ActivityDriverEditPlateBinding binding;
    // 3: driving licence main page, 4: driving licence secondary page
    public int pendingImageType = -1;
    /**
     * Server URL of the licence main page, taken from the identity info or replaced by an upload;
     * while null, checkEditInput rejects the form.
     */
    public String driverFrontImageUrl;
    /**
     * Same role as driverFrontImageUrl, for the secondary page.
     */
    public String driverBackImageUrl = null;
    /**
     * Driver record from loadIdentityInfo; it stays null until that request returns code 200 with
     * data, and submitPlateEdit copies it into the request.
     */
    public FreightRoleChooseResponseModel roleInfo = null;

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so any setup that the base onCreate runs
        // can already dereference it, as initData does.
        binding = ActivityDriverEditPlateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        binding.titleBar.ivBack.setOnClickListener(this::onBackClicked);
        binding.titleBar.tvTitle.setText(getString(R.string.add_car));
        binding.titleBar.titleLayout.setBackgroundColor(getColor(R.color.transparent));

        binding.ivPlateFront.setOnClickListener(this::onFrontImageClicked);
        binding.ivPlateBack.setOnClickListener(this::onBackImageClicked);
        binding.btnSubmit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // checkEditInput(true) shows a toast for the first failing check. The confirmation
                // dialog opens only when all four checks pass, and nothing is sent until it is
                // confirmed.
                if (checkEditInput(true)) {
                    showEditConfirmDialog();
                }
            }
        });

        // Runs after the listeners are attached; the form is prefilled only when this request
        // succeeds.
        loadIdentityInfo();
    }

    /**
     * 编辑车辆
     */
    public final void submitPlateEdit() {
        // The request is built in two steps: the fetched record is copied in first, then
        // setEditPlateData writes the current plate text and both URLs, so the edited values are
        // applied last.
        DriverIdVerifyRequestModel mModel = new DriverIdVerifyRequestModel();
        mModel.updateDriverData(roleInfo);
        mModel.setEditPlateData(StringUtils.getText(binding.etPlateNumber), driverFrontImageUrl, driverBackImageUrl);
        showProgress(getString(R.string.loading_data));
        NaviUtils.logError("=====car==editplat==" + MyApplication.gson.toJson(mModel));
        HttpClientUtils.putJson("https://api.example:8083/api/app-user/cargo/driver/update", MyApplication.gson.toJson(mModel), new TokenStringCallback() {
            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("=====car==editplat=jsonString=" + jsonString);
                // The progress indicator is closed with the UI-thread variant before the body is
                // parsed, so it closes even when parsing fails.
                dismissProgressOnUiThread();
                try {
                    BaseResponse response = MyApplication.gson.fromJson(jsonString, BaseResponse.class);
                    // Only code 200 counts as success. The screen then finishes after starting the
                    // reviewing screen, so Back does not return to the edit form.
                    if (response.getCode() == 200) {
                        ToastHelper.showToast("修改成功");
                        Intent intent = new Intent(DriverEditPlateActivity.this, DriverIDVerificationReviewingActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // An empty server message falls back to the generic network error text.
                        ToastHelper.showToast(StringUtils.defaultIfEmpty(response.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception ignored) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }
        });
    }

    /**
     * Fetches the driver identity record (query identity=1) and prefills the form from it.
     */
    public void loadIdentityInfo() {
        showProgress(getString(R.string.loading_data));
        HttpClientUtils.get("https://api.example:8083/api/app-user/cargo/identity/info?identity=1", new TokenStringCallback() {
            @Override
            public void onSuccess(String jsonString) {
                dismissProgressOnUiThread();
                NaviUtils.logError("==car=role:" + jsonString);
                try {
                    // A TypeToken is needed because a generic class literal loses the data type;
                    // without it, Gson could not build FreightRoleChooseResponseModel.
                    BaseResponse<FreightRoleChooseResponseModel> response = MyApplication.gson.fromJson(jsonString, new TypeToken<BaseResponse<FreightRoleChooseResponseModel>>() {
                    }.getType());
                    if (response.getCode() == 200) {
                        // Code 200 with null data leaves every field as it was and shows no toast.
                        if (response.getData() != null) {
                            roleInfo = response.getData();
                            binding.etPlateNumber.setText(roleInfo.getVehicleplate());
                            driverFrontImageUrl = roleInfo.getImageDriverFront();
                            driverBackImageUrl = roleInfo.getImageDriverBack();
                            ActivityNavigator.loadImageWithFallback(binding.ivPlateFront, driverFrontImageUrl, R.mipmap.icon_load_fail_rect);
                            ActivityNavigator.loadImageWithFallback(binding.ivPlateBack, driverBackImageUrl, R.mipmap.icon_load_fail_rect);
                        }

                    } else {
                        ToastHelper.showToast(StringUtils.defaultIfEmpty(response.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onFrontImageClicked(View view) {
        // 3 selects the main-page slot that uploadImage and showImagePreviews check.
        openCameraDialog(3);
    }

    private void onBackImageClicked(View view) {
        openCameraDialog(4);
    }

    /**
     * 展示选择图片弹窗
     */
    public final void openCameraDialog(int index) {
        // pendingImageType is the only link between the later upload result and a photo slot.
        // Tapping the other photo before an upload finishes changes which field receives that URL.
        pendingImageType = index;
        CameraDialog dialog = new CameraDialog();
        dialog.setHostActivity(this);
        dialog.setPickerOnly(true);
        dialog.setUseCamera(true);
        // Closing the dialog triggers no action.
        dialog.setDismissCallback(DriverEditPlateActivity::doNothing);
        dialog.show(this.getSupportFragmentManager(), "CameraDialog");
    }

    public static void doNothing() {
    }

    public final void showEditConfirmDialog() {
        // Only confirming runs submitPlateEdit; dismissing the dialog sends nothing.
        FreightConfirmDialog dialog = FreightConfirmDialog.newInstance(
                getString(R.string.confirm_edit),
                R.mipmap.icon_grab_dialog_title,
                getString(R.string.edit_personal_message),
                this::submitPlateEdit
        );
        dialog.show(getSupportFragmentManager(), "FreightConfirmEditDialog");
    }

    /**
     * 上传照片
     */
    public final void uploadImage(String picfileName, File file, boolean isDeleteFile) {
        showProgress("上传照片中");
        NaviUtils.logError("==car=url:" + "https://api.example:8083/api/app-user/cargo/file/upload");
        NaviUtils.logError("==car=picfileName:" + picfileName);
        HttpClientUtils.uploadFile("https://api.example:8083/api/app-user/cargo/file/upload", file, picfileName, new TokenStringCallback() {
            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("==car=picjsonString:" + jsonString);
                dismissProgress();
                try {
                    BaseResponse<List<String>> response = MyApplication.gson.fromJson(jsonString, new TypeToken<BaseResponse<List<String>>>() {
                    }.getType());
                    // Success needs code 200 and a non-empty list, and only the first URL is used;
                    // for ["a","b"], "a" is stored.
                    if (response.getCode() == 200 && !response.getData().isEmpty()) {
                        NaviUtils.logError("==car=picjsonString:" + MyApplication.gson.toJson(response.getData()));
                        String imageUrl = response.getData().get(0);
                        // When pendingImageType is neither 3 nor 4 (for example the initial -1),
                        // no field changes, and showImagePreviews also does nothing.
                        if (pendingImageType == 3) {
                            driverFrontImageUrl = imageUrl;
                        } else if (pendingImageType == 4) {
                            driverBackImageUrl = imageUrl;
                        }
                        showImagePreviews();

                    } else {
                        ToastHelper.showToast(StringUtils.defaultIfEmpty(response.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception ignored) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
                // Runs after parsing, whatever the outcome, and is repeated in onError. This way
                // the isDeleteFile file is passed to FileUtils.delete on every finished request.
                if (isDeleteFile && file.exists()) {
                    FileUtils.delete(file);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));
                if (isDeleteFile && file.exists()) {
                    FileUtils.delete(file);
                }
            }
        });
    }

    public final void showImagePreviews() {
        // Only the slot named by pendingImageType is reloaded, and the early return means at most
        // one image view changes per call.
        if (pendingImageType == 3 && driverFrontImageUrl != null) {
            ActivityNavigator.loadImage(binding.ivPlateFront, driverFrontImageUrl);
            return;
        }
        if (pendingImageType == 4 && driverBackImageUrl != null) {
            ActivityNavigator.loadImage(binding.ivPlateBack, driverBackImageUrl);
        }
    }

    /**
     * Checks run in a fixed order: empty plate, plate format, main-page URL, secondary-page URL.
     * The first failure returns false, so later checks are skipped. With isFinalCheck false, it
     * fails silently. Example: a valid plate with driverFrontImageUrl null returns false after the
     * main-page toast, and the secondary page is not checked.
     */
    public final boolean checkEditInput(boolean isFinalCheck) {
        String plateNumber = StringUtils.getText(binding.etPlateNumber);
        if (plateNumber.isEmpty()) {
            if (isFinalCheck) {
                ToastHelper.showToast("请输入车牌号");
                // Focus goes back to the plate field only for plate errors; image errors have no
                // input to focus.
                binding.etPlateNumber.requestFocus();
            }
            return false;
        }
        if (!IdCardUtils.isPlateNumber(plateNumber)) {
            if (isFinalCheck) {
                ToastHelper.showToast("请输入正确的车牌号");
                binding.etPlateNumber.requestFocus();
            }
            return false;
        }

        if (driverFrontImageUrl == null) {
            if (isFinalCheck) {
                ToastHelper.showToast("请上传行驶证主页照片");
            }
            return false;
        }

        if (driverBackImageUrl == null) {
            if (isFinalCheck) {
                ToastHelper.showToast("请上传行驶证副页照片");
            }
            return false;
        }

        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Keyboard hiding is tried only on ACTION_DOWN. The event is then passed on to super, so
        // touches still reach the views.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils2.hideOnTouchOutside(event, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and null intents are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // Only request codes 4001 and 4002 are handled here; any other result is ignored.
            if (requestCode == 4001
                    || requestCode == 4002) {
                try {
                    ArrayList<LocalMedia> localMedia =
                            PictureSelector.obtainSelectorList(data);
                    // Only the first selected item is used; an empty selection does nothing.
                    if (!localMedia.isEmpty()) {
                        LocalMedia image = localMedia.get(0);
                        File originFile = new File(image.getRealPath());
                        // 10485760 = 10 × 1024 × 1024 bytes (10 MiB). An oversized file is
                        // rejected before any upload, and FileUtils.delete is not reached even for 4001.
                        if (originFile.length() > 10485760L) {
                            ToastHelper.showToast(getString(R.string.toast_max_value_warning));
                            return;
                        }
                        // files picked with request 4001 are deleted after the upload
                        uploadImage(originFile.getName(), originFile,
                                requestCode == 4001);
                    }
                } catch (Exception e) {
                    // Any failure while reading the result is only logged; the user sees no toast.
                    NaviUtils.logError("unCatchException");
                }
            }
        }
    }
}
