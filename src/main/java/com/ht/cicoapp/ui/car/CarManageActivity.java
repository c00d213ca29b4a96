/*
 * Shows the user's bound cars as a horizontally snapping pager with a dot indicator, a grid of
 * per-car service links, and a paged, filterable two-column list of pass records. On each resume
 * it fetches the bound cars and fills carList, which the pager and indicator adapters share. It
 * then shows the selected car's service links and, when the stored user info is authorized,
 * requests page one of pass records for every bound plate. The paging counter pageIndex and the
 * filter fields are shared by refresh, load-more, filter and unbind handling, all of which go
 * through loadPassRecordsIfAuthorized. Picking a pager page switches the service links, and an
 * unbind result from the car detail screen drops that car locally and reloads the records.
 */
package com.ht.cicoapp.ui.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.CarDetailAdapter;
import com.ht.cicoapp.adapter.FunctionListAdapter;
import com.ht.cicoapp.adapter.PassRecordAdapter;
import com.ht.cicoapp.adapter.RecyclerViewPageChangeListenerHelper;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.bean.CarChooseItem;
import com.ht.cicoapp.databinding.ActivityCarManageBinding;
import com.ht.cicoapp.net.request.PassRecordRequestModel;
import com.ht.cicoapp.net.response.ActionItemResponseModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.HCBaseDataResponse;
import com.ht.cicoapp.net.response.HCCarDetailResponseModel;
import com.ht.cicoapp.net.response.HCPassRecordResponseModel;
import com.ht.cicoapp.net.response.HCUserInfoResponseModel;
import com.ht.cicoapp.net.response.HomeFunctionItemResponseModel;
import com.ht.cicoapp.ui.dialog.CarBenefitDialog;
import com.ht.cicoapp.ui.dialog.CarLicensePreviewDialog;
import com.ht.cicoapp.ui.dialog.PassRecordFilterDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.login.CarBenefitHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

