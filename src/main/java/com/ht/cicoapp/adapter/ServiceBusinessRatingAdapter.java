/*
 * Shows one business review per row: the visitor name, the date, and four star bars filled from
 * the item's total, taste, service and environment scores. Each bar sits in an included
 * sub-layout, and its label comes from ratingTabs at the same position.
 */
package com.ht.cicoapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.BusinessRatingResponseModel;

import java.util.Arrays;
import java.util.List;

import util.StringUtils;

import per.wsj.library.AndRatingBar;

public class ServiceBusinessRatingAdapter extends BaseQuickAdapter<BusinessRatingResponseModel, BaseViewHolder> {
    /**
     * The four labels are matched by index to the four rating views and scores below, so all three
     * lists must keep the same length and order.
     */
    public List<String> ratingTabs = Arrays.asList("综合", "口味", "服务", "环境");

    public ServiceBusinessRatingAdapter(@Nullable List<BusinessRatingResponseModel> data) {
        super(R.layout.adapter_service_business_rating, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BusinessRatingResponseModel item) {
        holder.setText(R.id.tv_rating_name, StringUtils.nullToEmpty(item.getVisitorName()));
        holder.setText(R.id.tv_rating_time, StringUtils.nullToEmpty(item.getCreateDay()));

        List<View> viewList = Arrays.asList(holder.getView(R.id.view_rating_item1), holder.getView(R.id.view_rating_item2),
                holder.getView(R.id.view_rating_item3), holder.getView(R.id.view_rating_item4));
        List<Integer> intList = Arrays.asList(item.getTotalScore(), item.getTasteScore(), item.getServiceScore(), item.getEnvironmentScore());

        for (int i = 0; i < viewList.size(); i++) {
            View view = viewList.get(i);
            TextView tv = view.findViewById(R.id.tv_rating_name);
            tv.setText(ratingTabs.get(i));

            AndRatingBar ratingBar = view.findViewById(R.id.tv_rating_bar);
            ratingBar.setRating(intList.get(i));
        }
        // The divider is shown on every row except the first, so only rows that follow another
        // review get one.
        holder.setGone(R.id.view_divider, holder.getLayoutPosition() != 0);
    }
}
