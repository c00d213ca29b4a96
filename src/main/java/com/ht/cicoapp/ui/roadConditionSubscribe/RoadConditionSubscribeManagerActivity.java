/*
 * Shows the user's road-condition subscriptions in two tabs, road sections on tab 0 and toll gates
 * on tab 1, and lets the user switch them on or off, delete them, open their event lists and add
 * new ones. loadSubscribeList fetches every subscription into allOrders, and switchTab filters
 * allOrders into displayedOrders by item type and hands that list to the adapter. A deletion first
 * stages its targets in tollIds or highSpeedInfos, asks for confirmation in a dialog, sends one
 * PUT request per kind, and reloads the list when the server answers with code 200. A status
 * toggle also reloads the list when it gets code 200. Each onResume re-applies the tab from the
 * launching intent and reloads, and an RxBus event can trigger further reloads.
 */
package com.ht.cicoapp.ui.roadConditionSubscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.RoadConditionAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.bean.EmptyBean;
import com.ht.cicoapp.bean.SubscribeToRoadConditionsOrder;
import com.ht.cicoapp.databinding.ActivityRoadConditionSubscribeManagerBinding;
import com.ht.cicoapp.net.request.RoadConditionTollIdRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.RoadConditionInfoOrderResponseModel;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog2;
import com.ht.cicoapp.ui.roadConditionQuery.RoadConditionInquiryActivity;
import com.ht.cicoapp.utils.itemtouchhelperextension.SwipeMenuView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.NaviUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

import okhttp3.Call;

/**
 * Screen that manages the subscriptions; all state lives in the public fields below and is mutated
 * only on the callbacks shown here.
 */
public class RoadConditionSubscribeManagerActivity extends MyBaseActivity {

