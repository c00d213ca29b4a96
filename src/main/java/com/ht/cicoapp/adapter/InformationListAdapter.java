/*
 * Binds news list rows: a rounded thumbnail, a title and a line made of source and publish time.
 * One rounded-corner option is built in the constructor and reused for every row.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.HCInformationListResponseModel;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import util.StringUtils;

public class InformationListAdapter extends BaseQuickAdapter<HCInformationListResponseModel, BaseViewHolder> {

    public final RequestOptions roundedCorners;

    public InformationListAdapter(
            @Nullable List<HCInformationListResponseModel> data) {
        super(R.layout.adapter_information_item, data);
        // RoundedCorners takes pixels, so 8 dp is converted first; for example 8 dp is 24 px on a
        // 3x screen.
        roundedCorners = RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8.0F)));
    }

    @Override
    public void convert(BaseViewHolder helper, HCInformationListResponseModel item) {
        Glide.with(mContext).asBitmap()
                .apply(roundedCorners)
                .load(StringUtils.toFullUrl(item.getImages()))
                .placeholder(R.mipmap.icon_default_news)
                .error(R.mipmap.icon_default_news)
                .into((ImageView) helper.getView(R.id.iv_item_image));

        helper.setText(R.id.tv_title, item.getName());
        // Joins source and formatted time with two spaces, and trim drops the gap when one part is
        // empty, so an empty source leaves just the time.
        helper.setText(R.id.tv_item_info, (StringUtils.nullToEmpty(item.getSource())+ "  "+StringUtils.formatDate(item.getPublishTime(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss")).trim());
    }
}
