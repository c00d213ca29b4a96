/*
 * Binds each action entry to a card that loads the entry's image through Glide with 8dp rounded
 * corners. A lone entry stretches to the screen width minus 32dp, while two or more keep a fixed
 * 285dp minimum width.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.YayunActionResponseModel;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class YayunActionAdapter extends BaseQuickAdapter<YayunActionResponseModel, BaseViewHolder> {
    /**
     * Shared by every bound row. The constructor replaces it with a copy that carries the
     * rounded-corner transform, so it must finish before any convert call.
     */
    public RequestOptions requestOptions = new RequestOptions();

    public YayunActionAdapter(@Nullable List<YayunActionResponseModel> data) {
        super(R.layout.adapter_yayun_action, data);
        requestOptions = requestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8)));
    }

    @Override
    public void convert(BaseViewHolder holder, YayunActionResponseModel item) {
        ImageView imageView = holder.getView(R.id.iv_action_item);
        Glide.with(mContext).load(item.getImageUrl()).apply(requestOptions).into(imageView);
        //当只有一个元素的时候按铺满显示, 两个及以上使用默认
        if (getData().size() == 1) {
            // Example: a 1080px-wide screen at density 3 gives 1080 - 96 = 984px.
            imageView.setMinimumWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32));
        } else {
            // The size test runs on every bind, so a list that grows from one entry resets the
            // widths only when its rows are rebound.
            imageView.setMinimumWidth(SizeUtils.dp2px(285));
        }
    }
}
