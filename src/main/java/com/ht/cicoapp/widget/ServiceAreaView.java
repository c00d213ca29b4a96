/*
 * Shows the detail panel for one service area inside a scroll view. Both constructors inflate the
 * layout, wire the navigation and phone buttons, and set up the fixed adapters; setData then fills
 * every section from a ServicePathResponseModel. setData stores that model in serviceModel, which
 * the navigation, phone, charging-tab and image handlers read later, so setData must run before
 * any of them fires. Two tab groups share state with setData. tagList switches between the gas and
 * charging sections through showTagContent. commonTagList and tagViewList, kept index-aligned,
 * switch the facility panels through onCommonTagClick. setHideNavi only takes effect on the next
 * setData call.
 */
package com.ht.cicoapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.ChargeBandImageAdapter;
import com.ht.cicoapp.adapter.CommonTagAdapter;
import com.ht.cicoapp.adapter.GasStationDiscountAdapter;
import com.ht.cicoapp.adapter.PreferredBusinessListAdapter;
import com.ht.cicoapp.adapter.ServiceActionListAdapter;
import com.ht.cicoapp.adapter.ServiceDetailChargeBandAdapter;
import com.ht.cicoapp.adapter.ServiceGasStationListAdapter;
import com.ht.cicoapp.adapter.ServiceParkStationListAdapter;
import com.ht.cicoapp.adapter.ServiceTagAdapter;
import com.ht.cicoapp.databinding.ViewServiceDetailBinding;
import com.ht.cicoapp.model.CommonTagModel;
import com.ht.cicoapp.model.ServiceTagModel;
import com.ht.cicoapp.net.response.ServiceActionItemModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.net.response.ServiceStoreModel;
import com.ht.cicoapp.ui.activity.RouteNaviActivity;
import com.ht.cicoapp.ui.dialog.GasStationDiscountDialog;
import com.ht.cicoapp.ui.map.BusinessActivity;
import com.ht.cicoapp.ui.map.BusinessListActivity;
import com.ht.cicoapp.ui.map.ImagesActivity;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.util.AppNavigator;
import app.util.ServiceViews;
import app.util.DistanceUtils;
import app.util.AppPreferences;
import util.StringUtils;
import app.util.NaviUtils;
import app.util.AnalyticsUtils;
import app.util.DebouncedClickListener;
import app.util.StatusViewBinder;

public class ServiceAreaView extends NestedScrollView {

    /**
     * The context passed to the constructor. It is used for inflation, string lookups, click
     * tracking and every Intent this view starts.
     */
    public Context context;
    /**
     * Created in initViews and null before it. Every other method reaches the views through it.
     */
    public ViewServiceDetailBinding binding;
    public ServiceGasStationListAdapter gasStationAdapter;
    public ServiceParkStationListAdapter parkStationAdapter;
    public ServiceTagAdapter serviceTagAdapter;
    public PreferredBusinessListAdapter preferredBusinessAdapter;
    public GasStationDiscountAdapter gasStationDiscountAdapter;
    /**
     * Created on the first tap of the "more discounts" button and reused afterwards. Each tap
     * hands it the full market list again before showing it.
     */
    public GasStationDiscountDialog gasStationDiscountDialog;
    public CommonTagAdapter commonTagAdapter;
    public ServiceActionListAdapter serviceActionAdapter;
    /**
     * Null until setData runs. Navigation, phone calls, showTagContent and openImages all
     * dereference it when they run, not when their listener is registered.
     */
    public ServicePathResponseModel serviceModel;
    /**
     * Read only inside setData, where it hides the top line, the distance text and the navigation
     * button. Changing it afterwards changes nothing until setData runs again.
     */
    public boolean hideNavi = false;
    /**
     * Cleared and rebuilt on every setData call, then ordered by Collections.sort using
     * ServiceTagModel's own ordering. Positions in this sorted list are the click positions that
     * showTagContent receives.
     */
    public List<ServiceTagModel> tagList = new ArrayList<>();
    /**
     * Runs parallel to tagViewList. setData appends to both lists in the same branch, so entry i
     * of this list names the panel at tagViewList entry i.
     */
    public List<CommonTagModel> commonTagList = new ArrayList<>();
    /**
     * Holds the facility panels in the same order as commonTagList. onCommonTagClick shows the
     * panel at the clicked position and hides the rest.
     */
    public List<View> tagViewList = new ArrayList<>();
    public static final String[] STATUS_LABELS = new String[]{"空闲", "繁忙", "拥挤"};
    /**
     * The starting list given to serviceActionAdapter in initAdapters. setData later supplies a
     * freshly built list through setNewData.
     */
    public List<ServiceActionItemModel> actionItemList = new ArrayList<>();

