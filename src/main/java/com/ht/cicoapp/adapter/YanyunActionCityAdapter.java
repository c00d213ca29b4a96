/*
 * Shows city items with a selected or unselected background image and text colour, comparing each
 * name against selectedCity. selectCity sets the selection and re-submits the list in one step.
 */
package com.ht.cicoapp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.YayunCityItemResponseModel;

import java.util.List;

public class YanyunActionCityAdapter extends BaseQuickAdapter<YayunCityItemResponseModel, BaseViewHolder> {

    /**
     * Must be set before any row binds, because convert calls equals on it.
     */
    public String selectedCity;
    public YanyunActionCityAdapter(@Nullable List<YayunCityItemResponseModel> data) {
        super(R.layout.adapter_yayun_action_city, data);
    }

    @Override
    public void convert(BaseViewHolder holder, YayunCityItemResponseModel item) {
        holder.setImageResource(R.id.iv_city,selectedCity.equals(item.getName())? R.mipmap.bg_city_item_select: R.mipmap.bg_city_item_unselect);
        holder.setText(R.id.tv_city_name,item.getName());
        holder.setTextColor(R.id.tv_city_name,selectedCity.equals(item.getName()) ? mContext.getColor(R.color.white) :
        mContext.getColor(R.color.text_black));
    }

    /**
     * Replaces the data and rebinds every row with the new selection.
     */
    public void selectCity(String city , List<YayunCityItemResponseModel> list){
        this.selectedCity = city;
        setNewData(list);
    }
}
