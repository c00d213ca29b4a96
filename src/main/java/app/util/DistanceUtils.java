package app.util;

import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviRouteGuideGroup;
import com.amap.api.navi.model.NaviLatLng;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Distances between points and the distance / time texts shown with them.
 */
public class DistanceUtils {

    /**
     * Hours of the nightly maintenance window [start, end) that the maintenance notice announces.
     */
    public static final int MAINTENANCE_START_HOUR = 0;
    public static final int MAINTENANCE_END_HOUR = 6;

    /**
     * Straight-line distance in metres.
     */
    public static int calculateDistance(LatLng from, LatLng to) {
        return (int) AMapUtils.calculateLineDistance(from, to);
    }

    public static int calculateDistance(NaviLatLng from, NaviLatLng to) {
        return calculateDistance(CoordinateUtils.toLatLng(from), CoordinateUtils.toLatLng(to));
    }

    public static int getDistance(LatLng from, LatLng to) {
        return calculateDistance(from, to);
    }

    public static int getDistance(NaviLatLng from, NaviLatLng to) {
        return calculateDistance(from, to);
    }

    public static float calcDistance(LatLng from, LatLng to) {
        return AMapUtils.calculateLineDistance(from, to);
    }

    public static float getNaviDistance(NaviLatLng from, NaviLatLng to) {
        return AMapUtils.calculateLineDistance(CoordinateUtils.toLatLng(from), CoordinateUtils.toLatLng(to));
    }

    /**
     * "850米" below a kilometre, "12.3公里" from there on.
     */
    public static String formatDistance(int meters) {
        return CoordinateUtils.formatDistance(meters);
    }

    public static String formatLength(int meters) {
        return CoordinateUtils.formatDistance(meters);
    }

    /**
     * "1小时20分钟", "20分钟", or "40秒" under a minute, for a count of seconds (a route's time).
     */
    public static String formatDuration(int seconds) {
        if (seconds < 60) {
            return seconds + "秒";
        }
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }

    /**
     * The same for a span in milliseconds (a drive's time, the span from entry to exit).
     */
    public static String formatDuration(long millis) {
        return formatDuration((int) (millis / 1000));
    }

    public static String formatTime(int seconds) {
        return formatDuration(seconds);
    }

    /**
     * A count of minutes as "2天3小时5分钟", leaving out leading zero units.
     */
    public static String formatRemainingTime(int minutes) {
        int days = minutes / 1440;
        int hours = minutes % 1440 / 60;
        String text = minutes % 60 + "分钟";
        if (days > 0) {
            return days + "天" + hours + "小时" + text;
        }
        return hours > 0 ? hours + "小时" + text : text;
    }

    /**
     * Milliseconds from start to end, both written in pattern; 0 when either cannot be read.
     */
    public static long getTimeDiff(String start, String end, String pattern) {
        Date startDate = parse(start, pattern);
        Date endDate = parse(end, pattern);
        if (startDate == null || endDate == null) {
            return 0;
        }
        return endDate.getTime() - startDate.getTime();
    }

    /**
     * The span from start to end in milliseconds.
     */
    public static long getDurationMillis(String start, String end, String pattern) {
        return getTimeDiff(start, end, pattern);
    }

    /**
     * Whole minutes from start to end, both written in pattern.
     */
    public static int getTimeDifference(String start, String end, String pattern) {
        return (int) (getTimeDiff(start, end, pattern) / 60000);
    }

    /**
     * Whole minutes from now until the given time in milliseconds.
     */
    public static int getRemainingMinutes(long timeMillis) {
        return (int) ((timeMillis - System.currentTimeMillis()) / 60000);
    }

    /**
     * Calendar days from today until date (negative once it has passed).
     */
    public static int getDaysUntil(String date, String pattern) {
        Date target = parse(date, pattern);
        if (target == null) {
            return -1;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar day = Calendar.getInstance();
        day.setTime(target);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return (int) Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / 86400000.0);
    }

    /**
     * True once the given start time (written in pattern) has been reached.
     */
    public static boolean isTimeEffective(String startTime, String pattern) {
        Date start = parse(startTime, pattern);
        return start != null && !start.after(new Date());
    }

    /**
     * True inside the maintenance window.
     */
    public static boolean isTime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= MAINTENANCE_START_HOUR && hour < MAINTENANCE_END_HOUR;
    }

    /**
     * Average speed in km/h over the given metres and milliseconds.
     */
    public static int calculateAverageSpeed(int meters, long millis) {
        if (millis <= 0) {
            return 0;
        }
        return (int) (meters * 3600.0 / millis);
    }

    public static int getTextWidth(String text, TextView textView) {
        return (int) textView.getPaint().measureText(text == null ? "" : text);
    }

    /**
     * Two routes are the same when their guide lists name the same roads with the same lengths.
     */
    public static boolean isSameGuideList(List<AMapNaviRouteGuideGroup> first, List<AMapNaviRouteGuideGroup> second) {
        if (first == null || second == null || first.size() != second.size()) {
            return false;
        }
        for (int i = 0; i < first.size(); i++) {
            AMapNaviRouteGuideGroup a = first.get(i);
            AMapNaviRouteGuideGroup b = second.get(i);
            if (a.getGroupLen() != b.getGroupLen() || !String.valueOf(a.getGroupName()).equals(String.valueOf(b.getGroupName()))) {
                return false;
            }
        }
        return true;
    }

    private static Date parse(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
