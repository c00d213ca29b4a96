/*
 * A small badge that shows a charging value and a status label, hidden right after inflation.
 * setChargeData, setSimpleData and setTollData set valueString and statusString, write them to the
 * two text views and set the visibility. getViewWidth reuses the stored strings to measure the
 * badge. One of the setters must run before getViewWidth is called on a visible badge, so that the
 * strings exist.
 */
package com.ht.cicoapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.ht.cicoapp.R;

import app.util.DistanceUtils;

public class ServiceStatusView extends RelativeLayout {
    public Context context;

    public TextView valueText;
    public TextView statusText;

    /**
     * Kept after each setter so getViewWidth can measure the text without reading it back from the
     * views.
     */
    public String valueString;
    public String statusString;

    public ServiceStatusView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ServiceStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_service_status, this, true);

        valueText = findViewById(R.id.tv_item_value);
        statusText = findViewById(R.id.tv_status_item);

        setVisibility(GONE);
    }

    @SuppressLint("SetTextI18n")
    public void setChargeData(int emptyCount, int chargeType, int maxCurrent, int maxPower) {
        // Shown only when a charger is free and the power is positive; for example, emptyCount 2,
        // maxCurrent -1 and maxPower 60 give the value "60".
        if (emptyCount != 0 && maxPower > 0) {
            this.setVisibility(VISIBLE);
            if (maxCurrent == -1) {
                valueString = String.valueOf(maxPower);
            } else {
                valueString = context.getString(R.string.empty) + maxCurrent + "/" + maxPower;
            }
            // chargeType 0 selects the charging-pile label, and any other value selects the
            // fast-charge label.
            statusString = (chargeType == 0)? "充电桩" : "快充";
            valueText.setText(valueString);
            statusText.setText(statusString);
        } else {
            this.setVisibility(GONE);
        }
    }

    public void setSimpleData(int maxCurrent, int maxPower) {
        // Needs only a positive power; there is no free-count check here.
        if (maxPower > 0) {
            this.setVisibility(VISIBLE);
            if (maxCurrent == -1) {
                valueString = String.valueOf(maxPower);
            } else {
                // Unlike setChargeData, the total carries a 总 prefix; for example, 3 and 10 give
                // the R.string.empty text followed by 3/总10.
                valueString = context.getString(R.string.empty) + maxCurrent + "/总" + maxPower;
            }
            statusString = "充电桩";
            valueText.setText(valueString);
            statusText.setText(statusString);
        } else {
            this.setVisibility(GONE);
        }
    }

    public int getViewWidth() {
        if (getVisibility() == VISIBLE) {
            // 16dp of fixed padding plus both measured text widths; a hidden badge reports 0, so
            // it adds no width.
            return SizeUtils.dp2px(16.0F) + DistanceUtils.getTextWidth(statusString, statusText)
                + DistanceUtils.getTextWidth(valueString, valueText);
        } else {
            return 0;
        }
    }

    @SuppressLint("SetTextI18n")
    public void setTollData(int maxPower) {
        // Always shown, even for zero power, and the value view gets a fixed 30dp width with
        // centred text.
        this.setVisibility(VISIBLE);
        valueString = String.valueOf(maxPower);
        statusString = "充电桩";
        valueText.setText(valueString);
        statusText.setText(statusString);
        valueText.setWidth(SizeUtils.dp2px(30.0F));
        valueText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }
}
