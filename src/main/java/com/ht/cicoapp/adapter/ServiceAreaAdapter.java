/*
 * Binds each service area path item by logging it as JSON through the shared Gson instance and
 * handing the holder, the item and its coordinates to ServiceViews.bindPathItem, which fills the
 * row.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.net.response.ServicePathResponseModel;

import java.util.List;

import app.util.NaviUtils;
import app.util.ServiceViews;

public class ServiceAreaAdapter extends BaseQuickAdapter<ServicePathResponseModel, BaseViewHolder> {
    public ServiceAreaAdapter(int layoutResId, @Nullable List<ServicePathResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServicePathResponseModel item) {
        NaviUtils.logError("=======ServiceAreaAdapter======" + MyApplication.gson.toJson(item));
        ServiceViews.bindPathItem(mContext, helper, item, item.getLatitude(), item.getLongitude());
    }
}
