/*
 * Lists items along a route, each either a POI (type 1) or a road event (type 2), with the
 * selected position drawn on a tinted background. POI rows show the title, the POI's own distance
 * and an icon picked by poiType. Event rows show the event name, a distance computed from
 * userLocation to the event's coordinates, the description, optional begin and expected times and
 * an event icon. The setters for poiType and userLocation do not refresh, so their values apply
 * from the next bind.
 */
package com.ht.cicoapp.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.RouteAlongBean;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;

import java.util.List;

import app.util.ApiConstants;
import app.util.DistanceUtils;
import app.util.EventCodes2;
import util.StringUtils;

public class PoiAlongAdapter extends BaseQuickAdapter<RouteAlongBean, BaseViewHolder> {
    public String poiType = "";//途径点类型
    /**
     * Falls back to an ApiConstants point until setUserLocation supplies a position.
     */
    public LatLng userLocation = ApiConstants.HANGZHOU_CENTER;//用户当前位置
    public int selectedPosition = 0;

    public PoiAlongAdapter(int layoutResId, @Nullable List<RouteAlongBean> data) {
        super(layoutResId, data);
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseViewHolder holder, RouteAlongBean item) {
        // A null item binds nothing, so a recycled row keeps whatever it showed before.
        if (item == null) {
            return;
        }
        if(selectedPosition == holder.getAdapterPosition()){
            holder.setBackgroundColor(R.id.cl_poi_along,mContext.getColor(R.color.f5f8ff));
        }else{
            holder.setBackgroundColor(R.id.cl_poi_along,mContext.getColor(R.color.white));
        }
        // An item of any type other than 1 or 2 gets only the background and the click listener.
        if (item.getType() == 1) {//途径点
            holder.setGone(R.id.group_poi_detail,true);
            holder.setGone(R.id.group_event_detail,false);

            holder.setText(R.id.tv_poi_along_name,item.getRouteAlongPoi().getRoutePOIItem().getTitle());
            holder.setText(R.id.tv_poi_along_detail,"距您"+ DistanceUtils.formatDistance(item.getRouteAlongPoi().getDistance()));

            // poiType is compared against localized string resources; a value that matches none
            // leaves the icon from the row's previous binding.
            if(poiType.equals(mContext.getString(R.string.toll_gate))){//收费站
                holder.setImageDrawable(R.id.iv_poi_along_logo, mContext.getDrawable(R.mipmap.icon_poi_detail_toll));
            }else if(poiType.equals(mContext.getString(R.string.service_area))){//服务区
                holder.setImageDrawable(R.id.iv_poi_along_logo,mContext.getDrawable(R.mipmap.icon_poi_detail_service_area));
            }else if(poiType.equals(mContext.getString(R.string.gas_station))){//加油站
                holder.setImageDrawable(R.id.iv_poi_along_logo,mContext.getDrawable(R.mipmap.icon_poi_alonglist_gas));
            }else if(poiType.equals(mContext.getString(R.string.charging_station))){//充电站
                holder.setImageDrawable(R.id.iv_poi_along_logo,mContext.getDrawable(R.mipmap.icon_poi_alonglist_charging));
            }
        }else if(item.getType() == 2){//事故
            holder.setGone(R.id.group_poi_detail,false);
            holder.setGone(R.id.group_event_detail,true);

            NaviAccidentDetailResponseModel accidentDetail = item.getAccidentDetailResponseModel();
            holder.setText(R.id.tv_poi_along_name,EventCodes2.getEventNameByCode(item.getAccidentDetailResponseModel().getEventType()));
            // Latitude and longitude arrive as strings; Double.parseDouble throws on null or
            // non-numeric text.
            LatLng latLng = new LatLng(
                    Double.parseDouble(item.getAccidentDetailResponseModel().getLatitude()),
                    Double.parseDouble(item.getAccidentDetailResponseModel().getLongitude()));
            // Unlike POI rows, the distance here is computed live from the user location rather
            // than taken from the item.
            holder.setText(R.id.tv_poi_along_detail,"距您"+ DistanceUtils.formatDistance(DistanceUtils.calculateDistance(userLocation,latLng)));
            holder.setText(R.id.tv_event_detail_des,item.getAccidentDetailResponseModel().getDes());

            // Visibility is set in both branches of each check because rows are recycled.
            if (StringUtils.isEmpty(item.getAccidentDetailResponseModel().getBeginTime())) {
                holder.setGone(R.id.view_begin_time,false);
            }else {
                holder.setGone(R.id.view_begin_time,true);
                holder.setText(R.id.tv_event_detail_startTime,item.getAccidentDetailResponseModel().getBeginTime());
            }
            if (!StringUtils.isEmpty(accidentDetail.getExpectedTime())) {
                holder.setText(R.id.tv_event_detail_continuedTime,accidentDetail.getExpectedTime());
                holder.setGone(R.id.view_expect_end_time,true);
            }else {
                holder.setGone(R.id.view_expect_end_time,false);
            }
            EventCodes2.setSelectedIcon((ImageView) holder.getView(R.id.iv_poi_along_logo), item.getAccidentDetailResponseModel().getEventType());
        }
        // Both item types pass taps on the row body to the child click listener.
        holder.addOnClickListener(R.id.cl_poi_along);
    }

    /**
     * Rebinds every row so the tinted background moves to the new position.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public LatLng getUserLocation() {
        return userLocation;
    }

    public String getPoiType() {
        return poiType;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setUserLocation(LatLng userLocation) {
        this.userLocation = userLocation;
    }

    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }
}
