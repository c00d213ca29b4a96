/*
 * A bar with a single reminder line that starts hidden; showReminder hides it for an empty value
 * and otherwise shows it, with fixed prefix text placed before the given distance text.
 */
package com.ht.cicoapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ht.cicoapp.R;

import util.StringUtils;

public class ServiceReminderView extends LinearLayout {

    public Context context;
    public TextView tipText;

    public ServiceReminderView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ServiceReminderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ServiceReminderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.view_service_reminder, this, true);

        tipText = findViewById(R.id.tv_service_reminder);
        // Stays hidden until showReminder receives a non-empty value.
        setVisibility(GONE);
    }

    public void showReminder(String fullDistance) {
        // An empty value hides the whole bar rather than showing the prefix alone.
        if (StringUtils.isEmpty(fullDistance)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            tipText.setText("预计15分钟后" + fullDistance);
        }
    }
}
