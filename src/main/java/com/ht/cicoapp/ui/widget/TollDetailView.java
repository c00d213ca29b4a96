/*
 * Scrollable detail page for one toll station, filled in one pass by setData from a
 * TollDetailResponseModel. setData stores the model, which the navigate button reads later, and
 * fills the title, status labels, road and distance lines, recommended actions, a two-tab switch
 * between charging and anti-fatigue parking, entrance and exit headers, lane counts, and a tabbed
 * list of common facilities. The two tab bars are driven by onServiceTagSelected and showFacility,
 * which select by list position and read the lists setData builds, so setData must run first. The
 * action and facility recycler views are set up once at construction, but the service tag adapter
 * is rebuilt on every setData.
 */
package com.ht.cicoapp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.navi.model.NaviLatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.CommonTagAdapter;
import com.ht.cicoapp.adapter.ServiceActionListAdapter;
import com.ht.cicoapp.adapter.ServiceTagAdapter;
import com.ht.cicoapp.databinding.ViewTollDetailBinding;
import com.ht.cicoapp.model.CommonTagModel;
import com.ht.cicoapp.model.ServiceTagModel;
import com.ht.cicoapp.net.response.ServiceActionItemModel;
import com.ht.cicoapp.net.response.TollDetailResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.DistanceUtils;
import app.util.NaviUtils;
import app.util.StatusViewBinder;
import util.StringUtils;

public class TollDetailView extends NestedScrollView {

    public Context context;
    public ViewTollDetailBinding binding;
    public ServiceActionListAdapter actionAdapter;
    public TollDetailResponseModel detail;
    /**
     * Empty backing list for the action adapter at construction; setData later replaces its
     * contents through setNewData.
     */
    public List<ServiceActionItemModel> actionList = new ArrayList<>();

    public List<ServiceTagModel> serviceTags = new ArrayList<>();
    public ServiceTagAdapter serviceTagAdapter;

    public List<CommonTagModel> commonTags = new ArrayList<>();
    /**
     * Facility tag lists keyed by each facility's display name; filled alongside commonTags so
     * that showFacility can look them up by the selected tab's name.
     */
    public HashMap<String, List<String>> tagsByName = new HashMap<>();
    public CommonTagAdapter commonTagAdapter;

    public TollDetailView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public TollDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TollDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewTollDetailBinding.bind(inflater.inflate(R.layout.view_toll_detail, this, true));

