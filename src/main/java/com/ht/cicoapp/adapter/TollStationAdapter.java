/*
 * Binds one toll-station row. The row is highlighted when it matches selectedPosition, shows its
 * distance from the stored current location, and takes its status from the entrance and exit
 * flags. A road code is split off the road name with a regex, and the rest is shown beside it. A
 * control description is shown when the station is not open. setSelectedPosition moves the
 * highlight and refreshes every row.
 */
package com.ht.cicoapp.adapter;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.TollItemResponseModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.AppPreferences;
import app.util.DistanceUtils;
import app.util.StatusViewBinder;
import util.StringUtils;

public class TollStationAdapter extends BaseQuickAdapter<TollItemResponseModel, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row; defaults to the first row.
     */
    public int selectedPosition = 0;

    public TollStationAdapter(int layoutResId, @Nullable List<TollItemResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TollItemResponseModel item) {
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.setBackgroundColor(R.id.ll_parent, mContext.getResources().getColor(R.color.f5f8ff));
        } else {
            holder.setBackgroundColor(R.id.ll_parent, mContext.getResources().getColor(R.color.white));
        }
        holder.setText(R.id.tv_service_item_title, item.getName());
        // Distance is recomputed on each bind from the current location in AppPreferences, which
        // must be present.
        holder.setText(R.id.tv_distance, DistanceUtils.formatDistance(DistanceUtils.calculateDistance(
                new LatLng(AppPreferences.getInstance().getCurrentLocation().getLatitude(),
                        AppPreferences.getInstance().getCurrentLocation().getLongitude()),
                new LatLng(item.getLatitude(), item.getLongitude())
        )));
        holder.setText(R.id.tv_high_speed_road,item.getRoadName());
        // The status binder receives 0 only when both entrance and exit status are 0, and 1
        // otherwise.
        StatusViewBinder.setStatus(mContext,holder.getView(R.id.tv_status),item.getEntranceStatus()==0&&item.getExportStatus()==0?0:1);
        // Road names starting with an upper-case S get the S logo; every other name, including one
        // starting with a lower-case s, gets the G logo.
        if(item.getRoadName().startsWith("S")) holder.setImageResource(R.id.iv_service_item_logo,R.mipmap.bg_service_logo_s);
        else  holder.setImageResource(R.id.iv_service_item_logo,R.mipmap.bg_service_logo_g);
        // Keeps the text before the first full-width opening parenthesis; a name without one is
        // kept whole.
        String origin = item.getRoadName().split("\uff08")[0];

        // Matches a leading letter or digit followed by at least one digit, such as G4 or S32; a
        // lone G or an empty string does not match.
        String pattern = "^[A-Za-z0-9][0-9]+";

        Pattern p = Pattern.compile(pattern);

        Matcher m = p.matcher(origin);
        if (m.find()) {
            holder.setText(R.id.tv_road_name,m.group(0));
            // replace removes every occurrence of the code, so "G4Foo" shows "G4" and "Foo".
            holder.setText(R.id.tv_road_name_detail,origin.replace(m.group(0), ""));
        } else {
            holder.setText(R.id.tv_road_name,"");
            holder.setText(R.id.tv_road_name_detail,origin);
        }
        // Same open condition as the status passed to the binder above.
        boolean isOpen = item.getEntranceStatus()==0&&item.getExportStatus()==0;
        boolean showNotice = !isOpen&&!StringUtils.isEmpty(item.getTollControlDesString());
        // The notice is visible only when the station is not open and the description is
        // non-empty.
        holder.setGone(R.id.tv_toll_description,showNotice);
        // When the station is not open, the text is set even if it is empty.
        // ScrollingMovementMethod lets a long description scroll inside the text view.
        if(!isOpen) {
            holder.setText(R.id.tv_toll_description,item.getTollControlDesString());
            ((TextView)holder.getView(R.id.tv_toll_description)).setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        holder.addOnClickListener(R.id.ll_parent);
    }

    /**
     * Rebinds every row so that both the old and the new positions update.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
