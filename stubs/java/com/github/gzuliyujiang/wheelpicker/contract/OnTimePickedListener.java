// Stand-in for AndroidPicker 4.x WheelPicker (not served by any registry here): called members only.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimePickedListener {
    void onTimePicked(int hour, int minute, int second);
}
