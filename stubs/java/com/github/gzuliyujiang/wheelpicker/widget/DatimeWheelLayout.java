// Stand-in for AndroidPicker 4.x WheelPicker (not served by any registry here): called members only.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.annotation.TimeMode;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

/** Date and time wheels; the range defaults to now .. ten years on. */
public class DatimeWheelLayout extends BaseWheelLayout {

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        DatimeEntity now = DatimeEntity.now();
        System.arraycopy(fields(now.getDate(), now.getTime()), 0, value, 0, value.length);
        setDateMode(DateMode.YEAR_MONTH_DAY);
        setTimeMode(TimeMode.HOUR_24_NO_SECOND);
        setRange(now, DatimeEntity.yearOnFuture(10));
    }

    public void setDateMode(int dateMode) {
        showWheels(YEAR, DAY, dateMode != DateMode.NONE);
        if (dateMode == DateMode.YEAR_MONTH) {
            showWheels(DAY, DAY, false);
        } else if (dateMode == DateMode.MONTH_DAY) {
            showWheels(YEAR, YEAR, false);
        }
    }

    /**
     * Unlike the library, whose 12-hour modes add an AM/PM wheel, this stub shows the same single
     * hour wheel for 12-hour and 24-hour modes.
     */
    public void setTimeMode(int timeMode) {
        showWheels(HOUR, SECOND, timeMode != TimeMode.NONE);
        if (timeMode == TimeMode.HOUR_24_NO_SECOND || timeMode == TimeMode.HOUR_12_NO_SECOND) {
            showWheels(SECOND, SECOND, false);
        }
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        start = fields(startValue.getDate(), startValue.getTime());
        end = fields(endValue.getDate(), endValue.getTime());
        refresh();
    }

    public void setDefaultValue(DatimeEntity defaultValue) {
        System.arraycopy(fields(defaultValue.getDate(), defaultValue.getTime()), 0, value, 0, value.length);
        refresh();
    }

    public final int getSelectedYear() {
        return value[YEAR];
    }

    public final int getSelectedMonth() {
        return value[MONTH];
    }

    public final int getSelectedDay() {
        return value[DAY];
    }

    public final int getSelectedHour() {
        return isShown(HOUR) ? value[HOUR] : 0;
    }

    public final int getSelectedMinute() {
        return isShown(MINUTE) ? value[MINUTE] : 0;
    }

    public final int getSelectedSecond() {
        return isShown(SECOND) ? value[SECOND] : 0;
    }
}
