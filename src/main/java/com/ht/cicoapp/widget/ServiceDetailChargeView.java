/*
 * Shows one line for fast charging and one for slow charging, inside a layout inflated when the
 * view is constructed. Every constructor stores the context and then calls initView, which binds
 * the two text views that setChargeData fills later. A line is hidden when its free count is zero.
 * It shows only the count when its max current is -1. Otherwise it shows the current and the count
 * joined by the charge_divider string, styled through StringUtils.toStyledText.
 */
package com.ht.cicoapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ht.cicoapp.R;

import util.StringUtils;

public class ServiceDetailChargeView extends LinearLayout {

    /**
     * Kept so setChargeData can read string resources after construction.
     */
    public Context context;

    public TextView slowChargeText;
    public TextView fastChargeText;

    public ServiceDetailChargeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ServiceDetailChargeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ServiceDetailChargeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(
            R.layout.view_service_detail_charge, this, true);
        slowChargeText = findViewById(R.id.tv_slow_charge);
        fastChargeText = findViewById(R.id.tv_fast_charge);
    }

    public void setChargeData(int fastMaxCurrent, int fastEmptyCount, int slowMaxCurrent, int slowEmptyCount) {
        // A zero free count hides the line instead of showing zero; for example, fastEmptyCount 0
        // gives GONE whatever fastMaxCurrent is.
        if (fastEmptyCount == 0) {
            fastChargeText.setVisibility(GONE);
        } else {
            fastChargeText.setVisibility(VISIBLE);
            // A max current of -1 means only the count is shown, as plain text without styling.
            if (fastMaxCurrent == -1) {
                String str = "快：" + fastEmptyCount + "  ";
                fastChargeText.setText(str);
            } else {
                // For example, current 120 and count 3 build the prefix, the R.string.empty text,
                // 120, the charge_divider text and then 3, and the result is styled.
                String str = "快：" + context.getString(R.string.empty) + fastMaxCurrent +
                    context.getString(R.string.charge_divider) + fastEmptyCount;
                fastChargeText.setText(StringUtils.toStyledText(context,str));
            }
        }
        if (slowEmptyCount == 0) {
            slowChargeText.setVisibility(GONE);
        } else {
            slowChargeText.setVisibility(VISIBLE);
            // Same rule as the fast line: -1 drops the current, and the count is set as unstyled
            // text.
            if (slowMaxCurrent == -1) {
                String str = "慢：" + slowEmptyCount;
                slowChargeText.setText(str);
            } else {
                String str = "慢：" + context.getString(R.string.empty) + slowMaxCurrent +
                    context.getString(R.string.charge_divider) + slowEmptyCount;
                slowChargeText.setText(StringUtils.toStyledText(context,str));
            }
        }
    }
}
