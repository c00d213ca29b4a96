/*
 * Binds a mixed list of subscriptions: type 1 rows are toll-station subscriptions and type 2 rows
 * are road-condition subscriptions. Both types share the selection check, the push-time text and
 * the switch and cancel click targets. Type 2 rows also show an event banner whose presence moves
 * the switch by rewriting ConstraintLayout constraints. Clicks are registered as child clicks, so
 * the owning screen handles them through the adapter's child-click listener.
 */
package com.ht.cicoapp.adapter;

import android.annotation.SuppressLint;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.SubscribeToRoadConditionsOrder;

import java.util.List;

public class RoadConditionAdapter extends BaseMultiItemQuickAdapter<SubscribeToRoadConditionsOrder, BaseViewHolder> {

    /**
     * The item's getItemType() must return 1 or 2 for a row layout to exist. Each type is mapped
     * to its own layout here.
     */
    public RoadConditionAdapter(List<SubscribeToRoadConditionsOrder> data) {
        super(data);
        // 1：收费站订阅，2：路况订阅
        addItemType(1, R.layout.item_toll_subscribe);
        addItemType(2, R.layout.item_road_condition_subscribe);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseViewHolder holder, SubscribeToRoadConditionsOrder item) {
        holder.getView(R.id.iv_check).setSelected(item.isSelected());
        // A sendTimeType of 0 shows the day plus either "实时" (when timingType is 0) or the
        // configured send time. Any other sendTimeType shows only the end time after "截止".
        if (item.getRoadConditionSettingVO().getSendTimeType() == 0) {
            if (item.getRoadConditionSettingVO().getTimingType() == 0) {
                holder.setText(R.id.tv_push_time, "推送时间：" + item.getRoadConditionSettingVO().getSendDayTime() + "实时");
            } else {
                holder.setText(R.id.tv_push_time, "推送时间：" + item.getRoadConditionSettingVO().getSendDayTime() + item.getRoadConditionSettingVO().getSendTime());
            }
        } else {
            holder.setText(R.id.tv_push_time, "推送时间：截止" + item.getRoadConditionSettingVO().getSendEndTime());
        }
        switch (item.getItemType()) {
            case 1:
                holder.setText(R.id.tv_subscribe_name, item.getRoadConditionInfo().getName());
                // An entranceStatus of 0 selects the status view and labels it "入口开启". Any other
                // value leaves it unselected and labels it "入口关闭".
                holder.getView(R.id.tv_status).setSelected(item.getRoadConditionInfo().getEntranceStatus()==0);
                if (item.getRoadConditionInfo().getEntranceStatus()!=0) {
                    holder.setText(R.id.tv_status,"入口关闭");
                } else {
                    holder.setText(R.id.tv_status,"入口开启");
                }
                holder.getView(R.id.iv_switch).setSelected(item.getRoadConditionInfo().getStatus() == 1);

                break;
            case 2:
                holder.setText(R.id.tv_entrance_toll, item.getRoadConditionInfo().getStartTollName());
                holder.setText(R.id.tv_export_toll, item.getRoadConditionInfo().getEndTollName());
                holder.getView(R.id.iv_switch).setSelected(item.getRoadConditionInfo().getStatus() == 1);
                ConstraintLayout mainConstraintLayout = holder.getView(R.id.view_main_content);
                // With a count of 0, the event group is hidden and the switch is anchored below
                // the logo. Otherwise the banner text is filled in and the switch is anchored
                // below the banner background. The constraint is set on every bind so that a
                // recycled holder does not keep the previous row's anchoring.
                if (item.getRoadConditionInfo().getCount() == 0) {
                    holder.setGone(R.id.group_event, false);
                    ConstraintSet set = new ConstraintSet();
                    set.clone(mainConstraintLayout);
                    set.connect(R.id.iv_switch, ConstraintSet.TOP, R.id.iv_item_logo, ConstraintSet.BOTTOM);
                    set.applyTo(mainConstraintLayout);
                } else {
                    holder.setGone(R.id.group_event, true);
                    holder.setText(R.id.tv_event, "有" + item.getRoadConditionInfo().getCount() + "处路况事件，请提前做好出行规划");
                    ConstraintSet set = new ConstraintSet();
                    set.clone(mainConstraintLayout);
                    set.connect(R.id.iv_switch, ConstraintSet.TOP, R.id.bg_event, ConstraintSet.BOTTOM);
                    set.applyTo(mainConstraintLayout);
                }
                // The event area is clickable only on road-condition rows.
                holder.addOnClickListener(R.id.view_event_area);
                break;
            default:
                break;
        }
        // These click targets are registered for both row types.
        holder.addOnClickListener(R.id.view_check);
        holder.addOnClickListener(R.id.iv_switch);
        holder.addOnClickListener(R.id.view_action_cancel);
    }
}