        initRecyclerViews();
        // The tap handler reads detail, so setData must have run before this button is pressed.
        binding.viewToNavi.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppNavigator.startNaviToPoint(context, detail.getName(), new NaviLatLng(detail.getLatitudeNum(), detail.getLongitudeNum()));
            }
        });
    }

    public final void initRecyclerViews() {
        //建议项列表
        binding.rcvRecommendList.setLayoutManager(new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false));
        // Recommended actions appear in a three-column vertical grid; the adapter starts on the
        // empty actionList and is flagged as being on the detail page.
        actionAdapter = new ServiceActionListAdapter(R.layout.view_service_detail_action_item, actionList);
        actionAdapter.setDetailPage(true);
        binding.rcvRecommendList.setAdapter(actionAdapter);

        // Facility tabs scroll horizontally and share the commonTags list that setData refills.
        binding.rcvFacilitiesList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        commonTagAdapter = new CommonTagAdapter(R.layout.adapter_other_facilities_item, commonTags, true);
        binding.rcvFacilitiesList.setAdapter(commonTagAdapter);
    }

    @SuppressLint("SetTextI18n")
    public void setData(TollDetailResponseModel detail) {
        NaviUtils.logError("===toll==setdata");
        this.detail = detail;
        binding.tvTollTitle.setText(detail.getName());
        //名称下方状态

        if (detail.getStatusTag().isEmpty()) {
            // With no status tags both labels are hidden; getStatusTag is called without a null
            // check, so it must return a list.
            binding.tvTollStatus1.setVisibility(GONE);
            binding.tvTollStatus2.setVisibility(GONE);
        } else {
            binding.tvTollStatus1.setVisibility(VISIBLE);
            // The first tag's label text is looked up in StringUtils.statusLabels. The second
            // label appears only when there are exactly two tags, so with three or more tags only
            // the first one is shown.
            StatusViewBinder.bindTagLabel(context, binding.tvTollStatus1, detail.getStatusTag().get(0), StringUtils.statusLabels.get(detail.getStatusTag().get(0)));
            if (detail.getStatusTag().size()==2){
                binding.tvTollStatus2.setVisibility(VISIBLE);
                StatusViewBinder.bindTagLabel(context, binding.tvTollStatus2, detail.getStatusTag().get(1), StringUtils.statusLabels.get(detail.getStatusTag().get(1)));
            }else {
                binding.tvTollStatus2.setVisibility(GONE);
            }
        }

        binding.viewTags.setTollTags(detail.getTags(), false);

        // When a milestone is present, it is formatted and appended after the road name.
        if (StringUtils.isEmpty(detail.getMilestoneStr())) {
            binding.tvTollNaviInfoName.setText(detail.getRoadName());
        } else {
            binding.tvTollNaviInfoName.setText(detail.getRoadName() + StringUtils.formatMilestone(detail.getMilestoneStr()));
        }

        // Distance is shown only when positive; the int cast drops any fraction before formatting.
        if (detail.getDistance() > 0) {
            binding.tvInfoCalculate.setVisibility(VISIBLE);
            binding.tvInfoCalculate.setText("距您" + DistanceUtils.formatDistance((int) detail.getDistance()));
        } else {
            binding.tvInfoCalculate.setVisibility(GONE);
        }

        //联系电话&立即导航
        binding.viewPhone.setVisibility(GONE);
        // On this page the phone row is always hidden and the navigate row is always shown.
        binding.viewToNavi.setVisibility(VISIBLE);

        //智能建议
        List<ServiceActionItemModel> recommendActionList = new ArrayList<>();
        //闪送服务
        if (detail.getFlashDeliveryVO() != null && detail.getFlashDeliveryVO().isFlag()) {
            // Each of the four service entries is included only when it is present and flagged.
            // The response object itself is reused as the list item and given a display name, an
            // icon and action type 1, so setData changes those fields on the model.
            ServiceActionItemModel actionItem = detail.getFlashDeliveryVO();
            actionItem.setName(context.getString(R.string.flash_delivery_service));
            actionItem.setImageRes(R.mipmap.icon_flash_delivery_service);
            actionItem.setActionType(1);
            recommendActionList.add(actionItem);
        }
        //在线下单
        if (detail.getOnlineOrderingVO() != null && detail.getOnlineOrderingVO().isFlag()) {
            ServiceActionItemModel actionItem = detail.getOnlineOrderingVO();
            actionItem.setName(context.getString(R.string.order_online));
            actionItem.setImageRes(R.mipmap.icon_service_action_1);
            actionItem.setActionType(1);
            recommendActionList.add(actionItem);
        }
        //ETC办理
        if (detail.getEtcServerVO() != null && detail.getEtcServerVO().isFlag()) {
            ServiceActionItemModel actionItem = detail.getEtcServerVO();
            actionItem.setName(context.getString(R.string.handle_etc));
            actionItem.setImageRes(R.mipmap.icon_toll_handle_etc);
            actionItem.setActionType(1);
            recommendActionList.add(actionItem);
        }
        //预约充电
        if (detail.getScheduleChargingVO() != null && detail.getScheduleChargingVO().isFlag()) {
            ServiceActionItemModel actionItem = detail.getScheduleChargingVO();
            actionItem.setName(context.getString(R.string.charge_reminder_title));
            actionItem.setImageRes(R.mipmap.icon_toll_charge_reminder);
            actionItem.setActionType(1);
            recommendActionList.add(actionItem);
        }
        // Indexes follow the final order; for example, if only online ordering and ETC are
        // flagged, they get 0 and 1. The whole section is hidden when no entry qualifies.
        if (!recommendActionList.isEmpty()) {
            //加入index
            for (int i = 0; i < recommendActionList.size(); i++) {
                recommendActionList.get(i).setIndex(i);
            }
            binding.viewRecommend.setVisibility(VISIBLE);
            // The adapter receives the station id together with the new list.
            actionAdapter.setStationId(detail.getId());
            actionAdapter.setNewData(recommendActionList);
        } else {
            binding.viewRecommend.setVisibility(GONE);
        }

        // The two service tabs are fixed: position 0 opens the charging panel and position 1 the
        // parking panel. Clearing first stops repeated setData calls from adding duplicate tabs.
        serviceTags.clear();
        serviceTags.add(new ServiceTagModel(0, context.getString(R.string.service_area_2), -1));
        serviceTags.add(new ServiceTagModel(1, context.getString(R.string.fatigue_prevention_park), -1));
        //item列表
        serviceTagAdapter = new ServiceTagAdapter(serviceTags);
        binding.rcvItemList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rcvItemList.setAdapter(serviceTagAdapter);
        // A new adapter and a new click listener are installed on every setData call.
        serviceTagAdapter.setOnItemClickListener(this::onServiceTagClick);
        // When the total charging count is positive, the fast and slow rows each appear only for a
        // positive count; otherwise the empty charging view replaces the detail.
        if (detail.getTotalChargingNum() > 0) {
            if (detail.getChargingNum() > 0) {
                binding.viewChargeEmpty.setVisibility(GONE);
                binding.viewChargeDetail.setVisibility(VISIBLE);
                binding.viewChargeNumberFast.setVisibility(VISIBLE);
                binding.tvFastCharge.setText(String.valueOf(detail.getChargingNum()));
            } else {
                binding.viewChargeNumberFast.setVisibility(GONE);
            }
            if (detail.getSlowChargingNum() > 0) {
                binding.viewChargeEmpty.setVisibility(GONE);
                binding.viewChargeDetail.setVisibility(VISIBLE);
                binding.viewChargeNumberSlow.setVisibility(VISIBLE);
                binding.tvSlowCharge.setText(String.valueOf(detail.getSlowChargingNum()));
            } else {
                binding.viewChargeNumberSlow.setVisibility(GONE);
            }
        } else {
            binding.viewChargeEmpty.setVisibility(VISIBLE);
            binding.viewChargeDetail.setVisibility(GONE);
        }
        if (detail.getAntiFatigueParkingNum() > 0) {
            // The parking count text is the number label followed by the count.
            binding.tvTiredParkNumber.setText(context.getString(R.string.number_lab) + detail.getAntiFatigueParkingNum());
            binding.viewTiredParkItem.setVisibility(VISIBLE);
            binding.viewTiredParkEmpty.setVisibility(GONE);
        } else {
            //没有
            binding.viewTiredParkItem.setVisibility(GONE);
            binding.viewTiredParkEmpty.setVisibility(VISIBLE);
        }
        // Each setData call selects the charging tab again by default.
        onServiceTagSelected(0);
        //出入口
        if (detail.getEntranceList() != null && !detail.getEntranceList().isEmpty()) {
            // The entrance header is shown only for a non-empty entrance list.
            binding.viewTollHeader1.setVisibility(VISIBLE);
            binding.viewTollHeader1.setDirections(true, detail.getEntranceList(), false);
        } else {
            binding.viewTollHeader1.setVisibility(GONE);
        }
        if (detail.getExportList() != null && !detail.getExportList().isEmpty()) {
            binding.viewTollHeader2.setVisibility(VISIBLE);
            // The exit header's third argument is true when the entrance header is hidden.
            binding.viewTollHeader2.setDirections(false, detail.getExportList(), binding.viewTollHeader1.getVisibility() == GONE);
        } else {
            binding.viewTollHeader2.setVisibility(GONE);
        }
        // The car view is hidden only when both the entrance and exit headers are hidden.
        if (binding.viewTollHeader1.getVisibility() == GONE && binding.viewTollHeader2.getVisibility() == GONE) {
            binding.viewTollCar.setVisibility(GONE);
        } else {
            binding.viewTollCar.setVisibility(VISIBLE);
        }
        // Passes six lane counts: the three entrance counts first, then the three exit counts.
        binding.viewStationCount.setCounts(detail.getEntranceManualLane(),
                detail.getEntranceEtcLane(),
                detail.getEntranceMixedLane(),
                detail.getExportManualLane(),
                detail.getExportEtcLane(),
                detail.getExportMixedLane());

        //常用设施
        commonTags.clear();
        // Facility tabs are built in a fixed order with indexes 0 to 4, and each is added only
        // when it has a non-empty tag list, so a tab's position can differ from its index. For
        // example, if only the driver home and baby care entries have tags, they sit at positions
        // 0 and 1 with indexes 1 and 4.
        tagsByName.clear();
        if (detail.getServiceDeskVo() != null && detail.getServiceDeskVo().getTags() != null && !detail.getServiceDeskVo().getTags().isEmpty()) {
            commonTags.add(new CommonTagModel(0, context.getString(R.string.service_desk)));
            tagsByName.put(context.getString(R.string.service_desk), detail.getServiceDeskVo().getTags());
        }
        if (detail.getDriverHomeVo() != null && detail.getDriverHomeVo().getTags() != null && !detail.getDriverHomeVo().getTags().isEmpty()) {
            commonTags.add(new CommonTagModel(1, context.getString(R.string.driver_house)));
            tagsByName.put(context.getString(R.string.driver_house), detail.getDriverHomeVo().getTags());
        }
        if (detail.getHeartWarmVo() != null && detail.getHeartWarmVo().getTags() != null && !detail.getHeartWarmVo().getTags().isEmpty()) {
            commonTags.add(new CommonTagModel(2, context.getString(R.string.heartwarming_service)));
            tagsByName.put(context.getString(R.string.heartwarming_service), detail.getHeartWarmVo().getTags());
        }
        if (detail.getEmergencyFacilitiesVo() != null && detail.getEmergencyFacilitiesVo().getTags() != null && !detail.getEmergencyFacilitiesVo().getTags().isEmpty()) {
            commonTags.add(new CommonTagModel(3, context.getString(R.string.emergency_facilities)));
            tagsByName.put(context.getString(R.string.emergency_facilities), detail.getEmergencyFacilitiesVo().getTags());
        }
        if (detail.getBabyCareVo() != null && detail.getBabyCareVo().getTags() != null && !detail.getBabyCareVo().getTags().isEmpty()) {
            commonTags.add(new CommonTagModel(4, context.getString(R.string.mommys_cabin)));
            tagsByName.put(context.getString(R.string.mommys_cabin), detail.getBabyCareVo().getTags());
        }
        commonTagAdapter.setNewData(commonTags);
        commonTagAdapter.setOnItemClickListener(this::onCommonTagClick);
        // The facilities section is hidden when no facility has tags; otherwise the first tab is
        // shown.
        if (commonTags.isEmpty()) {
            binding.viewFacilities.setVisibility(GONE);
        } else {
            binding.viewFacilities.setVisibility(VISIBLE);
            showFacility(0);
        }
    }

    private void onCommonTagClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked position indexes commonTags directly, because that list is what the adapter
        // displays.
        NaviUtils.logError("===========toll==========fac" + MyApplication.gson.toJson(commonTags.get(position)));
        showFacility(position);
    }

    private void onServiceTagClick(BaseQuickAdapter adapter, View v, int position) {
        onServiceTagSelected(position);
    }

    /**
     * Switches the service panel by position: 0 shows charging and any other value shows parking,
     * while the highlight uses the tab's stored index. It relies on serviceTagAdapter and
     * serviceTags built by setData.
     */
    public final void onServiceTagSelected(int position) {
        //刷新显示
        serviceTagAdapter.setSelectedIndex(serviceTags.get(position).getIndex());

        // Both panels are hidden first so that exactly one is visible afterwards.
        binding.viewTiredPark.setVisibility(GONE);
        binding.viewCharge.setVisibility(GONE);

        if (position == 0) {
            binding.viewCharge.setVisibility(VISIBLE);
        } else {
            binding.viewTiredPark.setVisibility(VISIBLE);
        }
    }

    /**
     * Selects a facility tab by list position, then shows its icon and tags. The icon is found by
     * resource name built from the tab's index; for example, index 4 looks up the mipmap named
     * icon_toll_facilities_4, and getIdentifier returns 0 when no such resource exists. The tags
     * come from tagsByName, keyed by the tab's display name.
     */
    public final void showFacility(int position) {
        commonTagAdapter.setSelectedIndex(commonTags.get(position).getIndex());
        int resId = getResources().getIdentifier(
                "icon_toll_facilities_" + commonTags.get(position).getIndex(),
                "mipmap",
                context.getPackageName()
        );
        binding.ivDriverHome.setImageResource(resId);
        binding.viewDriverHomeTags.setTollFacilityTags(commonTags.get(position).getIndex(), tagsByName.get(commonTags.get(position).getName()));

    }
}
