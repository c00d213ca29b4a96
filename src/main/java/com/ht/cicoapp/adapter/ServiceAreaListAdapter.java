/*
 * Fills one service area row with a title and direction, status tag, charging counts, road and
 * distance, facility tags, a 15-minute reminder and a nested three-column grid of action buttons.
 * The title width is capped by the space the status view and tag take, so the row fits the screen.
 * The action buttons come from three optional models on the item and are shown through a fresh
 * ServiceActionListAdapter, which handles their taps.
 */
package com.ht.cicoapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ServiceActionItemModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.ui.widget.ServiceReminderView;
import com.ht.cicoapp.widget.ServiceStatusView;
import com.ht.cicoapp.widget.ServiceTagsView;

import java.util.ArrayList;
import java.util.List;

import app.util.DistanceUtils;
import app.util.StatusViewBinder;
import util.StringUtils;

public class ServiceAreaListAdapter extends BaseQuickAdapter<ServicePathResponseModel, BaseViewHolder> {
    public ServiceAreaListAdapter(int layoutResId, @Nullable List<ServicePathResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServicePathResponseModel item) {

        helper.setText(R.id.tv_service_item_title, String.format("%s（%s）", item.getName(), item.getDirectionName()));
        StatusViewBinder.bindTagLabel(mContext, (TextView) helper.getView(R.id.tv_service_item_status), item.getStatusTag(), item.getStatusTagColor());

        ServiceStatusView statusView = helper.getView(R.id.view_service_status);
        // The second argument is always 0 here. The status view gets the item status plus free and
        // total charging counts, and its visibility afterwards feeds the width calculation below.
        statusView.setChargeData(item.getStatus(), 0, item.getTotalFreeChargingNum(), item.getTotalChargingNum());

        TextView titleView = helper.getView(R.id.tv_service_item_title);
        // The title's max width is the screen width minus 80dp, minus the status view width when
        // visible, minus the measured tag text width when a tag exists. For example, a 1080px
        // screen at 3x density with a 200px status view and a 90px tag leaves 1080 − 240 − 200 −
        // 90 = 550px.
        int leftWidth = SizeUtils.dp2px(80f);

        if (statusView.getVisibility() == View.VISIBLE) {
            leftWidth = leftWidth + statusView.getViewWidth();
        }
        if (!StringUtils.isEmpty(item.getStatusTag())) {
            leftWidth = leftWidth + DistanceUtils.getTextWidth(item.getStatusTag(), (TextView) helper.getView(R.id.tv_service_item_status));
        }

        titleView.setMaxWidth(ScreenUtils.getScreenWidth() - leftWidth);
        // The milestone is appended directly after the road name with no separator, and omitted
        // when empty.
        helper.setText(R.id.tv_service_item_road, item.getRoadName() + (StringUtils.isEmpty(item.getMilestone()) ? "" : item.getMilestone()));
        helper.setText(R.id.tv_service_item_distance, "距您" + DistanceUtils.formatDistance((int) item.getDistance()) + " | ");

        // setGone with true shows the view, so the tags strip appears only for a non-null,
        // non-empty tag list and is hidden otherwise, which drops old tags from a recycled row.
        if (item.getTags() != null && !item.getTags().isEmpty()) {
            helper.setGone(R.id.view_tags, true);

            ServiceTagsView tagsView = helper.getView(R.id.view_tags);
            tagsView.setTagImageData(item.getTags());
        } else {
            helper.setGone(R.id.view_tags, false);

        }
        ServiceReminderView reminderView = helper.getView(R.id.view_service_reminder);
        reminderView.showReminder(item.getAfter15MinStatusTag());
        boolean scheduleFlag = item.getScheduleChargingVO() != null && item.getScheduleChargingVO().isFlag();
        boolean onlineFlag = item.getOnlineOrderingVO() != null && item.getOnlineOrderingVO().isFlag();
        boolean oneClickFlag = item.getOneClickCarSearchVO() != null && item.getOneClickCarSearchVO().isFlag();

        List<ServiceActionItemModel> actionItemModels = new ArrayList<>();
        // Each action is added only when its model exists, its flag is set and the area status is
        // non-zero, in the order schedule, online, find-car. The name is written onto the item's
        // own model so that ServiceActionListAdapter's name comparisons pick the right analytics.
        if (scheduleFlag && item.getStatus() != 0) {
            ServiceActionItemModel scheduleModel = item.getScheduleChargingVO();
            scheduleModel.setName(mContext.getString(R.string.schedule_charge));
            actionItemModels.add(scheduleModel);
        }

        if (onlineFlag && item.getStatus() != 0) {
            ServiceActionItemModel onlineModel = item.getOnlineOrderingVO();
            onlineModel.setName(mContext.getString(R.string.order_online));
            actionItemModels.add(onlineModel);

        }
        if (oneClickFlag && item.getStatus() != 0) {
            ServiceActionItemModel clickModel = item.getOneClickCarSearchVO();
            clickModel.setName(mContext.getString(R.string.one_click_to_find_car));
            actionItemModels.add(clickModel);
        }

        // The grid is shown only when at least one action is present.
        helper.setGone(R.id.view_action_list, !actionItemModels.isEmpty());
        if (!actionItemModels.isEmpty()) {
            RecyclerView recyclerView = helper.getView(R.id.view_action_list);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            // The nested adapter is built on every bind without its setters being called, so its
            // taps log list-page events and its stationId and stationName stay null.
            ServiceActionListAdapter actionListAdapter = new ServiceActionListAdapter(R.layout.view_service_list_action_item, actionItemModels);
            recyclerView.setAdapter(actionListAdapter);
        }
    }
}
