/*
 * Stateless static helpers for map screens: WGS-84 to GCJ-02 conversion, either by a local formula
 * or through AMap's CoordinateConverter, conversion between LatLng and NaviLatLng, date and
 * timestamp handling, dp/px conversion, and Chinese labels for POI types and distances. The
 * converter-based methods rely on MyApplication.getContext() returning a usable context.
 */
package app.util;

import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

import android.annotation.SuppressLint;
import android.content.Context;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.ht.cicoapp.MyApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CoordinateUtils {
    // 将gps坐标（WGS-84）转为高德坐标（GCJ-02），参数依次为纬度,经度
    public static LatLng wgsToGcj02(double gPSLatitude, double gPSLongitude) {
        double pivotAngle = 3.14159265358979324;
        double transRatio = 0.00669342162296594323;
        double radiusRatio = 6378245.0f;
        // Both helpers take offsets from longitude 105 and latitude 35, and the longitude offset
        // is passed first even to transformLat.
        double latDelta = transformLat(gPSLongitude - 105.0, gPSLatitude - 35.0);
        double lngDelta = transformLng(gPSLongitude - 105.0, gPSLatitude - 35.0);
        double radLat = gPSLatitude / 180.0f * pivotAngle;
        double scaleTemp = sin(radLat);
        double magic = 1f - transRatio * scaleTemp * scaleTemp;
        double sqrtMagic = sqrt(magic);
        // The raw offsets are turned into degrees here: the longitude offset is divided by
        // radiusRatio/sqrtMagic·cos(radLat)·π/180, and the latitude offset by
        // radiusRatio·(1−transRatio)/magic^1.5·π/180, so the shift varies with latitude.
        lngDelta = lngDelta * 180.0 / (radiusRatio / sqrtMagic * cos(radLat) * pivotAngle);
        latDelta = latDelta * 180.0 / ((radiusRatio * (1 - transRatio)) / (magic * sqrtMagic) * pivotAngle);
        return new LatLng(gPSLatitude + latDelta,gPSLongitude + lngDelta);

    }

    public static double transformLat(double lng, double lat) {
        double pivotAngle = 3.14159265358979324;
        // Math.abs keeps the square root defined when the longitude offset is negative, that is,
        // west of 105.
        double result = -100.0 + 2.0 * lng + 3.0 * lat + 0.2 * lat * lat + 0.1 * lng * lat + 0.2 * sqrt(Math.abs(lng));
        result += (20.0 * sin(6.0 * lng * pivotAngle) + 20.0 * sin(2.0 * lng * pivotAngle)) * 2.0 / 3.0;
        result += (20.0 * sin(lat * pivotAngle) + 40.0 * sin(lat / 3.0 * pivotAngle)) * 2.0 / 3.0;
        result += (160.0 * sin(lat / 12.0 * pivotAngle) + 320 * sin(lat * pivotAngle / 30.0)) * 2.0 / 3.0;
        return result;
    }

    public static double transformLng(double lng, double lat) {
        double pivotAngle = 3.14159265358979324;
        double result = 300.0 + lng + 2.0 * lat + 0.1 * lng * lng + 0.1 * lng * lat + 0.1 * sqrt(Math.abs(lng));
        result += (20.0 * sin(6.0 * lng * pivotAngle) + 20.0 * sin(2.0 * lng * pivotAngle)) * 2.0 / 3.0;
        result += (20.0 * sin(lng * pivotAngle) + 40.0 * sin(lng / 3.0 * pivotAngle)) * 2.0 / 3.0;
        result += (150.0 * sin(lng / 12.0 * pivotAngle) + 300.0 * sin(lng / 30.0 * pivotAngle)) * 2.0 / 3.0;
        return result;
    }
    /**
     * Declares the input as GPS and returns whatever LatLng AMap's convert() produces; the
     * arguments are latitude first.
     */
    public static LatLng convertGpsToAmap(double lat, double lon) {

        // 参数依次为纬度,经度
        CoordinateConverter converter = new CoordinateConverter(MyApplication.getContext());
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
        // 待转换坐标点
        converter.coord(new LatLng(lat, lon));

        return converter.convert();
    }

    /**
     * Double.parseDouble throws NumberFormatException for non-numeric text and
     * NullPointerException for null, before any conversion happens.
     */
    public static LatLng convertGpsStringToAmap(String lat, String lon) {

        // 两个参数必须为double类型的字符串，无法识别非数字字符
        // 参数依次为纬度,经度
        CoordinateConverter converter = new CoordinateConverter(MyApplication.getContext());
        // CoordType.GPS 待转换坐标类型
        converter.from(CoordinateConverter.CoordType.GPS);
        // 待转换坐标点
        converter.coord(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)));

        return converter.convert();
    }


    @SuppressLint("SimpleDateFormat")
    public static String parseDateToMillis(String date) throws ParseException {

        // With no time part, the result is midnight of that day in the default time zone; the
        // parser is lenient by default, so out-of-range fields roll over instead of failing.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date parsedDate = simpleDateFormat.parse(date);

        return String.valueOf(parsedDate.getTime());
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to nearest: at density 2.75, 10dp
        // gives 27.5 + 0.5, so 28px.
        return (int) (dp * scale + 0.5f);
    }

    public static NaviLatLng toNaviLatLng(LatLng latLng)
    {
        return new NaviLatLng(latLng.latitude, latLng.longitude);
    }

    public static LatLng toLatLng(double latitude, double longitude)
    {
        return new LatLng(latitude, longitude);
    }

    public static LatLng parseLatLng(String latitude, String longitude)
    {
        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    public static LatLng toLatLng(NaviLatLng naviLatLng)
    {
        return new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude());
    }

    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 28px at density 2.75 gives 10.18 + 0.5, truncated to 10dp.
        return (int) (px / scale + 0.5f);
    }

    public static String getPoiTypeName(RoutePOISearch.RoutePOISearchType type)
    {
        // Only the service-area and gas-station types get a label; every other type yields an
        // empty string, and a null type throws from the switch.
        switch (type) {
            case TypeServiceArea:
                return "服务区";
            case TypeGasStation:
                return "加油站";
            default:
                return "";
        }
    }

    public static String formatDistance(int distance)
    {
        // Values under 1000 print as whole meters; larger ones print as kilometers with one
        // decimal in the default locale, so 1234 becomes 1.2 plus the kilometer suffix.
        if(distance < 1000)
        {
            return distance + "米";
        }
        else
        {
            return String.format(Locale.getDefault(), "%.1f", distance / 1000.0) + "公里";
        }
    }

    public static String formatTimestamp(String timestamp, String dateFormat)
    {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        // timestamp must be epoch milliseconds in decimal, or Long.valueOf throws
        // NumberFormatException; dateFormat is applied in the default time zone.
        long lDate = Long.valueOf(timestamp);
        return formatter.format(new Date(lDate));
    }
}
