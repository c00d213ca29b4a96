/*
 * Shows the signed-in freight user's identity profile as a shipper (role 0) or a driver (any other
 * role), and lets the user edit it and submit it to the server. initData reads the intent extras,
 * locks the fields, wires the buttons and calls loadIdentityInfo, which stores the response in
 * roleModel and fills the form. The edit button unlocks the fields and the photo slots. A photo
 * tap records imageType and opens the picker dialog; the picked file goes from onActivityResult
 * through handleSelectedFile to uploadImage, which writes the returned URL into the field chosen
 * by imageType. Submit runs validateInput, then the confirm dialog, then submit, which sends a PUT
 * request on the path that identityRole selects.
 */
package com.ht.cicoapp.ui.freight.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityFreightMineBinding;
import com.ht.cicoapp.net.request.DriverIdVerifyRequestModel;
import com.ht.cicoapp.net.request.ShipperIdVerifyRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.FreightRoleChooseResponseModel;
import com.ht.cicoapp.net.response.ServiceAreaListResponseModel;
import com.ht.cicoapp.ui.dialog.CameraDialog;
import com.ht.cicoapp.ui.freight.ui.driver.DriverIDVerificationReviewingActivity;
import com.ht.cicoapp.ui.freight.ui.shipper.ShipperIDVerificationReviewingActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import helper.ActivityNavigator;

import okhttp3.Call;

import app.util.NaviUtils;
import app.util.DebouncedClickListener;
import app.util.IdCardUtils;
import app.util.KeyboardUtils2;
import app.util.StatusBarUtils;
import util.StringUtils;
import app.util.ToastHelper;

public class FreightMineActivity extends MyBaseActivity {

    /**
     * Role 0 takes the shipper paths in submit and fillForm, and any other value takes the driver
     * path. The value is also sent as the identity query parameter when the profile is loaded.
     */
    public int identityRole = 0;

    @Override
    public void initView() {

    }

    /**
     * Assigned in onCreate before super.onCreate, and every later view access in this activity
     * goes through it.
     */
    public ActivityFreightMineBinding binding;

    /**
     * 是否是企业用户（从上级页面传入）
     */
    public boolean isEnterprise = false;

    /**
     * 是否允许拍照
     */
    public boolean cameraEnabled = false;

    /**
     * 0：营业执照，1：身份证人像面，2：身份证国徽面
     */
    public int imageType = -1;

    /**
     * 营业执照照片
     */
    public String businessLicenseUrl;

    /**
     * 身份证正面照片
     */
    public String idFrontUrl;

    /**
     * 身份证反面照片
     */
    public String idBackUrl = null;

