/*
 * Shows one road name as a tag whose selected state follows the model's checked flag, and
 * remembers the list position it was last bound to.
 */
package com.ht.cicoapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.SubscribeRoadResponseModel;

public class EventRoadsItemView extends LinearLayout {
    public Context context;
    /**
     * Set only by bindData, and 0 until the first bind.
     */
    public int position;
    public TextView tagText;

    public EventRoadsItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public EventRoadsItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_event_roads_item, this, true);
        tagText = this.findViewById(R.id.tv_tag_item);
    }

    public void bindData(int pos, SubscribeRoadResponseModel model) {
        position = pos;
        tagText.setText(model.getRoadName());
        // The selected state is copied once per bind, so a later change to the model's checked
        // flag shows only after bindData runs again.
        tagText.setSelected(model.isChecked());
    }

    /**
     * Returns the position from the latest bindData call, so a caller can map this view back to
     * its list item.
     */
    public int getPosition() {
        return position;
    }
}
