/*
 * Binds highway event search results into list rows: road name, description, optional start time
 * and expected duration, distance from the user, event type name, and a road logo and code.
 * convert runs once per bound row, and each optional block both hides and shows its view, so a
 * recycled row never keeps a block from an earlier item.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.AppPreferences;
import app.util.DistanceUtils;
import app.util.EventCodes2;
import util.StringUtils;

public class EventSearchAdapter extends BaseQuickAdapter<NaviAccidentDetailResponseModel, BaseViewHolder> {

    public EventSearchAdapter(int layoutResId, @Nullable List<NaviAccidentDetailResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NaviAccidentDetailResponseModel item) {
        helper.setText(R.id.tv_notice_item_title, item.getRoadName());
        helper.setText(R.id.tv_notice_item_info, item.getDes());

        // setGone(id, false) hides the block with GONE and setGone(id, true) shows it, so an empty
        // begin time takes up no space.
        if (StringUtils.isEmpty(item.getBeginTime())) {
            helper.setGone(R.id.view_begin_time, false);
        } else {
            helper.setGone(R.id.view_begin_time, true);
            helper.setText(R.id.tv_notice_item_start_time, "开始时间：" + item.getBeginTime());
        }

        if (StringUtils.isEmpty(item.getExpectedTime())) {
            helper.setGone(R.id.view_notice_item_during, false);
        } else {
            helper.setGone(R.id.view_notice_item_during, true);
            helper.setText(R.id.tv_notice_item_during, mContext.getString(R.string.estimated_duration) + item.getExpectedTime());
        }

        // Measures from the current location held in AppPreferences to the event point;
        // Double.parseDouble throws unless the item's latitude and longitude are numeric strings.
        String distance = DistanceUtils.formatDistance(DistanceUtils.calculateDistance(new LatLng(AppPreferences.getInstance().getCurrentLocation().getLatitude(), AppPreferences.getInstance().getCurrentLocation().getLongitude()), new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()))));
        // Gives text such as "距您" + formatted distance + " | " + the event name that EventCodes2
        // maps from the event type code.
        helper.setText(R.id.tv_notice_item_distance, "距您" + distance + " | " + EventCodes2.getEventNameByCode(item.getEventType()));

        // An empty road name shows the non-"S" logo.
        if (item.getRoadName().startsWith("S")) {
            helper.setImageResource(R.id.iv_service_item_logo, R.mipmap.bg_service_logo_s);
        } else {
            helper.setImageResource(R.id.iv_service_item_logo, R.mipmap.bg_service_logo_g);
        }
        // Keeps only the text before the first full-width "（", so a name with no bracket is used
        // whole.
        String originalString = item.getRoadName().split("（")[0];
        // Must start with one letter or digit followed by digits, e.g. "G15沈海高速" gives "G15" and
        // the detail "沈海高速". With no match, the code view is cleared and the detail shows the whole name.
        Pattern pattern = Pattern.compile("^[A-Za-z0-9][0-9]+");
        Matcher matcher = pattern.matcher(originalString);
        if (matcher.find()) {
            String matchedString = matcher.group(0);
            helper.setText(R.id.tv_road_name, matchedString);
            // String.replace removes every occurrence of the matched code, not just the leading
            // one.
            helper.setText(R.id.tv_road_name_detail, originalString.replace(matchedString, ""));
        } else {
            helper.setText(R.id.tv_road_name, "");
            helper.setText(R.id.tv_road_name_detail, originalString);
        }

    }
}
