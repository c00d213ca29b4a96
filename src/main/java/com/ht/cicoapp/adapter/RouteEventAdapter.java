/*
 * Binds a mixed route list of service areas (type 0), traffic events (type 1) and toll stations
 * (type 2). Service-area and toll rows are bound by ServiceViews helpers. Event rows are bound
 * here: the event class picks the icon and title, and the distance from the stored current
 * location feeds both the info line and the video view. The eventStyle given at construction is
 * passed unchanged to every event row's video view.
 */
package com.ht.cicoapp.adapter;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;
import com.ht.cicoapp.net.response.RouteEventOrderItemResponseModel;
import com.ht.cicoapp.ui.widget.CheckEventVideoView;
import com.ht.cicoapp.ui.widget.EventResumeProgressView;

import java.util.List;

import app.util.AppPreferences;
import app.util.DistanceUtils;
import app.util.ServiceViews;
import util.StringUtils;

/**
 * 事件/服务列表适配器
 */
public class RouteEventAdapter extends BaseMultiItemQuickAdapter<RouteEventOrderItemResponseModel, BaseViewHolder> {
    /**
     * Passed to CheckEventVideoView.setEventVideo for each event row. This adapter does not read
     * it anywhere else.
     */
    public int eventStyle;

    public RouteEventAdapter(List<RouteEventOrderItemResponseModel> data, int eventStyle) {
        super(data);
        this.eventStyle = eventStyle;
        // 0：服务区，1：事件，2：收费站
        addItemType(0, R.layout.adapter_plan_service_list_item);
        addItemType(1, R.layout.adapter_route_event);
        addItemType(2, R.layout.adapter_route_event_toll);
    }

    @Override
    public void convert(BaseViewHolder holder, RouteEventOrderItemResponseModel item) {
        // The row type decides the binding. Any type other than 0, 1 or 2 leaves the row unbound.
        if(item.getItemType() == 0) {
            ServiceViews.bindPathItem(mContext, holder, item.getServiceVO(),
                    item.getLatitude(), item.getLongitude());
        }else if(item.getItemType() == 1) {
            NaviAccidentDetailResponseModel mNaviAccident = item.getIncidentInfoVO();
            // When an event row has no incident detail, none of its views are set.
            if(mNaviAccident != null) {
                String eventClass = mNaviAccident.getEventClass();
                // Class "03" shows the slow-down icon and title. The status text, such as "缓行3公里",
                // appears only when the slow-moving length is above 0.
                if(("03").equals(eventClass)){
                    holder.setImageResource(R.id.iv_route_event_img, R.mipmap.icon_route_event_1);
                    holder.setVisible(R.id.iv_route_event_img, true);
                    holder.setText(R.id.tv_route_event_title, mContext.getString(R.string.slow_down_the_road));
                    if(mNaviAccident.getRoadAmbleMile() > 0) {
                        holder.setGone(R.id.tv_event_status, true);
                        holder.setText(R.id.tv_event_status, "缓行"+mNaviAccident.getRoadAmbleMile()+"公里");

                    } else {
                        holder.setGone(R.id.tv_event_status, false);
                    }
                } else if(("02").equals(eventClass)){
                    holder.setImageResource(R.id.iv_route_event_img, R.mipmap.icon_route_event_2);
                    holder.setVisible(R.id.iv_route_event_img, true);
                    holder.setText(R.id.tv_route_event_title, mContext.getString(R.string.mainline_control));
                    holder.setGone(R.id.tv_event_status, false);
                }else {
                    holder.setGone(R.id.tv_event_status, false);
                    holder.setVisible(R.id.iv_route_event_img, false);
                }

                //计算我的位置和事件的距离
                LatLng myLatLng = new LatLng(AppPreferences.getInstance().getCurrentLocation().getLatitude(), AppPreferences.getInstance().getCurrentLocation().getLongitude());
                // The item's coordinates are strings and are parsed here. A value that is null or
                // not numeric makes parseDouble throw while the row is being bound.
                LatLng eventLatLng = new LatLng(Double.parseDouble(item.getLatitude()),
                        Double.parseDouble(item.getLongitude()));

                // The same distance is formatted once for the info line, where an empty road name
                // is shown as an empty string, and again for the video view.
                int distance = DistanceUtils.calculateDistance(myLatLng, eventLatLng);
                holder.setText(R.id.tv_route_event_info, "距您" + DistanceUtils.formatDistance(distance)
                        + "｜" + StringUtils.nullToEmpty(mNaviAccident.getRoadName()));
                holder.setText(R.id.tv_route_event_des, mNaviAccident.getDes());

                // The bottom area shows when there is an expected recovery time or when the rescue
                // status is anything other than -1. Only an empty time combined with -1 hides it.
                holder.setGone(R.id.view_event_bottom,
                        !StringUtils.isEmpty(mNaviAccident.getExpectedTime())
                                || mNaviAccident.getRescueStatus() != -1);
                if (StringUtils.isEmpty(mNaviAccident.getExpectedTime())) {
                    holder.setGone(R.id.tv_expect_time, false);
                } else {
                    holder.setGone(R.id.tv_expect_time, true);
                    // The remaining time is the difference between the current date-time and the
                    // expected time, both read with the "yyyy-MM-dd HH:mm:ss" pattern. It is shown
                    // as "预计…后恢复畅通".
                    holder.setText(R.id.tv_expect_time,
                            "预计" + DistanceUtils.formatRemainingTime(DistanceUtils.getTimeDifference(StringUtils.currentDateTime(),
                                    mNaviAccident.getExpectedTime(), "yyyy-MM-dd HH:mm:ss")) + "后恢复畅通");
                }
                ((EventResumeProgressView)holder.getView(R.id.view_event_resume_progress))
                        .setProgressStage(mNaviAccident.getRescueStatus());

                CheckEventVideoView checkEventVideoView = holder.getView(R.id.view_event_video);
                checkEventVideoView.setEventVideo(eventStyle, DistanceUtils.formatDistance(distance),
                        mNaviAccident.getId(),
                        mNaviAccident.isCameraFirst(), mNaviAccident.getCameraIndexCode(),
                        mNaviAccident.getPictureUrl(),
                        mNaviAccident.getVideoUrl());

            }
        } else if(item.getItemType() == 2) {
            // Toll rows use the same string coordinates, so they are parsed here the same way as
            // event rows.
            ServiceViews.bindTollItem(mContext, holder, item.getTollVO(),
                    new LatLng(Double.parseDouble(item.getLatitude()),
                            Double.parseDouble(item.getLongitude())));
        }
    }
}