    public ActivityRoadConditionSubscribeManagerBinding binding;
    /**
     * Ids of toll-gate subscriptions staged for deletion, filled by the swipe menu or by
     * multi-select and read by requestDeleteTollSubscriptions.
     */
    public List<String> tollIds = new ArrayList<>();//收费站ID数组
    /**
     * Road-section subscription records staged for deletion; the whole objects, not just their
     * ids, are serialized as the delete request body.
     */
    public List<RoadConditionInfoOrderResponseModel.RoadConditionInfo> highSpeedInfos = new ArrayList<>();
    /**
     * Holds the current tab's subset of allOrders. switchTab replaces it with a new list each
     * time, so the adapter is always refreshed through setNewData rather than through its original
     * reference.
     */
    public List<SubscribeToRoadConditionsOrder> displayedOrders = new ArrayList<>();//正在展示的数据
    /**
     * Rebuilt from scratch on every successful load; switchTab derives the visible list from it.
     */
    public List<SubscribeToRoadConditionsOrder> allOrders = new ArrayList<>();//从服务器获取的所有订阅数据
    public RoadConditionAdapter adapter;
    /**
     * 0 selects the road-section tab and 1 the toll-gate tab; it also decides which staged list a
     * multi-select cancel fills and which add flow opens.
     */
    public int currentTab = 0;
    public boolean needRefresh=false; //标记是否需要刷新

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view is inflated and set before super.onCreate runs, so binding is already non-null
        // for any code the base class calls during onCreate.
        binding = ActivityRoadConditionSubscribeManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.reportServerEvent("event_show_road_condition_subscription");
        // The tab comes from the "pushPageSelectTab" extra and defaults to 0. switchTab first
        // shows whatever is already in allOrders; the asynchronous load then re-applies the same
        // tab once fresh data arrives.
        switchTab(getIntent().getIntExtra("pushPageSelectTab", 0));
        loadSubscribeList();
        // Checked on every resume, so the banner updates after the user comes back from the system
        // notification settings; it is shown only while notifications are disabled.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            binding.clHaveSubscribe.setVisibility(View.GONE);
        } else {
            binding.clHaveSubscribe.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        bindClickListeners();
        setupRecyclerView();
        //注册广播事件
        registerRefreshEvent();
    }

    public final void setupRecyclerView() {

        // The adapter starts with the list present at this moment. Because switchTab later assigns
        // new lists, every later update must go through setNewData.
        adapter=new RoadConditionAdapter(displayedOrders);
        binding.rcvRoadConditions.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rcvRoadConditions.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this::handleItemChildClick);
    }

    /**
     * Dispatches clicks on a row's child views by view id. position indexes displayedOrders, which
     * matches the adapter's data because both are always set together.
     */
    private void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.view_check) {
            // Flips this row's check, then resets the delete button to its grey look and turns it
            // black again if any row is still selected. For example, checking rows 0 and 2 and
            // then unchecking 0 keeps the button black because row 2 is still selected.
            displayedOrders.get(position).setSelected(!displayedOrders.get(position).isSelected());
            this.adapter.setNewData(displayedOrders);
            binding.tvCancelSubscribe.setTextColor(getColor(R.color.text_99));
            binding.ivCancelSubscribe.setImageResource(R.mipmap.icon_delete_black_unselect);
            for (SubscribeToRoadConditionsOrder item : displayedOrders) {
                if (item.isSelected()) {
                    binding.tvCancelSubscribe.setTextColor(getColor(R.color.text_black));
                    binding.ivCancelSubscribe.setImageResource(R.mipmap.icon_delete_black);
                    break;
                }
            }
        } else if (view.getId() == R.id.iv_switch) {
            // Item type 1 is a toll gate. Status 1 counts as on, so status 1 sends 0 and any other
            // status sends 1. The row is not changed locally; the switch shows its new state only
            // after the reload that follows a 200 response.
            if (displayedOrders.get(position).getItemType()==1) {
                if (displayedOrders.get(position).getRoadConditionInfo().getStatus()==1){
                    updateTollSubscribe(displayedOrders.get(position).getRoadConditionInfo().getId(),0);
                }else{
                    updateTollSubscribe(displayedOrders.get(position).getRoadConditionInfo().getId(),1);
                }

            } else {
                if (displayedOrders.get(position).getRoadConditionInfo().getStatus()==1){
                    updateHighSpeedSubscribe(displayedOrders.get(position).getRoadConditionInfo().getId(),0);
                }else {
                    updateHighSpeedSubscribe(displayedOrders.get(position).getRoadConditionInfo().getId(),1);
                }
            }
        } else if (view.getId() == R.id.view_event_area) {
            AnalyticsUtils.trackEvent(this, "event_subscribed_traffic_events");
            //进入事件列表
            Intent intent = new Intent(this, RoadConditionEventActivity.class);
            // The event screen receives the subscription's id under the "id" extra.
            intent.putExtra("id", displayedOrders.get(position).getRoadConditionInfo().getId());
            ActivityUtils.startActivity(intent);

        } else if (view.getId() == R.id.view_action_cancel) {
            // A swipe-menu cancel deletes only this one row, so both staged lists are cleared
            // first to keep earlier checkbox selections out of the request.
            tollIds.clear();
            highSpeedInfos.clear();
            if (displayedOrders.get(position).getItemType() == 1) {
                AnalyticsUtils.trackEvent(this, "event_cancel_toll_subscribe");
                tollIds.add(displayedOrders.get(position).getRoadConditionInfo().getId());
            } else {
                AnalyticsUtils.trackEvent(this, "event_cancel_high_speed_subscribe");
                highSpeedInfos.add(displayedOrders.get(position).getRoadConditionInfo());
            }
            // The listener's cancel() sends whichever staged lists are non-empty. Only one of them
            // is filled here, so exactly one delete request goes out.
            CommonConfirmDialog2 dialog=CommonConfirmDialog2.createDialogWithBold(getString(R.string.cancel_subscribe_confirm_title), getString(R.string.think_again), getString(R.string.cancel_subscribe), true, new CommonConfirmDialog2.Confirm2Listener() {
                @Override
                public void cancel() {
                    if (tollIds.size() > 0) {
                        requestDeleteTollSubscriptions();
                    }
                    if (highSpeedInfos.size() > 0) {
                        requestDeleteHighSpeedSubscriptions();
                    }
                }

                @Override
                public void onDismiss() {
                    // When the dialog closes, the swipe menu of the row at the captured position
                    // is closed through its view holder.
                    SwipeMenuView view1 = (SwipeMenuView) binding.rcvRoadConditions.findViewHolderForLayoutPosition(position).itemView;
                    // 关闭当前 item 的菜单
                    view1.closeMenu();
                }
            });

            dialog.show(getSupportFragmentManager(), "CommonConfirmDialog");
        }
    }

    /**
     * Connects every screen-level control to its handler; row-level clicks are handled separately
     * in handleItemChildClick.
     */
    public final void bindClickListeners() {
        binding.viewTitleBar.ivBack.setOnClickListener(this::onBackClick);
        binding.viewNetError.tvRetry.setOnClickListener(this::onRefreshClick);
        binding.viewSetting.setOnClickListener(this::onSettingsClick);
        binding.tvToOpen.setOnClickListener(this::onNotificationSettingsClick);
        binding.viewCancelSubscribe.setOnClickListener(this::onCancelSelectedClick);
        binding.btnAddSubscribe.setOnClickListener(this::onAddClick);
        binding.viewRoadConditionSubscribe.setOnClickListener(this::onHighSpeedTabClick);
        binding.viewTollGateSubscribe.setOnClickListener(this::onTollTabClick);
    }

    /**
     * Styles the selected tab, rebuilds displayedOrders from allOrders, clears all selections and
     * greys out the delete button. It is called both on tab clicks and after each load.
     */
    public final void switchTab(int tabIndex) {
        this.currentTab = tabIndex;
        if (tabIndex == 0) {
            binding.tvRoadConditionSubscribe.setTextColor(getColor(R.color.text_black));
            binding.lineRoadConditionSubscribe.setVisibility(View.VISIBLE);
            binding.tvTollGateSubscribe.setTextColor(getColor(R.color.text_99));
            binding.lineTollGateSubscribe.setVisibility(View.GONE);
        } else if (tabIndex == 1) {
            binding.tvRoadConditionSubscribe.setTextColor(getColor(R.color.text_99));
            binding.lineRoadConditionSubscribe.setVisibility(View.GONE);
            binding.tvTollGateSubscribe.setTextColor(getColor(R.color.text_black));
            binding.lineTollGateSubscribe.setVisibility(View.VISIBLE);
        }
        //item类型 1是收费站 2是路段
        if (currentTab == 0) {
            // Tab 0 shows item type 2 and every other tab value shows type 1. A value other than 0
            // or 1 therefore keeps the previous styling but lists toll gates.
            displayedOrders = allOrders.stream().filter(order -> order.getItemType() == 2).collect(Collectors.toList());
        } else {
            displayedOrders = allOrders.stream().filter(order -> order.getItemType() == 1).collect(Collectors.toList());
        }
        // The selection flag is reset on the shared order objects themselves, so checks made on
        // one tab are lost after a tab switch or a reload.
        displayedOrders = displayedOrders.stream().map(order -> {
            order.setSelected(false);
            return order;
        }).collect(Collectors.toList());
        adapter.setNewData(displayedOrders);
        // An empty list hides the scroll view and shows the no-subscription placeholder instead.
        if (displayedOrders.size() > 0) {
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.clNoSubscribe.setVisibility(View.GONE);
        } else {
            binding.scrollView.setVisibility(View.GONE);
            binding.clNoSubscribe.setVisibility(View.VISIBLE);
        }
        binding.tvCancelSubscribe.setTextColor(getColor(R.color.text_99));
        binding.ivCancelSubscribe.setImageResource(R.mipmap.icon_delete_black_unselect);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRefreshClick(View v) {
        loadSubscribeList();
    }

    private void onSettingsClick(View v) {
        Intent intent = new Intent(this, SubscribeToRoadConditionsSettingActivity.class);
        ActivityUtils.startActivity(intent);
    }

    private void onNotificationSettingsClick(View v) {
        NaviUtils.checkNotificationPermission(this);
    }

    private void onAddClick(View v) {
        showAddSubscribeDialog();
    }

    /**
     * Stages the checked rows of the current tab only: on tab 1 their ids go into tollIds, and on
     * tab 0 their info objects go into highSpeedInfos. For example, 3 rows with 2 checked stage 2
     * entries. The dialog opens only if at least one entry was staged.
     */
    private void onCancelSelectedClick(View v) {
        tollIds.clear();
        if (currentTab == 1) {
            tollIds = displayedOrders.stream().map(item -> {
                if (item.isSelected() && item.getRoadConditionInfo() != null) {
                    return item.getRoadConditionInfo().getId();
                }
                return null;
            }).collect(Collectors.toList());
            // The mapping above yields null for unchecked rows or rows without info, and those
            // nulls are dropped here.
            tollIds = tollIds.stream().filter(Objects::nonNull).collect(Collectors.toList());
        }
        highSpeedInfos.clear();
        if (currentTab == 0) {
            highSpeedInfos.addAll(displayedOrders.stream().map(item -> {
                if (item.isSelected() && item.getRoadConditionInfo() != null) {
                    return item.getRoadConditionInfo();
                }
                return null;
            }).collect(Collectors.toList()));
            // Drops the nulls in the same way and replaces highSpeedInfos with a new list.
            highSpeedInfos = highSpeedInfos.stream().filter(Objects::nonNull).collect(Collectors.toList());
        }
        if (tollIds.size() > 0 || highSpeedInfos.size() > 0) {
            showCancelConfirmDialog();
        }
    }

    /**
     * Switches to the road-section tab and discards anything staged for deletion, because staged
     * entries belong to the previous tab.
     */
    private void onHighSpeedTabClick(View v) {
        switchTab(0);
        tollIds.clear();
        highSpeedInfos.clear();
    }

    /**
     * Switches to the toll-gate tab and discards any staged deletions for the same reason.
     */
    private void onTollTabClick(View v) {
        switchTab(1);
        tollIds.clear();
        highSpeedInfos.clear();
    }

    @Override
    public void initData() {
        binding.viewTitleBar.tvTitle.setText(getString(R.string.subscribe_to_road_conditions));
    }


    /**
     * Logs an analytics event for the current tab, then asks for confirmation before deleting.
     * onDismiss is left empty because the multi-select path opens no swipe menu that would need
     * closing.
     */
    public final void showCancelConfirmDialog() {
        if (currentTab == 0) {
            AnalyticsUtils.trackEvent(this, "event_cancel_high_speed_subscribe");
        } else if (currentTab == 1) {
            AnalyticsUtils.trackEvent(this, "event_cancel_toll_subscribe");
        }

        CommonConfirmDialog2 dialog=CommonConfirmDialog2.createDialogWithBold(getString(R.string.cancel_subscribe_confirm_title), getString(R.string.think_again), getString(R.string.cancel_subscribe), true, new CommonConfirmDialog2.Confirm2Listener() {
            @Override
            public void cancel() {
                if (tollIds.size() > 0) {
                    requestDeleteTollSubscriptions();
                }
                if (highSpeedInfos.size() > 0) {
                    requestDeleteHighSpeedSubscriptions();
                }
            }

            @Override
            public void onDismiss() {

            }
        });

        dialog.show(getSupportFragmentManager(), "CommonConfirmDialog");
    }

    /**
     * Each tab allows at most 5 subscriptions. Adding is offered only while fewer than 5 are
     * shown, and at 5 a hint toast appears instead. Tab 0 opens the inquiry screen, and any other
     * tab opens the toll-gate search dialog.
     */
    public final void showAddSubscribeDialog() {
        if (currentTab == 0) {
            AnalyticsUtils.trackEvent(this, "event_add_high_speed_subscribe");
            if (displayedOrders.size() < 5) {
                AppNavigator.startActivityIfPermitted(this, RoadConditionInquiryActivity.class);
            } else {
                ToastHelper.showToastIfTopActivity(this, getString(R.string.subscribe_route_hint_message));
            }
        } else {
            AnalyticsUtils.trackEvent(this, "event_add_toll_subscribe");
            if (displayedOrders.size() < 5) {
                TollGateSearchDialog dialog = new TollGateSearchDialog();
                dialog.show(getSupportFragmentManager(), "TollGateSearchDialog");
            } else {
                ToastHelper.showToastIfTopActivity(this, getString(R.string.subscribe_toll_hint_message));
            }
        }
    }

    /**
     * Fetches every subscription. On code 200 it rebuilds allOrders and calls switchTab with the
     * current tab. Any other code leaves the data as it was. A parse failure or a network error
     * shows the retry view.
     */
    public final void loadSubscribeList() {
        HttpClientUtils.get("https://road.example:8083/api/cico-zhgs-app-user/app/road/condition/info/order", new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The error view is hidden as soon as any response arrives, before parsing, so
                    // a successful retry clears it.
                    binding.viewNetError.clNetError.setVisibility(View.GONE);
                    // 解析
                    BaseResponse<RoadConditionInfoOrderResponseModel> result =MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<RoadConditionInfoOrderResponseModel>>() {}.getType());
                    if(result.getCode()== 200) {
                        allOrders.clear();
                        // The RoadConditionSettingVO from the response is stamped with the device
                        // cid and shared by every order built below.
                        RoadConditionInfoOrderResponseModel.RoadConditionSettingVO vo=result.getData().getRoadConditionSettingVO();
                        vo.setCid(AppPreferences.getInstance().getDeviceCid());
                        allOrders.addAll(result.getData().getRoadConditionInfoList().stream()
                                .map(info->{
                                    // Server type 0 becomes item type 2 (road section) and any
                                    // other server type becomes item type 1 (toll gate). Each new
                                    // order starts unselected.
                                    if(info.getType()==0){
                                        return new SubscribeToRoadConditionsOrder(2,false,vo,info);
                                    }else{
                                        return new SubscribeToRoadConditionsOrder(1,false,vo,info);
                                    }

                                })
                                .collect(Collectors.toList()));
                        // Re-filters the fresh data for whichever tab is active now.
                        RoadConditionSubscribeManagerActivity.this.switchTab(RoadConditionSubscribeManagerActivity.this.currentTab);
                    }

                }catch (Exception e){
                    // Any exception while parsing or building the list, such as missing data,
                    // shows the retry view. Orders already in allOrders stay as they were.
                    binding.viewNetError.clNetError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                binding.viewNetError.clNetError.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Wraps tollIds in a request model and sends it as JSON by PUT. On code 200 it reloads the
     * list and greys out the delete button. Parse failures and network errors show the
     * network-error toast, and a non-200 code shows nothing.
     */
    public final void requestDeleteTollSubscriptions() {
        RoadConditionTollIdRequestModel requestModel = new RoadConditionTollIdRequestModel(tollIds);
        String jsonBody = MyApplication.gson.toJson(requestModel);
        HttpClientUtils.putJson("https://road.example:8083/api/cico-zhgs-app-user/app/road/condition/delete", jsonBody, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse<String> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<String>>() {}.getType());
                    if (baseResponse.getCode() == 200) {
                        loadSubscribeList();
                        binding.tvCancelSubscribe.setTextColor(getColor(R.color.text_99));
                        binding.ivCancelSubscribe.setImageResource(R.mipmap.icon_delete_black_unselect);
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(RoadConditionSubscribeManagerActivity.this, getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                ToastHelper.showToastIfTopActivity(RoadConditionSubscribeManagerActivity.this, getString(R.string.net_error_toast));
            }
        });
    }

    /**
     * The road-section counterpart sends the staged info objects as a JSON array. Its responses
     * are handled the same way as for the toll delete.
     */
    public final void requestDeleteHighSpeedSubscriptions() {
        String jsonBody = MyApplication.gson.toJson(highSpeedInfos);
        HttpClientUtils.putJson("https://road.example:8083/api/cico-zhgs-app-user/app/high/road/condition/delete", jsonBody, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse<String> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<String>>() {}.getType());
                    if (baseResponse.getCode() == 200) {
                        loadSubscribeList();
                        binding.tvCancelSubscribe.setTextColor(getColor(R.color.text_99));
                        binding.ivCancelSubscribe.setImageResource(R.mipmap.icon_delete_black_unselect);
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(RoadConditionSubscribeManagerActivity.this, getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                ToastHelper.showToastIfTopActivity(RoadConditionSubscribeManagerActivity.this, getString(R.string.net_error_toast));
            }
        });
    }

    /**
     * Update the status of a subscription to roadcondition.
     *
     * @param id      the subscription id
     * @param status  the subscription status
     */
    public final void updateHighSpeedSubscribe(String id, int status) {
        // The id and status travel in the request path, and the body is Gson's serialization of a
        // new EmptyBean.
        EmptyBean emptyBean = new EmptyBean();
        String jsonBody = MyApplication.gson.toJson(emptyBean);
        HttpClientUtils.putJson("https://road.example:8083/api/cico-zhgs-app-user/app/high/road/condition/update/" + id + "/" + status, jsonBody, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse<String> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<String>>() {}.getType());
                    if (baseResponse.getCode() == 200) {
                        loadSubscribeList();
                    }
                } catch (Exception e) {
                    ToastHelper.showToastIfTopActivity(RoadConditionSubscribeManagerActivity.this, getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                ToastHelper.showToastIfTopActivity(RoadConditionSubscribeManagerActivity.this, getString(R.string.net_error_toast));
            }
        });
    }

    /**
     * The toll-gate counterpart of updateHighSpeedSubscribe differs only in its endpoint path and
     * in logging an error when parsing fails.
     */
    public final void updateTollSubscribe(String id, int status) {
        EmptyBean emptyBean = new EmptyBean();
        String jsonBody = MyApplication.gson.toJson(emptyBean);
        HttpClientUtils.putJson("https://road.example:8083/api/cico-zhgs-app-user/app/road/condition/update/" + id + "/" + status, jsonBody, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse<String> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<String>>(){}.getType());
                    if (baseResponse.getCode() == 200) {
                        loadSubscribeList();
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(RoadConditionSubscribeManagerActivity.this, getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                ToastHelper.showToastIfTopActivity(RoadConditionSubscribeManagerActivity.this, getString(R.string.net_error_toast));
            }
        });
    }

    /**
     * Registers this activity on RxBus for "REFRESH_ROAD_CONDITION_SUBSCRIBE". Every event reloads
     * the list, and a value of 1 also sets needRefresh.
     */
    public final void registerRefreshEvent() {
        RxBus.getDefault().subscribe(this, "REFRESH_ROAD_CONDITION_SUBSCRIBE", new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer val) {
                loadSubscribeList();
                if(val==1){
                    needRefresh=true;
                }
            }
        });

    }

}
