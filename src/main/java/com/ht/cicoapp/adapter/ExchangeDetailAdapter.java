/*
 * Binds the points exchange history as a grouped list. Type 1 rows are month headers and type 2
 * rows are exchange records, each with its own layout. convert picks its binding by the item's
 * type; a type other than 1 or 2 binds nothing.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.ExchangeDetailBean;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import util.StringUtils;

public class ExchangeDetailAdapter extends BaseMultiItemQuickAdapter<ExchangeDetailBean, BaseViewHolder> {


    public ExchangeDetailAdapter(List<ExchangeDetailBean> data) {
        super(data);
        addItemType(1, R.layout.item_exchange_detail_title);
        addItemType(2, R.layout.item_exchange_detail);
    }

    @Override
    public void convert(BaseViewHolder helper, ExchangeDetailBean item) {
        switch (item.getItemType()) {
            case 2:
                // Loads the first image URL from the record's image list with 16 px rounded
                // corners, and shows a fallback image if loading fails.
                Glide.with(mContext).load(StringUtils.getFirstImageUrl(item.getCommodityExchangeItemResponseModel().getImages()))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                        .error(R.mipmap.icon_load_fail_rect)
                        .into((ImageView) helper.getView(R.id.iv_logo));
                helper.setText(R.id.tv_goods_name, item.getCommodityExchangeItemResponseModel().getProdName())
                        .setText(R.id.tv_goods_points, item.getCommodityExchangeItemResponseModel().getIntegralChange() + "积分")
                        .setText(R.id.tv_goods_time, item.getCommodityExchangeItemResponseModel().getCreateTime())
                        .setText(R.id.tv_goods_status, StringUtils.EXCHANGE_STATUS_NAMES[item.getCommodityExchangeItemResponseModel().getStatus()])
                        .addOnClickListener(R.id.cl_exchange_detail);
                break;
            case 1:
                helper.setText(R.id.tv_month, StringUtils.formatMonth(item.getMonth()));
                break;
        }

    }

}