    /**
     * Stays null until loadIdentityInfo gets a 200 response with non-null data. submit refuses to
     * send while it is null, and fillForm returns early.
     */
    public FreightRoleChooseResponseModel roleModel = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as the content view before super.onCreate runs, so any
        // code reached from the superclass's onCreate can already use binding.
        binding = ActivityFreightMineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyStatusBar(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initData() {
        // 设置标题
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        binding.titleBar.tvTitle.setText(getString(R.string.personal_information));
        binding.titleBar.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.layoutTitle.setBackgroundColor(getColor(R.color.transparent));

        // 获取上级页面传来的参数
        isEnterprise = getIntent().getBooleanExtra("freight_mine_is_enterprise", false);
        // If the extra is missing, the default 0 selects the shipper paths.
        identityRole = getIntent().getIntExtra("freight_mine_select_role", 0);
        NaviUtils.logError("===car===isEnterprise2222222;" + identityRole);
        // 初始状态：所有输入框不可编辑
        setFieldsEnabled(false);
        // Set up while the fields are still disabled. The input types and key listener only affect
        // typing once the edit button enables the fields.
        setupInputs();
        // 根据企业标识显示/隐藏企业相关字段
        setEnterpriseVisibility(isEnterprise);
        // 修改资料按钮
        binding.btnClickEdit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Edit mode is one-way on this screen: nothing here sets cameraEnabled back to
                // false or disables the fields again, so the user must leave the screen to lock
                // them.
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.btnClickEdit.setVisibility(View.GONE);
                cameraEnabled = true;
                // 使输入框可编辑
                setFieldsEnabled(true);
            }
        });
        // 身份证人像面照片点击
        binding.llIdFront.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The numbers passed to openCameraDialog are the imageType codes: 1 is the ID
                // portrait side, 0 the business licence and 2 the emblem side.
                openCameraDialog(1);
            }
        });
        // 营业执照照片点击
        binding.licenseUploadLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openCameraDialog(0);
            }
        });
        // 身份证国徽面照片点击
        binding.llIdBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openCameraDialog(2);
            }
        });
        // 提交按钮
        binding.btnSubmit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // validateInput(true) stops at the first failing field and shows one toast for it.
                // Only a fully valid form reaches the confirm dialog, and that dialog is what
                // calls submit.
                if (validateInput(true)) showConfirmDialog();
            }
        });
        // Runs last and asynchronously, so the form stays empty until the response arrives and
        // fillForm runs.
        loadIdentityInfo();
    }

    private void onBackClick(View view) {
        // Closes the screen directly instead of going through onBackPressed.
        finish();
    }

    /**
     * 提交信息
     */
    public final void submit() {
        // A null roleModel means the profile never loaded, and both request builders need
        // roleModel.getId().
        if (roleModel == null) {
            ToastHelper.showToast(getString(R.string.net_error_toast));
            return;
        }
        if (identityRole == 0) {
            submitShipperEdit();
        } else {
            submitDriverEdit();
        }
    }

    /**
     * 修改司机信息
     */
    public final void submitDriverEdit() {
        // Text from the ID card field is passed as the second request argument.
        String vehicleNumber = StringUtils.getText(binding.etIdCard);
        // The request mixes edited values (ID card text, ID photo URLs, phone, contact name) with
        // values copied unchanged from roleModel (id, the driver images and the vehicle plate).
        DriverIdVerifyRequestModel request = new DriverIdVerifyRequestModel(
                roleModel.getId(),
                vehicleNumber,
                roleModel.getImageDriverBack(),
                roleModel.getImageDriverFront(),
                idBackUrl,
                idFrontUrl,
                StringUtils.getText(binding.etPhone),
                roleModel.getVehicleplate(),
                StringUtils.getText(binding.etContactName)
        );
        // Every callback path dismisses this progress: onError, and onSuccess before it parses
        // anything.
        showProgress(getString(R.string.loading_data));
        NaviUtils.logError("====car===editdriver request" + "https://api.example:8083/api/app-user/cargo/driver/update");
        NaviUtils.logError("====car===editdriver request" + MyApplication.gson.toJson(request));
        HttpClientUtils.putJson("https://api.example:8083/api/app-user/cargo/driver/update", MyApplication.gson.toJson(request), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("====car===editdriver jsonString" + jsonString);
                dismissProgressOnUiThread();
                try {
                    // Only the code and message are read from this response; the data type
                    // parameter does not affect the result.
                    BaseResponse<ServiceAreaListResponseModel> response = MyApplication.gson.fromJson(
                            jsonString,
                            new TypeToken<BaseResponse<ServiceAreaListResponseModel>>() {}.getType()
                    );
                    // Only code 200 counts as success. Any other code shows the server message, or
                    // the generic network error when the message is empty.
                    if (response.getCode() == 200) {

                        ToastHelper.showToast("修改成功");
                        Intent intent = new Intent(FreightMineActivity.this, DriverIDVerificationReviewingActivity.class);
                        startActivity(intent);
                        // This screen is finished so that going back from the reviewing screen
                        // does not land on the edited form. 7002 tells the mine tab to reload.
                        setResult(7002, new Intent());
                        finish();
                    } else {
                        ToastHelper.showToast(StringUtils.orDefault(response.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * 修改货主信息
     */
    public final void submitShipperEdit() {
        // 构造请求模型
        ShipperIdVerifyRequestModel verifyRequest = new ShipperIdVerifyRequestModel(
                roleModel.getId(),
                StringUtils.getText(binding.etIdCard),
                idBackUrl,
                idFrontUrl,
                StringUtils.getText(binding.etPhone),
                StringUtils.getText(binding.etContactName),
                isEnterprise ? "企业" : "个人"
        );

        // isEnterprise may have been replaced by fillForm from the server's type, so the
        // enterprise extras follow the loaded profile rather than the intent extra.
        if (isEnterprise) {
            verifyRequest.updateEnterpriseInfo(businessLicenseUrl, StringUtils.getText(binding.etEnterpriseName), StringUtils.getText(binding.etCreditCode));
        }
        showProgress(getString(R.string.loading_data));
        NaviUtils.logError("====car===editshipper request" + "https://api.example:8083/api/app-user/cargo/owner/update");
        NaviUtils.logError("====car===editshipper request" + MyApplication.gson.toJson(verifyRequest));
        HttpClientUtils.putJson("https://api.example:8083/api/app-user/cargo/owner/update", MyApplication.gson.toJson(verifyRequest), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("====car===editshipper jsonString" + jsonString);
                dismissProgressOnUiThread();
                try {
                    BaseResponse<ServiceAreaListResponseModel> response = MyApplication.gson.fromJson(
                            jsonString,
                            new TypeToken<BaseResponse<ServiceAreaListResponseModel>>() {}.getType()
                    );
                    if (response.getCode() == 200) {
                        ToastHelper.showToast("修改成功");
                        Intent intent = new Intent(FreightMineActivity.this, ShipperIDVerificationReviewingActivity.class);
                        startActivity(intent);
                        // Uses the same 7002 result and finish order as the driver path.
                        setResult(7002, new Intent());
                        finish();
                    } else {
                        ToastHelper.showToast(StringUtils.orDefault(response.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * 加载用户身份信息
     */
    public void loadIdentityInfo() {
        showProgress(getString(R.string.loading_data));
        // identityRole goes into the query as is. For example, a driver opened with role 1
        // requests identity=1.
        final String url = "https://api.example:8083/api/app-user/cargo/identity/info?identity=" + identityRole;
        NaviUtils.logError("==car=role:" + url);
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onSuccess(String jsonString) {
                dismissProgressOnUiThread();
                NaviUtils.logError("==car=role:" + jsonString);
                try {
                    BaseResponse<FreightRoleChooseResponseModel> response = MyApplication.gson.fromJson(
                            jsonString,
                            new TypeToken<BaseResponse<FreightRoleChooseResponseModel>>() {}.getType()
                    );
                    // A 200 response with null data leaves roleModel null and the form empty, so a
                    // later submit shows the network error toast instead of sending.
                    if (response.getCode() == 200) {
                        if (response.getData() != null) {
                            roleModel = response.getData();
                            fillForm();
                        }
                    } else {
                        ToastHelper.showToast(StringUtils.orDefault(response.getMessage(), getString(R.string.net_error_toast)));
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

    /**
     * 打开相机对话框，允许用户选择拍照或选择已有图片
     *
     * @param type 图片类型：0=营业执照，1=身份证人像面，2=身份证国徽面
     */
    public final void openCameraDialog(int type) {
        // Photo slots ignore taps until the edit button has set cameraEnabled.
        if (!cameraEnabled) {
            return;
        }
        // imageType is a single shared field, so it is read when the upload response arrives. If
        // the user taps another slot before that, the URL lands in the slot tapped last.
        imageType = type;
        CameraDialog dialog = new CameraDialog();
        dialog.setHostActivity(this);
        dialog.setPickerOnly(true);
        dialog.setUseCamera(true);
        // The cancel callback does nothing, so imageType keeps the last tapped slot even when the
        // dialog is dismissed.
        dialog.setDismissCallback(FreightMineActivity::onCameraCancel);
        dialog.show(getSupportFragmentManager(), "CameraDialog");
    }

    public static void onCameraCancel() {}

    /**
     * 处理从PictureSelector返回的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or a missing result intent is ignored without a message.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        // Only request codes 4001 and 4002 are handled here; any other result is left to the
        // superclass call above.
        if (requestCode != 4001 && requestCode != 4002) {
            return;
        }

        ArrayList<LocalMedia> selectedMedia = PictureSelector.obtainSelectorList(data);

        // Only the first selected item is used, even if the selector returned several.
        if (!selectedMedia.isEmpty()) {
            LocalMedia media = selectedMedia.get(0);
            File selectedFile = new File(media.getRealPath());
            handleSelectedFile(selectedFile, requestCode);
        }
    }

    /**
     * 处理选定的文件
     */
    public final void handleSelectedFile(File selectedFile, int requestCode) {
        try {
            // The limit is 10 × 1024 × 1024 = 10,485,760 bytes. A file of exactly that size
            // passes, and one byte more shows the warning toast and skips the upload.
            long maxSize = 10L * 1024 * 1024;
            if (selectedFile.length() > maxSize) {
                ToastHelper.showToast(getString(R.string.toast_max_value_warning));
            } else {
                // The flag is true only for request code 4001. uploadImage uses it to decide
                // whether to delete the local file afterwards.
                uploadImage(selectedFile.getName(), selectedFile, requestCode == 4001);
            }
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
    }

    /**
     * 上传图片到后端
     */
    public final void uploadImage(String picfileName, File selectedFile, boolean isPick) {
        showProgress("上传照片中");
        NaviUtils.logError("==car=url:" + "https://api.example:8083/api/app-user/cargo/file/upload");
        NaviUtils.logError("==car=picfileName:" + picfileName);
        HttpClientUtils.uploadFile("https://api.example:8083/api/app-user/cargo/file/upload", selectedFile, picfileName, new TokenStringCallback() {
            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("==car=picjsonString:" + jsonString);
                dismissProgress();
                try {

                    // A null data list makes isEmpty() throw, so that case ends in the catch block
                    // with the generic error toast.
                    BaseResponse<List<String>> response = MyApplication.gson.fromJson(jsonString, new TypeToken<BaseResponse<List<String>>>() {}.getType());
                    if (response.getCode() == 200 && !response.getData().isEmpty()) {
                        NaviUtils.logError("==car=picjsonString:" + MyApplication.gson.toJson(response.getData()));
                        NaviUtils.logError("==car=imagetype:" + imageType);
                        // Only the first returned URL is kept.
                        String responseImageUrl = response.getData().get(0);

                        // Routes the URL by imageType. For example, tap the portrait slot
                        // (imageType 1), and an upload reply of code 200 with one URL sets
                        // idFrontUrl and reloads ivIdFront through refreshImages. An imageType
                        // outside 0 to 2 stores nothing.
                        if (imageType == 0) {
                            businessLicenseUrl = responseImageUrl;
                        } else if (imageType == 1) {
                            idFrontUrl = responseImageUrl;
                        } else if (imageType == 2) {
                            idBackUrl = responseImageUrl;
                        }
                        refreshImages();
                    } else {
                        ToastHelper.showToast(StringUtils.orDefault(response.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }

                // Runs after the parse whether it succeeded or failed, so a file flagged by isPick
                // is removed in both cases.
                if (isPick && selectedFile.exists()) {
                    FileUtils.delete(selectedFile);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));

                // The error path deletes the file under the same condition, so no path in this
                // callback leaves a flagged file behind.
                if (isPick && selectedFile.exists()) {
                    FileUtils.delete(selectedFile);
                }
            }
        });
    }

    /**
     * 配置输入框：信用代码为大写文本，身份证号仅接受数字和X
     */
    public final void setupInputs() {
        // The credit code field asks for an upper-case keyboard, but this flag does not stop
        // lower-case letters from being typed.
        binding.etCreditCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        binding.etIdCard.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

        KeyListener keyListener = new NumberKeyListener() {
            @NonNull
            @Override
            public char[] getAcceptedChars() {
                // The filter allows only digits and both cases of X, with no length limit. Length
                // and checksum are left to IdCardUtils.isValidIdCard at submit time.
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'X', 'x'};
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }
        };
        // The key listener is set after setInputType, and the listener's own input type then takes
        // over. The field shows a text keyboard while the filter still lets through only 0-9, 'X'
        // and 'x'.
        binding.etIdCard.setKeyListener(keyListener);
    }

    /**
     * 设置所有输入框的编辑开关：启用=true→可编辑，禁用=false→不可编辑
     */
    public final void setFieldsEnabled(boolean enabled) {
        // The enterprise fields are toggled even while hidden. Photo slots are not covered here
        // because cameraEnabled gates them.
        binding.etEnterpriseName.setEnabled(enabled);
        binding.etCreditCode.setEnabled(enabled);
        binding.etContactName.setEnabled(enabled);
        binding.etPhone.setEnabled(enabled);
        binding.etIdCard.setEnabled(enabled);
    }

    /**
     * 根据是否为企业控制企业专属字段的可见性
     */
    public final void setEnterpriseVisibility(boolean isEnterprise) {
        // Called twice per load: first with the intent value in initData, then in fillForm with
        // the value derived from the server.
        binding.viewEnterprise.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);
        binding.licenseUploadLayout.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示提交确认弹出框
     */
    public final void showConfirmDialog() {
        // submit is passed as a method reference, so the edit request starts only from this
        // dialog's callback.
        FreightConfirmDialog dialog = FreightConfirmDialog.newInstance(
                getString(R.string.confirm_edit),
                R.mipmap.icon_grab_dialog_title,
                getString(R.string.edit_personal_message),
                FreightMineActivity.this::submit
        );
        dialog.show(getSupportFragmentManager(), "FreightConfirmEditDialog");
    }

    // ==================== 表单填充与图片刷新 ====================

    /**
     * 从角色模型填充所有表单字段
     */
    public final void fillForm() {
        if (roleModel == null) return;

        // 1. 加载用户头像
        ActivityNavigator.loadRoundedImage(this, binding.ivAvatar, com.blankj.utilcode.util.SizeUtils.dp2px(32.0F), R.mipmap.icon_load_fail_round, roleModel.getAvatar());

        // 2. 填充文字字段
        binding.etEnterpriseName.setText(roleModel.getBusinessName());
        binding.etCreditCode.setText(roleModel.getCreditCode());
        binding.etContactName.setText(roleModel.getRealName());
        binding.etPhone.setText(roleModel.getPhone());
        binding.etIdCard.setText(roleModel.getIdCard());

        // 3. 缓存正面和反面图片URL（用于提交）
        idFrontUrl = roleModel.getImageIdFront();
        idBackUrl = roleModel.getImageIdBack();

        ActivityNavigator.loadImageOrError(binding.ivIdFront, roleModel.getImageIdFront(), R.mipmap.icon_load_fail_rect);
        ActivityNavigator.loadImageOrError(binding.ivIdBack, roleModel.getImageIdBack(), R.mipmap.icon_load_fail_rect);

        // 4. 确定企业标识：若角色类型为"企业"，则视为企业用户
        isEnterprise = "企业".equals(roleModel.getType());
        // 货主且为企业时才加载执照
        if (identityRole == 0 && isEnterprise) {
            businessLicenseUrl = roleModel.getBusinessLicense();
            ActivityNavigator.loadImageOrError(binding.ivLicense, roleModel.getBusinessLicense(), R.mipmap.icon_load_fail_round);
            // 执照已上传，隐藏占位提示
            binding.viewLicenseUploadTip.setVisibility(View.GONE);
        }

        // 5. 同步企业区域可见性
        setEnterpriseVisibility(isEnterprise);
    }

    /**
     * 上传成功后，按imageType刷新对应的图片
     */
    public final void refreshImages() {
        // Only the slot that matches imageType reloads, and the null checks skip slots that have
        // no URL yet.
        if (imageType == 0 && businessLicenseUrl != null) {
            // 营业执照已上传 → 刷新图片，并隐藏占位提示
            ActivityNavigator.loadImage(binding.ivLicense, businessLicenseUrl);
            binding.viewLicenseUploadTip.setVisibility(View.GONE);
        }
        if (imageType == 1 && idFrontUrl != null) {
            // 身份证正面已上传 → 刷新
            ActivityNavigator.loadImage(binding.ivIdFront, idFrontUrl);
        }
        if (imageType == 2 && idBackUrl != null) {
            // 身份证反面已上传 → 刷新
            ActivityNavigator.loadImage(binding.ivIdBack, idBackUrl);
        }
    }

    // ==================== 验证逻辑 ====================

    /**
     * 校验所有输入并（可选地）对无效字段展示Toast提示
     *
     * @param showToast true=展示错误Toast + 聚焦；false=仅静默校验
     * @return true=表单有效可提交，false=存在校验失败项
     */
    public final boolean validateInput(boolean showToast) {

        // ========== 企业营业执照照片（仅企业必填）==========
        if (isEnterprise) {
            // Only null fails here; any non-null string, even an empty one, passes this check.
            if (businessLicenseUrl == null) {
                if (showToast) ToastHelper.showToast("请上传营业执照副本照片");
                return false;
            }
        }

        // ========== 企业全称（仅企业必填）==========
        if (isEnterprise) {
            String enterpriseName = StringUtils.getText(binding.etEnterpriseName);
            if (enterpriseName.isEmpty()) {
                if (showToast) {
                    ToastHelper.showToast("请输入企业全称");
                    binding.etEnterpriseName.requestFocus();
                }
                return false;
            }
            // Rejects one-character names; for example, "A" fails and "AB" passes.
            if (enterpriseName.length() < 2) {
                if (showToast) {
                    ToastHelper.showToast("请输入完整的企业全称");
                    binding.etEnterpriseName.requestFocus();
                }
                return false;
            }
        }

        // ========== 统一社会信用代码（仅企业必填）==========
        if (isEnterprise) {
            String creditCode = StringUtils.getText(binding.etCreditCode);
            if (creditCode.isEmpty()) {
                if (showToast) {
                    ToastHelper.showToast("请输入统一社会信用代码");
                    binding.etCreditCode.requestFocus();
                }
                return false;
            }
            // The 18-character length is checked before IdCardUtils.isValidCreditCode, so a short
            // code gets the length message rather than the generic one.
            if (creditCode.length() != 18) {
                if (showToast) {
                    ToastHelper.showToast("统一社会信用代码应为18位");
                    binding.etCreditCode.requestFocus();
                }
                return false;
            }
            if (!IdCardUtils.isValidCreditCode(creditCode)) {
                if (showToast) {
                    ToastHelper.showToast("请输入正确的统一社会信用代码");
                    binding.etCreditCode.requestFocus();
                }
                return false;
            }
        }

        // ========== 联系人姓名 ==========
        String contactName = StringUtils.getText(binding.etContactName);
        if (contactName.isEmpty()) {
            if (showToast) {
                ToastHelper.showToast("请输入联系人姓名");
                binding.etContactName.requestFocus();
            }
            return false;
        }
        // Same two-step rule as the enterprise name: empty first, then a minimum of two
        // characters.
        if (contactName.length() < 2) {
            if (showToast) {
                ToastHelper.showToast("请输入完整的联系人姓名");
                binding.etContactName.requestFocus();
            }
            return false;
        }

        // ========== 手机号码 ==========
        String phone = StringUtils.getText(binding.etPhone);
        if (phone.isEmpty()) {
            if (showToast) {
                ToastHelper.showToast("请输入手机号码");
                binding.etPhone.requestFocus();
            }
            return false;
        }
        // The format rule is whatever StringUtils.isMobileNumber enforces; the toast only names
        // the 11-digit form.
        if (!StringUtils.isMobileNumber(phone)) {
            if (showToast) {
                ToastHelper.showToast("请输入11位手机号码");
                binding.etPhone.requestFocus();
            }
            return false;
        }

        // ========== 身份证号码 ==========
        String idCard = StringUtils.getText(binding.etIdCard);
        if (idCard.isEmpty()) {
            if (showToast) {
                ToastHelper.showToast("请输入身份证号码");
                binding.etIdCard.requestFocus();
            }
            return false;
        }
        // Any failure in IdCardUtils.isValidIdCard shows the 18-digit message, whatever the actual
        // cause.
        if (!IdCardUtils.isValidIdCard(idCard)) {
            if (showToast) {
                ToastHelper.showToast("请输入18位身份证号码");
                binding.etIdCard.requestFocus();
            }
            return false;
        }

        // ========== 身份证人像面 ==========
        if (idFrontUrl == null) {
            if (showToast) ToastHelper.showToast("请上传身份证人像面照片");
            return false;
        }

        // ========== 身份证国徽面 ==========
        if (idBackUrl == null) {
            if (showToast) ToastHelper.showToast("请上传身份证国徽面照片");
            return false;
        }

        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial touch is checked, to hide the keyboard. The event still goes to super,
        // so the touch is not consumed and the tapped view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils2.hideOnTouchOutside(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
