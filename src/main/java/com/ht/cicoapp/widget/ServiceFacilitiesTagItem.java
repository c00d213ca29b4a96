/*
 * Renders one facility tag: its label, a background and an icon chosen by resource name at
 * runtime. initView binds the three child views from the inflated layout. setFacilityTag handles
 * categories 0 and 1 with driverHomeTags and babyCareTags, and setTollFacilityTag uses the list
 * stored in tollFacilityTags under its category key. In both methods the icon is a mipmap whose
 * name is built from the tag's index in its list. List order must therefore match the resource
 * numbering, and text missing from the list leaves the icon unchanged.
 */
package com.ht.cicoapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ht.cicoapp.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.util.NaviUtils;

public class ServiceFacilitiesTagItem extends LinearLayout {

    public Context context;
    public TextView tagText;
    public ImageView tagIcon;
    public View tagView;

    /**
     * Order matters: a tag's index here becomes its icon suffix, so the third entry maps to
     * icon_tag_driver_home_2.
     */
    public static final List<String> driverHomeTags = Arrays.asList("睡眠舱", "微波炉", "饮水机", "淋浴房",
        "洗衣机");
    public static final List<String> babyCareTags = Arrays.asList("哺乳椅", "尿布台", "热水", "饮水机",
        "微波炉", "温奶器");
    /**
     * Keys are the category positions passed to setTollFacilityTag, and each inner list's order
     * gives the second number in icon_toll_facilities_tag_<key>_<index>; for example, key 3 with
     * its first entry gives icon_toll_facilities_tag_3_0.
     */
    public static final Map<Integer, List<String>> tollFacilityTags =  Map.ofEntries(new Map.Entry[]{
        Map.entry(0, Arrays.asList("应急药品", "热水供应", "手机充电", "自助发票打印", "简易维修工具")),
        Map.entry(1, Arrays.asList("休息室", "淋浴间", "洗手间", "运动室", "洗衣机", "烘干机", "健康小屋")),
        Map.entry(2, Arrays.asList("深夜食堂", "健康体检", "卡友理发", "智在购")),
        Map.entry(3, Arrays.asList("血压仪", "轮椅", "AED")),
        Map.entry(4, Arrays.asList("洗手池", "尿布台", "温奶器", "婴儿床", "空调"))
    });

    public ServiceFacilitiesTagItem(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ServiceFacilitiesTagItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(
            R.layout.view_service_facilities_tag, this, true);
        tagText = findViewById(R.id.tv_tag_item);
        tagIcon = findViewById(R.id.iv_tag_item);
        tagView = findViewById(R.id.view_tag);
    }

    /**
     * Position 0 sets only the background and icon, position 1 also changes the text colour, and
     * any other position sets the text alone.
     */
    public void setFacilityTag(int position, String text) {
        tagText.setText(text);
        try {
            // Icon resources are numbered by the tag's index in the matching list
            if (position == 0) {
                tagView.setBackgroundResource(R.drawable.bg_fff6f8fd_7d7984bf_rounded_rect_6);
                int index = driverHomeTags.indexOf(text);
                if (index >= 0) {
                    // getIdentifier resolves the built name at runtime and returns 0 when no
                    // mipmap has that name.
                    int id = getResources().getIdentifier("icon_tag_driver_home_" + index, "mipmap",
                            context.getPackageName());
                    tagIcon.setImageResource(id);
                }
            } else if (position == 1) {
                tagText.setTextColor(context.getColor(R.color.color_FB7C1B));
                tagView.setBackgroundResource(R.drawable.bg_fffff2e7_80fb7f20_rounded_rect_6);
                int index = babyCareTags.indexOf(text);
                if (index >= 0) {
                    int id = getResources().getIdentifier("icon_tag_baby_care_" + index, "mipmap",
                            context.getPackageName());
                    tagIcon.setImageResource(id);
                }
            }
        } catch (Exception e) {
            // A failure while styling is logged, and the item keeps whatever text was already set.
            NaviUtils.logError("unCatchException");
        }


    }

    public void setTollFacilityTag(int position, String text) {
        tagText.setText(text);
        tagView.setBackgroundResource(R.drawable.bg_fff6f8fd_7d7984bf_rounded_rect_6);
        try {
            // A position with no key in tollFacilityTags makes get return null, so indexOf throws,
            // and the catch below leaves the item with its text and background only.
            int index = tollFacilityTags.get(position).indexOf(text);
            NaviUtils.logError("=toll=    icon_toll_facilities_tag_" + position + "_" + index);
            if (index >= 0) {
                int id = getResources().getIdentifier("icon_toll_facilities_tag_" + position + "_" + index,
                        "mipmap", context.getPackageName());
                tagIcon.setImageResource(id);
            }
        } catch (Exception e) {
        }
    }
}