    /**
     * initViews must run before initAdapters, because initAdapters dereferences binding, which
     * initViews creates.
     */
    public ServiceAreaView(Context context) {
        super(context);
        this.context = context;

        initViews();
        initAdapters();
    }

    /**
     * Used when the view is inflated from XML. It runs the same initViews-then-initAdapters
     * sequence as the single-argument constructor.
     */
    public ServiceAreaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initViews();
        initAdapters();
    }

    /**
     * The start point is the location stored in AppPreferences and the end point is serviceModel's
     * coordinates. The route flags are fixed: strategyFlag 0, isSelectRouteNavi false, routeID -1.
     * It needs a stored current location and a prior setData call. The start name is read from
     * AppPreferences a second time, for the AOI name.
     */
    public final void startRouteNavi() {
        Intent intent = new Intent(getContext(), RouteNaviActivity.class);
        AMapLocation currentLocation = AppPreferences.getInstance().getCurrentLocation();
        intent.putExtra("startLatitude", currentLocation.getLatitude());
        intent.putExtra("startLongitude", currentLocation.getLongitude());
        intent.putExtra("endLatitude", serviceModel.getLatitudeNum());
        intent.putExtra("endLongitude", serviceModel.getLongitudeNum());
        intent.putExtra("strategyFlag", 0);
        intent.putExtra("isSelectRouteNavi", false);
        intent.putExtra("routeID", -1);
        intent.putExtra("startPositionName", AppPreferences.getInstance().getCurrentLocation().getAoiName());
        intent.putExtra("endPositionName", serviceModel.getName());
        // Logs the start and end coordinates before launching RouteNaviActivity from this view's
        // own context.
        NaviUtils.logInfo("==", "=======无起点设置开始导航========");
        NaviUtils.logInfo("==", "导航开始坐标：" + currentLocation.getLatitude() + "," + currentLocation.getLongitude());
        NaviUtils.logInfo("==", "导航终点坐标：" + serviceModel.getLatitudeNum() + "," + serviceModel.getLongitudeNum());
        getContext().startActivity(intent);
    }

    /**
     * Gas stations use a 4-column grid, while parking and recommended actions use 3-column grids.
     * Facilities scroll horizontally. commonTagAdapter is bound to the commonTagList field, which
     * setData clears and refills before calling setNewData.
     */
    public final void initAdapters() {
        gasStationAdapter = new ServiceGasStationListAdapter(R.layout.adapter_service_gas_station);
        binding.rcvGasStation.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
        binding.rcvGasStation.setAdapter(gasStationAdapter);

        parkStationAdapter = new ServiceParkStationListAdapter(R.layout.adapter_service_park_station);
        binding.rcvParkStation.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        binding.rcvParkStation.setAdapter(parkStationAdapter);

        binding.rcvFacilitiesList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        commonTagAdapter = new CommonTagAdapter(R.layout.adapter_other_facilities_item, commonTagList, true);
        binding.rcvFacilitiesList.setAdapter(commonTagAdapter);

        binding.rcvRecommendList.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        serviceActionAdapter = new ServiceActionListAdapter(R.layout.view_service_detail_action_item, actionItemList);
        serviceActionAdapter.setDetailPage(true);
        binding.rcvRecommendList.setAdapter(serviceActionAdapter);
    }

    public final void initViews() {
        // Inflating with attachToRoot true adds the layout as this scroll view's child and returns
        // this view itself. bind therefore looks up the binding's views under it.
        binding = ViewServiceDetailBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_service_detail, this, true));
        // Both listeners read serviceModel only when clicked, so they always use the model from
        // the most recent setData call.
        binding.viewToNavi.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                startRouteNavi();
            }
        });
        binding.viewPhone.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                AppNavigator.callPhoneNumber(context, serviceModel.getTelephone());
            }
        });
    }

    /**
     * Reconfigures every section on each call, so it can be called again with a new model.
     * Visibility is set explicitly in both branches of most sections so stale state from the
     * previous model is overwritten. Listeners created here capture this call's data argument
     * rather than reading serviceModel.
     */
    @SuppressLint("SetTextI18n")
    public void setData(ServicePathResponseModel data) {
        this.serviceModel = data;
        // The top line is hidden whenever navigation is hidden.
        binding.viewTopLine.setVisibility(hideNavi ? GONE : VISIBLE);
        // With no direction the title is the name alone. Otherwise it uses full-width parentheses,
        // so name "A" and direction "North" give "A（North）".
        if (StringUtils.isEmpty(data.getDirectionName())) {
            binding.tvServiceAreaTitle.setText(data.getName());
        } else {
            binding.tvServiceAreaTitle.setText(String.format("%s（%s）", data.getName(), data.getDirectionName()));
        }
        int scWidth = ScreenUtils.getScreenWidth();
        // Leaves more room beside the title when the status tag is longer than two characters. A
        // two-character tag subtracts SizeUtils.dp2px(135) and a three-character tag subtracts
        // SizeUtils.dp2px(155).
        binding.tvServiceAreaTitle.setMaxWidth(scWidth - SizeUtils.dp2px((data.getStatusTag() != null && data.getStatusTag().length() > 2) ? 155.0F : 135.0F));
        // The reminder view receives the status tag predicted for 15 minutes later. What it shows
        // for an empty tag is up to showReminder.
        binding.viewServiceReminder.showReminder(data.getAfter15MinStatusTag());

        // The status label is shown only for a non-empty tag. bindTagLabel styles it with the tag
        // text and the server-supplied color.
        if (!StringUtils.isEmpty(data.getStatusTag())) {
            binding.tvServiceAreaStatus.setVisibility(VISIBLE);
            StatusViewBinder.bindTagLabel(context, binding.tvServiceAreaStatus, data.getStatusTag(), data.getStatusTagColor());
        } else {
            binding.tvServiceAreaStatus.setVisibility(GONE);
        }
        binding.viewTags.setTagData(data.getTags());
        // The milestone is appended to the road name with no separator, so "G4" and "K100" give
        // "G4K100".
        if (StringUtils.isEmpty(data.getMilestone())) {
            binding.tvServiceNaviInfoName.setText(data.getRoadName());
        } else {
            binding.tvServiceNaviInfoName.setText(data.getRoadName() + data.getMilestone());
        }
        // The text is written only for a positive distance. Otherwise the label keeps whatever
        // text it already had. The int cast drops any fractional part before formatting.
        if (data.getDistance() > 0) {
            binding.tvInfoCalculate.setText("距您" + DistanceUtils.formatDistance((int) data.getDistance()));
        }
        // Distance visibility depends only on hideNavi, not on whether a distance was written.
        binding.tvInfoCalculate.setVisibility(hideNavi ? GONE : VISIBLE);
        if (StringUtils.isEmpty(data.getTelephone())) {
            binding.viewPhone.setVisibility(GONE);
        } else {
            binding.viewPhone.setVisibility(VISIBLE);
        }
        binding.viewToNavi.setVisibility(hideNavi ? GONE : VISIBLE);

        // Each flag needs both a non-null action object and its isFlag() returning true. A null
        // object simply yields false.
        boolean scheduleChargingFlag = data.getScheduleChargingVO() != null && data.getScheduleChargingVO().isFlag();
        boolean orderOnlineFlag = data.getOnlineOrderingVO() != null && data.getOnlineOrderingVO().isFlag();
        boolean oneCarFlag = data.getOneClickCarSearchVO() != null && data.getOneClickCarSearchVO().isFlag();
        // Actions are only offered when the service area status is non-zero
        List<ServiceActionItemModel> actionItems = new ArrayList<>();
        // Only schedule charging also gets the standalone button. That button's listener records
        // an analytics event before starting the action with the captured model.
        if (scheduleChargingFlag && data.getStatus() != 0) {
            ServiceActionItemModel scheduleChargingModel = data.getScheduleChargingVO();
            scheduleChargingModel.setName(context.getString(R.string.schedule_charge));
            scheduleChargingModel.setImageRes(R.mipmap.icon_service_action_0);
            actionItems.add(scheduleChargingModel);
            binding.btnScheduleCharging.setVisibility(VISIBLE);
            binding.btnScheduleCharging.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    AnalyticsUtils.trackEvent(context, "event_service_area_details_schedule_charging1");
                    ServiceViews.startActionWithLogin(context, scheduleChargingModel);
                }
            });
        } else {
            binding.btnScheduleCharging.setVisibility(GONE);
        }
        if (orderOnlineFlag && data.getStatus() != 0) {
            ServiceActionItemModel orderOnlineModel = data.getOnlineOrderingVO();
            orderOnlineModel.setName(context.getString(R.string.order_online));
            orderOnlineModel.setImageRes(R.mipmap.icon_service_action_1);
            actionItems.add(orderOnlineModel);
        }
        if (oneCarFlag && data.getStatus() != 0) {
            ServiceActionItemModel oneClickCarModel = data.getOneClickCarSearchVO();
            oneClickCarModel.setImageRes(R.mipmap.icon_service_action_2);
            oneClickCarModel.setName(context.getString(R.string.one_click_to_find_car));
            actionItems.add(oneClickCarModel);
        }
        // Indices follow insertion order. If only online ordering and car search qualify, they get
        // indices 0 and 1.
        if (!actionItems.isEmpty()) {
            for (int i = 0; i < actionItems.size(); i++) {
                actionItems.get(i).setIndex(i);
            }
            binding.viewRecommend.setVisibility(VISIBLE);
            serviceActionAdapter.setNewData(actionItems);
        } else {
            binding.viewRecommend.setVisibility(GONE);
        }

        // A new ServiceTagAdapter is built over tagList on every call, and its click handler is
        // bound to this call's data. The list is filled further below, before showTagContent
        // selects a tab.
        tagList.clear();
        serviceTagAdapter = new ServiceTagAdapter(tagList);
        binding.rcvItemList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rcvItemList.setAdapter(serviceTagAdapter);
        serviceTagAdapter.setOnItemClickListener((adapter, itemView, position) -> onTagClick(data, adapter, itemView, position));
        // The gas list is shown only for a non-null, non-empty oil list.
        if (data.getOilList() != null && !data.getOilList().isEmpty()) {
            binding.rcvGasStation.setVisibility(VISIBLE);
            gasStationAdapter.setNewData(data.getOilList());
        } else {
            binding.rcvGasStation.setVisibility(GONE);
        }

        // The discount block needs the operation name to equal the literal shown and a non-empty
        // market list. At most the first two markets are listed inline, so five markets show two.
        // subList returns a view of the response list, not a copy.
        if ("高速石油".equals(data.getOperationName()) && data.getMarkets() != null && !data.getMarkets().isEmpty()) {
            binding.viewGasDiscount.setVisibility(VISIBLE);
            binding.rcvDiscountList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            if (data.getMarkets().size() > 2) {
                gasStationDiscountAdapter = new GasStationDiscountAdapter(R.layout.adapter_gas_station_discount, data.getMarkets().subList(0, 2));
            } else {
                gasStationDiscountAdapter = new GasStationDiscountAdapter(R.layout.adapter_gas_station_discount, data.getMarkets());
            }
            binding.rcvDiscountList.setAdapter(gasStationDiscountAdapter);
        } else {
            binding.viewGasDiscount.setVisibility(GONE);
        }
        // A gas tag with index 1 is always added. Its third value is 4 only when the discount
        // block is visible, and -1 otherwise. When both the oil list and the discount block are
        // hidden, the empty placeholder is shown instead.
        if (binding.rcvGasStation.getVisibility() == GONE && binding.viewGasDiscount.getVisibility() == GONE) {
            binding.viewGasStationEmpty.setVisibility(VISIBLE);
            tagList.add(new ServiceTagModel(1, context.getString(R.string.gas_station), -1));
        } else {
            binding.viewGasStationEmpty.setVisibility(GONE);
            if (binding.viewGasDiscount.getVisibility() == VISIBLE) {
                tagList.add(new ServiceTagModel(1, context.getString(R.string.gas_station), 4));
            } else {
                tagList.add(new ServiceTagModel(1, context.getString(R.string.gas_station), -1));
            }
        }
        // This listener is registered even when the discount block is hidden. The dialog always
        // receives the full market list, not the two-item preview.
        binding.viewMoreGasDiscount.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (gasStationDiscountDialog == null) {
                    gasStationDiscountDialog = new GasStationDiscountDialog();
                }
                gasStationDiscountDialog.setDiscountList(data.getMarkets());
                // Throws ClassCastException unless ActivityUtils.getTopActivity() yields a
                // FragmentActivity.
                FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
                gasStationDiscountDialog.show(activity.getSupportFragmentManager(), "GasStationDiscountDialog");
            }
        });

        // The charging tag, with index 0, is always added. After the gas tag, tagList therefore
        // holds exactly these two entries before sorting.
        tagList.add(new ServiceTagModel(0, context.getString(R.string.service_area_2), -1));
        // Charging details appear only when the total charging count is positive. The image strip
        // shows at most four bands, so six bands show the first four.
        if (data.getTotalChargingNum() > 0) {
            binding.viewChargeEmpty.setVisibility(GONE);
            binding.viewChargeDetail.setVisibility(VISIBLE);

            binding.viewChargeBandList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            List<ServicePathResponseModel.SericeChargeBandModel> chargeBandList = data.getChargeList();
            if (data.getChargeList() != null && data.getChargeList().size() > 4) {
                chargeBandList = chargeBandList.subList(0, 4);
            }

            ChargeBandImageAdapter chargeBandImageAdapter = new ChargeBandImageAdapter(R.layout.adapter_charge_band_image, chargeBandList);
            binding.viewChargeBandList.setAdapter(chargeBandImageAdapter);

            // With exactly one band, the full band list is shown directly and there is no expand
            // toggle. Any other count, including a null list, shows the summary and the toggle
            // instead.
            if (data.getChargeList() != null && data.getChargeList().size() == 1) {
                binding.viewChargeDetailSummary.setVisibility(GONE);
                binding.rcvChargeBand.setVisibility(VISIBLE);
                binding.viewChargeViewMore.setVisibility(GONE);
            } else {
                binding.viewChargeDetailSummary.setVisibility(VISIBLE);
                binding.rcvChargeBand.setVisibility(GONE);
                binding.viewChargeViewMore.setVisibility(VISIBLE);
            }
            // The counts are passed in the order free DC, total DC, free AC, total AC. loadChart
            // below uses the same DC pair.
            binding.viewChargeTotal.setChargeData(data.getTotalFreeDCChargingNum(), data.getTotalDCChargingNum(), data.getTotalFreeACChargingNum(), data.getTotalACChargingNum());
            binding.rcvChargeBand.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            // Unlike the image strip, this adapter receives the full, uncapped charge list.
            ServiceDetailChargeBandAdapter chargeBandAdapter = new ServiceDetailChargeBandAdapter(R.layout.adapter_service_detail_charge_band, data.getChargeList());
            binding.rcvChargeBand.setAdapter(chargeBandAdapter);
            binding.viewChargeViewMore.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    // The toggle keeps its state in the label text. Matching expand_more means the
                    // list is collapsed, so the tap expands it; any other text collapses it.
                    if (binding.tvChargeViewMore.getText().equals(context.getString(R.string.expand_more))) {
                        binding.tvChargeViewMore.setText(context.getString(R.string.retract_more));
                        binding.ivChargeViewMoreIcon.setImageResource(R.mipmap.icon_charge_view_more_up);
                        binding.viewChargeDetailSummary.setVisibility(GONE);
                        binding.rcvChargeBand.setVisibility(VISIBLE);
                    } else {
                        binding.tvChargeViewMore.setText(context.getString(R.string.expand_more));
                        binding.ivChargeViewMoreIcon.setImageResource(R.mipmap.icon_charge_view_more_down);
                        binding.viewChargeDetailSummary.setVisibility(VISIBLE);
                        binding.rcvChargeBand.setVisibility(GONE);
                    }
                }
            });
        } else {
            binding.viewChargeEmpty.setVisibility(VISIBLE);
            binding.viewChargeDetail.setVisibility(GONE);
        }
        if (!tagList.isEmpty()) {
            binding.viewItems.setVisibility(VISIBLE);
            // Sorting decides which of the two tags sits at position 0, and that tag is the one
            // selected initially.
            Collections.sort(tagList);
            showTagContent(0, data.getOperation());
        } else {
            binding.viewItems.setVisibility(GONE);
        }
        // The chart is shown only when prediction is enabled and the prediction list is non-empty.
        if (data.isPredictStatus() && !data.getPredicts().isEmpty()) {
            binding.viewChart.setVisibility(VISIBLE);
        } else {
            binding.viewChart.setVisibility(GONE);
        }
        if (binding.viewChart.getVisibility() == VISIBLE) {
            LinearLayout.LayoutParams chartLayoutParams = (LinearLayout.LayoutParams) binding.viewChart.getLayoutParams();
            // The height is scaled by 200/375. A ScreenUtils.getAppScreenWidth() of 1080 gives
            // 1080 * 200 / 375 = 576. Multiplying before dividing keeps the integer result from
            // truncating to zero.
            chartLayoutParams.height = ScreenUtils.getAppScreenWidth() * 200 / 375;
            // An extra 22dp top margin is added only when the expand toggle is hidden. The same
            // layout params object is modified and written back.
            if (binding.viewChargeViewMore.getVisibility() != VISIBLE) {
                chartLayoutParams.setMargins(0, SizeUtils.dp2px(22.0F), 0, 0);
            }
            binding.viewChart.setLayoutParams(chartLayoutParams);
            // The chart receives the predictions together with the free and total DC counts.
            binding.viewChart.loadChart(data.getPredicts(), data.getTotalFreeDCChargingNum(), data.getTotalDCChargingNum());
        }
        // The next-service card appears only when a next service exists. It is passed as a
        // one-element list.
        binding.viewMoreServiceCharge.setVisibility(data.getNextService() == null ? GONE : View.VISIBLE);
        if (data.getNextService() != null) {
            binding.viewMoreServiceCharge.updateServices(Collections.singletonList(data.getNextService()));
        }
        // Facility tabs are rebuilt in a fixed order: parking (index 0), car repair (1), driver
        // home (2), baby care (3). Each branch appends the tag and its panel together, which keeps
        // the two lists aligned.
        commonTagList.clear();
        tagViewList.clear();
        if (data.getParkingList() != null && !data.getParkingList().isEmpty()) {
            parkStationAdapter.setNewData(data.getParkingList());
            commonTagList.add(new CommonTagModel(0, context.getString(R.string.park_station)));
            tagViewList.add(binding.rcvParkStation);
        }
        if (data.getCarRepairVO() != null) {
            commonTagList.add(new CommonTagModel(1, "汽修"));
            tagViewList.add(binding.viewCarRepair);
            // The empty message appears only when the store name, phone, and both opening times
            // are all empty. Opening hours appear only when both times are present, for example
            // "营业时间：08:00～20:00". The call button appears only when there is a phone number.
            if (StringUtils.isEmpty(data.getCarRepairVO().getStoreName())
                    && StringUtils.isEmpty(data.getCarRepairVO().getRepairTelephone())
                    && StringUtils.isEmpty(data.getCarRepairVO().getBusinessBeginTime())
                    && StringUtils.isEmpty(data.getCarRepairVO().getBusinessEndTime())) {
                binding.tvCarRepairEmpty.setVisibility(VISIBLE);
            } else {
                binding.tvCarRepairEmpty.setVisibility(GONE);
                binding.tvCarRepair.setText(StringUtils.safeString(data.getCarRepairVO().getStoreName()));
                if (!StringUtils.isEmpty(data.getCarRepairVO().getBusinessBeginTime())
                        && !StringUtils.isEmpty(data.getCarRepairVO().getBusinessEndTime())) {
                    binding.tvCarRepairInfo.setText("营业时间：" + data.getCarRepairVO().getBusinessBeginTime() + "～" + data.getCarRepairVO().getBusinessEndTime());
                }
                binding.btnOneClickToCall.setVisibility(StringUtils.isEmpty(data.getCarRepairVO().getRepairTelephone()) ? GONE : VISIBLE);
                binding.btnOneClickToCall.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        // The phone number is read from this call's data when the button is
                        // tapped.
                        AppNavigator.callPhoneNumber(context, data.getCarRepairVO().getRepairTelephone());
                    }
                });
            }
        }
        ServiceTagsView driverHomeTagsView = binding.viewDriverHomeTags;
        // With a driver-home object, the photo loads with an 8dp rounded-corner transform and
        // falls back to the default image on error. Its tags replace the default graphic only when
        // there is at least one tag. Without the object, no tab is added and the default image is
        // set directly.
        if (data.getCarerHomeVO() != null) {
            tagViewList.add(binding.viewDriverHome);
            commonTagList.add(new CommonTagModel(2, "司机之家"));
            Glide.with(this).load(data.getCarerHomeVO().getUrl()).error(R.mipmap.icon_default_driver_home)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8.0F))))
                    .into(binding.ivDriverHome);
            if (data.getCarerHomeVO().getTags() != null && !data.getCarerHomeVO().getTags().isEmpty()) {
                binding.ivDriverHomeDefault.setVisibility(GONE);
                driverHomeTagsView.setVisibility(VISIBLE);
                driverHomeTagsView.setFacilityTags(0, data.getCarerHomeVO().getTags());
            } else {
                driverHomeTagsView.setVisibility(GONE);
                binding.ivDriverHomeDefault.setVisibility(VISIBLE);
            }
        } else {
            binding.ivDriverHomeDefault.setVisibility(VISIBLE);
            driverHomeTagsView.setVisibility(GONE);
            binding.ivDriverHome.setImageResource(R.mipmap.icon_default_driver_home);
        }

        ServiceTagsView babyCareTagsView = binding.viewBabyCareTags;
        // Follows the same pattern as the driver-home block, using facility tag type 1 and the
        // baby-care default image.
        if (data.getBabyCareVO() != null) {
            tagViewList.add(binding.viewBabyCare);
            commonTagList.add(new CommonTagModel(3, "母婴室"));
            Glide.with(this).load(data.getBabyCareVO().getUrl()).error(R.mipmap.icon_default_baby_care)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8.0F))))
                    .into(binding.ivBabyCare);
            if (data.getBabyCareVO().getTags() != null && !data.getBabyCareVO().getTags().isEmpty()) {
                babyCareTagsView.setVisibility(VISIBLE);
                binding.ivBabyCareDefault.setVisibility(GONE);
                babyCareTagsView.setFacilityTags(1, data.getBabyCareVO().getTags());
            } else {
                babyCareTagsView.setVisibility(GONE);
                binding.ivBabyCareDefault.setVisibility(VISIBLE);
            }
        } else {
            binding.ivBabyCareDefault.setVisibility(VISIBLE);
            babyCareTagsView.setVisibility(GONE);
            binding.ivBabyCare.setImageResource(R.mipmap.icon_default_baby_care);
        }
        // The first tab is selected by its own index field, and its panel, at position 0, is made
        // visible. This relies on the two lists being aligned.
        commonTagAdapter.setNewData(commonTagList);
        if (!commonTagList.isEmpty()) {
            commonTagAdapter.setSelectedIndex(commonTagList.get(0).getIndex());
            tagViewList.get(0).setVisibility(VISIBLE);
            binding.viewFacilities.setVisibility(VISIBLE);
        } else {
            binding.viewFacilities.setVisibility(GONE);
        }
        // The listener receives the adapter position, which onCommonTagClick uses for both lists.
        commonTagAdapter.setOnItemClickListener(this::onCommonTagClick);
        // Preferred stores appear in a 3-column grid only for a non-empty store list. Clicks go to
        // onStoreClick with this call's data.
        if (data.getStores() != null && !data.getStores().isEmpty()) {
            binding.viewBusiness.setVisibility(VISIBLE);
            binding.rcvBusiness.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
            preferredBusinessAdapter = new PreferredBusinessListAdapter(data.getStores());
            binding.rcvBusiness.setAdapter(preferredBusinessAdapter);
            preferredBusinessAdapter.setOnItemClickListener((adapter, itemView, position) -> onStoreClick(data, adapter, itemView, position));
        } else {
            binding.viewBusiness.setVisibility(GONE);
        }

        // The store list screen receives the service id and is launched through
        // AppNavigator.startIntentIfLoggedIn. The listener is registered even when the business
        // section is hidden.
        binding.viewMoreBusiness.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(context, BusinessListActivity.class);
                intent.putExtra("serviceId", data.getServiceId());
                AppNavigator.startIntentIfLoggedIn(context, intent);
            }
        });
        // All notices are joined with eight spaces into one string and passed as a single-item
        // list. For example, ["A","B"] gives "A        B".
        if (data.getNoticeList() != null && !data.getNoticeList().isEmpty()) {
            binding.viewTopNotice.setVisibility(VISIBLE);
            String noticeContent = String.join("        ", data.getNoticeList());
            binding.mvNotice.setTextList(Arrays.asList(noticeContent));
        } else {
            binding.viewTopNotice.setVisibility(GONE);
        }
    }

    /**
     * The position indexes the sorted tagList, and the operation comes from the model captured
     * when the listener was created.
     */
    private void onTagClick(ServicePathResponseModel model, BaseQuickAdapter baseQuickAdapter, View view, int index) {
        showTagContent(index, model.getOperation());
    }

    /**
     * The store at the clicked position is taken from the same list the adapter displays. It is
     * sent as a JSON string via MyApplication.gson, along with the service id, store name and
     * store id.
     */
    private void onStoreClick(ServicePathResponseModel model, BaseQuickAdapter baseQuickAdapter, View view, int index) {
        Intent intent = new Intent(context, BusinessActivity.class);
        ServiceStoreModel serviceStoreModel = model.getStores().get(index);
        intent.putExtra("BusinessStoreModel", MyApplication.gson.toJson(serviceStoreModel));
        intent.putExtra("BusinessServiceId", model.getServiceId());
        intent.putExtra("BusinessStoreName", serviceStoreModel.getName());
        intent.putExtra("BusinessStoreId", serviceStoreModel.getId());
        AppNavigator.startIntentIfLoggedIn(context, intent);
    }

    /**
     * The index is a position in the sorted tagList, while the adapter is given that tag's own
     * index field. Both sections and the schedule button are hidden first, and then only the
     * section whose title matches a string resource is shown. The schedule button returns only on
     * the charging tab, under the same three conditions setData checks.
     */
    public final void showTagContent(int index, String operation) {
        serviceTagAdapter.setSelectedIndex(tagList.get(index).getIndex());
        binding.viewGasStation.setVisibility(GONE);
        binding.viewCharge.setVisibility(GONE);
        binding.btnScheduleCharging.setVisibility(GONE);
        String title = tagList.get(index).getTitle();
        if (title.equals(context.getString(R.string.gas_station))) {
            binding.viewGasStation.setVisibility(VISIBLE);
        } else if (title.equals(context.getString(R.string.service_area_2))) {
            binding.viewCharge.setVisibility(VISIBLE);
            if (serviceModel.getScheduleChargingVO() != null && serviceModel.getScheduleChargingVO().isFlag() && serviceModel.getStatus() != 0) {
                binding.btnScheduleCharging.setVisibility(VISIBLE);
            } else {
                binding.btnScheduleCharging.setVisibility(GONE);
            }
        }
    }

    /**
     * Positions in commonTagList and tagViewList line up, so the clicked position shows exactly
     * one panel and hides every other one.
     */
    private void onCommonTagClick(BaseQuickAdapter baseQuickAdapter, View view, int index) {
        commonTagAdapter.setSelectedIndex(commonTagList.get(index).getIndex());
        for (int i = 0; i < tagViewList.size(); i++) {
            if (i == index) {
                tagViewList.get(i).setVisibility(VISIBLE);
            } else {
                tagViewList.get(i).setVisibility(GONE);
            }
        }
    }

    /**
     * Opens the image viewer with serviceModel's image URL list, starting at the given position.
     * It requires setData to have run first.
     */
    public final void openImages(int index) {
        Intent intent = new Intent(context, ImagesActivity.class);
        intent.putStringArrayListExtra("imageList", serviceModel.getImageDetailUrlList());
        intent.putExtra("imageIndex", index);
        AppNavigator.startIntentIfLoggedIn(context, intent);
    }

    /**
     * Returns the service-area container inside the inflated layout rather than this scroll view.
     */
    public View getChildView() {
        return binding.viewServiceArea;
    }

    /**
     * Only stores the flag. It must be called before setData for the navigation-related views to
     * change.
     */
    public void setHideNavi(boolean b) {
        hideNavi = b;
    }
}
