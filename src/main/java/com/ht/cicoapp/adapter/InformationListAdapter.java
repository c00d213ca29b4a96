package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.f1_2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.HCInformationListResponseModel;

import d0.e0_2;

import java.util.List;

import m0.i_2;
import util.StringUtils;

public class InformationListAdapter extends BaseQuickAdapter<HCInformationListResponseModel, BaseViewHolder> {

    public final i_2 roundedCorners;

    public InformationListAdapter(
            @Nullable List<HCInformationListResponseModel> data) {
        super(R.layout.adapter_information_item, data);
        // Built once in the constructor and shared by every row instead of being rebuilt on each
        // bind.
        roundedCorners = i_2.T0(new e0_2(f1_2.b(8.0F)));
    }

    @Override
    public void convert(BaseViewHolder helper, HCInformationListResponseModel item) {
        Glide.with(mContext).u()
                .c(roundedCorners)
                .load(StringUtils.toFullUrl(item.getImages()))
                .x0(R.mipmap.icon_default_news)
                .x(R.mipmap.icon_default_news)
                .into((ImageView) helper.getView(R.id.iv_item_image));

        helper.setText(R.id.tv_title, item.getName());
        // Source and formatted publish time are separated by two spaces. trim removes the padding
        // when the source is empty, leaving only the time.
        helper.setText(R.id.tv_item_info, (StringUtils.nullToEmpty(item.getSource())+ "  "+StringUtils.formatDate(item.getPublishTime(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss")).trim());
    }
}
