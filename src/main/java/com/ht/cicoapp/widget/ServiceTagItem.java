/*
 * A single tag chip whose layout and icon set depend on imageMode, which is fixed at construction.
 * initView inflates either the image-tag layout or the plain-tag layout and binds the text and
 * icon views. setText sets only the label, setData maps a service tag through serviceTags, and
 * setTollData maps a toll tag through tollTags. The icon is a mipmap found by a name built from
 * the tag's position in the list, so reordering either list changes which icon each tag receives.
 */
package com.ht.cicoapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ht.cicoapp.R;

import java.util.Arrays;
import java.util.List;

import app.util.NaviUtils;

public class ServiceTagItem extends LinearLayout {

    public Context context;

    /**
     * Set before initView runs because it decides which layout is inflated; changing it later does
     * not swap the layout.
     */
    public boolean imageMode;

    public TextView tagText;
    public ImageView tagIcon;

    /**
     * Order defines icon numbers, and the first entry maps to suffix 1 because setData adds one to
     * the index.
     */
    public static final List<String> serviceTags = Arrays.asList("加油站", "停车场", "充电桩", "换电站", "餐饮",
        "母婴室", "司机之家", "淋浴房", "洗衣房", "卫生间", "加气站", "开水间", "洗车点", "汽修站", "加水点");

    /**
     * Unlike serviceTags, numbering here starts at 0, so the first entry resolves to suffix 0.
     */
    public static final List<String> tollTags = Arrays.asList("充电桩", "便民服务台", "智在亭",
        "ETC办理", "卫生间", "司机之家", "应急设施", "防疲劳停车位", "妈咪小屋", "暖心服务", "自助发票打印机", "商品零售");

    public ServiceTagItem(Context context) {
        super(context);
        this.context = context;
        imageMode = false;
        initView();
    }

    public ServiceTagItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        imageMode = false;
        initView();
    }

    public ServiceTagItem(Context context, boolean mImageMode) {
        super(context);
        this.context = context;
        imageMode = mImageMode;
        initView();
    }

    public ServiceTagItem(Context context, @Nullable AttributeSet attrs, boolean mImageMode) {
        super(context, attrs);
        this.context = context;
        imageMode = mImageMode;
        initView();
    }

    public final void initView() {
        if (imageMode) {
            LayoutInflater.from(context).inflate(
                R.layout.view_service_img_tag, this, true);
        } else {
            LayoutInflater.from(context).inflate(
                    R.layout.view_tag, this, true);
        }

        tagText = findViewById(R.id.tv_tag_item);
        tagIcon = findViewById(R.id.iv_tag_item);
    }

    public void setText(String text) {
        tagText.setText(text);
    }

    public void setData(String tag) {
        // In image mode the label is not written, so only the icon carries the tag.
        if (!imageMode) {
            tagText.setText(tag);
        }
        try {
            // Service tag icons are numbered from 1
            int index = serviceTags.indexOf(tag) + 1;
            if (index > 0) {
                String withoutTag = imageMode ? "icon_service_img_tag_" : "icon_service_tag_";
                int id = getResources().getIdentifier(withoutTag + index,"mipmap",
                    context.getPackageName());
                tagIcon.setImageResource(id);
            }
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
    }

    public void setTollData(String tag) {
        if (!imageMode) {
            // This one tag is shown with the fatigue_prevention_park string resource instead of
            // its raw text.
            if (tag.equals("防疲劳停车位")) {
                tagText.setText(context.getString(R.string.fatigue_prevention_park));
            } else {
                tagText.setText(tag);
            }
        }
        try {
            // No offset here: the raw index from tollTags is the icon suffix.
            int index = tollTags.indexOf(tag);
            if (index >= 0) {
                String withoutTag = imageMode ? "icon_toll_tag_" : "icon_toll_image_tag_";
                int id = getResources().getIdentifier(withoutTag + index,"mipmap",
                        context.getPackageName());
                tagIcon.setImageResource(id);
            }
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
    }
}
