// Stand-in for AndroidPicker 4.x WheelPicker (not served by any registry here): called members only.
package com.github.gzuliyujiang.wheelpicker.annotation;

/** Which date wheels DatimeWheelLayout.setDateMode shows. */
public @interface DateMode {
    int NONE = -1;
    int YEAR_MONTH_DAY = 0;
    int YEAR_MONTH = 1;
    int MONTH_DAY = 2;
}
