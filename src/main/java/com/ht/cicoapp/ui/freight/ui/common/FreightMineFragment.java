/*
 * Shows a freight personal-center screen for role 0 or, for any other role value, a driver layout.
 * After the view is created, initViews wires the clicks, registers the result launcher and hides
 * the phone and plate rows for role 0, then loadRoleInfo fetches the profile for that role and
 * fills in name, phone, avatar and isEnterprise. Changing the avatar runs avatar tap,
 * CameraDialog, onActivityResult, uploadPhoto and then uploadAvatar, passing the uploaded URL
 * along through the avatar field. setRole must run before the view is created, since both startup
 * steps read role.
 */
package com.ht.cicoapp.ui.freight.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.FragmentFreightMineBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.FreightRoleChooseResponseModel;
import com.ht.cicoapp.ui.dialog.CameraDialog;
import com.ht.cicoapp.ui.fragment.BaseFragment;
import com.ht.cicoapp.ui.freight.ui.driver.DriverEditPlateActivity;
import com.ht.cicoapp.ui.freight.ui.driver.DriverOrderListActivity;
import com.ht.cicoapp.ui.freight.ui.shipper.ShipperMainActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.AppNavigator;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.NaviUtils;
import app.util.DebouncedClickListener;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import helper.ActivityNavigator;

import okhttp3.Call;

/**
 * 货运个人中心 Fragment，同时用于货主端与司机端。
 */
public class FreightMineFragment extends BaseFragment {

    /**
     * Valid only between onCreateView and onDestroyView; network callbacks that touch it check for
     * null first, because a response can arrive after the view is gone.
     */
    public FragmentFreightMineBinding binding;
    /**
     * Every check compares with 0, so any non-zero value, not only 1, gets the driver endpoints
     * and layout.
     */
    public int role = 0; // 0-货主, 1-司机
    /**
     * Holds the URL returned by the file upload until uploadAvatar sends it and then draws it.
     */
    public String avatar = null;
    /**
     * Set from the profile response and passed to FreightMineActivity; it stays false until
     * loadRoleInfo succeeds.
     */
    public boolean isEnterprise = false;

    // ── ActivityResultLauncher ───────────────────────────
    public ActivityResultLauncher<Intent> activityLauncher;

