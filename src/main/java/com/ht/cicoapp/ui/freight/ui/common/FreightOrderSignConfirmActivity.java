/*
 * Lets a driver or shipper attach one or two photos to a freight order and submit them to confirm
 * loading, delivery or sign-off, with the order's status picking both the screen texts and the
 * endpoint. The order and role are read from intent extras in initData, and the order must be
 * present because every status check dereferences it. A photo goes from the camera dialog to
 * onActivityResult, then to uploadPicture, which stores the returned URL in the next free slot,
 * and then to showPhotos, which displays it and advances photoCount. photoCount, firstPhotoUrl and
 * secondPhotoUrl are shared state kept compact: slots fill from the first, and deletePhoto shifts
 * the second photo up. submitConfirm builds its picture list from those slots.
 */
package com.ht.cicoapp.ui.freight.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityShipperOrderSignConfirmBinding;
import com.ht.cicoapp.net.request.DriverOrderDeliveryRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.FreightOrderItemResponseModel;
import com.ht.cicoapp.ui.dialog.CameraDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import helper.ActivityNavigator;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import okhttp3.Call;

/**
 * 司机或货主签收或确认装货/卸货
 */
public class FreightOrderSignConfirmActivity extends MyBaseActivity {
    /**
     * Inflated in onCreate and set to null in onDestroy, so it is only usable between those two
     * calls.
     */
    public ActivityShipperOrderSignConfirmBinding binding;

