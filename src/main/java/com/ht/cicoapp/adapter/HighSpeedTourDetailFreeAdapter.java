/*
 * Binds the gifts of one tour group. giftModus "1" is a points gift, showing a points icon and
 * "amount + points" with both price views hidden. "2" is a goods gift with its own image, its name
 * and a struck-through price. Any other mode leaves the logo, title and price views untouched. The
 * validity line is chosen separately from the date range.
 */
package com.ht.cicoapp.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.HighSpeedTourItemResponseModel;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import util.StringUtils;

public class HighSpeedTourDetailFreeAdapter extends BaseQuickAdapter<HighSpeedTourItemResponseModel, BaseViewHolder> {

    public HighSpeedTourDetailFreeAdapter(@Nullable List<HighSpeedTourItemResponseModel> data) {
        super(R.layout.adapter_tour_detail_free, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HighSpeedTourItemResponseModel item) {
        // Image URL of the goods gift, left null when the item has no map; only mode "2" uses it.
        String iamgeUrl = null;
        if (item.getMap() != null)
            iamgeUrl = item.getMap().getImage();
        String giftModus = item.getGiftModus();
        if ("1".equals(giftModus)) {
            helper.setImageResource(R.id.iv_free_item_logo, R.mipmap.icon_tour_points);
            helper.setText(R.id.tv_free_item_title, item.getGift() + mContext.getString(R.string.points));
            helper.setGone(R.id.tv_free_item_current_price, false);
            helper.setGone(R.id.tv_free_item_price, false);
        } else if ("2".equals(giftModus)) {
            // Falls back to an empty title when the map is missing, and nullToEmpty covers a
            // missing name.
            helper.setText(R.id.tv_free_item_title, item.getMap() == null ? "" : StringUtils.nullToEmpty(item.getMap().getName()));
            Glide.with(mContext)
                    .load(StringUtils.toFullUrl(iamgeUrl))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(8.0F))))
                    .placeholder(R.mipmap.icon_tour_detail_item_error)
                    .into((ImageView) helper.getView(R.id.iv_free_item_logo));
            helper.setGone(R.id.tv_free_item_price, true);
            TextView tvFreeItemPrice = helper.getView(R.id.tv_free_item_price);
            // setFlags replaces all paint flags with strike-through, which clears anti-aliasing,
            // so the next line turns it back on.
            tvFreeItemPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvFreeItemPrice.getPaint().setAntiAlias(true);
            helper.setGone(R.id.tv_free_item_current_price, true);
            tvFreeItemPrice.setText(item.getPrice());
        }

        // Exactly two entries give "有效期：start至end"; any other length, including zero, gives
        // "领取当日起N天可用" from getDays. getDateRange must not be null.
        if (item.getDateRange().length == 2) {
            helper.setText(R.id.tv_free_item_time, "有效期：" + item.getDateRange()[0] + "至" + item.getDateRange()[1]);
        } else {
            helper.setText(R.id.tv_free_item_time, "领取当日起" + item.getDays() + "天可用");
        }

    }
}
