/*
 * Binds each action list item to a row: loads its image with rounded corners, picks status text,
 * colour and a start or end time from the item's status, and fills in the title and subtitle. The
 * caller passes in the layout, so that layout must contain every view id used here.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ActionListResponseModel;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ActionListAdapter extends BaseQuickAdapter<ActionListResponseModel, BaseViewHolder> {

    public ActionListAdapter(int layoutResId, @Nullable List<ActionListResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ActionListResponseModel item) {
        // The corner radius is 8 dp, converted to pixels for the device density. If loading fails,
        // the error icon is shown instead.
        Glide.with(mContext).load(item.getImageUrl())
                .error(R.mipmap.icon_action_item_error)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8.0F))))
                .into((ImageView) helper.getView(R.id.iv_action_image));
        // Status 0 pairs with the end time and status 1 with the start time. Any other status
        // hides the time view and clears the status text.
        if(item.getStatus() == 0){
            helper.setText(R.id.tv_action_status, mContext.getString(R.string.in_progress));
            helper.setTextColor(R.id.tv_action_status, mContext.getColor(R.color.color_F6940E));
            helper.setText(R.id.tv_action_time, item.getEndTime() + mContext.getString(R.string.end));
            // With this library's setGone, true makes the time view visible, so a recycled row
            // that the last branch hid is shown again.
            helper.setGone(R.id.tv_action_time, true);
        }else if(item.getStatus() == 1){
            helper.setText(R.id.tv_action_status, mContext.getString(R.string.begin_in_a_minute));
            helper.setTextColor(R.id.tv_action_status, mContext.getColor(R.color.green_0));
            helper.setText(R.id.tv_action_time, item.getStartTime() + mContext.getString(R.string.start));
            helper.setGone(R.id.tv_action_time, true);
        }else {
            helper.setText(R.id.tv_action_status, "");
            helper.setGone(R.id.tv_action_time, false);
        }

        // Title and subtitle are set for every status, after the status-specific fields.
        helper.setText(R.id.tv_ation_title, item.getName());
        helper.setText(R.id.tv_action_subtitle, item.getIntroduction());
    }
}
