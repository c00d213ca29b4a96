package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.f1_2;
import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ActionListResponseModel;

import d0.e0_2;
import m0.i_2;

import java.util.List;

/**
 * Each row shows one action; only status values 0 and 1 get a status label and a time line.
 */
public class ActionListAdapter extends BaseQuickAdapter<ActionListResponseModel, BaseViewHolder> {

    public ActionListAdapter(int layoutResId, @Nullable List<ActionListResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ActionListResponseModel item) {
        b_2.E(x).q(item.getImageUrl())
                .x(R.mipmap.icon_action_item_error)
                .c(i_2.T0(new e0_2(f1_2.b(8.0F))))
                .l1((ImageView) helper.k(R.id.iv_action_image));
        // Status 0 pairs with the end time and status 1 with the start time. Any other status
        // hides the time view and sets no status text or colour.
        if(item.getStatus() == 0){
            helper.N(R.id.tv_action_status, x.getString(R.string.in_progress));
            helper.O(R.id.tv_action_status, x.getColor(R.color.color_F6940E));
            // The time string comes first and the localized suffix is appended after it with no
            // separator.
            helper.N(R.id.tv_action_time, item.getEndTime() + x.getString(R.string.end));
            helper.t(R.id.tv_action_time, true);
        }else if(item.getStatus() == 1){
            helper.N(R.id.tv_action_status, x.getString(R.string.begin_in_a_minute));
            helper.O(R.id.tv_action_status, x.getColor(R.color.green_0));
            helper.N(R.id.tv_action_time, item.getStartTime() + x.getString(R.string.start));
            helper.t(R.id.tv_action_time, true);
        }else {
            helper.t(R.id.tv_action_time, false);
        }

        helper.N(R.id.tv_ation_title, item.getName());
        helper.N(R.id.tv_action_subtitle, item.getIntroduction());
    }
}
