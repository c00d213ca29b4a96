/*
 * Builds the business-center screen as groups of function tiles. initData sets the title, binds
 * the adapter to functionList and requests the grouped links from the server. A 200 reply replaces
 * the list; any other code, a parse failure or a network error falls back to the built-in groups
 * from loadFunctionList. Either path then asks, for logged-in users, whether road-condition
 * subscription has been seen and toggles that tile's red dot, and onResume repeats this once the
 * list is filled. Tapping a tile that needs login while logged out stores the target as JSON and
 * replays it after the login result returns.
 */
package com.ht.cicoapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.rxbus.RxBus;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityMoreBinding;
import com.ht.cicoapp.model.JumpLinkModel;
import com.ht.cicoapp.net.response.ActionItemResponseModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.HomeFunctionItemResponseModel;
import com.ht.cicoapp.net.response.MoreFunctionListResponseModel;
import com.igexin.sdk.PushManager;

import app.adapter.MoreFunctionAdapter;
import okhttp3.Call;
import app.login.CarBenefitHelper;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.AnalyticsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 更多功能Activity - 商圈功能中心
 * <p>
 * 提供商圈功能的主要入口界面，包括：
 * - 功能模块分类显示
 * - 动态功能链接加载，失败时使用本地默认列表
 * - 登录状态检查和跳转
 * </p>
 * <p>
 * 技术要点：
 * - RxBus 事件总线向首页传递数据
 * - 异步网络请求获取功能链接
 * - 数据埋点和用户行为统计
 * </p>
 */
public class MoreActivity extends MyBaseActivity {

    public ActivityMoreBinding binding;

    /**
     * Shared by the adapter, the road-condition lookup and onResume. loadBusinessCenterLinks may
     * replace the reference, so every change is pushed to the adapter with setFunctions.
     */
    public List<MoreFunctionListResponseModel> functionList = new ArrayList<>();

    public MoreFunctionAdapter adapter;

    /**
     * Target of a tap that login blocked, serialized with Gson. It is read back once, in
     * onActivityResult, after request 2007 returns 2005.
     */
    public String jumpLinkJson;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding and content view are set before super.onCreate, so anything the superclass's
        // onCreate reaches already sees a non-null binding.
        binding = ActivityMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    /**
     * 处理功能项点击事件
     * <p>
     * 根据功能项配置跳转到对应的功能页面
     * - 统计用户行为数据
     * - 未登录且需要登录时先保存跳转信息并跳转登录
     * </p>
     *
     * @param index 功能项索引位置
     * @param model 功能项数据模型
     */
    private void handleFunctionClick(int index, HomeFunctionItemResponseModel model) {
        NaviUtils.logError("_______jumplink_________" + MyApplication.gson.toJson(model));

        // Stays null when the item carries no activity, and is then passed on as null to
        // navigation or to the saved JumpLinkModel.
        ActionItemResponseModel actionModel = null;
        if (model.getActivity() != null) {
            actionModel = model.getActivity().getActivityConfigDetailVO();
        }

        // An event is sent only when the item has a burial-point key. Items flagged isDefaultVar
        // report their name under business_center_name; all others report their id under
        // business_center_id.
        if (!StringUtils.isEmpty(model.getDataBurialPointLinkUrl())) {
            if (model.isDefaultVar()) {
                AnalyticsUtils.trackEventWithParam(this, model.getDataBurialPointLinkUrl(), "business_center_name", model.getName());
            } else {
                AnalyticsUtils.trackEventWithParam(this, model.getDataBurialPointLinkUrl(), "business_center_id", model.getId());
            }
        }

        // Logged-out users detour through login only for items marked needLogin. Every argument
        // handleActionLink would get is packed into a JumpLinkModel so the same jump can be
        // rebuilt later; 2007 is the request code onActivityResult checks.
        if (!CarBenefitHelper.isLoggedIn() && model.isNeedLogin()) {
            JumpLinkModel jumpLinkModel = new JumpLinkModel(model.getLinkType(), model.getAppId(), model.getLinkUrl(), actionModel,
                    model.isJumpWeb(), model.getJumpWebUrl(), model.getTelephone(), model.getName());
            jumpLinkJson = MyApplication.gson.toJson(jumpLinkModel);
            CarBenefitHelper.checkLoginForResult(this, 2007);
        } else {
            AppNavigator.handleActionLink(this, model.getLinkType(), model.getAppId(), model.getLinkUrl(), actionModel,
                    model.isJumpWeb(), model.getJumpWebUrl(), model.getTelephone(), model.getName());
        }
    }

