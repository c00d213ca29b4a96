/*
 * Binds home function entries, each a name, an icon and an optional red dot. The icon comes from a
 * bundled resource or from a URL.
 */
package com.ht.cicoapp.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.HomeFunctionItemResponseModel;

import java.util.List;

/**
 * 功能列表适配器
 */
public class FunctionListAdapter extends BaseQuickAdapter<HomeFunctionItemResponseModel, BaseViewHolder> {

    public FunctionListAdapter(int layoutResId, @Nullable List<HomeFunctionItemResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeFunctionItemResponseModel item) {
        helper.setText(R.id.tv_function_name, item.getName());
        // A null URL with a nonzero resource id loads the local resource and skips both caches;
        // every other case loads the URL with the default icon as placeholder and error image.
        if (item.getImageUrl() == null && item.getImageName() != 0) {
            Glide.with(mContext)
                    .load(item.getImageName())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into((ImageView) helper.getView(R.id.iv_function_image));
        } else {
            Glide.with(mContext).load(item.getImageUrl())
                    .placeholder(R.mipmap.icon_function_default)
                    .error(R.mipmap.icon_function_default).into((ImageView) helper.getView(R.id.iv_function_image));

        }

        // The red dot shows only when both flags are true and is otherwise GONE.
        helper.setGone(R.id.iv_red_dot, item.isReadButtonShow() && item.isShowRedButton());


        helper.addOnClickListener(R.id.cl_function);
        // Tags the row view with the function name, so code holding only the view can tell which
        // function it shows.
        helper.itemView.setTag(item.getName());
    }
}
