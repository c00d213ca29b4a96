// Stand-in for AndroidPicker 4.x WheelPicker (not served by any registry here): called members only.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

import java.util.Calendar;

/**
 * Six number wheels (year, month, day, hour, minute, second) kept inside a range [start, end]:
 * each wheel's bounds follow the wheels above it, so only real dates inside the range can be
 * chosen. Subclasses show the wheels they need.
 */
public abstract class BaseWheelLayout extends LinearLayout {

    static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;
    private static final int[] MIN = {0, 1, 1, 0, 0, 0};
    private static final int[] MAX = {9999, 12, 31, 23, 59, 59};

    final NumberPicker[] wheels = new NumberPicker[6];
    final int[] value = new int[6];
    int[] start;
    int[] end;
    private boolean resetWhenLinkage = true;

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < wheels.length; i++) {
            final int field = i;
            wheels[i] = new NumberPicker(context);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(field, newVal));
            addView(wheels[i], new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    private void onWheelChanged(int field, int newVal) {
        value[field] = newVal;
        if (resetWhenLinkage) {
            for (int j = field + 1; j < value.length; j++) {
                value[j] = Integer.MIN_VALUE;
            }
        }
        refresh();
    }

    void showWheels(int from, int to, boolean show) {
        for (int i = from; i <= to; i++) {
            wheels[i].setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    boolean isShown(int field) {
        return wheels[field].getVisibility() == View.VISIBLE;
    }

    static int[] fields(DateEntity date, TimeEntity time) {
        return new int[]{date.getYear(), date.getMonth(), date.getDay(), time.getHour(), time.getMinute(), time.getSecond()};
    }

    /** Clamps each field into the bounds left by the fields above it and updates the wheels. */
    void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < value.length; i++) {
            int lo = atStart ? start[i] : MIN[i];
            int hi = atEnd ? end[i] : (i == DAY ? daysInMonth(value[YEAR], value[MONTH]) : MAX[i]);
            value[i] = Math.max(lo, Math.min(hi, value[i]));
            if (lo > wheels[i].getMaxValue()) {
                wheels[i].setMaxValue(hi);
                wheels[i].setMinValue(lo);
            } else {
                wheels[i].setMinValue(lo);
                wheels[i].setMaxValue(hi);
            }
            wheels[i].setValue(value[i]);
            atStart = atStart && value[i] == start[i];
            atEnd = atEnd && value[i] == end[i];
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