    /**
     * 加载路况状态信息
     * <p>
     * 已登录时获取路况订阅状态
     * - 发送网络请求获取路况状态
     * - 解析响应数据并更新UI
     * - 处理红点提示显示
     * </p>
     */
    public final void loadRoadConditionStatus() {
        // Does nothing when logged out, so the red dots keep whatever state the list data already
        // holds.
        if (CarBenefitHelper.isLoggedIn()) {
            NaviUtils.logError("_______jumplink_________" + "getSeeRoadConditionStatus");
            HttpClientUtils.get("https://api.example:8083/api/cico-zhgs-app-user/app/road/condition/status", new TokenStringCallback() {
                @Override
                public void onSuccess(String result) {
                    NaviUtils.logError("_______jumplink_________" + "getSeeRoadConditionStatus" + result);
                    try {
                        BaseResponse<Boolean> response = MyApplication.gson.fromJson(result,
                                new TypeToken<BaseResponse<Boolean>>() {
                                }.getType());
                        // Only code 200 changes anything; other codes leave the list and adapter
                        // untouched.
                        if (response.getCode() == 200) {
                            boolean foundRoadConditionUrl = false;
                            for (MoreFunctionListResponseModel moreFunctionListResponseModel : functionList) {
                                for (HomeFunctionItemResponseModel homeFunctionItemResponseModel : moreFunctionListResponseModel.getBusinessCenterLinkVOList()) {
                                    // An item matches when its link URL equals the
                                    // subscribe_to_road_conditions string. data true resets the
                                    // push badge count to 0 and hides the dot; false shows the
                                    // dot.
                                    if (getString(R.string.subscribe_to_road_conditions).equals(homeFunctionItemResponseModel.getLinkUrl())) {
                                        if (response.getData()) {
                                            PushManager.getInstance().setBadgeNum(MoreActivity.this, 0);
                                            homeFunctionItemResponseModel.setReadButtonShow(false);
                                        } else {
                                            homeFunctionItemResponseModel.setReadButtonShow(true);
                                        }
                                        // Only the first matching item is updated; the flag lets
                                        // the outer loop stop as well.
                                        foundRoadConditionUrl = true;
                                        break;
                                    }
                                }
                                if (foundRoadConditionUrl) {
                                    break;
                                }
                            }

                            NaviUtils.logError("_______jumplink_________" + "moreDataList" + MyApplication.gson.toJson(functionList));

                            // The adapter is refreshed even when no item matched.
                            adapter.setFunctions(functionList);
                        }
                    } catch (Exception e) {
                        // A malformed reply, or a null data field unboxed to boolean, lands here
                        // and leaves the list as it was.
                        NaviUtils.logError("unCatchException");
                    }
                }

                // Network failures change nothing; the dot keeps its previous state.
                @Override
                public void onError(Call call, Exception e) {

                }
            });
        }

    }

