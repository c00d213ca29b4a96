/*
 * Lists the candidate navigation routes with distance, duration and a short summary of road names,
 * and marks one route as selected. The summary keeps the names of the three longest guide groups
 * but lists them in travel order. Changing the selection rebinds the whole list so that only one
 * row shows the check icon.
 */
package com.ht.cicoapp.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.navi.model.AMapNaviRouteGuideGroup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.MyRoutePath;

import java.util.ArrayList;
import java.util.List;

import app.util.DistanceUtils;

/**
 * 路网方案适配器
 */
public class RoutePlanAdapter extends BaseQuickAdapter<MyRoutePath, BaseViewHolder> {
    /**
     * Defaults to 0, so the first route is shown as selected until setSelectedPosition is called.
     */
    public int selectedPosition;

    public RoutePlanAdapter(int layoutResId, @Nullable List<MyRoutePath> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MyRoutePath item) {
        // The row at the selected position gets the check icon and every other row gets the grey
        // circle.
        if(selectedPosition == holder.getPosition()) {
            holder.setImageDrawable(R.id.iv_check, ContextCompat.getDrawable(mContext, R.mipmap.icon_check));
        } else {
            holder.setImageDrawable(R.id.iv_check, ContextCompat.getDrawable(mContext, R.mipmap.icon_grey_circle));
        }
        holder.setText(R.id.tv_distance, DistanceUtils.formatDistance(item.getPath().getAllLength()));
        holder.setText(R.id.tv_distance_time, DistanceUtils.formatDuration(item.getPath().getAllTime()));

        holder.setText(R.id.tv_name, buildRoadNameSummary(item).toString());
        holder.addOnClickListener(R.id.cl_route_plan);
    }

    /**
     * 构建途经的路线名称
     */
    public final StringBuilder buildRoadNameSummary(MyRoutePath routePath) {
        // A null route or a null guide list gives an empty summary rather than an error.
        if (routePath == null) return new StringBuilder();
        List<AMapNaviRouteGuideGroup> groups = routePath.getPath().getNaviGuideList();
        if (groups == null) return new StringBuilder();
        //按里程排序，查出主路的分组
        List<AMapNaviRouteGuideGroup> descGroups = new ArrayList<>(groups);
        // The groups are sorted on a copy, so the original list keeps the route's travel order for
        // the loop below.
        descGroups.sort(RoutePlanAdapter::compareGroupLength);

        List<AMapNaviRouteGuideGroup> mainRoadGroups;
        // At most the three longest groups are kept as main roads. Shorter lists are used whole.
        if(descGroups.size() > 3) {
            mainRoadGroups = descGroups.subList(0, 3);
        } else {
            mainRoadGroups = descGroups;
        }

        //按分组添加道路名称
        List<String> roadNameList = new ArrayList<>();
        // Walking the groups in travel order keeps the names in the order they are driven.
        // Matching is by group name, so repeated names can appear more than once, and the total is
        // capped at 3. Example: groups A(10), B(50), C(30), D(40) give main roads B, D, C, and the
        // summary "B—C—D".
        for(AMapNaviRouteGuideGroup guideGroup : groups) {
            for(AMapNaviRouteGuideGroup mainRoadGroup : mainRoadGroups) {
                if (guideGroup.getGroupName().equals(mainRoadGroup.getGroupName())
                        && roadNameList.size() < 3) {
                    roadNameList.add(guideGroup.getGroupName());
                }
            }
        }

        // The names are joined with "—" and no separator follows the last name.
        StringBuilder roadName = new StringBuilder();
        for(int i = 0; i < roadNameList.size(); i++) {
            if (i == roadNameList.size() - 1) {
                roadName.append(roadNameList.get(i));
            } else {
                roadName.append(roadNameList.get(i)).append("—");
            }
        }
        return roadName;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 路段分组排序：距离逆序
     */
    public static int compareGroupLength(AMapNaviRouteGuideGroup o1, AMapNaviRouteGuideGroup o2) {
        // Subtracting o1 from o2 orders the groups longest first. For example, lengths 30 and 50
        // give 20, so the 50 group sorts ahead.
        return o2.getGroupLen() - o1.getGroupLen();
    }
}