    // 记录订单信息
    public FreightOrderItemResponseModel order;
    /**
     * Corner radius is 6dp converted to pixels for the current screen density.
     */
    public RequestOptions imageOptions = new RequestOptions().transform(new RoundedCorners(SizeUtils.dp2px(6.0F)));
    /**
     * Read from the intent extra in initData and defaults to 0 when the extra is absent.
     */
    public int role = 0;
    /**
     * Ranges from 0 to 2 and counts the photos on screen; a value of 1 means only firstPhotoUrl is
     * set.
     */
    public int photoCount = 0; //记录上传图片的总数
    public String firstPhotoUrl;//第一张图片
    public String secondPhotoUrl = null;//第二张图片


    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityShipperOrderSignConfirmBinding.inflate(getLayoutInflater());
        // The content view is set before super.onCreate, and initData runs after it, so the
        // binding already exists when initData uses it.
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // 读取传入的角色
        role = getIntent().getIntExtra("shipper_order_role_sign", 0);
        // 读取从 调用页 传入的订单 数据模型
        order = (FreightOrderItemResponseModel) getIntent().getSerializableExtra("shipper_order_sign_data");
        // Styles the shared title bar with a white back arrow and title text on a transparent
        // background.
        binding.titleBar.backButton.setImageResource(R.mipmap.icon_arrow_back_white);
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        binding.titleBar.titleText.setTextColor(getColor(R.color.white));
        binding.titleBar.barRoot.setBackgroundColor(getColor(R.color.transparent));
        // 更新 UI 根据当前状态
        updateStatusUi();
        // 显示订单信息
        bindOrderInfo();
        //单独删除图片
        binding.btnImageDelete1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                deletePhoto(1);
            }
        });
        binding.btnImageDelete2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                deletePhoto(2);
            }
        });
        //添加图片
        binding.uploadArea.setOnClickListener(this::onAddPhotoClick);
        //确认操作
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);

    }

    // 返回
    private void onBackClick(View view) {
        finish();
    }

    // 添加图片点击
    private void onAddPhotoClick(View view) {
        // The limit of two matches the two image slots that showPhotos can fill.
        if(photoCount<2){
            showCameraDialog();
        }else {
            ToastHelper.showToast("\u6700\u591a\u4e0a\u4f20\u4e24\u5f20\u56fe\u7247");
        }
    }

    // 确认点击
    private void onConfirmClick(View view) {
        // A count above zero means firstPhotoUrl is set, because slots always fill from the first.
        if (photoCount>0) {
            //开始执行确认操作
            submitConfirm();
        }else{
            ToastHelper.showToast("\u8bf7\u4e0a\u4f20\u56fe\u7247");
        }

    }

    public final void submitConfirm(){
        String requestUrl;
        // The endpoint is chosen by status: 2 goes to driver delivery, 3 to owner confirm, and any
        // other value, including 1, goes to loading.
        int orderStatus = order.getStatus();
       if(orderStatus==2){
            //签收
            requestUrl = "https://freight.example:8083/api/app-user/cargo/driver/order/delivery";
        }else if(orderStatus==3){
            //确认
            requestUrl = "https://freight.example:8083/api/app-user/cargo/owner/order/confirm";
        }else{
            //装货
            requestUrl = "https://freight.example:8083/api/app-user/cargo/driver/order/loading";
        }
        // The list always starts with the first photo and holds one or two URLs.
        List<String> picList = new ArrayList<>();
        picList.add(firstPhotoUrl);
        if(secondPhotoUrl!=null){
            picList.add(secondPhotoUrl);
        }
        DriverOrderDeliveryRequestModel requestModel = new DriverOrderDeliveryRequestModel(order.getId(),picList);
        // 开始 网络请求
        showProgress(getString(R.string.loading_data));
        NaviUtils.logError("===car==confirm==request"+requestUrl);
        NaviUtils.logError("===car=confirm=request" + MyApplication.gson.toJson(requestModel));
        // Sends a PUT with a JSON body that holds the order id and the picture URLs.
        HttpClientUtils.putJson(requestUrl, MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("===car=confirm==jsonString" + jsonString);
                // The progress dialog is dismissed before parsing, so it closes whatever the
                // response turns out to be.
                dismissProgressOnUiThread();
                try {
                    // Parsed with the raw BaseResponse class, because only the code and message
                    // are read.
                    BaseResponse<String> response = MyApplication.gson.fromJson(jsonString, BaseResponse.class);
                    // Code 200 closes the screen after a toast; any other code shows the server
                    // message, or the generic network error when there is no message.
                    if (response.getCode() == 200) {
                        ToastHelper.showToast("\u64cd\u4f5c\u6210\u529f");
                        FreightOrderSignConfirmActivity.this.finish();
                    } else {
                        ToastHelper.showToast(util.StringUtils.orDefault(response.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception ignored) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }

    // 删除第 position 张图片
    public final void deletePhoto(int position) {
        // Removing the second photo always leaves exactly one photo.
        if (position == 2) {
            binding.image2View.setVisibility(View.INVISIBLE);
            secondPhotoUrl = null;
            photoCount = 1;
            updatePhotoCountText();
        } else if (position == 1 && photoCount == 1) {
            binding.image1View.setVisibility(View.INVISIBLE);
            binding.hintView.setVisibility(View.GONE);
            firstPhotoUrl = null;
            photoCount = 0;
            updatePhotoCountText();
        } else if (position == 1 && photoCount == 2) {
            //既有第一张，也有第二张图片的情况下，点击删除第一张
            //让第二张图片直接显示在第一张的位置，并且删除第二个自己
            ActivityNavigator.loadRoundedImage(this, binding.ivImage1, SizeUtils.dp2px(6.0F), R.mipmap.icon_load_fail_rect, secondPhotoUrl);
            firstPhotoUrl = secondPhotoUrl;
            secondPhotoUrl = null;
            photoCount = 1;
            binding.image2View.setVisibility(View.INVISIBLE);
            updatePhotoCountText();
        }
    }

    //打开图片拍照
    public final void showCameraDialog() {
        CameraDialog cameraDialog = new CameraDialog();
        cameraDialog.setHostActivity(FreightOrderSignConfirmActivity.this);
        // Configures the dialog for picking and camera use; the dismiss callback runs
        // onCameraCallback.
        cameraDialog.setPickerOnly(true);
        cameraDialog.setUseCamera(true);
        cameraDialog.setDismissCallback(() -> onCameraCallback());
        cameraDialog.show(getSupportFragmentManager(), "CameraDialog");
    }

    public static void onCameraCallback() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // Both request codes are handled, but only 4001 sets isClear, which makes
            // uploadPicture delete the local file afterwards.
            if (requestCode == 4001 || requestCode == 4002) {
                try {
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // Only the first selected item is processed, because the loop breaks after its
                    // upload starts.
                    for (LocalMedia media : selectList) {
                        File image = new File(media.getRealPath());
                        NaviUtils.logError("====car==image" + image.length());
                        // 超过 10MB 的图片不上传
                        if (image.length() > 10 * 1024 * 1024) {
                            ToastHelper.showToast(getString(R.string.toast_max_value_warning));
                            return;
                        }
                        //执行上传图片操作
                        uploadPicture(image.getName(), image, requestCode == 4001);
                        break;
                    }

                } catch (Exception ignored) {
                    // Any failure while reading the result is only logged.
                    NaviUtils.logError("unCatchException");
                }
            }
        }
    }

    //上传并显示图片
    public final void uploadPicture(String picName, File image,boolean isClear) {
        // The progress dialog stays up until one of the callbacks dismisses it.
        showProgress("\u4e0a\u4f20\u7167\u7247\u4e2d");
        //获取上传地址
        String uploadUrl = "https://freight.example:8083/api/app-user/cargo/file/upload";
        NaviUtils.logError("==car=url:" + uploadUrl);

        NaviUtils.logError("==car=picfileName:" + picName);
        // Uploads the file under picName; the response carries a list of stored URLs.
        HttpClientUtils.uploadFile(uploadUrl, image, picName, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));
                // On a network error the local file is still removed when isClear is set.
                if (isClear && image.exists()) {
                    FileUtils.delete(image);
                }
            }

            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("==car=picjsonString:" + jsonString);
                dismissProgress();
                try {
                    BaseResponse<List<String>> response = MyApplication.gson.fromJson(jsonString, new TypeToken<BaseResponse<List<String>>>() {
                    }.getType());
                    // Success needs code 200 and a non-empty data list, and only the first URL is
                    // used.
                    if (response.getCode() == 200 && !response.getData().isEmpty()) {
                        NaviUtils.logError("==car=picjsonString:" + MyApplication.gson.toJson(response.getData()));
                        String picUrl = response.getData().get(0);//上传返回图片的地址
                        //判断0 or 1 填充图片区域
                        if(photoCount==0){
                            firstPhotoUrl = picUrl;
                        }else if(photoCount==1){
                            secondPhotoUrl = picUrl;
                        }
                        //重新显示图片和size
                        showPhotos();
                    } else {
                        dismissProgress();
                        ToastHelper.showToast(util.StringUtils.orDefault(response.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception ignored) {
                    dismissProgress();
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
                // Runs after every parse outcome, so a file flagged for clearing is removed
                // whether the upload was accepted or not.
                if (isClear && image.exists()) {
                    FileUtils.delete(image);
                }
            }
        });
    }


    /**
     * Copies the order's code, cities, times and addresses into the header views.
     */
    public final void bindOrderInfo() {
        binding.orderIdText.setText(order.getOrderCode());
        binding.locationStartCity.setText(order.getLoadingCity());
        binding.locationStartTime.setText(order.getLoadingTime());
        binding.locationStartText.setText(order.getLoadingAddress());
        binding.locationEndCity.setText(order.getUnloadingCity());
        binding.locationEndTime.setText(order.getUnloadingTime());
        binding.locationEndText.setText(order.getUnloadingAddress());
    }

    /**
     * Statuses 1, 2 and 3 each set the title, button, status icon, hint and tips; any other status
     * leaves the layout defaults but still refreshes the photo count.
     */
    public final void updateStatusUi() {
        int orderStatus = order.getStatus();
        if (orderStatus == 1) {
            //装货
            binding.titleBar.titleText.setText(getString(R.string.confirm_loading));
            binding.btnConfirm.setText(getString(R.string.upload_and_confirm_loading));
            binding.ivOrderStatus.setImageResource(R.mipmap.icon_order_status_1);
            binding.uploadHintText.setText(getString(R.string.upload_loading_photo));
            binding.tipsText.setText(getString(R.string.warm_tips2));
        }else if (orderStatus == 2) {
            //签收
            binding.titleBar.titleText.setText(getString(R.string.confirm_delivery));
            binding.btnConfirm.setText(getString(R.string.upload_and_confirm_delivery));
            binding.ivOrderStatus.setImageResource(R.mipmap.icon_order_status_2);
            binding.uploadHintText.setText(getString(R.string.upload_loading_photo));
            binding.tipsText.setText(getString(R.string.warm_tips2));
        }  else if (orderStatus == 3) {
            //确认
            binding.titleBar.titleText.setText(getString(R.string.confirm_sign));
            binding.btnConfirm.setText(getString(R.string.upload_and_confirm_sign));
            binding.ivOrderStatus.setImageResource(R.mipmap.icon_order_status_3);
            binding.uploadHintText.setText(getString(R.string.upload_payment_voucher));
            binding.tipsText.setText(getString(R.string.warm_tips));
        }
        updatePhotoCountText();
    }

    //显示上传的图片
    public final void showPhotos() {
     // Each call reveals at most one newly filled slot and raises the count by exactly one.
     if(photoCount==0&&firstPhotoUrl!=null){
         //显示第一张
         ActivityNavigator.loadRoundedImage(this, binding.ivImage1, SizeUtils.dp2px(6.0F), R.mipmap.icon_load_fail_rect,firstPhotoUrl);
         binding.image1View.setVisibility(View.VISIBLE);
         photoCount=1;
         updatePhotoCountText();
         // The hint appears with the first photo and is hidden again by deletePhoto when the count
         // drops to 0.
         binding.hintView.setVisibility(View.VISIBLE);
     }else if(photoCount==1&&secondPhotoUrl!=null){
         //显示第二张
         ActivityNavigator.loadRoundedImage(this, binding.ivImage2, SizeUtils.dp2px(6.0F), R.mipmap.icon_load_fail_rect,secondPhotoUrl);
         binding.image2View.setVisibility(View.VISIBLE);
         photoCount=2;
         updatePhotoCountText();
     }


    }

    //更新照片数量标题
    public final void updatePhotoCountText() {
        // Status 1 builds the label inline with the count, and every other status formats a string
        // resource with the count as its argument.
        int orderStatus = order.getStatus();
        if (orderStatus == 1) {
            binding.imageCount.setText("\u786e\u8ba4\u88c5\u8d27\u7167\u7247\uff08" + photoCount + "\uff09");
        } else {
            binding.imageCount.setText(getString(R.string.uploaded_photos_count,photoCount));
        }

    }


}
