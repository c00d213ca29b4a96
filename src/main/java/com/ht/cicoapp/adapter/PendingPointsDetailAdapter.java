/*
 * Shows pending reward point entries with route, plate and entry date, the point amount and an
 * expiry state. Expired entries get grey points, the expired image and no countdown; the others
 * get amber points, the pending image and a countdown label. The route text's maximum width is
 * then fitted to the space the countdown leaves.
 */
package com.ht.cicoapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.PendingPointsDetailResponseModel;

import java.util.List;

import app.util.DistanceUtils;
import util.StringUtils;

public class PendingPointsDetailAdapter extends BaseQuickAdapter<PendingPointsDetailResponseModel, BaseViewHolder> {
    public PendingPointsDetailAdapter(int layoutResId, @Nullable List<PendingPointsDetailResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PendingPointsDetailResponseModel item) {

        holder.setText(R.id.tv_drive_location, StringUtils.nullToEmpty(item.getEnName())+"-"+StringUtils.nullToEmpty(item.getExitName()));
        // The entry time is converted between the two patterns given here before being joined to
        // the plate.
        String enTime = StringUtils.convertDateFormat(item.getEnTime(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss");
        holder.setText(R.id.tv_carCode_time, StringUtils.nullToEmpty(item.getVehicleplate())+" | "+ enTime);
        holder.setText(R.id.tv_points, String.valueOf(item.getIntegral()) );
        if (item.isExpire()) {
            holder.setTextColor(R.id.tv_points, mContext.getColor(R.color.ffa6a6a6));
            holder.setImageResource(R.id.iv_point_image, R.mipmap.bg_expire_points);
            holder.setGone(R.id.tv_expire_time,  false);
        } else {
            holder.setTextColor(R.id.tv_points, mContext.getColor(R.color.color_ffffb126));
            holder.setImageResource(R.id.iv_point_image, R.mipmap.bg_pending_points);

            // A negative day count hides the label; 0 shows the expires-today text, and 3 shows
            // "3" followed by the days-later suffix.
            int days = DistanceUtils.getDaysUntil(item.getExpTime(), "yyyy-MM-dd");
            holder.setGone(R.id.tv_expire_time,  days>=0);
            if (days > 0) {
                holder.setText(R.id.tv_expire_time, days+"天后过期");
            } else {
                holder.setText(R.id.tv_expire_time, mContext.getString(R.string.today_expire));
            }
        }

        TextView tvPlanName = (TextView)holder.getView(R.id.tv_drive_location);
        // Reads the label's visibility just set above, so this step must stay after it; 173 dp is
        // reserved when the label shows and 107 dp when it does not, leaving 1080-519=561 px or
        // 1080-321=759 px on a 1080 px screen at density 3.
        int width = holder.getView(R.id.tv_expire_time).getVisibility() == View.VISIBLE ? 173 : 107;
        tvPlanName.setMaxWidth(ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(width));
    }
}
