// Stand-in for AndroidPicker 4.x WheelPicker (not served by any registry here): called members only.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.annotation.TimeMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

/** Hour, minute (and second) wheels over a whole day. */
public class TimeWheelLayout extends BaseWheelLayout {

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        DateEntity today = DateEntity.today();
        start = fields(today, TimeEntity.target(0, 0, 0));
        end = fields(today, TimeEntity.target(23, 59, 59));
        showWheels(YEAR, DAY, false);
        setTimeMode(TimeMode.HOUR_24_NO_SECOND);
        setDefaultValue(TimeEntity.now());
    }

    /**
     * Unlike the library, whose 12-hour modes add an AM/PM wheel, this stub keeps the single hour
     * wheel for them too.
     */
    public void setTimeMode(int timeMode) {
        showWheels(HOUR, SECOND, timeMode != TimeMode.NONE);
        if (timeMode == TimeMode.HOUR_24_NO_SECOND || timeMode == TimeMode.HOUR_12_NO_SECOND) {
            showWheels(SECOND, SECOND, false);
        }
    }

    public void setDefaultValue(TimeEntity defaultValue) {
        System.arraycopy(fields(DateEntity.today(), defaultValue), 0, value, 0, value.length);
        refresh();
    }

    public final int getSelectedHour() {
        return value[HOUR];
    }

    public final int getSelectedMinute() {
        return value[MINUTE];
    }

    public final int getSelectedSecond() {
        return isShown(SECOND) ? value[SECOND] : 0;
    }
}
