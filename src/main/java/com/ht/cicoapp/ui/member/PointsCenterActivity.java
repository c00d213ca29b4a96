/*
 * Drives the points-center screen: the user's point balance, the daily sign-in, navigation and
 * highway-travel task cards, and a two-tab list of point changes or exchange orders, all filled
 * from server requests. onResume resets paging and calls refreshAll. refreshAll starts the
 * week-points, task and sign-status requests, then switchTab, which loads the list for the tab
 * that tabType selects. Each callback writes the shared fields (isSigned, signedDays, signPoints,
 * pendingPoints, isNavTaskDone, the two lists) and then redraws the widgets that read them. The
 * task reply chains into the car-count request, and three of the replies report to
 * onRequestFinished so the outer pull-to-refresh can close.
 */
package com.ht.cicoapp.ui.member;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.ExchangeDetailAdapter;
import com.ht.cicoapp.adapter.PointsDetailAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.bean.ExchangeDetailBean;
import com.ht.cicoapp.databinding.ActivityPointsCenterBinding;
import com.ht.cicoapp.net.response.CommodityExchangeItemResponseModel;
import com.ht.cicoapp.net.response.CommodityExchangeListItemResponseModel;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.HCPointsTaskResponseModel;
import com.ht.cicoapp.net.response.HCUserSingResponseModel;
import com.ht.cicoapp.net.response.PointsDetailResponseModel;
import com.ht.cicoapp.net.response.TotalPointsResponseModel;
import com.ht.cicoapp.ui.dialog.PendingPointsDialog;
import com.ht.cicoapp.ui.dialog.PointsRuleDialog;
import com.ht.cicoapp.ui.dialog.SearchDialog;
import com.ht.cicoapp.ui.dialog.SignDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.CoordinateUtils;
import app.util.LocationCache;
import app.util.NaviUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

import app.login.CarBenefitHelper;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

/**
 * Purpose: 积分中心页面
 */
public class PointsCenterActivity extends MyBaseActivity {

