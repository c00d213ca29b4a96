/*
 * Shows the detail of one action item that arrives as the serializable extra ActionDetail.
 * initData sets up the two optional buttons and starts a background thread that downloads the
 * detail image, then the bitmap is posted back to the UI thread and sized to the screen width.
 * Either button goes through handleActionClick, which needs a login and a bound car before it
 * opens that button's link.
 */
package com.ht.cicoapp.ui.actions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityActionDetailBinding;
import com.ht.cicoapp.net.response.ActionItemResponseModel;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog2;

import app.login.CarBenefitHelper;
import app.util.AppNavigator;
import app.util.BitmapUtils;

public class ActionDetailActivity extends MyBaseActivity {

    public ActivityActionDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created and set as content before super.onCreate, so it is already
        // assigned when anything in the base class runs; initData dereferences it.
        binding = ActivityActionDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        ActionItemResponseModel itemData = (ActionItemResponseModel) intent.getSerializableExtra("ActionDetail");

        binding.btnActionBack.setOnClickListener(this::onBackClick);
        // With no extra, only the back button is wired, and the enter and card buttons keep their
        // layout defaults.
        if (itemData != null) {
            binding.btnEnterAction.setVisibility(itemData.isShowButton() ? View.VISIBLE : View.GONE);
            binding.btnEnterAction.setText(itemData.getButtonText());
            // Each lambda captures itemData, so clicks use the item read here; false marks the
            // left button.
            binding.btnEnterAction.setOnClickListener(view -> onButtonClick(itemData, view));

            binding.btnActionCard.setVisibility(!itemData.isRightShowButton() ? View.GONE : View.VISIBLE);
            binding.btnActionCard.setText(itemData.getRightButtonText());
            binding.btnActionCard.setOnClickListener(view -> onRightButtonClick(itemData, view));

            // 获取图片宽高
            new Thread(() -> loadDetailImage(itemData)).start();
        }

    }

    @Override
    public void initView() {

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onButtonClick(ActionItemResponseModel data, View view) {
        handleActionClick(data, false);
    }

    private void onRightButtonClick(ActionItemResponseModel data, View view) {
        handleActionClick(data, true);
    }

    /**
     * Reached only through runOnUiThread from loadDetailImage, because it changes the layout
     * params of a view.
     */
    private void applyDetailBitmap(Bitmap bitmap) {
        ViewGroup.LayoutParams params = binding.ivActionPage.getLayoutParams();
        // The scale factor maps the bitmap width onto ScreenUtils.getScreenWidth(), and the height
        // gets the same factor so the aspect ratio holds. For example, 1080 / 540 = 2.0, so a
        // 540x1200 bitmap gets a height of 2400.
        float rate = (float)ScreenUtils.getScreenWidth() / (float)bitmap.getWidth();
        params.height = Math.round(bitmap.getHeight() * rate);
        binding.ivActionPage.setLayoutParams(params);
        binding.ivActionPage.setImageBitmap(bitmap);
    }

    /**
     * The steps run in order, and each can stop the flow. A false login check returns at once.
     * With no bound car, a dialog offers to open the car audit flow, and cancel does nothing. Only
     * when both checks pass is the link opened.
     */
    public final void handleActionClick(ActionItemResponseModel data, boolean rightButton) {
        if (!CarBenefitHelper.checkLoginForResult(this, 103))
            return;

        if (!AppNavigator.hasBoundCar()) {
            CommonConfirmDialog2 confirmDialog = CommonConfirmDialog2.createDialog("请先绑定车辆", "去绑定", "取消", new CommonConfirmDialog2.Confirm2Listener() {
                @Override
                public void onConfirm() {
                    AppNavigator.openCarAuditFlow(ActionDetailActivity.this);
                }

                @Override
                public void cancel() {
                }
            });
            confirmDialog.show(getSupportFragmentManager(), "BindCarDialog");
            return;
        }

        // rightButton picks the right button's link type, app id, URL and jump-web URL; the
        // remaining arguments are the same for both buttons.
        if (rightButton) {
            AppNavigator.handleActionLink(this, data.getRightButtonLinkType(), data.getRightButtonAppId(), data.getRightButtonLinkUrl(), null, data.isButtonJumpWeb(), data.getRightJumpWebUrl(), null, "");
        } else {
            AppNavigator.handleActionLink(this, data.getButtonLinkType(), data.getButtonAppId(), data.getButtonLinkUrl(), null, data.isButtonJumpWeb(), data.getButtonJumpWebUrl(), null, "");
        }
    }

    /**
     * Runs on the background thread started in initData, because the download blocks. A null
     * result leaves the image view as it was.
     */
    private void loadDetailImage(ActionItemResponseModel data) {
        Bitmap bitmap = BitmapUtils.downloadBitmap(data.getDetailImageUrl());
        if (bitmap != null) {
            runOnUiThread(() -> {
                applyDetailBitmap(bitmap);
            });
        }
    }

}
