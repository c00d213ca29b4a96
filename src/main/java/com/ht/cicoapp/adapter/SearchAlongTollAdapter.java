/*
 * Lists toll stations near a route, with every row bound by the shared toll-row helper.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.net.response.TollItemResponseModel;

import java.util.List;

import app.util.ServiceViews;

/**
 * 周边收费站服务适配器
 */
public class SearchAlongTollAdapter extends BaseQuickAdapter<TollItemResponseModel, BaseViewHolder> {

    public SearchAlongTollAdapter(int layoutResId, @Nullable List<TollItemResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TollItemResponseModel item) {
        // These coordinates come from the model as values passed straight into LatLng, with no
        // string parsing, unlike the toll rows in the route-event list.
        ServiceViews.bindTollItem(mContext, holder, item,
                new LatLng(item.getLatitude(), item.getLongitude()));
    }

}
