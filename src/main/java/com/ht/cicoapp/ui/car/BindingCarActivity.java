/*
 * Runs the bind-car screen: the user supplies the front and back pages of a driving licence and,
 * optionally, a car photo, then picks a plate colour and a fuel type and types or confirms the
 * plate. Each licence page goes first to an OCR endpoint, whose plate number can pre-fill the
 * plate view. Only after OCR succeeds is the page sent to a temporary upload endpoint, whose
 * returned string is kept as that image's URL; car photos skip OCR and are uploaded straight away.
 * Submitting checks the two licence URLs and the plate, asks the server whether plate and colour
 * can be bound, shows a confirm dialog, and then posts the bind request. The shared field
 * uploadType tells every asynchronous callback which image slot it is filling, so it must be set
 * before a picture result arrives.
 */
package com.ht.cicoapp.ui.car;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.BindCarColorAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.bean.ColorItem;
import com.ht.cicoapp.bean.DrivingLicenseBeanBack;
import com.ht.cicoapp.bean.DrivingLicenseBeanFace;
import com.ht.cicoapp.databinding.ActivityBindcarBinding;
import com.ht.cicoapp.net.request.BindCarRequestModel;
import com.ht.cicoapp.net.request.CheckCarRequestModel;
import com.ht.cicoapp.net.response.CheckCarResponseModel;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.ui.dialog.BindCarConfirmDialog;
import com.ht.cicoapp.ui.dialog.BindCarHelpDialog;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog3;
import com.ht.cicoapp.ui.dialog.CommonConfirmTitleDialog;
import com.ht.cicoapp.widget.CarLicenseKeyboard;
import com.ht.cicoapp.widget.CarLicenseView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.BitmapUtils;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

import okhttp3.Call;

/**
 * 绑定车辆
 */
public class BindingCarActivity extends MyBaseActivity {
    /**
     * View binding for the whole screen; set in onCreate before anything else touches the views.
     */
    public ActivityBindcarBinding binding;
    /**
     * Backs the colour grid; a list position here is the same position the adapter reports in its
     * click callback.
     */
    public List<ColorItem> colorItems = new ArrayList<>();
    public BindCarColorAdapter colorAdapter;
    /**
     * The chosen plate colour, defaulting to the first item; its type code becomes the suffix of
     * the plate sent to the bound check.
     */
    public ColorItem selectedColor;
    // 上传类型 0:行驶证正页 1:行驶证副页 2:车辆照片
    public int uploadType = 0;
    // 车辆图片（临时图片）
    public String licenseFrontUrl = "";
    public String licenseBackUrl = "";
    /**
     * Set only after a car photo is uploaded successfully; it stays null if the user never adds
     * one, because submit does not require it.
     */
    public String vehicleImageUrl;
    /**
     * Holds the visible text of the selected fuel tab, not a code, and is sent as-is in the bind
     * request and shown in the confirm dialog.
     */
    public String carType;


    /**
     * Parsed OCR result for the front licence page, kept whole so it can be sent with the bind
     * request.
     */
    public DrivingLicenseBeanFace frontLicense = null;
    /**
     * Plate read by OCR from the front page; submitBinding compares it with the typed plate to
     * decide hasEdit.
     */
    public String frontPlateNum;
    public DrivingLicenseBeanBack backLicense = null;
    public String backPlateNum;
    /**
     * Plate that was copied into the plate view. Only the first successful OCR sets it, so a later
     * page never overwrites what the user already sees or edited.
     */
    public String ocrPlateNum;


    /**
     * Last answer from the bound check; the same object is also handed to the confirm dialog.
     */
    public CheckCarResponseModel checkResult;
    // 键盘辅助类
    public CarLicenseKeyboard keyboardPanel = new CarLicenseKeyboard();
    /**
     * Created on first use and reused for every later help request.
     */
    public BindCarHelpDialog helpDialog;