    /**
     * View binding for the whole screen; callbacks and click handlers reach every widget through
     * it, so it must be set before any of them run.
     */
    public ActivityPointsCenterBinding binding;
    /**
     * Adapter for the points-change list; it is handed pointsList again after each page arrives,
     * so positions in the adapter match indexes in pointsList.
     */
    public PointsDetailAdapter pointsAdapter;
    public ExchangeDetailAdapter exchangeAdapter;
    /**
     * Rows of the points tab. loadPointsDetails replaces this reference with a filtered copy, so
     * any holder of the old list must read it again from here.
     */
    public List<PointsDetailResponseModel> pointsList = new ArrayList<>();
    /**
     * Flattened exchange tab: month header rows (type 1) interleaved with order rows (type 2),
     * rebuilt in full on each load.
     */
    public List<ExchangeDetailBean> exchangeList = new ArrayList<>();
    /**
     * Next page to request, 1-based. It is reset to 1 on resume, on tab switch and on pull-down,
     * and raised only when the server total says more rows remain.
     */
    public int pageNum = 1;
    /**
     * Seeded from preferences in bindListeners, then overwritten by loadSignStatus and set to true
     * after a successful sign-in; onSignInClick branches on it.
     */
    public boolean isSigned = false;
    public int signedDays = 0;
    /**
     * Points a sign-in earns, shown in the subtitle; the default 1 is what updateSignTips would
     * show before any status reply sets it.
     */
    public int signPoints = 1;
    /**
     * Set from the navigation task's participation flag; when true, the navigation button only
     * shows a toast.
     */
    public boolean isNavTaskDone = false;
    /**
     * Points waiting to be received from the highway-travel task; updateCarBindButton picks the
     * button label and the "+N" badge from it.
     */
    public int pendingPoints = 0;
    /**
     * 0-积分明细
     * 1-兑换明细
     */
    public int tabType = 0;
    /**
     * Number of counted replies since the last outer pull-down; onRequestFinished closes the
     * refresh at 3.
     */
    public int refreshCount = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding and content view are set before super.onCreate, so any overridden method the
        // base class calls during its own onCreate already finds binding set.
        binding = ActivityPointsCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts paging so the reload below fetches page 1 instead of continuing from the last
        // loaded page.
        pageNum = 1;
        AnalyticsUtils.reportServerEvent("event_show_points_center");
        refreshAll();
        // The intent extra is read on every resume and not removed, so for an activity opened with
        // isFromHome set, the pending-points dialog opens each time the screen comes back to the
        // foreground.
        if (getIntent().getBooleanExtra("isFromHome", false)) {
            showPendingDialog();
        }
    }

    /**
     * Used as the pending dialog's receive callback, so balances and task cards are reloaded after
     * points are claimed, but only for a logged-in user.
     */
    private void reloadIfLoggedIn() {
        if (CarBenefitHelper.isLoggedIn()) {
            refreshAll();
        }
    }

    /**
     * Fetches one page of 20 point changes for pageNum. The reply either replaces the list (page
     * 1) or appends to it, drops zero-change rows, and updates the load-more state and the empty
     * view. Both outcomes close the inner refresh and load-more spinners and report to
     * onRequestFinished.
     */
    public final void loadPointsDetails() {
        showProgress(getString(R.string.loading_data));
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNumber", String.valueOf(pageNum));
        params.put("limit", "20");
        HttpClientUtils.putMultipart("https://crm.backend.example/mobile/integralDetail/detailList", params, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception error) {
                dismissProgress();
                // Both spinners are finished on error, whichever one started the request, so
                // neither stays spinning.
                binding.slPointsDetail.finishLoadMore();
                binding.slPointsDetail.finishRefresh();
                ToastHelper.showToastIfTopActivity(PointsCenterActivity.this, getString(R.string.net_error_toast));
                onRequestFinished();
            }

            @Override
            public void onSuccess(String response) {
                dismissProgress();
                try {
                    HCBaseResponse res = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<List<PointsDetailResponseModel>>>() {
                    }.getType());
                    if (res.isSuccess()) {
                        // Page 1 replaces the list, so a pull-down or tab switch never keeps rows
                        // from an earlier pass.
                        if (pageNum == 1) pointsList.clear();
                        pointsList.addAll((List<PointsDetailResponseModel>) res.getResult());
                        // Rows whose integralChange is 0 are removed after appending. The list
                        // becomes a new object, so it is passed to the adapter again below.
                        pointsList = pointsList.stream()
                                .filter(model -> model.getIntegralChange() != 0)
                                .collect(Collectors.toList());
                        pointsAdapter.setNewData(pointsList);

                        // Paging compares the server total with the filtered list size. Example:
                        // total 45, page 1 gives 20 rows with no zeros, 45 > 20 so pageNum becomes
                        // 2 and load-more stays on. Page 3 then brings 5 rows, 45 > 45 is false,
                        // and load-more is switched off.
                        if (res.getTotal() > pointsList.size()) {
                            pageNum += 1;
                            binding.slPointsDetail.setNoMoreData(false);
                        } else {
                            binding.slPointsDetail.setNoMoreData(true);
                        }
                        // The empty view appears only when nothing survived the filter and pageNum
                        // was not advanced. expandContent then opens the collapsible area so the
                        // empty view is visible.
                        if (pointsList.isEmpty() && pageNum == 1) {
                            binding.groupNoPointsDetail.setVisibility(View.VISIBLE);
                            expandContent();
                        } else {
                            binding.groupNoPointsDetail.setVisibility(View.GONE);
                        }
                    }
                    // Called here when parsing succeeds, whether or not the server reported
                    // success.
                    binding.slPointsDetail.finishLoadMore();
                    binding.slPointsDetail.finishRefresh();
                } catch (Exception e) {
                    binding.slPointsDetail.finishLoadMore();
                    binding.slPointsDetail.finishRefresh();
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(PointsCenterActivity.this, getString(R.string.net_error_toast));
                }
                // Reached after both parsing success and parsing failure, so a malformed reply
                // still counts toward closing the outer refresh.
                onRequestFinished();
            }
        });
    }

    /**
     * Loads all exchange orders grouped by month in one request, with no paging and no progress
     * dialog. The reply is flattened into exchangeList for the exchange tab.
     */
    public final void loadExchangeList() {
        HttpClientUtils.putJson("https://crm.backend.example/mobile/integralDetail/wxOrderIntegralList", "", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception error) {
                NaviUtils.logErrorWithTag("Request Fail","fail3");
                NaviUtils.logError("unCatchException");
                ToastHelper.showToastIfTopActivity(PointsCenterActivity.this, getString(R.string.net_error_toast));
                // Counts toward the outer refresh even on failure, like the other counted loaders,
                // so a failed request cannot leave the pull-down spinner open.
                onRequestFinished();
            }

            @Override
            public void onSuccess(String response) {
                try {
                    HCBaseResponse res = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<List<CommodityExchangeListItemResponseModel>>>() {
                    }.getType());
                    if (res.isSuccess()) {
                        // Cleared only on a successful reply; on failure the previous rows stay
                        // shown.
                        exchangeList.clear();
                        List<CommodityExchangeListItemResponseModel> result = (List<CommodityExchangeListItemResponseModel>) res.getResult();
                        for (CommodityExchangeListItemResponseModel model : result) {
                            // One header row per month, followed by one row per order in that
                            // month. Example: two months with 3 and 1 orders give 6 rows, in the
                            // order header, 3 items, header, 1 item.
                            exchangeList.add(new ExchangeDetailBean(model.getMonth(), 1));
                            List<CommodityExchangeItemResponseModel> detailList = model.getDetailList();
                            for (CommodityExchangeItemResponseModel detail : detailList) {
                                exchangeList.add(new ExchangeDetailBean(detail, 2));
                            }
                        }
                        exchangeAdapter.setNewData(exchangeList);

                        // A reply with no months, or only empty months, leaves the list empty and
                        // shows the shared empty view.
                        if (exchangeList.isEmpty()) {
                            binding.groupNoPointsDetail.setVisibility(View.VISIBLE);
                            expandContent();
                        } else {
                            binding.groupNoPointsDetail.setVisibility(View.GONE);
                        }
                    } else {
                        NaviUtils.logErrorWithTag("Request Fail", "" + res.getMessage());
                    }
                } catch (Exception e) {
                    NaviUtils.logErrorWithTag("Request Fail","fail2");
                    NaviUtils.logError("unCatchException");
                }
                onRequestFinished();
            }
        });
    }

    /**
     * Loads the user's point balance and this week's earned total into the header. It stores the
     * weekly total in AppPreferences as the user's total points. It also runs again after a
     * successful sign-in so the new points show.
     */
    public final void loadWeekPoints() {
        showProgress(getString(R.string.loading_data));
        HttpClientUtils.putJson("https://crm.backend.example/mobile/integralController/getIntegralWeek", "", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception error) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(PointsCenterActivity.this, getString(R.string.net_error_toast));
                onRequestFinished();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String response) {
                dismissProgress();
                try {
                    HCBaseResponse res = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<TotalPointsResponseModel>>() {
                    }.getType());
                    if (res.isSuccess() && res.getResult() != null) {
                        // The balance text comes from getIntegral, while the weekly text and the
                        // stored preference both come from getTotalIntegral.
                        binding.tvTotalPoints.setText(String.valueOf(((TotalPointsResponseModel) (res.getResult())).getIntegral()));
                        binding.tvWeekPoints.setText("本周已领取" + (((TotalPointsResponseModel) (res.getResult())).getTotalIntegral()) + "积分");
                        AppPreferences.getInstance().setUserTotalPoints(((TotalPointsResponseModel) (res.getResult())).getTotalIntegral());
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(PointsCenterActivity.this, getString(R.string.net_error_toast));
                }
                onRequestFinished();
            }
        });
    }

    /**
     * Loads the task list and fills the task card whose taskType matches: "1" sign-in title, "3"
     * navigation card and its done state, "2" highway-travel card and its pending points. Types
     * not listed are skipped. On success it then requests the car count.
     */
    public final void loadTasks() {
        showProgress(getString(R.string.loading_data));
        HttpClientUtils.putJson("https://crm.backend.example/mobile/wxIntegralTaskController/getAllTask", "", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception error) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(PointsCenterActivity.this, getString(R.string.net_error_toast));
                onRequestFinished();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String response) {
                dismissProgress();
                try {
                    HCBaseResponse res = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<ArrayList<HCPointsTaskResponseModel>>>() {
                    }.getType());
                    if (res.isSuccess()) {
                        List<HCPointsTaskResponseModel> list = (List<HCPointsTaskResponseModel>) res.getResult();
                        for (HCPointsTaskResponseModel taskItem : list) {
                            if ("1".equals(taskItem.getTaskType())) {
                                binding.tvSignInTitle.setText(taskItem.getTaskName());
                            } else if ("3".equals(taskItem.getTaskType())) {
                                binding.tvDriveNaviTips.setText(taskItem.getTaskName());
                                binding.tvDriveNaviContent.setText(taskItem.getRemark());
                                // The navigation task counts as done only when navPartiFlg is
                                // exactly 1; any other value shows the to-finish style.
                                isNavTaskDone = taskItem.getNavPartiFlg() == 1;
                                if (isNavTaskDone) {
                                    binding.tvToDriveNavi.setText(getString(R.string.have_finish));
                                    binding.tvToDriveNavi.setBackgroundResource(R.drawable.bg_c3_rounded_rect);
                                } else {
                                    binding.tvToDriveNavi.setText(getString(R.string.to_finish));
                                    binding.tvToDriveNavi.setBackgroundResource(R.drawable.btn_gradient_common_big_rounded);
                                }
                            } else if ("2".equals(taskItem.getTaskType())) {
                                // 高速行程任务
                                binding.tvHighSpeedTravelTitle.setText(taskItem.getTaskName());
                                binding.tvHighSpeedTravelHint.setText(taskItem.getRemark());
                                // Stored before loadBindCarNum is started below, so when its reply
                                // calls updateCarBindButton the badge uses this reply's pending
                                // points.
                                pendingPoints = taskItem.getWaitRecivieTxIntegral();
                            }
                        }
                        // Runs only after a successful task reply; a failed or unparsable task
                        // reply leaves the car count and the highway button as they were.
                        loadBindCarNum();
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(PointsCenterActivity.this, getString(R.string.net_error_toast));
                }
                onRequestFinished();
            }
        });
    }

    /**
     * Fetches how many cars the user has bound, stores the count in AppPreferences and redraws the
     * highway-travel button from it. It does not report to onRequestFinished, so it is not one of
     * the three replies the outer refresh waits for.
     */
    public final void loadBindCarNum() {
        HttpClientUtils.putJson("https://crm.backend.example/mobile/wxCar/getBindCarNum", "", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception error) {
                NaviUtils.logError("unCatchException");
                ToastHelper.showToastIfTopActivity(PointsCenterActivity.this, getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String response) {
                try {
                    HCBaseResponse res = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<Integer>>() {
                    }.getType());
                    if (res.isSuccess()) {
                        // The count is unboxed when stored, so a successful reply with a null
                        // result throws here and is caught below as a parse failure.
                        AppPreferences.getInstance().setUserCarCount((Integer) res.getResult());
                        updateCarBindButton();
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(PointsCenterActivity.this, getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * Queries today's sign-in state: status 1 means signed. It also reads the streak length and
     * the points per sign-in, then redraws the sign button and subtitle. A failure is only logged,
     * with no toast, and it is not counted by onRequestFinished.
     */
    public final void loadSignStatus() {
        HttpClientUtils.putJson("https://crm.backend.example/mobile/wxSignInRecordController/queryIntegralToday", "", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception error) {
                NaviUtils.logError("unCatchException");
            }

            @Override
            public void onSuccess(String response) {
                try {
                    HCBaseResponse res = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<HCUserSingResponseModel>>() {
                    }.getType());
                    if (res.isSuccess() && res.getResult() != null) {
                        isSigned = ((HCUserSingResponseModel) (res.getResult())).getStatus() == 1;
                        signedDays = ((HCUserSingResponseModel) res.getResult()).getDays();
                        signPoints = ((HCUserSingResponseModel) res.getResult()).getIntegral();
                        updateSignButton();
                        updateSignTips();
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }
        });
    }

    /**
     * Submits today's sign-in. On success it marks the user signed, restyles the button, opens the
     * sign dialog and reloads the balance. Otherwise it shows a retry toast.
     */
    public final void doDailySignIn() {
        HttpClientUtils.putJson("https://crm.backend.example/mobile/wxSignInRecordController/dailyCheckIn", "", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception error) {
                ToastHelper.showToastIfTopActivity(PointsCenterActivity.this, getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // Parsed with the raw response class because only the success flag is read.
                    HCBaseResponse res = MyApplication.gson.fromJson(response, HCBaseResponse.class);
                    if (res.isSuccess()) {
                        isSigned = true;
                        updateSignButton();
                        // The dialog shows signedDays from the last loadSignStatus reply; this
                        // method does not update that count.
                        showSignDialog();
                        // Reloads the balance so the header shows the points just earned. This
                        // also calls onRequestFinished, which counts only while the outer refresh
                        // is active.
                        loadWeekPoints();
                    } else {
                        ToastHelper.showToastIfTopActivity(PointsCenterActivity.this, "签到未成功，再试一下吧");
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(PointsCenterActivity.this, getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * Starts every counted loader at once: week points, tasks and, through switchTab, the active
     * tab's list, which makes the three replies onRequestFinished waits for. Sign status is also
     * requested but is not counted.
     */
    public final void refreshAll() {
        loadWeekPoints();
        loadTasks();
        loadSignStatus();
        switchTab();
    }

    /**
     * Signed shows the done label on the grey rounded background; unsigned shows the sign-in label
     * on the gradient button.
     */
    public final void updateSignButton() {
        if (isSigned) {
            binding.tvToSignIn.setText(getString(R.string.have_sign_in));
            binding.tvToSignIn.setBackgroundResource(R.drawable.bg_c3_rounded_rect);
        } else {
            binding.tvToSignIn.setText(getString(R.string.sign_in));
            binding.tvToSignIn.setBackgroundResource(R.drawable.btn_gradient_common_big_rounded);
        }
    }

    /**
     * With at least one bound car the button reflects pending points: 0 shows the finished label
     * and hides the badge, and for example 30 shows the pending label with a "+30" badge. The
     * supported-roads link is shown and the bind tip hidden. With no car the button asks to bind
     * one and the road link is hidden. onBindCarClick later reads this label to choose its action.
     */
    public final void updateCarBindButton() {
        if (AppPreferences.getInstance().getUserCarCount() > 0) {
            if (pendingPoints == 0) {
                binding.tvToHighSpeedTravel.setText(getString(R.string.finish_pending));
                binding.tvToHighSpeedTravel.setBackgroundResource(R.drawable.bg_c3_rounded_rect);
                binding.viewCanReceivePoints.setVisibility(View.GONE);
            } else {
                binding.tvToHighSpeedTravel.setText(getString(R.string.pending));
                binding.tvToHighSpeedTravel.setBackgroundResource(R.drawable.btn_gradient_common_big_rounded);
                binding.viewCanReceivePoints.setVisibility(View.VISIBLE);
                binding.tvCanReceivePoints.setText("+" + pendingPoints);
            }
            binding.tvBindCarTips.setVisibility(View.GONE);
            binding.tvPointsRoad.setVisibility(View.VISIBLE);
            binding.ivPointsRoad.setVisibility(View.VISIBLE);
        } else {
            binding.tvToHighSpeedTravel.setText(getString(R.string.bind_car2));
            binding.tvToHighSpeedTravel.setBackgroundResource(R.drawable.btn_gradient_common_big_rounded);
            binding.tvBindCarTips.setVisibility(View.VISIBLE);
            binding.tvPointsRoad.setVisibility(View.GONE);
            binding.ivPointsRoad.setVisibility(View.GONE);
        }
    }

    @SuppressLint("DefaultLocale")
    public final void updateSignTips() {
        // Example: with signPoints 5 the subtitle reads with 5 in place of %d; before any status
        // reply it uses the default 1.
        binding.tvSignInSubtitle.setText(String.format("签到得%d积分，连续签到得大额积分", signPoints));
    }

    /**
     * Opens the collapsible list area unless the nested scroll view reports it is in the middle of
     * consuming a scroll, so the list is not resized mid-gesture.
     */
    public final void expandContent() {
        if (!binding.nestedScrollView.isConsuming) {
            binding.nestedScrollView.setContentExpanded(true);
        }
    }

    // 下拉刷新时，三个请求返回后结束刷新
    public final void onRequestFinished() {
        // Counts only while the outer pull-down is active, so replies from resume loads or inner
        // list refreshes never close it. onRefreshAll resets the counter before each pull.
        if (binding.scrollView.isRefreshing()) {
            refreshCount++;
            // Uses >= rather than ==, so extra counted replies after the third only call
            // finishRefresh again.
            if (refreshCount >= 3) {
                binding.scrollView.finishRefresh();
            }
        }
    }

    @Override
    public void initView() {
        bindListeners();
        initRecyclerViews();
    }

    public final void showPendingDialog() {
        PendingPointsDialog dialog = new PendingPointsDialog();
        // Claiming pending points triggers a full reload, but only for a logged-in user.
        dialog.setReceiveListener(() -> reloadIfLoggedIn());
        dialog.show(getSupportFragmentManager(), "PendingPointsDialog");
    }

    public final void showSignDialog() {
        SignDialog dialog = new SignDialog();
        dialog.setSignedDays(signedDays);
        dialog.show(getSupportFragmentManager(), "SignDialog");
    }

    @Override
    public void initData() {
        binding.viewPointsCenterTitle.tvTitle.setText(getString(R.string.points_center));
        binding.viewPointsCenterTitle.titleBar.setBackgroundColor(Color.TRANSPARENT);
    }

    public final void initRecyclerViews() {
        // Both adapters are built over the activity's own lists. pointsList is later replaced and
        // handed over again through setNewData, while exchangeList keeps the same object and is
        // only cleared and refilled.
        pointsAdapter = new PointsDetailAdapter(R.layout.item_points_detail, pointsList);
        binding.rcvPointsDetail.setLayoutManager(new LinearLayoutManager
                (PointsCenterActivity.this, LinearLayoutManager.VERTICAL, false));
        binding.rcvPointsDetail.setAdapter(pointsAdapter);

        exchangeAdapter = new ExchangeDetailAdapter(exchangeList);
        binding.rcvExchangeDetail.setLayoutManager(new LinearLayoutManager(PointsCenterActivity.this, LinearLayoutManager.VERTICAL, false));
        binding.rcvExchangeDetail.setAdapter(exchangeAdapter);

        pointsAdapter.setOnItemClickListener((adapter, view, position) -> onPointsItemClick(adapter, view, position));
        exchangeAdapter.setOnItemClickListener((adapter, view, position) -> onExchangeItemClick(adapter, view, position));

        // The inner layout handles paging of the points tab: pull-down restarts at page 1 and
        // load-more asks for pageNum. The outer scrollView refresh reloads the whole screen.
        binding.slPointsDetail.setEnableRefresh(true);
        binding.slPointsDetail.setEnableLoadMore(true);
        binding.slPointsDetail.setOnRefreshListener(this::onRefresh);
        binding.slPointsDetail.setOnLoadMoreListener(this::onLoadMore);
        binding.scrollView.setOnRefreshListener(this::onRefreshAll);
    }

    public final void bindListeners() {
        // Shows a cached signed state from preferences until loadSignStatus replies; nothing here
        // writes that key.
        isSigned = SPUtils.getInstance().getBoolean("USER_SIGN", false);
        updateSignButton();

        binding.viewPointsCenterTitle.ivBack.setOnClickListener(v -> onBackClick(v));
        binding.tvPointsRule.setOnClickListener(v -> onRuleClick(v));
        binding.tvToSignIn.setOnClickListener(v -> onSignInClick(v));
        binding.tvToDriveNavi.setOnClickListener(v -> onNavigationClick(v));
        binding.tvToHighSpeedTravel.setOnClickListener(v -> onBindCarClick(v));
        binding.tvPointsRoad.setOnClickListener(v -> onRoadSectionsClick(v));
        binding.tvTitlePointsDetail.setOnClickListener(v -> onPointsTabClick(v));
        binding.tvTitleExchangeDetail.setOnClickListener(v -> onExchangeTabClick(v));
        binding.tvExchangeGoods.setOnClickListener(v -> onGoodsClick(v));
        LinearLayout.LayoutParams viewGroupParams = (LinearLayout.LayoutParams) binding.pointContentView.getLayoutParams();
        // Height scales with screen width at a 131:857 ratio using integer division, e.g. width
        // 1080 gives 1080 * 131 / 857 = 165 pixels. The params object is changed in place.
        viewGroupParams.height = ScreenUtils.getScreenWidth() * 131 / 857;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRefreshAll(RefreshLayout refreshLayout) {
        // When login is required the check redirects instead, and the counter and reload are
        // skipped.
        if (CarBenefitHelper.checkLoginOrRedirect(this)) {
            // The counter restarts before the reloads so this pull waits for three new replies.
            refreshCount = 0;
            refreshAll();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes the reply replace the list rather than append to it.
        pageNum = 1;
        loadPointsDetails();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the pageNum already advanced by the last successful page; if the last page set
        // no-more-data, this request still goes out with the unchanged page number.
        loadPointsDetails();
    }

    private void onPointsItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes pointsList directly, which works because that same list object was
        // last given to the adapter.
        AppNavigator.openOrderDetail(this, pointsList.get(position).getRelatedOrderId());
    }

    private void onExchangeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the order id from the row's item model, so it relies on the clicked row having
        // one.
        AppNavigator.openOrderDetail(this, exchangeList.get(position).getCommodityExchangeItemResponseModel().getRelatedOrderId());
    }

    private void onRuleClick(View v) {
        AnalyticsUtils.trackEvent(this, "event_integral_rule");
        PointsRuleDialog dialog = new PointsRuleDialog();
        dialog.show(getSupportFragmentManager(), "PointsRuleDialog");
    }

    private void onSignInClick(View v) {
        AnalyticsUtils.trackEvent(this, "event_sign_in_points2");
        // A user already signed today just sees the streak dialog again; otherwise a sign-in
        // request is sent.
        if (isSigned) {
            showSignDialog();
        } else {
            doDailySignIn();
        }
    }

    private void onNavigationClick(View v) {
        AnalyticsUtils.trackEvent(this, "event_navigation_points");
        if (isNavTaskDone) {
            ToastHelper.showToastIfTopActivity(this, "任务已完成");
        } else {
            SearchDialog dialog = new SearchDialog();
            // The search dialog starts from the last cached location converted by CoordinateUtils.
            dialog.setStartPoint(CoordinateUtils.toNaviLatLng(LocationCache.getLastLocation()));
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    private void onBindCarClick(View v) {
        // The choice depends on the button's current text: the bind-car label, set by
        // updateCarBindButton when no car is bound, opens car binding; any other label opens the
        // pending-points dialog.
        if (getString(R.string.bind_car2).contentEquals(binding.tvToHighSpeedTravel.getText())) {
            AppNavigator.openCarAuditFlow(this);

        } else {
            AnalyticsUtils.trackEvent(this, "event_high_speed_mileage_points");
            showPendingDialog();
        }
    }

    private void onRoadSectionsClick(View v) {
        AnalyticsUtils.trackEvent(this, "event_supporting_road_sections1");
        AppNavigator.openWebPageIfValid(this, "http://h5.backend.example:10001/h5prod/#/codeRoad", getString(R.string.points_get_roads));
    }

    private void onPointsTabClick(View v) {
        tabType = 0;
        switchTab();
    }

    private void onExchangeTabClick(View v) {
        tabType = 1;
        switchTab();
    }

    private void onGoodsClick(View v) {
        AnalyticsUtils.trackEvent(this, "event_redemption_of_goods");
        // targetClass is set before navigating, for the permission-checked start below.
        targetClass = PointsMallActivity.class;
        AppNavigator.startActivityIfPermitted(this, PointsMallActivity.class);
    }

    public final void switchTab() {
        // Collapses the list area first; a loader's empty result expands it again through
        // expandContent.
        binding.nestedScrollView.setContentExpanded(false);
        if (tabType == 0) {
            binding.tvTitlePointsDetail.setTextColor(getColor(R.color.text_22));
            binding.viewPointsDetailSelected.setVisibility(View.VISIBLE);
            binding.tvTitleExchangeDetail.setTextColor(getColor(R.color.text_97));
            binding.viewExchangeDetailSelected.setVisibility(View.GONE);
            binding.slPointsDetail.setVisibility(View.VISIBLE);
            binding.rcvExchangeDetail.setVisibility(View.GONE);
            // The points tab always restarts at page 1 on a switch, so returning to it reloads
            // from the top.
            pageNum = 1;
            loadPointsDetails();
            // Hidden but keeping its space while loading; the load callback later sets it to
            // VISIBLE or GONE.
            binding.groupNoPointsDetail.setVisibility(View.INVISIBLE);
        } else {
            binding.tvTitlePointsDetail.setTextColor(getColor(R.color.text_97));
            binding.viewPointsDetailSelected.setVisibility(View.GONE);
            binding.tvTitleExchangeDetail.setTextColor(getColor(R.color.text_22));
            binding.viewExchangeDetailSelected.setVisibility(View.VISIBLE);
            binding.slPointsDetail.setVisibility(View.GONE);
            binding.rcvExchangeDetail.setVisibility(View.VISIBLE);
            // The exchange tab has no paging, so each switch reloads the whole grouped list.
            loadExchangeList();
            binding.groupNoPointsDetail.setVisibility(View.INVISIBLE);
        }
    }

}
