/*
 * Shows the user's coupons, with the status alias deciding each row: "C" expired, "B" used, "A"
 * unused. An unused coupon counts as effective only when DistanceUtils.isTimeEffective accepts its
 * effective time, parsed with the seconds pattern. Only effective coupons get the enabled status
 * button, the orange background and an enabled content area. Each branch shows a different time
 * (expiry, use or start), reformatted and followed by a suffix word.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.MyCouponsResponseModel;

import java.util.List;

import app.util.DistanceUtils;
import util.StringUtils;

public class MyCouponsAdapter extends BaseQuickAdapter<MyCouponsResponseModel, BaseViewHolder> {

    public MyCouponsAdapter(@Nullable List<MyCouponsResponseModel> data) {
        super(R.layout.adapter_my_coupons, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MyCouponsResponseModel item) {
        holder.setText(R.id.tv_coupon_name, item.getName());

        //status A
        boolean effective = "A".equals(item.getStatusAlias()) && DistanceUtils.isTimeEffective(item.getEffTime(), "yyyy-MM-dd HH:mm:ss");
        //将控件的整体状态设置为 使用中，及是否可点击状态
        holder.setEnabled(R.id.tv_status, effective);

        //设置标题的文字颜色
        holder.setTextColor(R.id.tv_coupon_name, "A".equals(item.getStatusAlias()) ? mContext.getColor(R.color.color_FB7C1B) : mContext.getColor(R.color.text_97));
        // The status background follows effectiveness, not status alone, so an "A" coupon that is
        // not yet effective gets the gray background.
        holder.setBackgroundRes(R.id.tv_status, effective ? R.drawable.bg_fc8326_ffb547_rounded_rect_16_shadow : R.drawable.bg_c3_rounded_rect_16_shadow);
        // An alias other than A, B or C leaves the date row and status text as the recycled view
        // last had them.
        if ("C".equals(item.getStatusAlias())) {//已过期 C
            // When the time is empty the row is hidden, but its text is still set on the next
            // line, so only visibility changes.
            holder.setVisible(R.id.tv_item_datetime, !StringUtils.isEmpty(item.getExpiredTime()));
            holder.setText(R.id.tv_item_datetime, StringUtils.convertDateFormat(item.getExpiredTime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss") + "过期");
            holder.setText(R.id.tv_status, mContext.getString(R.string.already_expired));
        } else if ("B".equals(item.getStatusAlias())) {//已使用 B
            holder.setVisible(R.id.tv_item_datetime, !StringUtils.isEmpty(item.getUsedTime()));
            holder.setText(R.id.tv_item_datetime, StringUtils.convertDateFormat(item.getUsedTime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss") + "使用");
            holder.setText(R.id.tv_status, mContext.getString(R.string.used));//使用状态的文字内容
        } else if ("A".equals(item.getStatusAlias())) {
            if (effective) {
                holder.setVisible(R.id.tv_item_datetime, !StringUtils.isEmpty(item.getExpiredTime()));
                holder.setText(R.id.tv_item_datetime, StringUtils.convertDateFormat(item.getExpiredTime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss") + "到期");
                holder.setText(R.id.tv_status, mContext.getString(R.string.use_immediately));
                // Only an effective coupon registers the status button's click. One that is not
                // yet effective shows the same label, but the button is disabled and has no
                // listener added here.
                holder.addOnClickListener(R.id.tv_status);//绑定使用状态的点击事件
            } else {
                holder.setVisible(R.id.tv_item_datetime, !StringUtils.isEmpty(item.getEffTime()));
                holder.setText(R.id.tv_item_datetime, StringUtils.convertDateFormat(item.getEffTime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss") + "可用");
                holder.setText(R.id.tv_status, mContext.getString(R.string.use_immediately));//使用状态的文字内容
            }
        }
        //设置整体的内容的状态
        holder.setEnabled(R.id.cl_content, effective);
        // The content click is registered on every row, but a view disabled by the line above does
        // not deliver clicks.
        holder.addOnClickListener(R.id.cl_content);
    }
}