    /**
     * 初始化适配器和事件监听
     * <p>
     * - 创建商圈功能适配器
     * - 设置功能点击事件监听
     * - 配置列表适配器
     * </p>
     */
    public final void initAdapter() {
        adapter = new MoreFunctionAdapter(this, functionList);
        // handleFunctionClick receives the tapped item's index and its model.
        adapter.setOnFunctionClickListener(this::handleFunctionClick);
        binding.rcvMoreList.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 2009 is checked before the request code, so it applies to any request. The
        // homeMarkerData extra is parsed into a HashMap, which stays null when no Intent came
        // back, and is posted on RxBus to the home page; then this page closes.
        if (resultCode == 2009) {
            HashMap<String, Object> marker = null;
            try {
                if (data != null) {
                    String markerData = data.getStringExtra("homeMarkerData");
                    marker = MyApplication.gson.fromJson(markerData, HashMap.class);
                }
                RxBus.getDefault().post(marker, "BACK_YAYUN_TO_HOME_PAGE");
            } catch (Exception e) {
                NaviUtils.logError("unCatchException");
            }
            // finish still runs if parsing or posting threw, since the catch only logs.
            finish();
        } else if (requestCode == 2007 && resultCode == 2005) {
            // 登录成功后延迟执行之前保存的跳转
            final Timer timer = new Timer();
            // Runs once on the Timer's own thread, 500 ms after login succeeds. Cancelling the
            // timer inside run ends that thread after this single execution.
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    // If no jump was saved, jumpLinkJson is null, Gson returns null and the check
                    // below skips navigation.
                    JumpLinkModel jumpLinkModel = MyApplication.gson.fromJson(jumpLinkJson, JumpLinkModel.class);
                    NaviUtils.logError("JumpLinkModel" + jumpLinkJson);
                    if (jumpLinkModel != null) {
                        AppNavigator.handleActionLink(MoreActivity.this, jumpLinkModel.getLinkType(), jumpLinkModel.getAppId(), jumpLinkModel.getLinkUrl()
                                , jumpLinkModel.getActionModel(), jumpLinkModel.isJumpWeb(), jumpLinkModel.getJumpWebUrl(), jumpLinkModel.getTelephone(), jumpLinkModel.getName());
                    }
                }
            };
            timer.schedule(task, 500L);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while no list has arrived yet. Once the list is filled, each return to this page
        // refreshes the road-condition dot.
        if (!functionList.isEmpty()) {
            loadRoadConditionStatus();
        }
    }

    /**
     * 初始化数据和视图
     * <p>
     * - 配置标题栏和返回按钮
     * - 加载功能图标和活动标题
     * - 初始化适配器
     * - 加载商圈链接列表
     * </p>
     */
    @Override
    public void initData() {
        binding.viewMoreTitle.tvTitle.setText(getString(R.string.business_center));
        bindBackButton();
        NaviUtils.fetchActivityIconTitle();
        // initAdapter must run before loadBusinessCenterLinks, because every response path calls
        // adapter.setFunctions.
        initAdapter();
        loadBusinessCenterLinks();
    }

    /**
     * 加载本地默认功能列表数据
     * <p>
     * - 构建功能项列表
     * - 构建功能列表分组
     * - 更新适配器数据
     * - 加载路况状态
     * </p>
     */
    public final void loadFunctionList() {

        // 清空现有列表
        functionList.clear();

        // 构建商圈功能列表
        List<HomeFunctionItemResponseModel> chargeRelateList = new ArrayList<>();
        // Group 1 holds seven charge-related tiles, numbered 1 to 7 by the second argument.
        chargeRelateList.add(new HomeFunctionItemResponseModel(true, 1, getString(R.string.vehicle_manage), R.mipmap.icon_vehicle_manage,
                "event_business_center_default1", true, false, 2,
                getString(R.string.vehicle_manage), "", false, "", ""));
        chargeRelateList.add(new HomeFunctionItemResponseModel(true, 2, getString(R.string.etc), R.mipmap.icon_etc_more,
                "event_business_center_default2", false, false, 4,
                "", "YOUR_MINI_PROGRAM_APP_ID", false, "", ""));
        chargeRelateList.add(new HomeFunctionItemResponseModel(true, 3, getString(R.string.pass_record), R.mipmap.icon_pass_record_more,
                "event_business_center_default3", true, false, 2,
                getString(R.string.pass_record), "", false, "", ""));
        chargeRelateList.add(new HomeFunctionItemResponseModel(true, 4, getString(R.string.electronic_invoice), R.mipmap.icon_electronic_invoice,
                "event_business_center_default4", false, false, 4,
                "", "YOUR_MINI_PROGRAM_APP_ID", false, "", ""));
        // This tile takes its display name from AppPreferences.getActionTitleName rather than a
        // string resource, so it shows whatever title is stored there.
        chargeRelateList.add(new HomeFunctionItemResponseModel(true, 5, AppPreferences.getInstance().getActionTitleName(), R.mipmap.icon_monthly_card,
                "event_business_center_default5", false, false, 2,
                getString(R.string.run_more_and_give_more), "", false, "", ""));
        chargeRelateList.add(new HomeFunctionItemResponseModel(true, 6, getString(R.string.rate_query), R.mipmap.icon_rate_query,
                "event_business_center_default6", false, false, 4,
                "", "YOUR_MINI_PROGRAM_APP_ID", false, "", ""));
        chargeRelateList.add(new HomeFunctionItemResponseModel(true, 7, getString(R.string.charge_policy), R.mipmap.icon_charge_policy_more,
                "event_business_center_default7", false, false, 2,
                getString(R.string.charge_policy), "", false, "", ""));
        functionList.add(new MoreFunctionListResponseModel(getString(R.string.charge_relate), chargeRelateList));

        List<HomeFunctionItemResponseModel> carOwnerServiceList = new ArrayList<>();
        // Group 2 holds ten car-owner service tiles. For loadRoadConditionStatus to find this
        // first entry, its link URL must equal the subscribe_to_road_conditions string.
        carOwnerServiceList.add(new HomeFunctionItemResponseModel(true, 1, getString(R.string.subscribe_to_road_conditions), R.mipmap.icon_road_conditions,
                "event_business_center_default8", true, true, 2,
                getString(R.string.subscribe_to_road_conditions), "", false, "", ""));
        carOwnerServiceList.add(new HomeFunctionItemResponseModel(true, 2, getString(R.string.travel_code), R.mipmap.icon_travel_code,
                "event_business_center_default9", false, false, 2,
                getString(R.string.travel_code), "", false, "", ""));
        carOwnerServiceList.add(new HomeFunctionItemResponseModel(true, 3, getString(R.string.highspeed_consult), R.mipmap.icon_high_speed_consult_more,
                "event_business_center_default10", false, false, 2,
                getString(R.string.highspeed_consult), "", false, "", ""));
        carOwnerServiceList.add(new HomeFunctionItemResponseModel(true, 4, getString(R.string.one_click_rescue), R.mipmap.icon_one_click_rescue_more,
                "", false, false, 1,
                "https://help.example:9098/highwayrescue/index.html", "", false, "", ""));
        carOwnerServiceList.add(new HomeFunctionItemResponseModel(true, 5, getString(R.string.highspeed_hotline), R.mipmap.icon_highspeed_hotline,
                "", false, false, 6,
                "", "", false, "", "12122"));
        carOwnerServiceList.add(new HomeFunctionItemResponseModel(true, 6, getString(R.string.handling_compensation), R.mipmap.icon_handling_compensation,
                "", false, false, 2,
                getString(R.string.handling_compensation), "", false, "", ""));
        carOwnerServiceList.add(new HomeFunctionItemResponseModel(true, 7, getString(R.string.buy_insurance), R.mipmap.icon_buy_insurance,
                "", false, false, 2,
                getString(R.string.buy_insurance), "", false, "", ""));
        carOwnerServiceList.add(new HomeFunctionItemResponseModel(true, 8, getString(R.string.check_the_insurance_policy), R.mipmap.icon_check_the_insurance_policy,
                "", false, false, 2,
                getString(R.string.check_the_insurance_policy), "", false, "", ""));
        carOwnerServiceList.add(new HomeFunctionItemResponseModel(true, 9, getString(R.string.designated_driver), R.mipmap.icon_drink_driving,
                "", false, false, 2,
                getString(R.string.designated_driver), "", false, "", ""));
        carOwnerServiceList.add(new HomeFunctionItemResponseModel(true, 10, getString(R.string.service_area), R.mipmap.icon_more_service_area_more,
                "", false, false, 2,
                getString(R.string.service_area), "", false, "", ""));
        functionList.add(new MoreFunctionListResponseModel(getString(R.string.carowner_service), carOwnerServiceList));

        List<HomeFunctionItemResponseModel> otherList = new ArrayList<>();
        // Group 3 holds a single mall tile.
        otherList.add(new HomeFunctionItemResponseModel(true, 1, getString(R.string.mall), R.mipmap.icon_mall,
                "", false, false, 3,
                "", "YOUR_MALL_MINI_PROGRAM_ID", false, "", ""));
        functionList.add(new MoreFunctionListResponseModel(getString(R.string.others), otherList));

        // The list is cleared first and refilled in place, so each run of this fallback gives the
        // adapter the same three groups.
        adapter.setFunctions(functionList);

        // Called here because this path runs instead of a successful server load, not after one.
        loadRoadConditionStatus();
    }

    /**
     * 处理返回按钮点击事件，结束当前Activity
     *
     * @param view 被点击的视图
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 异步加载商圈链接列表
     * <p>
     * - 发送GET请求到业务中心链接接口
     * - 成功时更新列表数据并刷新适配器，再加载路况状态
     * - 失败时加载本地默认功能列表
     * </p>
     */
    public void loadBusinessCenterLinks() {
        HttpClientUtils.get("https://api.example:8083/api/cico-zhgs-app-user/app/link/business/center", new TokenStringCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseResponse<List<MoreFunctionListResponseModel>> response =
                        MyApplication.gson.fromJson(result, new com.google.gson.reflect.TypeToken<BaseResponse<List<MoreFunctionListResponseModel>>>(){}.getType());
                    if (response.getCode() == 200) {
                        // A 200 reply with null data yields an empty list rather than the built-in
                        // groups, so no groups are shown.
                        functionList = response.getData() != null ? response.getData() : new ArrayList<>();
                        adapter.setFunctions(functionList);
                        loadRoadConditionStatus();
                    } else {
                        // Non-200 codes and parse exceptions both fall back to the built-in list.
                        loadFunctionList();
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    loadFunctionList();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // A failed request still fills the screen with the built-in groups.
                loadFunctionList();
            }
        });
    }

    /**
     * 绑定返回按钮事件
     */
    public final void bindBackButton() {
        binding.viewMoreTitle.ivBack.setOnClickListener(this::onBackClicked);
    }

    /**
     * Left empty; views come from the binding inflated in onCreate and are configured in initData.
     */
    @Override
    public void initView() {
    }
}