    /**
     * The binding is inflated and set as the content view before super.onCreate runs, so it is
     * already non-null for any code the base class runs from its onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityBindcarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Fills the colour grid and selects its first item, which gives selectedColor a value
        // before any submit can read it.
        initColorList();
    }

    @Override
    public void initData() {
        // 初始化默认车辆标签汽油
        switchUploadType(0);
        // Fuel type 0 is selected before the listeners are bound, so carType is never null when
        // the confirm dialog or the bind request reads it.
        bindListeners();
    }

    /**
     * Wires every click target to its handler and connects the custom plate keyboard to the plate
     * view; the keyboard must be initialised here before the plate view can show it.
     */
    public final void bindListeners() {
        // 设置标题
        binding.viewBindcarTitle.titleTextView.setText(getString(R.string.title_bind_car));
        // 返回
        binding.viewBindcarTitle.backButton.setOnClickListener(this::onCloseClick);
        // 车牌识别区域相关事件
        binding.ivCloseBindcar.setOnClickListener(this::collapseLicenseView);
        // Each of the three image slots only records which slot was tapped and opens the help
        // dialog; the picture itself comes back later through onActivityResult.
        binding.ivDrivingLicenseFront.setOnClickListener(this::onFrontClick);
        binding.ivDrivingLicenseBack.setOnClickListener(this::onBackClick);
        binding.ivDrivingLicenseCar.setOnClickListener(this::onCarClick);


        // The four fuel tabs all go through switchUploadType, which despite its name only changes
        // the fuel selection and never touches uploadType.
        binding.tvGasolineFuel.setOnClickListener(this::onGasolineClick);
        binding.tvDieselFuel.setOnClickListener(this::onDieselClick);
        binding.tvNewEnergy.setOnClickListener(this::onNewEnergyClick);
        binding.tvOilElectricHybrid.setOnClickListener(this::onHybridClick);
        binding.tvBindCar.setOnClickListener(this::onSubmitClick);


        // Hidden until OCR first fills in a plate number.
        binding.viewAlterLicense.setVisibility(View.GONE);
        // 初始化键盘
        keyboardPanel.init(binding.keyboardView, this);

        // 设置车牌监听器
        binding.viewCarLicense.setKeyboard(keyboardPanel, new CarLicenseView.KeyboardListener() {

            // 键盘显示或隐藏时调整滚动区域
            @Override
            public void onKeyboardVisibilityChanged(boolean visible) {
                NaviUtils.logError("kkkkkkk====showKeyboard====" + visible);
                // While the keyboard is up, 120 dp of bottom padding and a scroll to the bottom
                // keep the plate field and the done bar above the keyboard; hiding it removes the
                // padding and scrolls back to the top.
                if (visible) {
                    binding.slBindCar.setPadding(0, 0, 0, SizeUtils.dp2px(120.0F));
                    binding.slBindCar.fullScroll(View.FOCUS_DOWN);
                    binding.viewKeyDone.setVisibility(View.VISIBLE);
                } else {
                    binding.slBindCar.setPadding(0, 0, 0, 0);
                    binding.slBindCar.fullScroll(View.FOCUS_UP);
                    binding.viewKeyDone.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlateInput(String plate) {
            }

            @Override
            public void onPlateDelete(String plate) {
            }
        });
        // Debounced so that a rapid double tap cannot run the hide twice.
        binding.btnDone.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                keyboardPanel.hideKeyboard();
                binding.viewKeyDone.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets slot 1 (back page) before the dialog opens so that the eventual image result is routed
     * to the back-page OCR branch.
     */
    private void onBackClick(View view) {
        uploadType = 1;
        showHelpDialog(1);
        keyboardPanel.hideKeyboard();
    }

    /**
     * Slot 2 makes recognizeLicense skip OCR and upload the photo directly.
     */
    private void onCarClick(View view) {
        uploadType = 2;
        showHelpDialog(2);
        keyboardPanel.hideKeyboard();
    }

    /**
     * Slot 0 routes the result to the front-page OCR branch.
     */
    private void onFrontClick(View view) {
        uploadType = 0;
        showHelpDialog(0);
        keyboardPanel.hideKeyboard();
    }


    private void onCloseClick(View view) {
        finish();
    }


    private void onGasolineClick(View view) {
        switchUploadType(0);
    }

    private void onDieselClick(View view) {
        switchUploadType(1);
    }

    private void onNewEnergyClick(View view) {
        switchUploadType(2);
    }

    private void onHybridClick(View view) {
        switchUploadType(3);
    }


    /**
     * Hides the notice and its close icon, then re-anchors the colour section's top to the bottom
     * of the title bar so the content moves up into the freed space. The ConstraintSet is cloned
     * from the current layout first, so every other constraint is kept.
     */
    private void collapseLicenseView(View view) {
        binding.tvNoticeBindcar.setVisibility(View.GONE);
        binding.ivCloseBindcar.setVisibility(View.GONE);
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.clBindCar);
        set.connect(R.id.bg_color_bindcar, ConstraintSet.TOP, R.id.view_bindcar_title, ConstraintSet.BOTTOM);
        set.applyTo(binding.clBindCar);
    }

    /**
     * Checks run in order and stop at the first failure: front URL, then back URL, then a
     * non-empty plate. A URL is only non-empty after that page's OCR and upload both succeeded, so
     * passing these checks implies frontPlateNum and backPlateNum were set. The car photo is not
     * checked.
     */
    private void onSubmitClick(View v) {
        if (StringUtils.isEmpty(licenseFrontUrl)) {
            ToastHelper.showToastIfTopActivity(this, "请先上传行驶证正页");
            return;
        }
        if (StringUtils.isEmpty(licenseBackUrl)) {
            ToastHelper.showToastIfTopActivity(this, "请先上传行驶证副页");
            return;
        }
        if (binding.viewCarLicense.getCarLicense().isEmpty()) {
            ToastHelper.showToastIfTopActivity(this, "请输入正确的车牌");
            return;
        }
        checkCarBound();
    }

    /**
     * Types 0 to 3 map to gasoline, diesel, new energy and hybrid. Each case copies that tab's
     * label into carType and shows only its tick icon; any other value changes nothing.
     */
    public final void switchUploadType(int type) {
        // 隐藏键盘
        keyboardPanel.hideKeyboard();
        switch (type) {
            case 0:
                carType = binding.tvGasolineFuel.getText().toString();
                binding.ivGasolineFuel.setVisibility(View.VISIBLE);
                binding.ivDieselFuel.setVisibility(View.GONE);
                binding.ivNewEnergy.setVisibility(View.GONE);
                binding.ivOilElectricHybrid.setVisibility(View.GONE);
                break;
            case 1:
                carType = binding.tvDieselFuel.getText().toString();
                binding.ivGasolineFuel.setVisibility(View.GONE);
                binding.ivDieselFuel.setVisibility(View.VISIBLE);
                binding.ivNewEnergy.setVisibility(View.GONE);
                binding.ivOilElectricHybrid.setVisibility(View.GONE);
                break;
            case 2:
                carType = binding.tvNewEnergy.getText().toString();
                binding.ivGasolineFuel.setVisibility(View.GONE);
                binding.ivDieselFuel.setVisibility(View.GONE);
                binding.ivNewEnergy.setVisibility(View.VISIBLE);
                binding.ivOilElectricHybrid.setVisibility(View.GONE);
                break;
            case 3:
                carType = binding.tvOilElectricHybrid.getText().toString();
                binding.ivGasolineFuel.setVisibility(View.GONE);
                binding.ivDieselFuel.setVisibility(View.GONE);
                binding.ivNewEnergy.setVisibility(View.GONE);
                binding.ivOilElectricHybrid.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The dialog instance is kept, so its help type must be reset on every call before it is shown
     * again.
     */
    public final void showHelpDialog(int helpType) {
        if (helpDialog == null) {
            this.helpDialog = new BindCarHelpDialog();
            helpDialog.setHostActivity(this);
        }
        helpDialog.setHelpType(helpType);
        helpDialog.show(getSupportFragmentManager(), "BindCarHelpDialog");
    }


    /**
     * selectedColor and carType must be non-null here, which initColorList and initData guarantee.
     * The dialog's confirm callback passes two flags on to checkBindLimit, which decides whether
     * to warn or to submit.
     */
    public final void showBindConfirmDialog(CheckCarResponseModel result) {
        BindCarConfirmDialog dialog = BindCarConfirmDialog.newInstance(
                binding.viewCarLicense.getCarLicense(),
                selectedColor.getColorName(),
                carType,
                result);
        dialog.setConfirmListener((hasEdit, isMax) -> checkBindLimit(hasEdit,isMax));
        dialog.show(getSupportFragmentManager(), "BindCarConfirmDialog");
    }

    //我知道了警告提示
    public final void showWarningDialog(String message) {
        // Shows a message with a single acknowledge button and no follow-up action.
        CommonConfirmDialog3 dialog = CommonConfirmDialog3.createDialog(
                message,
                true,
                getString(R.string.know),
                getColor(R.color.text_selected_blue),
                false, R.mipmap.bg_bindcar_warning);

        dialog.show(getSupportFragmentManager(), "WarningDialog");
    }

    public final void showFieldConfirmDialog(String message) {
        // Both listener methods are empty, so confirming or cancelling runs nothing in this
        // activity.
        CommonConfirmTitleDialog dialog = CommonConfirmTitleDialog.createDialogSimple("识别字段",
                message, "确定", "取消", new CommonConfirmTitleDialog.TitleConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void cancel() {
                    }
                });
        dialog.show(getSupportFragmentManager(), "CommonConfirmDialog");
    }

    /**
     * List position and server type code differ. For example, position 1 (gradient green) has type
     * 4 and position 2 (green) has type 11, so always read getType rather than the index. With 8
     * items in a 3-column grid the rows hold 3, 3 and 2.
     */
    public final void initColorList() {
        colorItems.add(new ColorItem("蓝色", R.mipmap.bg_blue, 0));
        colorItems.add(new ColorItem("渐变绿", R.mipmap.bg_gradient_green, 4));
        colorItems.add(new ColorItem("绿色", R.mipmap.bg_green, 11));
        colorItems.add(new ColorItem("黄色", R.mipmap.bg_yellow, 1));
        colorItems.add(new ColorItem("黑色", R.mipmap.bg_black, 2));
        colorItems.add(new ColorItem("白色", R.mipmap.bg_white, 3));
        colorItems.add(new ColorItem("黄绿色", R.mipmap.bg_yellow_green, 5));
        colorItems.add(new ColorItem("蓝白渐变色", R.mipmap.bg_gradient_white_blue, 6));

        colorAdapter = new BindCarColorAdapter(R.layout.item_bindcar_color, colorItems);
        colorAdapter.setSelectedPosition(0);
        selectedColor = colorItems.get(0);
        // 设置适配器
        binding.rcvChooseColor.setAdapter(colorAdapter);
        binding.rcvChooseColor.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));

        // Only child-view clicks are listened to, and onColorItemClick further filters them to the
        // colour label view.
        colorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onColorItemClick(adapter, view, position);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 4001 and 4002 are the two picture sources; other codes, cancelled results
        // and null data are ignored. Only the first selected item is used.
        if (resultCode == RESULT_OK && data != null) {
            try {
                if (requestCode == 4001 || requestCode == 4002) {
                    ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    if (!result.isEmpty()) {
                        // The path is parsed as a Uri and loaded as a scaled bitmap, which is what
                        // gets both recognised and displayed.
                        Bitmap bitmap = BitmapUtils.loadScaledBitmap(this, Uri.parse(result.get(0).getPath()));

                        recognizeLicense(bitmap);
                        // 拍照得到的原图文件识别后删除
                        if (requestCode == 4001) {
                            // Only for code 4001 is the file at the item's real path deleted after
                            // recognition starts. recognizeLicense keeps working from the bitmap
                            // already in memory, so the file is no longer needed.
                            File takeImageFile = new File(result.get(0).getRealPath());
                            if (takeImageFile.exists()) {
                                FileUtils.delete(takeImageFile);
                            }
                        }

                    }
                }

            } catch (Exception e) {
                // Any failure while reading the result is only logged, so the slot keeps its
                // previous image and URL.
                NaviUtils.logError("unCatchException");
            }
        }
    }


    /**
     * Car photos (slot 2) go straight to upload with no progress dialog and no OCR. Licence pages
     * are compressed, Base64-encoded, passed through StringUtils.encodeBase64 and sent with their
     * slot number as the OCR type. Every failure path dismisses the progress dialog, shows the
     * OCR-failed toast and clears the slot. On success the progress dialog stays up until the
     * upload callback dismisses it.
     */
    public final void recognizeLicense(Bitmap originBitmap) {
        // 上传图片进行OCR识别，车辆照片直接上传
        final Map<String, String> params = new HashMap<>();
        // Slot 2 skips the OCR request entirely.
        if (uploadType == 2) {
            uploadTemporaryImage(originBitmap);
        } else {
            params.put("type", String.valueOf(uploadType));
            // Only the OCR request gets this compressed copy; the upload below is given the
            // original bitmap and compresses it separately.
            Bitmap bitmap = NaviUtils.compressBitmapBelow3Mb(originBitmap);
            String base64Img = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(bitmap));
            params.put("base64", StringUtils.encodeBase64(base64Img));
            showProgress("识别照片中");


            HttpClientUtils.putMultipartWithToken("https://api.example/mobile//openApi/wxCar/ocr", params, new TokenStringCallback() {
                @Override
                public void onSuccess(String response) {
                    // The branch follows uploadType as it is when the response arrives, not as it
                    // was when the request was sent.
                    if (uploadType == 0) {
                        try {
                            HCBaseResponse<DrivingLicenseBeanFace> result = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<DrivingLicenseBeanFace>>() {
                            }.getType());
                            if (result.isSuccess()) {
                                // Both the envelope and the inner result must report success; a
                                // successful envelope with a failed recognition is treated exactly
                                // like a network error.
                                if (result.getResult().isSuccess()) {
                                    frontLicense = result.getResult();
                                    frontPlateNum = frontLicense.getPlate_num();
                                    // For example, if the front page is recognised as A and then
                                    // the back page as B, the view shows A, ocrPlateNum stays A,
                                    // and backPlateNum becomes B.
                                    if (ocrPlateNum == null) {
                                        binding.viewAlterLicense.setVisibility(View.VISIBLE);
                                        binding.viewCarLicense.setCarLicense(frontPlateNum);
                                        ocrPlateNum = frontPlateNum;
                                    }
                                    // The upload begins only after the plate has been taken, so a
                                    // stored licence URL implies that this page's OCR result was
                                    // stored too.
                                    uploadTemporaryImage(originBitmap);
                                } else {
                                    dismissProgress();
                                    ToastHelper.showToastIfTopActivity(BindingCarActivity.this, getString(R.string.ocr_fail_toast));
                                    clearCurrentImage();
                                }
                            } else {
                                dismissProgress();
                                ToastHelper.showToastIfTopActivity(BindingCarActivity.this, getString(R.string.ocr_fail_toast));
                                clearCurrentImage();
                            }
                        } catch (Exception e) {
                            dismissProgress();
                            ToastHelper.showToastIfTopActivity(BindingCarActivity.this, getString(R.string.ocr_fail_toast));
                            clearCurrentImage();
                        }
                    } else if (uploadType == 1) {
                        try {
                            // Same flow as the front page, but parsed as the back-page type and
                            // stored in the back-page fields.
                            HCBaseResponse<DrivingLicenseBeanBack> result = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<DrivingLicenseBeanBack>>() {
                            }.getType());

                            if (result.isSuccess()) {
                                if (result.getResult().isSuccess()) {
                                    backLicense = result.getResult();
                                    backPlateNum = backLicense.getPlate_num();
                                    if (ocrPlateNum == null) {
                                        binding.viewAlterLicense.setVisibility(View.VISIBLE);
                                        binding.viewCarLicense.setCarLicense(backPlateNum);
                                        ocrPlateNum = backPlateNum;
                                    }
                                    uploadTemporaryImage(originBitmap);
                                } else {
                                    dismissProgress();
                                    ToastHelper.showToastIfTopActivity(BindingCarActivity.this, getString(R.string.ocr_fail_toast));
                                    clearCurrentImage();
                                }
                            } else {
                                dismissProgress();
                                ToastHelper.showToastIfTopActivity(BindingCarActivity.this, getString(R.string.ocr_fail_toast));
                                clearCurrentImage();
                            }
                        } catch (Exception e) {
                            dismissProgress();
                            ToastHelper.showToastIfTopActivity(BindingCarActivity.this, getString(R.string.ocr_fail_toast));
                            clearCurrentImage();
                        }
                    }
                }

                @Override
                public void onError(Call httpCall, Exception e) {
                    dismissProgress();
                    ToastHelper.showToastIfTopActivity(BindingCarActivity.this, getString(R.string.ocr_fail_toast));
                    clearCurrentImage();
                }
            });
        }

    }


    // 上传临时图片
    public final void uploadTemporaryImage(Bitmap bitmap) {
        String base64Img = "";
        // If compression or encoding throws, the error is only logged and the request is still
        // sent with the text as it stands.
        try {
            base64Img = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(NaviUtils.compressBitmapBelowKb(bitmap, 5 * 1024)));
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }

        final Map<String, String> params = new HashMap<>();
        params.put("base64", StringUtils.encodeBase64(base64Img));
        HttpClientUtils.putMultipart("https://api.example/mobile/wxCar/drivingImage/temporary/upload", params, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                // Dismissed first because this callback ends the progress dialog that
                // recognizeLicense opened for licence pages.
                dismissProgress();
                try {
                    HCBaseResponse<String> result = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<String>>() {
                    }.getType());
                    if (result.isSuccess()) {
                        // The slot again comes from uploadType at response time. A URL set here is
                        // what onSubmitClick later checks and what submitBinding sends.
                        switch (uploadType) {
                            case 0:
                                licenseFrontUrl = result.getResult();
                                binding.ivDrivingLicenseFront.setImageBitmap(bitmap);
                                break;
                            case 1:
                                licenseBackUrl = result.getResult();
                                binding.ivDrivingLicenseBack.setImageBitmap(bitmap);
                                break;
                            case 2:
                                vehicleImageUrl = result.getResult();
                                binding.ivDrivingLicenseCar.setImageBitmap(bitmap);
                                break;
                        }
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(BindingCarActivity.this, getString(R.string.net_error_toast));
                    clearCurrentImage();
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(BindingCarActivity.this, getString(R.string.net_error_toast));
                clearCurrentImage();
            }
        });
    }

    // 清除当前类型的图片和缓存
    public final void clearCurrentImage() {

        switch (uploadType) {
            case 0:
                licenseFrontUrl = "";
                binding.ivDrivingLicenseFront.setImageResource(R.mipmap.bg_bindcar_license_front);
                break;
            case 1:
                licenseBackUrl = "";
                binding.ivDrivingLicenseBack.setImageResource(R.mipmap.bg_bindcar_license_back);
                break;
            default:
                binding.ivDrivingLicenseCar.setImageResource(R.mipmap.bg_bindcar_license_car);
                break;
        }
    }

    // 检查车辆是否可以绑定
    public final void checkCarBound() {
        String carNo = binding.viewCarLicense.getCarLicense() + "_" + selectedColor.getType();
        CheckCarRequestModel model = new CheckCarRequestModel(carNo);
        NaviUtils.logError(MyApplication.gson.toJson(model));
        HttpClientUtils.putJson("https://api.example/mobile/wxCar/carWhetherBoundOrNot", MyApplication.gson.toJson(model), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    HCBaseResponse<CheckCarResponseModel> result = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<CheckCarResponseModel>>() {
                    }.getType());
                    if (result.isSuccess()) {
                        checkResult = result.getResult();
                        if (checkResult.isColorIsRight()) {
                            showBindConfirmDialog(checkResult);
                        } else {
                            String message = checkResult.getColorText();
                            if (StringUtils.isEmpty(message)) {
                                message = "抱歉，该车为新能源车，车牌和车牌颜色不匹配";
                            }
                            ToastHelper.showToastIfTopActivity(BindingCarActivity.this, message);
                        }
                    } else {
                        ToastHelper.showToastIfTopActivity(BindingCarActivity.this, getString(R.string.net_error_toast));
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(BindingCarActivity.this, getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                ToastHelper.showToastIfTopActivity(BindingCarActivity.this, getString(R.string.net_error_toast));
            }
        });
    }

    /**
     * The bind request sends every collected field plus hasEdit. hasEdit is true only when the
     * typed plate differs from both OCR plates: with front A, back A and typed B it is true; with
     * typed A it is false.
     */
    public final void submitBinding() {
        showProgress("车辆绑定中");
        String plateNum = binding.viewCarLicense.getCarLicense();
        // The && short-circuits, so backPlateNum is only compared when frontPlateNum differs from
        // the plate; frontPlateNum itself must be non-null here.
        boolean hasEdit = !frontPlateNum.equals(plateNum) && !backPlateNum.equals(plateNum);
        BindCarRequestModel request = new BindCarRequestModel(hasEdit, plateNum,
                frontLicense, backLicense, selectedColor, carType, vehicleImageUrl, licenseFrontUrl, licenseBackUrl);
        NaviUtils.logError("=====" + MyApplication.gson.toJson(request));
        HttpClientUtils.putJson("https://api.example/mobile/wxCar/app/bindDrivingImageAddress", MyApplication.gson.toJson(request), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                dismissProgressOnUiThread();
                try {
                    HCBaseResponse<String> result = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<String>>() {
                    }.getType());
                    if (result.isSuccess()) {
                        // Uses the hasEdit computed in this method, not the flag from the confirm
                        // dialog. Without an edit the bind completes at once and the stored car
                        // count goes up by one; with an edit the car is marked as under audit and
                        // the audit result screen opens.
                        if (!request.isHasEdit()) {
                            // 绑定成功，显示提示
                            ToastHelper.showToastIfTopActivity(BindingCarActivity.this, "绑定车辆成功");
                            // 已绑定车辆数加一
                            AppPreferences.getInstance().setUserCarCount(AppPreferences.getInstance().getUserCarCount() + 1);
                            AppPreferences.getInstance().setUserCarIsAudit(false);

                        } else {
                            // 有修改记录，跳转至审核结果页面
                            AppPreferences.getInstance().setUserCarIsAudit(true);
                            AppNavigator.startActivityIfPermitted(BindingCarActivity.this, AuditResultActivity.class);
                        }
                        // Both success branches close this screen; on a failed envelope it stays
                        // open and shows the server's message.
                        finish();
                    } else {
                        ToastHelper.showToastIfTopActivity(BindingCarActivity.this, result.getMessage());
                    }

                } catch (Exception e) {
                    // A parse failure here is only logged: no toast is shown and the screen stays
                    // open.
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                dismissProgress();
                NaviUtils.logError("unCatchException");
                ToastHelper.showToastIfTopActivity(BindingCarActivity.this, getString(R.string.net_error_toast));
            }
        });
    }


    /**
     * The max warning takes priority over the edit warning. Only when both flags are false does
     * the flow reach submitBinding, so either warning ends the attempt.
     */
    private void checkBindLimit(boolean hasEdit, boolean isMax) {
        if (isMax) {
            showWarningDialog(getString(R.string.bind_car_max_car_warning));
        } else if (hasEdit) {
            showWarningDialog(getString(R.string.bind_car_max_user_warning));
        } else {
            submitBinding();
        }
    }


    @Override
    public void onBackPressed() {
        // Back first closes the plate keyboard and its done bar; only a second press, with the
        // keyboard already hidden, leaves the screen.
        if (keyboardPanel.isShowing()) {
            keyboardPanel.hideKeyboard();
            binding.viewKeyDone.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private void onColorItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks on other child views are ignored; the adapter's marker and selectedColor are
        // updated together so that the grid and the submitted colour stay in step.
        if (view.getId() == R.id.tv_item_color) {
            colorAdapter.setSelectedPosition(position);
            selectedColor = colorItems.get(position);
        }
    }

}