    /**
     * 设置角色。
     */
    public void setRole(int role) {
        // Only takes effect if called before onViewCreated; a later call changes neither the
        // visible rows nor the profile request until the next reload.
        this.role = role;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentFreightMineBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference so the fragment does not keep a destroyed view hierarchy alive;
        // later callbacks see null here.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because it registers activityLauncher, which openMineActivity
        // needs.
        initViews();
        loadRoleInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and results without an Intent, since the selected media list is
        // read from data.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Both request codes carry picked media, and only 4001 is treated as a capture whose
            // file is deleted after upload.
            if (requestCode == 4001 || requestCode == 4002) {
                try {
                    ArrayList<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                    // Only the first selected item is used; an empty list does nothing.
                    if (!localMedia.isEmpty()) {
                        File file = new File(localMedia.get(0).getRealPath());
                        // 1024 * 10 * 1024 = 10,485,760 bytes, so a 10,485,761-byte file is
                        // rejected with a toast and never uploaded.
                        long maxSize = 1024 * 10 * 1024; // 10MB
                        if (file.length() > maxSize) {
                            ToastHelper.showToast(getString(R.string.toast_max_value_warning));
                            return;
                        }
                        uploadPhoto(file.getName(), file, requestCode == 4001);
                    }
                } catch (Exception e) {
                    // Any failure while reading the selection or the file is logged and otherwise
                    // swallowed, so the user sees no message.
                    NaviUtils.logError("unCatchException");
                }
            }
        }
    }


    /**
     * First step of the avatar change: it uploads the file and, on a 200 response with at least
     * one URL, stores the first URL in avatar and chains into uploadAvatar.
     */
    public final void uploadPhoto(String fileName, File file, boolean isCapture) {
        showProgress("上传照片中");
        String url = "https://api.example:8083/api/app-user/cargo/file/upload";
        NaviUtils.logError("==car=url:" + url);
        NaviUtils.logError("==car=picfileName:" + fileName);
        HttpClientUtils.uploadFile(url, file, fileName, new TokenStringCallback() {
            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("==car=picjsonString:" + jsonString);
                hideProgressDelayed();
                try {
                    // 响应模型：BaseResponse<List<String>> { code, message, data }
                    BaseResponse<List<String>> base = MyApplication.gson.fromJson(
                            jsonString,
                            new TypeToken<BaseResponse<List<String>>>() {
                            }.getType());
                    // A null data list throws inside this try and ends in the generic
                    // network-error toast, as does unparsable JSON.
                    if (base.getCode() == 200 && !base.getData().isEmpty()) {
                        // 取第一个 URL
                        String rawUrl = base.getData().get(0);
                        avatar = rawUrl;
                        uploadAvatar();
                    } else {
                        ToastHelper.showToast(StringUtils.defaultIfEmpty(base.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
                // 删除临时拍照文件
                if (isCapture && file.exists()) {
                    FileUtils.delete(file);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                hideProgressDelayed();
                ToastHelper.showToast(getString(R.string.net_error_toast));
                // The error path also removes the captured file, so a failed upload does not leave
                // it behind.
                if (isCapture && file.exists()) {
                    FileUtils.delete(file);
                }
            }
        });
    }

    public final void uploadAvatar() {
        // Role 0 updates the owner avatar and every other role updates the driver avatar.
        String url = role == 0
                ? "https://api.example:8083/api/app-user/cargo/owner/update/avatar"
                : "https://api.example:8083/api/app-user/cargo/driver/update/avatar";

        showProgress(getString(R.string.loading_data));

        // 请求体：{"avatar":"<url>"}
        String body = "{\"avatar\":\"" + avatar + "\"}";
        NaviUtils.logError("===car===avatar===request:" + url);
        NaviUtils.logError("===car===avatar===request:" + body);
        HttpClientUtils.putJson(url,body, new TokenStringCallback() {
            @Override
            public void onSuccess(String jsonString) {
                hideProgressDelayed();
                NaviUtils.logError("===car===avatar===jsonString" + jsonString);
                try {
                    BaseResponse base = MyApplication.gson.fromJson(
                            jsonString, BaseResponse.class);
                    // The new image is drawn only after the server accepts the URL; a non-200 code
                    // shows nothing and leaves the old picture.
                    if (base.getCode() == 200 && binding != null) {
                        ActivityNavigator.loadCircleImage(requireContext(), binding.ivAvatar, SizeUtils.dp2px(32.0F),
                                R.mipmap.icon_load_fail_round, avatar);
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                hideProgressDelayed();
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }
        });
    }

    // ── 加载角色信息 ────────────────────────────────────────────

    /**
     * GET /api/app-user/cargo/identity/info?identity={role}
     */
    public void loadRoleInfo() {
        // With role 1 the query becomes "?identity=1"; the same method reloads the profile after
        // FreightMineActivity returns 7002.
        String url = "https://api.example:8083/api/app-user/cargo/identity/info" + "?identity=" + role;
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("==car=role:" + jsonString);
                try {
                    // 响应模型：BaseResponse<FreightRoleChooseResponseModel>
                    // 字段：realName / avatar / phone / type（"企业"）
                    BaseResponse<FreightRoleChooseResponseModel> base = MyApplication.gson.fromJson(
                            jsonString,
                            new TypeToken<BaseResponse<FreightRoleChooseResponseModel>>() {
                            }.getType());
                    if (base.getCode() == 200) {
                        // A 200 response without data, or one that arrives after the view is
                        // destroyed, changes nothing on screen.
                        if (base.getData() != null && binding != null) {
                            binding.tvPhone.setText(StringUtils.phoneMask(base.getData().getPhone()));
                            binding.tvName.setText(base.getData().getRealName());
                            // True only when type is exactly "企业"; any other value, including
                            // null, resets it to false.
                            isEnterprise = "企业".equals(base.getData().getType());
                            ActivityNavigator.loadCircleImage(requireContext(), binding.ivAvatar, SizeUtils.dp2px(32.0F),
                                    R.mipmap.icon_load_fail_round, base.getData().getAvatar());
                        }
                    } else {
                        ToastHelper.showToast(StringUtils.defaultIfEmpty(base.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }
        });
    }

    // ── UI ──────────────────────────────────────────────

    public final void initViews() {
        // 标题栏
        binding.viewTitle.btnBack.setOnClickListener(this::onBackClick);
        // The title bar background is made transparent so the layout behind it shows through.
        binding.viewTitle.tvTitle.setText(getString(R.string.personal_information));
        binding.viewTitle.layoutRoot.setBackgroundColor(requireContext().getColor(R.color.transparent));

        // Avatar taps are debounced so a double tap does not open two picker dialogs.
        binding.ivAvatar.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showCameraDialog(0);
            }
        });

        // 所有订单
        binding.viewAllOrders.setOnClickListener(this::onOrderClick);

        // 车牌管理（仅司机可见）
        binding.viewVehicleManagement.setOnClickListener(this::onEditPlateClick);

        // 个人信息
        binding.viewPersonal.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openMineActivity();
            }
        });

        // 联系客服
        binding.viewCustomerService.setOnClickListener(this::onSettingsClick);
        // Registration happens here, so activityLauncher is null until initViews has run.
        registerResultLauncher();
        updateRoleViews();
    }

    public final void showCameraDialog(int type) {
        CameraDialog cameraDialog = new CameraDialog();
        cameraDialog.setHostActivity(requireActivity());
        // Configures the shared dialog for picking with camera allowed; the chosen media arrive
        // later through onActivityResult.
        cameraDialog.setPickerOnly(true);
        cameraDialog.setUseCamera(true);
        cameraDialog.setDismissCallback(this::onCameraCancel);
        cameraDialog.show(requireActivity().getSupportFragmentManager(), "CameraDialog");
    }

    private void onCameraCancel() {
    }

    public final void openMineActivity() {
        Intent intent = new Intent(requireContext(), FreightMineActivity.class);
        intent.putExtra("freight_mine_select_role", role);
        intent.putExtra("freight_mine_is_enterprise", isEnterprise);
        NaviUtils.logError( "===car===isEnterprise111111"+role );
        // FreightMineActivity receives the role and enterprise flag as extras, and its result is
        // handled by handleActivityResult.
        activityLauncher.launch(intent);
    }

    /**
     * For example, on a 1080 px screen at density 3, role 0 limits the name to 1080 - 315 = 765 px
     * and role 1 limits it to 1080 - 594 = 486 px.
     */
    public final void updateRoleViews() {
        // 手机号：仅司机展示
        binding.tvPhone.setVisibility(role == 0 ? View.GONE : View.VISIBLE);
        // 车牌管理：仅司机
        binding.viewVehicleManagement.setVisibility(role == 0 ? View.GONE : View.VISIBLE);
        // The divider is hidden together with the plate row so role 0 shows no stray line.
        binding.viewLinePlate.setVisibility(role == 0 ? View.GONE : View.VISIBLE);
        // 姓名最大宽：司机端预留更多空间
        binding.tvName.setMaxWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(role == 0 ? 105.0F : 198.0F));
    }

    private void onBackClick(View v) {
        requireActivity().finish();
    }

    private void onOrderClick(View v) {
        // Role 0 assumes the host Activity is ShipperMainActivity and switches its tab to index 0
        // instead of opening a new screen; another host would fail the cast.
        if (role == 0) {
            ((ShipperMainActivity) requireActivity()).onTabSelected(0);
        } else {
            AppNavigator.startIntentIfLoggedIn(requireContext(), new Intent(requireContext(), DriverOrderListActivity.class));
        }
    }

    private void onEditPlateClick(View v) {
        // Opened for any role when clicked, though role 0 never sees this row because
        // updateRoleViews hides it.
        AppNavigator.startIntentIfLoggedIn(requireContext(), new Intent(requireContext(), DriverEditPlateActivity.class));
    }


    private void onSettingsClick(View v) {
        ActivityNavigator.openSettings(requireContext());
    }

    /**
     * Each call replaces activityLauncher with a new registration, and only the newest one is used
     * by openMineActivity.
     */
    public final void registerResultLauncher() {
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleActivityResult
        );
    }

    /**
     * 统一处理所有子 Activity 的回调结果。
     */
    private void handleActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // Results with no Intent are dropped even if their code is 7002.
        if (data == null) return;

        // Only 7002 triggers a profile reload, which refreshes name, phone, avatar and
        // isEnterprise; other codes are ignored.
        if (result.getResultCode() == 7002) {
            loadRoleInfo();
        }
    }
}
