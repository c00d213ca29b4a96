/*
 * Binds rows of invited users: a round avatar, a name and an invite time. A single circle-crop
 * option is built once and reused for every row.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.InviteeItemResponseModel;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import util.StringUtils;

public class InviteeListAdapter extends BaseQuickAdapter<InviteeItemResponseModel, BaseViewHolder> {

    public final RequestOptions requestOptions;

    public InviteeListAdapter(int layoutResId, @Nullable List<InviteeItemResponseModel> data) {
        super(layoutResId, data);
        requestOptions = RequestOptions.circleCropTransform();
    }

    @Override
    public void convert(BaseViewHolder helper, InviteeItemResponseModel item) {
        // Converts the avatar path to a full URL; if loading fails, the not-logged-in head icon is
        // shown.
        Glide.with(mContext).load(StringUtils.toFullUrl(item.getHeadImageUrl()))
                .apply(this.requestOptions)
                .error(R.mipmap.icon_my_head_unlogin)
                .into((ImageView) helper.getView(R.id.iv_invite_icon));
        helper.setText(R.id.tv_inviter_name, item.getInviteeName());
        helper.setText(R.id.tv_invite_time, item.getInviteTime());
    }
}
