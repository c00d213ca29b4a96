/*
 * Collects a shipper's identity details in personal or enterprise mode, uploads each required
 * photo as soon as it is picked, and submits the whole form to the server. Tapping a photo slot
 * records the slot in pickType and opens the picker dialog. The picked file comes back through
 * onActivityResult and goes to uploadImage. On success the returned server path is stored in
 * whichever slot pickType names at that moment, and the preview is refreshed. Every text change,
 * mode switch and finished upload calls updateSubmitButton, which runs validateInput silently to
 * restyle the submit button; the submit tap validates again with toasts before sending.
 */
package com.ht.cicoapp.ui.freight.ui.shipper;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityShipperIdVerificationBinding;
import com.ht.cicoapp.net.request.ShipperIdVerifyRequestModel;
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

public class ShipperIDVerificationActivity extends MyBaseActivity {

    public ActivityShipperIdVerificationBinding binding;
    /**
     * False means personal mode. Enterprise mode adds the business licence photo, company name and
     * credit code to both validation and the request.
     */
    public boolean enterprise = false;
    /**
     * Photo slot that the next upload result is written to: 0 licence, 1 ID front, 2 ID back, and
     * -1 before any slot is tapped. It is read when the upload finishes, not when the file is
     * chosen.
     */
    public int pickType = -1;
    /**
     * The three path fields hold the first string the upload endpoint returned, not local file
     * paths. Each stays null until an upload for its slot succeeds, and validateInput treats null
     * as not yet uploaded.
     */
    public String businessLicensePath = null;
    public String idFrontPath;
    public String idBackPath;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so it is already set if the base class
        // calls initData from there; initData dereferences binding.
        binding = ActivityShipperIdVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyStatusBar(this);
    }

    public final void initViews() {
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        binding.titleBar.titleText.setText(getString(R.string.shipper_verification_title));
        binding.titleBar.titleLayout.setBackgroundColor(getColor(R.color.transparent));

        binding.personalButton.setOnClickListener(this::selectPersonal);
        binding.enterpriseButton.setOnClickListener(this::selectEnterprise);
        binding.licenseUploadLayout.setOnClickListener(this::onBusinessLicenseClick);
        binding.idFrontLayout.setOnClickListener(this::onIdFrontClick);
        binding.idBackLayout.setOnClickListener(this::onIdBackClick);
        setupInputFields();

        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The mode buttons are restyled and the enterprise form hidden only when actually leaving
     * enterprise mode. Typed enterprise values stay in their fields but are neither checked nor
     * sent while personal mode is on. The submit button style is refreshed on every tap.
     */
    private void selectPersonal(View view) {
        if (enterprise) {
            enterprise = false;
            binding.personalButton.setTextColor(getColor(R.color.white));
            binding.personalButton.setBackgroundResource(R.drawable.btn_gradient_common);
            binding.enterpriseButton.setTextColor(getColor(R.color.black));
            binding.enterpriseButton.setBackgroundColor(getColor(R.color.transparent));
            binding.enterpriseForm.setVisibility(View.GONE);
        }

        updateSubmitButton();
    }

    /**
     * Showing the enterprise form makes the licence and company checks apply again. A personal
     * form that was complete can therefore turn the submit button back to its disabled style.
     */
    private void selectEnterprise(View view) {
        if (!enterprise) {
            enterprise = true;
            binding.personalButton.setTextColor(getColor(R.color.black));
            binding.personalButton.setBackgroundColor(getColor(R.color.transparent));
            binding.enterpriseButton.setTextColor(getColor(R.color.white));
            binding.enterpriseButton.setBackgroundResource(R.drawable.btn_gradient_common);
            binding.enterpriseForm.setVisibility(View.VISIBLE);
        }
        updateSubmitButton();
    }


    private void onBusinessLicenseClick(View view) {
        showCameraDialog(0);
    }

    private void onIdFrontClick(View view) {
        showCameraDialog(1);
    }

    private void onIdBackClick(View view) {
        showCameraDialog(2);
    }

    /**
     * The slot is stored before the dialog opens because the result path has no other record of
     * which slot was tapped. The dismiss callback does nothing, so cancelling leaves pickType at
     * the last slot tapped.
     */
    public final void showCameraDialog(int pickType) {
        this.pickType = pickType;
        CameraDialog dialog = new CameraDialog();
        dialog.setHostActivity(this);
        dialog.setPickerOnly(true);
        dialog.setUseCamera(true);
        dialog.setDismissCallback(() -> {
        });
        dialog.show(getSupportFragmentManager(), "CameraDialog");
    }


    /**
     * Only the slot named by pickType is reloaded, and only if its path is set. For example, after
     * a successful ID back upload pickType is 2 and only idBackImage changes. The licence slot
     * also hides its upload tip.
     */
    public final void updateImagePreviews() {
        if (pickType == 0 && businessLicensePath != null) {
            ActivityNavigator.loadImage(binding.licenseImage, businessLicensePath);
            binding.licenseUploadTip.setVisibility(View.GONE);
        } else if (pickType == 1 && idFrontPath != null) {
            ActivityNavigator.loadImage(binding.idFrontImage, idFrontPath);
        } else if (pickType == 2 && idBackPath != null) {
            ActivityNavigator.loadImage(binding.idBackImage, idBackPath);
        }
        updateSubmitButton();
    }

    /**
     * 输入框相关方法
     */
    public class StepTextWatcher implements android.text.TextWatcher {
        public int step;
        
        public StepTextWatcher(int step) {
            this.step = step;
        }
        
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit to a watched field re-runs the silent validation, so the submit button
            // style follows the text as it is typed.
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
    
    /**
     * A watcher is attached to each of the five text fields. The ID field's number input type is
     * set first and then overridden by the key listener below.
     */
    public final void setupInputFields() {
        binding.enterpriseName.addTextChangedListener(new StepTextWatcher(1));
        binding.creditCode.addTextChangedListener(new StepTextWatcher(2));
        binding.contactName.addTextChangedListener(new StepTextWatcher(3));
        binding.phone.addTextChangedListener(new StepTextWatcher(4));
        binding.idCard.addTextChangedListener(new StepTextWatcher(5));
        
        // 设置输入类型
        binding.creditCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        binding.idCard.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

        // The accepted characters allow a trailing X or x in an 18-character ID number, which
        // plain number input would block. getInputType gives a text keyboard, which offers X.
        binding.idCard.setKeyListener(new android.text.method.NumberKeyListener() {
            @Override
            @NonNull
            public char[] getAcceptedChars() {
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'X', 'x'};
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }
        });
    }

    /**
     * Only the background changes; the button stays clickable, and onSubmitClick repeats the
     * checks with toasts before anything is sent.
     */
    public final void updateSubmitButton() {
        if (validateInput(false)) {
            binding.submitButton.setBackgroundResource(R.drawable.btn_gradient_common);
        } else {
            binding.submitButton.setBackgroundResource(R.drawable.btn_gradient_common_disable);
        }
    }

    /**
     * Checks run in a fixed order and return at the first failure. With showToast true the user
     * sees one message for the earliest problem, and focus moves to that field when it is a text
     * field. Enterprise checks come first, then contact, phone and ID number, then the two ID
     * photos. With showToast false nothing is shown and only the result is used.
     */
    public final boolean validateInput(boolean showToast) {
        if (enterprise) {
            if (businessLicensePath == null) {
                if (showToast) ToastHelper.showToast("请上传营业执照副本照片");
                return false;
            }

            String enterpriseName = StringUtils.getTrimmedText(binding.enterpriseName);
            if (enterpriseName.isEmpty()) {
                if (showToast) {
                    ToastHelper.showToast("请输入企业全称");
                    binding.enterpriseName.requestFocus();
                }
                return false;
            }
            // Length is counted after trimming, so a name typed as one letter padded with spaces
            // counts as one character and fails.
            if (enterpriseName.length() < 2) {
                if (showToast) {
                    ToastHelper.showToast("请输入完整的企业全称");
                    binding.enterpriseName.requestFocus();
                }
                return false;
            }

            String creditCode = StringUtils.getTrimmedText(binding.creditCode);
            if (creditCode.isEmpty()) {
                if (showToast) {
                    ToastHelper.showToast("请输入统一社会信用代码");
                    binding.creditCode.requestFocus();
                }
                return false;
            }
            // Length is checked before the format helper, so a 17-character code gets the length
            // message rather than the format one.
            if (creditCode.length() != 18) {
                if (showToast) {
                    ToastHelper.showToast("统一社会信用代码应为18位");
                    binding.creditCode.requestFocus();
                }
                return false;
            }
            if (!IdCardUtils.isValidCreditCode(creditCode)) {
                if (showToast) {
                    ToastHelper.showToast("请输入正确的统一社会信用代码");
                    binding.creditCode.requestFocus();
                }
                return false;
            }
        }

        // 验证联系人姓名
        String contactName = StringUtils.getTrimmedText(binding.contactName);
        if (contactName.isEmpty()) {
            if (showToast) {
                ToastHelper.showToast("请输入联系人姓名");
                binding.contactName.requestFocus();
            }
            return false;
        }
        if (contactName.length() < 2) {
            if (showToast) {
                ToastHelper.showToast("请输入完整的联系人姓名");
                binding.contactName.requestFocus();
            }
            return false;
        }

        String phone = StringUtils.getTrimmedText(binding.phone);
        if (phone.isEmpty()) {
            if (showToast) {
                ToastHelper.showToast("请输入手机号码");
                binding.phone.requestFocus();
            }
            return false;
        }
        if (!StringUtils.isValidPhone(phone)) {
            if (showToast) {
                ToastHelper.showToast("请输入11位手机号码");
                binding.phone.requestFocus();
            }
            return false;
        }

        String idCard = StringUtils.getTrimmedText(binding.idCard);
        if (idCard.isEmpty()) {
            if (showToast) {
                ToastHelper.showToast("请输入身份证号码");
                binding.idCard.requestFocus();
            }
            return false;
        }
        // Whether the ID number is valid is decided entirely by IdCardUtils.isValidIdCard; the key
        // listener only limits which characters can be typed.
        if (!IdCardUtils.isValidIdCard(idCard)) {
            if (showToast) {
                ToastHelper.showToast("请输入18位身份证号码");
                binding.idCard.requestFocus();
            }
            return false;
        }

        // Photo checks come last, so missing text fields are reported before missing ID photos.
        // The licence photo, in enterprise mode, is checked first of all.
        if (idFrontPath == null) {
            if (showToast) ToastHelper.showToast("请上传身份证人像面照片");
            return false;
        }
        if (idBackPath == null) {
            if (showToast) ToastHelper.showToast("请上传身份证国徽面照片");
            return false;
        }

        return true;
    }

    private void onSubmitClick(View view) {
        if (validateInput(true)) {
            // 提交数据
            submit();
        }
    }

    /**
     * isBusinessLicense is true whenever the image came with request code 4001, whatever slot
     * pickType names. In that case the file is passed to FileUtils.delete after the attempt, on both error
     * and success.
     */
    public final void uploadImage(String fileName, File file, boolean isBusinessLicense) {
        // The progress dialog opened here is dismissed in every callback branch below.
        showProgress("上传照片中");
        String url = "https://freight.example:8083/api/freight-app-user/cargo/file/upload";
        NaviUtils.logError("==car=url:" + url);
        NaviUtils.logError("==car=picfileName:" + fileName);

        HttpClientUtils.uploadFile(url, file, fileName, new TokenStringCallback() {
            @Override
            public void onError(Call httpCall, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));
                if (isBusinessLicense && file.exists()) {
                    FileUtils.delete(file);
                }
            }

            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("==car=picjsonString:" + jsonString);
                dismissProgress();
                try {
                    BaseResponse<List<String>>  baseResponse =  MyApplication.gson.fromJson(jsonString, new
                            TypeToken<BaseResponse<List<String>>>() {
                            }.getType());

                    // Success needs code 200 and at least one returned path. Only the first path
                    // is kept, and the slot it fills is whichever pickType holds when this
                    // callback runs.
                    if (baseResponse.getCode() == 200 && !baseResponse.getData().isEmpty()) {
                        List<String> filePaths = baseResponse.getData();
                        NaviUtils.logError("==car=picjsonString:" + MyApplication.gson.toJson(baseResponse.getData()));

                        if(pickType == 0){
                            businessLicensePath = filePaths.get(0);
                        }else if(pickType == 1){
                            idFrontPath = filePaths.get(0);
                        }else if(pickType == 2){
                            idBackPath = filePaths.get(0);
                        }
                        updateImagePreviews();
                    } else {
                        dismissProgress();
                        // Shows the server message, or the generic network text when the message
                        // is missing.
                        ToastHelper.showToast(StringUtils.orDefault(baseResponse.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    // A body that fails to parse ends here with the generic network message; the
                    // deletion step below still runs.
                    dismissProgress();
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
                if (isBusinessLicense && file.exists()) {
                    FileUtils.delete(file);
                }
            }
        });
    }

    /**
     * Reads the text fields again instead of reusing values from validateInput, and relies on
     * onSubmitClick having validated them first.
     */
    public final void submit() {
        showProgress(getString(R.string.loading_data));

        // The first constructor argument is left null. The last one tells the server which mode
        // was chosen, taken from the enterprise flag.
        ShipperIdVerifyRequestModel request = new ShipperIdVerifyRequestModel(
                null,
                StringUtils.getTrimmedText(binding.idCard),
                idBackPath,
                idFrontPath,
                StringUtils.getTrimmedText(binding.phone),
                StringUtils.getTrimmedText(binding.contactName),
                enterprise ? "企业" : "个人"
        );

        // Enterprise data is added only in enterprise mode, so values left in the hidden form are
        // not sent.
        if (enterprise) {
            request.updateEnterpriseInfo(
                    businessLicensePath,
                    StringUtils.getTrimmedText(binding.enterpriseName),
                    StringUtils.getTrimmedText(binding.creditCode)
            );
        }

        String url = "https://freight.example:8083/api/freight-app-user/cargo/owner/add";
        NaviUtils.logError("===car==request"+ MyApplication.gson.toJson(request));
        // Sent as a JSON PUT body that the shared Gson instance builds from the request model.
        HttpClientUtils.putJson(url, MyApplication.gson.toJson(request), new TokenStringCallback() {
            @Override
            public void onError(Call httpCall, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String jsonString) {
                dismissProgressOnUiThread();
                try {
                    BaseResponse baseResponse = MyApplication.gson.fromJson(jsonString, BaseResponse.class);
                    if (baseResponse.getCode() == 200) {
                        startActivity(new Intent(ShipperIDVerificationActivity.this, ShipperIDVerificationReviewingActivity.class));
                        // Finishing after starting the reviewing screen removes this form from the
                        // back stack, so pressing back there cannot return to it.
                        finish();
                    } else {
                        ToastHelper.showToast(StringUtils.orDefault(baseResponse.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each touch-down the focused view is handed to the keyboard helper before normal
        // dispatch. The event is always passed on, so taps still reach their targets.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            KeyboardUtils2.hideKeyboardOnTouchOutside(event, v, this);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    // Only results with request code 4001 or 4002 are handled, and in both cases
                    // only the first selected item is used.
                    if (requestCode == 4001 || requestCode == 4002) {
                        ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                        if (!selectList.isEmpty()) {
                            File file = new File(selectList.get(0).getRealPath());
                            // The limit is 10 × 1024 × 1024 = 10,485,760 bytes. A 12 MB photo gets
                            // the size toast and is neither uploaded nor deleted.
                            if (file.length() > 1024 * 1024 * 10) {
                                ToastHelper.showToast(getString(R.string.toast_max_value_warning));
                            } else {
                                // Only files from 4001 results are deleted after the upload; a
                                // file from a 4002 result is left where it is.
                                boolean canDelete = false;
                                if(requestCode == 4001){
                                    canDelete = true;
                                }
                                uploadImage(file.getName(), file, canDelete);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while reading the picked media or starting the upload
                    // is logged with a fixed message, and the result is dropped.
                    NaviUtils.logError("unCatchException");
                }
            }
        }
    }

}
