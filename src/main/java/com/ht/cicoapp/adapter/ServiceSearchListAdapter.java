/*
 * Binds one search-result row for a roadside place: its name, a distance-and-location line, and
 * extra views chosen by comparing the item's type against string resources. Charging and gas
 * stations hide the status badge, the detail panel and the action view. Every other type shows its
 * tag as a badge, coloured by whether the tag equals one fixed literal. Service areas whose tag
 * equals that literal also show gas and parking sub-statuses. The item type is stored on the row
 * view.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.model.ServiceSearchItemModel;

import java.util.List;

public class ServiceSearchListAdapter extends BaseQuickAdapter<ServiceSearchItemModel, BaseViewHolder> {
    public ServiceSearchListAdapter(int layoutResId, @Nullable List<ServiceSearchItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ServiceSearchItemModel item) {
        holder.setText(R.id.tv_item_name,item.getName());
        // The distance is printed as-is with an "m" suffix, so a distance of 350 with location X
        // ends in "350m｜X".
        String text = "距您"+item.getDistance()+"m｜"+item.getLocation();
        holder.setText(R.id.tv_item_distance,text);
        // Types are compared with equals against resource strings, so a null type fails both
        // checks and takes the else branch.
        if(mContext.getString(R.string.charging_station).equals(item.getType())||mContext.getString(R.string.gas_station).equals(item.getType())){
            holder.setGone(R.id.tv_item_status, false);
            holder.setGone(R.id.view_service_detail_status, false);
            holder.setGone(R.id.view_action_view, false);
        }else{
            holder.setGone(R.id.tv_item_status, true);
            holder.setText(R.id.tv_item_status,item.getTag());
            holder.setGone(R.id.view_action_view, true);
            // Only a tag exactly equal to this literal gets the blue badge style; any other tag,
            // including null, gets the red style.
            if("正常".equals(item.getTag())){
                holder.setBackgroundRes(R.id.tv_item_status, R.drawable.bg_status_4);
                holder.setTextColor(R.id.tv_item_status, mContext.getColor(R.color.text_color_blue));
            }else{
                holder.setBackgroundRes(R.id.tv_item_status, R.drawable.bg_status_3);
                holder.setTextColor(R.id.tv_item_status, mContext.getColor(R.color.FF4351));

            }

            // The detail panel is shown only for service areas whose tag is the same literal
            // checked above; every other type hides it.
            if(mContext.getString(R.string.service_area).equals(item.getType())){
                boolean statusViewShow = "正常".equals(item.getTag());
                holder.setGone(R.id.view_service_detail_status, statusViewShow);
                if (statusViewShow){
                    // Each sub-status row is shown only when its status string is non-empty, so
                    // these strings must not be null.
                    holder.setGone(R.id.view_gas, !item.getGasStatusString().isEmpty());
                    holder.setText(R.id.tv_gas_status_text,item.getGasStatusString());
                    // A status of -1 leaves the recycled view's existing background; any other
                    // value is looked up by name, so status 4 resolves to bg_status_4.
                    if(item.getGasStatus()!=-1)
                    holder.setBackgroundRes(R.id.tv_gas_status_text, mContext.getResources().getIdentifier("bg_status_" + item.getGasStatus(), "drawable", mContext.getPackageName()));
                    holder.setGone(R.id.view_park, !item.getParkStatusString().isEmpty());
                    holder.setText(R.id.tv_park_status_text,item.getParkStatusString());
                    if(item.getParkStatus()!=-1)
                        holder.setBackgroundRes(R.id.tv_park_status_text, mContext.getResources().getIdentifier("bg_status_" + item.getParkStatus(), "drawable", mContext.getPackageName()));
                }

            }else{
                holder.setGone(R.id.view_service_detail_status, false);
            }
            // The route icons are registered for child clicks only on non-station rows, where the
            // action view is visible.
            holder.addOnClickListener(R.id.iv_route_poi_mark);
            holder.addOnClickListener(R.id.iv_route_info);
        }
        // Stores the item type on the row view, so code holding only the view can tell which kind
        // of row it is.
        holder.itemView.setTag(item.getType());

    }

}
