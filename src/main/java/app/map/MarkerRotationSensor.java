/*
 * Turns orientation sensor readings into a heading that rotates a map marker, corrected for screen
 * rotation. register and unregister attach the listener to the SensorManager, and setMarker
 * chooses the marker. onSensorChanged applies at most one update per 100 ms and ignores heading
 * changes under 3 degrees.
 */
package app.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.amap.api.maps.model.Marker;

public class MarkerRotationSensor implements SensorEventListener {

    public Context context;
    public Marker marker;
    public SensorManager sensorManager;
    public long lastUpdate = 0;
    /**
     * The last applied heading in degrees, kept between -180 and 180.
     */
    public float bearing;
    public Sensor rotationSensor;
    public final int minInterval;

    public MarkerRotationSensor(Context context) {
        minInterval = 100;
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    /**
     * Maps the display rotation to degrees that are added to the azimuth; a 270 rotation counts as
     * -90.
     */
    public static int getDisplayRotation(Context context) {
        WindowManager windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (windowService.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_270:
                return -90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_0:
                return 0;
        }
        return 0;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // do nothing in the case sensors haven't shown up with min interval
        if (System.currentTimeMillis() - lastUpdate < 100L) return;
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float azimuth = event.values[0];
            float displayRotation = getDisplayRotation(context);
            azimuth += displayRotation;
            // Example: azimuth 350 with display rotation 90 gives 440, then 80 after the
            // remainder; 200 with rotation 0 gives -160 after the range fix. Java's remainder
            // keeps the sign, so negative values stay negative until the range fix.
            azimuth = azimuth % 360;
            if (azimuth > 180) {
                azimuth = azimuth - 360;
            } else if (azimuth < -180) {
                azimuth = azimuth + 360;
            }
            // do nothing in the case this degree don't effect the rotation too much.
            if (Math.abs(bearing - azimuth) < 3.0f) return;
            // can't calculate at all.
            if (Float.isNaN(azimuth))
                azimuth = 0.0f;
            // lastUpdate is refreshed only when a heading is applied, so an event skipped for a
            // small change lets the next event through at once. A NaN azimuth passes the 3 degree
            // check, because comparisons with NaN are false, and is stored as 0.
            bearing = azimuth;
            if (marker != null) {
                // The marker is turned by 360 minus the heading; e.g. a heading of 80 rotates it
                // by 280, and -160 by 520.
                marker.setRotateAngle(360 - bearing);
            }
            lastUpdate = System.currentTimeMillis();
        }
    }

    public void register() {
        sensorManager.registerListener(this, rotationSensor,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void unregister() {
        sensorManager.unregisterListener(this, rotationSensor);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

}