public class CarManageActivity extends MyBaseActivity {
    /**
     * Assigned in onCreate before super.onCreate, so every view access below relies on it being
     * set first.
     */
    public ActivityCarManageBinding binding;
    public CarDetailAdapter carAdapter; // 车辆信息轮播适配
    /**
     * The same list object is handed to both carAdapter and indicatorAdapter, so each car's
     * selected flag drives both the pager and the indicator colour; onUnbindResult replaces it
     * with a new list and pushes that to both adapters.
     */
    public List<HCCarDetailResponseModel> carList = new ArrayList<>();
    public PassRecordAdapter passRecordAdapter;
    public List<HCPassRecordResponseModel.PassRecord> passRecords = new ArrayList<>();
    /**
     * Page number sent with the next pass-record request; reset to 1 on resume, refresh, filter
     * and unbind, and advanced only after a successful page that leaves records still to fetch.
     */
    public int pageIndex = 1;
    /**
     * Rebuilt from the bound cars on each load, each entry marked chosen, and handed to the filter
     * dialog as its plate choices.
     */
    public List<CarChooseItem> carChooseItems = new ArrayList<>();
    /**
     * Plates sent in every pass-record request; filled with every bound plate after a car load,
     * replaced by the filter dialog's choice, and shrunk on unbind.
     */
    public List<String> selectedPlates = new ArrayList<>(); // 车牌号
    public int filterType = 2; // 过车类型
    public String startTime; // 开始时间
    public String endTime; // 结束时间
    public List<HomeFunctionItemResponseModel> functionItems = new ArrayList<>(); // 车辆服务
    public FunctionListAdapter functionAdapter;
    /**
     * Index into carList of the car whose service links are shown; kept across reloads and reset
     * to 0 when it falls outside the new list.
     */
    public int selectedCarIndex = 0; // 当前选中的车辆索引
    public ActivityResultLauncher<Intent> activityResultLauncher;
    public BaseQuickAdapter<HCCarDetailResponseModel, BaseViewHolder> indicatorAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityCarManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        pageIndex = 1;
        // The authorized flag decides whether the pass-record section or the not-authorized prompt
        // is visible; with no stored user info neither view is changed here.
        HCUserInfoResponseModel hcUserInfo = AppPreferences.getInstance().getHcUserInfo();
        if (hcUserInfo != null) {
            // 已经加入车管
            if (hcUserInfo.isAuthorized()) {
                binding.groupNotAuthorized.setVisibility(View.GONE);
                binding.viewPassRecord.setVisibility(View.VISIBLE);
            } else { // 未加入车管 有记录隐藏
                binding.groupNotAuthorized.setVisibility(View.VISIBLE);
                binding.viewPassRecord.setVisibility(View.GONE);
                binding.tvTips.setVisibility(View.VISIBLE);
            }
        }
        AnalyticsUtils.reportServerEvent("event_show_my_car");
        // Reloads the cars on every resume, so the list also refreshes after returning from the
        // bind or detail screens.
        loadBindCars();
    }

    @Override
    public void initView() {
        setupCarList();
        // The benefit dialog appears only when no car count above zero is stored and no car is
        // under audit; loadBindCars stores the count after each successful load.
        if (AppPreferences.getInstance().getUserCarCount() <= 0 && !AppPreferences.getInstance().isUserCarAudit()) {
            showBenefitDialog();
        }
    }

    @Override
    public void initData() {
        binding.viewCarManagerTitle.tvTitle.setText(getString(R.string.vehicle_manage));
        setupListeners();
    }

    /**
     * 初始化车辆列表RecyclerView
     */
    public final void setupCarList() {
        // 车辆信息列表
        carAdapter = new CarDetailAdapter(R.layout.item_car_detail, carList);
        // Horizontal layout plus the PagerSnapHelper below makes the car list page one card at a
        // time, and the helper reports the settled page to the listener.
        binding.rcvCarManage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rcvCarManage.setAdapter(carAdapter);

        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rcvCarManage);
        binding.rcvCarManage.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(snapHelper,
                new RecyclerViewPageChangeListenerHelper.PageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        NaviUtils.logError("----car----onPageSelected" + position);
                        // Only the service links follow the page; the pass records keep covering
                        // the plates in selectedPlates regardless of which car is shown.
                        selectedCarIndex = position;
                        // 更新指示器
                        binding.rcvIndicator.scrollToPosition(position);
                        // Clears every other car's flag so exactly one indicator dot uses the
                        // selected colour.
                        for (int i = 0; i < carList.size(); i++) {
                            carList.get(i).setSelected(i == position);
                        }
                        indicatorAdapter.setNewData(carList);
                        updateQuickLinks(carList.get(position));
                    }

                    @Override
                    public void onScrolled2(RecyclerView recyclerView, int dx, int dy) {

                    }

                    @Override
                    public void onScrollStateChanged2(RecyclerView recyclerView, int newState) {

                    }
                }));
        carAdapter.setOnItemChildClickListener((adapter, view, position) -> onCarItemChildClick(adapter, view, position));

        // 过车记录
        passRecordAdapter = new PassRecordAdapter(passRecords);

        // Shown by the adapter whenever passRecords is empty, for example after a filter with no
        // matches.
        passRecordAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_empty_pass_record_car, null, false));

        binding.rcvPassRecord.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        binding.rcvPassRecord.setAdapter(passRecordAdapter);
        passRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> onPassRecordItemClick(adapter, view, position));

        // 指示器adapter
        binding.rcvIndicator.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Each dot is bound to one car and only reads its selected flag, so the dot count always
        // equals the car count.
        indicatorAdapter = new BaseQuickAdapter<HCCarDetailResponseModel, BaseViewHolder>(R.layout.adapter_indicator_item, carList) {

            @Override
            public void convert(@NonNull BaseViewHolder helper, HCCarDetailResponseModel item) {
                helper.setBackgroundRes(R.id.iv_indicator_item, item.isSelected() ? R.color.color_4B : R.color.color_D2);
            }

        };
        binding.rcvIndicator.setAdapter(indicatorAdapter);
    }

    /**
     * 初始化车辆功能列表RecyclerView
     */
    public final void setupFunctionList() {
        // 车辆功能列表
        binding.rcvCarFunction.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        functionAdapter = new FunctionListAdapter(R.layout.adapter_car_function_item, functionItems);
        binding.rcvCarFunction.setAdapter(functionAdapter);
        // Clicks are routed by position into functionItems, so the adapter must always be holding
        // the current functionItems list.
        functionAdapter.setOnItemChildClickListener((adapter, view, position) -> onFunctionItemClick(adapter, view, position));
    }

    // region - 设置监听
    public final void setupListeners() {
        // 车辆管理返回
        binding.viewCarManagerTitle.ivBack.setOnClickListener(this::onBackClick);
        // 绑定车辆（顶部）
        binding.tvBindCar.setOnClickListener(this::onBindCarClick);
        // 绑定车辆（整列表）
        binding.tvManageBindCar.setOnClickListener(this::onBindCarAltClick);
        // 车辆功能列表
        setupFunctionList();
        // 同意授权查看行车记录
        binding.tvToAuthorized.setOnClickListener(this::onUnagreedRecordClick);
        // 条件筛选
        binding.viewFilterPassRecord.setOnClickListener(this::showFilterDialog);
        // 刷新和加载更多
        binding.slPassRecord.setOnRefreshListener(this::onRefresh);
        binding.slPassRecord.setOnLoadMoreListener(this::onLoadMore);
        // The launcher is registered during setup, as the activity result API requires
        // registration before the activity is started; its callback is onUnbindResult.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onUnbindResult);
    }

    // endregion

    // region - 监听事件
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 绑定车辆（顶部）
     */
    private void onBindCarClick(View view) {
        AnalyticsUtils.trackEvent(this, "event_bind_car_1");
        AppNavigator.openCarAuditFlow(this);
    }

    /**
     * 绑定车辆（整列表）
     */
    private void onBindCarAltClick(View view) {
        AnalyticsUtils.trackEvent(this, "event_bind_car_1");
        AppNavigator.openCarAuditFlow(this);
    }

    /**
     * 车辆功能列表项点击事件
     */
    private void onFunctionItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        NaviUtils.logError("_______jumplink_________" + position);
        HomeFunctionItemResponseModel item = functionItems.get(position);
        NaviUtils.logError("_______jumplink_________" + MyApplication.gson.toJson(item));
        // Only items carrying an activity object pass its config detail on; the rest pass null to
        // the navigator.
        ActionItemResponseModel activityModel = item.getActivity() != null ? item.getActivity().getActivityConfigDetailVO()
                : null;

        // The item's own analytics event name is reported before any navigation, even when a login
        // redirect follows.
        if (!StringUtils.isEmpty(item.getDataBurialPointLinkUrl())) {
            AnalyticsUtils.trackEvent(this, item.getDataBurialPointLinkUrl());
        }
        // Items flagged as needing login send a logged-out user to login instead of opening the
        // link; items without the flag open for anyone.
        if (!CarBenefitHelper.isLoggedIn() && item.isNeedLogin()) {
            CarBenefitHelper.checkLoginOrRedirect(this);
        } else {
            AppNavigator.handleActionLink(this, item.getLinkType(), item.getAppId(), item.getLinkUrl(), activityModel,
                    item.isJumpWeb(),
                    item.getJumpWebUrl(), item.getTelephone(), item.getName());
        }
    }

    /**
     * 车辆信息列表子项点击事件
     */
    private void onCarItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HCCarDetailResponseModel car = carList.get(position);
        NaviUtils.logError("==photo=111=ggg=" + MyApplication.gson.toJson(car));
        // 车辆照片预览
        if (view.getId() == R.id.btn_photo_preview) {
            // Front then back image, in that order, are what the preview dialog receives.
            List<String> images = Arrays.asList(car.getImageFront(), car.getImageBack());
            showLicensePreview(images);
            // 关联车辆-卡片
        } else if (view.getId() == R.id.cl_car_detail) {
            AnalyticsUtils.trackEvent(this, "event_car_details");
            Intent intent = buildCarDetailIntent(car);
            // Started through the launcher rather than startActivity so that an unbind result
            // comes back to onUnbindResult.
            activityResultLauncher.launch(intent);
        }
    }

    @NonNull
    public final Intent buildCarDetailIntent(HCCarDetailResponseModel car) {
        Intent intent = new Intent(this, CarDetailActivity.class);
        intent.putExtra("image", "");
        intent.putExtra("color", car.getLicenseColorStr());
        intent.putExtra("licenseColor", car.getLicenseColor());
        intent.putExtra("vehicleplate", car.getVehicleplate());
        intent.putExtra("fuel", car.getFuelType());
        intent.putExtra("plateNo", car.getLicense());
        intent.putExtra("img", car.getImageSide());
        intent.putExtra("category", car.getCategory());
        intent.putExtra("carId", car.getId());
        return intent;
    }

    /**
     * 未同意授权查看行车照片和视频
     */
    private void onUnagreedRecordClick(View view) {
        Intent intent = new Intent(this, PassRecordUnAgreedActivity.class);
        intent.putExtra("isFromCarManagePage", true);
        AppNavigator.startIntentIfAllowed(this, intent);
    }

    /**
     * 车辆过车记录项点击处理
     */
    private void onPassRecordItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.cl_pass_record) {
            AnalyticsUtils.trackEvent(this, "event_car_traffic_records");
            Intent intent = new Intent(CarManageActivity.this, PassRecordDetailActivity.class);
            // The position indexes passRecords directly, which stays valid because the adapter is
            // always given that same list.
            intent.putExtra("PassRecordDetailId", passRecords.get(position).getId());
            startActivity(intent);
        }
    }

    /**
     * 条件筛选结果
     */
    private void onFilterApplied(List<String> plateNo, Integer type, String startTime, String endTime) {
        this.selectedPlates = plateNo;
        this.filterType = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageIndex = 1;
        loadPassRecordsIfAuthorized(plateNo, type, startTime, endTime);
    }

    /**
     * 显示会员权益弹窗
     */
    public final void showBenefitDialog() {
        CarBenefitDialog dialog = new CarBenefitDialog();
        dialog.show(getSupportFragmentManager(), "CarBenefitDialog");
    }

    /**
     * 显示车牌预览弹窗
     */
    public final void showLicensePreview(List<String> images) {
        CarLicensePreviewDialog.newInstance(images).show(getSupportFragmentManager(), "CarLicensePreviewDialog");
    }

    // endregion

    // region - 网络请求
    /**
     * 加载绑定的车辆列表
     */
    public final void loadBindCars() {
        // The progress indicator is dismissed on every outcome: error, success, and a parse
        // failure in the catch block.
        showProgress(getString(R.string.loading_data));
        String url = "https://service.example:8083/api/app-user/app/car/getBindCars";
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(CarManageActivity.this, getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String responseString) {
                dismissProgress();
                try {
                    Type type = new TypeToken<BaseResponse<List<HCCarDetailResponseModel>>>() {
                    }.getType();
                    BaseResponse<List<HCCarDetailResponseModel>> response = MyApplication.gson.fromJson(responseString, type);
                    // A 200 code with an empty list hides the car views and stores a car count of
                    // 0, which lets initView offer the benefit dialog on a later creation; a
                    // non-200 code shows the no-car group instead.
                    if (response.getCode() == 200) {
                        if (response.getData().isEmpty()) {
                            AppPreferences.getInstance().setUserCarCount(0);
                            binding.tvBindCar.setVisibility(View.GONE);
                            binding.clHaveCar.setVisibility(View.GONE);
                        } else {
                            updateCarViews(response.getData());
                        }
                    } else {
                        binding.groupNoCar.setVisibility(View.VISIBLE);
                        binding.clHaveCar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    dismissProgress();
                    ToastHelper.showToastIfTopActivity(CarManageActivity.this, getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * Fills every list the screen depends on from the fetched cars, then asks for pass records
     * covering all bound plates with the current type and time filter.
     */
    private void updateCarViews(List<HCCarDetailResponseModel> data) {
        binding.tvBindCar.setVisibility(View.VISIBLE);
        binding.clHaveCar.setVisibility(View.VISIBLE);
        carList.clear();
        carList.addAll(data);

        // 设置当前车辆为选中状态
        if (selectedCarIndex >= carList.size() || selectedCarIndex < 0) {
            selectedCarIndex = 0;
        }
        carList.get(selectedCarIndex).setSelected(true);

        carAdapter.setNewData(carList);
        // Any plate filter chosen earlier is dropped here: after a reload every bound plate is
        // selected again, matching the chooser items marked chosen.
        selectedPlates.clear();
        carChooseItems.clear();
        for (HCCarDetailResponseModel car : carList) {
            carChooseItems.add(new CarChooseItem(car.getVehicleplate(), car.getLicense(), true));
            selectedPlates.add(car.getVehicleplate());
        }
        indicatorAdapter.setNewData(carList);
        updateQuickLinks(carList.get(selectedCarIndex));

        // 加载车辆过车记录
        loadPassRecordsIfAuthorized(selectedPlates, filterType, startTime, endTime);
        // Stored count is read by initView to decide whether to show the benefit dialog.
        AppPreferences.getInstance().setUserCarCount(carList.size());
    }

    /**
     * 加载车辆功能项
     */
    public final void loadFunctionItems(int level) {
        // Clears in place rather than replacing, so the list already held by functionAdapter stays
        // the one being changed.
        functionItems.clear();
        if (level == 1) {
            // 健康到站
            functionItems.add(new HomeFunctionItemResponseModel(true, 1, getString(R.string.health_station),
                    R.mipmap.icon_health_station, "event_truck_health_service", false, false, 2,
                    getString(R.string.action_page),
                    "", true, "https://service.example:10000/h5truck/#/freeClinic/0/{accessToken}", ""));
            // 高速积分
            functionItems.add(new HomeFunctionItemResponseModel(true, 2, getString(R.string.high_speed_travel),
                    R.mipmap.icon_car_points_center, "", true, false, 2, getString(R.string.high_speed_travel), "",
                    false, "", ""));

            // 保险服务
            functionItems.add(new HomeFunctionItemResponseModel(true, 3, getString(R.string.insurance_service),
                    R.mipmap.icon_car_insurance_service, "",
                    false, false, 3, getString(R.string.insurance_service), "YOUR_MINIPROGRAM_ID", false, "", ""));
        } else if (level == 2) {
            // 餐饮优惠
            functionItems.add(new HomeFunctionItemResponseModel(true, 1, getString(R.string.discount_catering),
                    R.mipmap.icon_discount_catering,
                    "event_truck_food_service", true, false, 2, getString(R.string.discount_catering), "",
                    false, "", ""));

            // 健康到站
            functionItems.add(new HomeFunctionItemResponseModel(true, 1, getString(R.string.health_station),
                    R.mipmap.icon_health_station, "event_truck_health_service", false, false, 2,
                    getString(R.string.action_page),
                    "", true, "https://service.example:10000/h5truck/#/freeClinic/0/{accessToken}", ""));

            // 高速积分
            functionItems.add(new HomeFunctionItemResponseModel(true, 2, getString(R.string.high_speed_travel),
                    R.mipmap.icon_car_points_center, "", true, false, 2, getString(R.string.high_speed_travel), "",
                    false, "", ""));

            // 保险服务
            functionItems.add(new HomeFunctionItemResponseModel(true, 3, getString(R.string.insurance_service),
                    R.mipmap.icon_car_insurance_service, "",
                    false, false, 3, getString(R.string.insurance_service), "YOUR_MINIPROGRAM_ID", false, "", ""));
        } else {
            // 跑得多更得多
            functionItems.add(new HomeFunctionItemResponseModel(true, 1, getString(R.string.run_more_and_give_more),
                    R.mipmap.icon_passenger_right, "", false, false, 2,
                    getString(R.string.run_more_and_give_more),
                    "", false, "", ""));
            // 高速积分
            functionItems.add(new HomeFunctionItemResponseModel(true, 2, getString(R.string.high_speed_travel),
                    R.mipmap.icon_car_points_center, "", true, false, 2, getString(R.string.high_speed_travel), "",
                    false, "", ""));

            // 保险服务
            functionItems.add(new HomeFunctionItemResponseModel(true, 3, getString(R.string.insurance_service),
                    R.mipmap.icon_car_insurance_service, "",
                    false, false, 3, getString(R.string.insurance_service), "YOUR_MINIPROGRAM_ID", false, "", ""));

        }
        NaviUtils.logErrorWithTag("car=====", MyApplication.gson.toJson(functionItems));
        functionAdapter.setNewData(functionItems);
    }

    public final void updateQuickLinks(HCCarDetailResponseModel car) {
        if (car.getQuickLinkList() != null) {
            // Copies the car's own links into a new list and gives that list to the adapter, so
            // click positions keep matching functionItems.
            functionItems = new ArrayList<>(car.getQuickLinkList());
            functionAdapter.setNewData(functionItems);
        } else {
            loadFunctionItems(car.getCategory());
        }
    }

    /**
     * The single gate for every pass-record load; with no stored user info nothing is requested
     * and no views change.
     */
    public final void loadPassRecordsIfAuthorized(List<String> plateNo, int type, String startTime, String endTime) {
        HCUserInfoResponseModel userInfo = AppPreferences.getInstance().getHcUserInfo();
        if (userInfo != null) {
            if (userInfo.isAuthorized()) {
                binding.groupNotAuthorized.setVisibility(View.GONE);
                binding.slPassRecord.setVisibility(View.VISIBLE);
                requestPassRecords(plateNo, type, startTime, endTime);
            } else {
                binding.groupNotAuthorized.setVisibility(View.VISIBLE);
                binding.slPassRecord.setVisibility(View.GONE);
            }
        }
    }

    public final void requestPassRecords(List<String> plateNo, int type, String startTime, String endTime) {
        showProgress(getString(R.string.loading_data));
        String url = "https://crm.example/mobile/vehicle/passRecord/page";
        // The current pageIndex is sent as given, so callers that want a fresh list must set it to
        // 1 first.
        PassRecordRequestModel passRecordRequestModel = new PassRecordRequestModel(type, startTime, endTime, pageIndex,
                plateNo);
        String json = MyApplication.gson.toJson(passRecordRequestModel);

        HttpClientUtils.putJson(url, json, new TokenStringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(CarManageActivity.this, getString(R.string.net_error_toast));
                // Both the load-more and refresh indicators are stopped on every path, since
                // either gesture may have started this request.
                binding.slPassRecord.finishLoadMore();
                binding.slPassRecord.finishRefresh();
            }

            @Override
            public void onSuccess(String responseString) {
                dismissProgress();
                try {
                    Type listType = new TypeToken<HCBaseDataResponse<HCPassRecordResponseModel>>() {
                    }.getType();
                    HCBaseDataResponse<HCPassRecordResponseModel> response = MyApplication.gson.fromJson(responseString,
                            listType);
                    if (response.isSuccess()) {
                        // Page 1 replaces the list while later pages append, which is what lets
                        // refresh, filter and unbind reuse the same request.
                        if (pageIndex == 1) {
                            passRecords.clear();
                        }
                        // 设置条目类型后加入集合
                        passRecords.addAll(
                                response.getData().getList().stream()
                                        .map(r -> toRecordItem(r))
                                        .collect(Collectors.toList()));
                        passRecordAdapter.setNewData(passRecords);
                        // The tips text is shown only while there is at least one record.
                        if (passRecords.isEmpty()) {
                            binding.tvTips.setVisibility(View.GONE);
                        } else {
                            binding.tvTips.setVisibility(View.VISIBLE);
                        }
                        // Paging moves on only while fewer records are held than the server total;
                        // e.g. with a total of 25 and 10 per page, page 1 leaves 10 < 25 so
                        // pageIndex becomes 2, and after page 3 holds 25 no more data is flagged.
                        if (passRecords.size() < response.getData().getTotal()) {
                            pageIndex++;
                            binding.slPassRecord.setNoMoreData(false);
                        } else {
                            binding.slPassRecord.setNoMoreData(true);
                        }
                    }
                    binding.slPassRecord.finishLoadMore();
                    binding.slPassRecord.finishRefresh();
                } catch (Exception e) {
                    dismissProgress();
                    ToastHelper.showToastIfTopActivity(CarManageActivity.this, getString(R.string.net_error_toast));
                    binding.slPassRecord.finishLoadMore();
                    binding.slPassRecord.finishRefresh();
                }

            }

            // Every fetched record is tagged with item type 2 before it reaches the adapter.
            private HCPassRecordResponseModel.PassRecord toRecordItem(HCPassRecordResponseModel.PassRecord record) {
                record.setItemType(2);
                return record;
            }
        });
    }

    // endregion

    // region - 子页面返回结果

    /**
     * 车辆解绑结果
     */
    private void onUnbindResult(ActivityResult result) {
        // 解绑匹配进出记录
        if (result.getData() != null && result.getResultCode() == 6001) {
            String unBindCarNumber = result.getData().getStringExtra("unBindCarNumber");
            String carId = result.getData().getStringExtra("carId");
            selectedPlates.remove(unBindCarNumber);
            selectedCarIndex = 0;
            // Keeps every car whose id differs from the returned one, producing a new list object
            // that both adapters are then given.
            carList = carList.stream().filter(car -> matchesCarId(carId, car)).collect(Collectors.toList());
            carAdapter.setNewData(carList);
            // Selection restarts at the first remaining car, matching selectedCarIndex set to 0
            // above; with no cars left nothing is flagged.
            if (!carList.isEmpty()) {
                carList.get(0).setSelected(true);
            }
            indicatorAdapter.setNewData(carList);
            pageIndex = 1;
            loadPassRecordsIfAuthorized(selectedPlates, filterType, startTime, endTime);
        }
    }

    /**
     * Returns true for cars that do not carry the given id, so it serves as the keep condition
     * when filtering out the unbound car.
     */
    public static boolean matchesCarId(String carId, HCCarDetailResponseModel car) {
        return !car.getId().equals(carId);
    }

    // endregion

    /**
     * 条件筛选弹窗
     */
    private void showFilterDialog(View view) {
        PassRecordFilterDialog dialog = new PassRecordFilterDialog();
        // Passes the chooser items built by the last car load, so the dialog offers every
        // currently bound plate.
        dialog.setCarList(carChooseItems);
        dialog.setFilterListener(this::onFilterApplied);
        dialog.show(getSupportFragmentManager(), "PassRecordFilterDialog");
    }

    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 with the current filter, so the records are replaced rather
        // than appended.
        pageIndex = 1;
        loadPassRecordsIfAuthorized(selectedPlates, filterType, startTime, endTime);
    }

    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more sends the pageIndex already advanced by the last successful page, so the new
        // page is appended.
        loadPassRecordsIfAuthorized(selectedPlates, filterType, startTime, endTime);
    }
}
