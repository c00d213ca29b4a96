/*
 * Models fling physics from screen density: getFlingDistance maps a velocity to a travel distance,
 * and getFlingDurationFromDistance inverts that formula, returning the absolute velocity whose
 * fling covers the given distance.
 */
package app.util;

import android.content.Context;
import android.view.ViewConfiguration;

public class FlingCalculator {
    public static float sPhysicalCoeff;
    /**
     * About 2.358.
     */
    public static float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    public static float mFlingFriction = ViewConfiguration.getScrollFriction();

    public final double getSplineDeceleration(int velocity) {
        return Math.log(0.35f * Math.abs(velocity) / (mFlingFriction * sPhysicalCoeff));
    }

    public final double getSplineTimeFromDistance(double distance) {
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        return decelMinusOne * Math.log(distance / (mFlingFriction * sPhysicalCoeff)) / DECELERATION_RATE;
    }

    public FlingCalculator(Context context) {
        final float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        // sPhysicalCoeff is static, so each construction overwrites it for every instance; an
        // instance must be constructed before any calculation, because the field starts at 0.
        sPhysicalCoeff = ppi
                * 386.0878f  // g (m/s^2) * inch/meter
                * 0.84f;
    }

    public double getFlingDistance(int velocity) {
        final double l = getSplineDeceleration(velocity);
        final double decelMinusOne = DECELERATION_RATE - 1.0;
        return mFlingFriction * sPhysicalCoeff * Math.exp(DECELERATION_RATE / decelMinusOne * l);
    }

    public int getFlingDurationFromDistance(double dis) {
        final double deceleration = getSplineTimeFromDistance(dis);
        return Math.abs((int) (Math.exp(deceleration) * mFlingFriction * sPhysicalCoeff / 0.35f));
    }
}
