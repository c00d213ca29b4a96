/*
 * Names the SPUtils keys the app stores settings under. It reads back the saved common route, the
 * route's start and end points, and the home road-condition model by parsing their stored JSON
 * with the shared Gson instance.
 */
package app.util;

import com.blankj.utilcode.util.SPUtils;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.bean.MyRoutePath;
import com.ht.cicoapp.bean.MyTip;
import com.ht.cicoapp.model.GetuiReceiveMessageRoadConditionModel;

public class RoutePrefs {

    /**
     * Each value is the literal key used in storage, so changing one leaves data saved under the
     * old string unreadable by these getters.
     */
    public static final String ROUTE_PREFERENCE = "KEY_ROUTE_PREFERENCE";
    public static final String EVENT = "KEY_EVENT";
    public static final String EVENT_STRING = "KEY_EVENT_STRING";
    public static final String OVERLAY_TYPE = "KEY_OVERLAY_TYPE";
    public static final String COMMON_ROUTE = "KEY_COMMON_ROUTE";
    public static final String PASS_RECORD_FILTER = "KEY_PASS_RECORD_FILTER";
    public static final String ROAD_CONDITION_SETTING = "KEY_ROAD_CONDITION_SETTING";
    public static final String COMMON_ROUTE_START_LOCATION = "KEY_KEY_COMMON_ROUTE_START_LOCATION";
    public static final String COMMON_ROUTE_END_LOCATION = "KEY_KEY_COMMON_ROUTE_END_LOCATION"; // 常用路线的终点
    public static final String ROAD_CONDITION_HOME = "KEY_ROAD_CONDITION_HOME";
    public static final String IS_REQUEST_LOCATION_PERMISSION = "KEY_IS_REQUEST_LOCATION_PERMISSION";
    public static final String IS_FIRST_ROBOT = "KEY_IS_FIRST_ROBOT";
    public static final String IS_CHECK_UPDATE = "KEY_IS_CHECK_UPDATE";
    public static final String IS_CHECK_NEW_USER = "KEY_IS_CHECK_NEW_USER";
    public static final String IS_SEARCH_CAR_PERMISSION = "KEY_IS_SEARCH_CAR_PERMISSION";
    public static final String CAR_BENEFIT_IMAGE = "KEY_CAR_BENEFIT_IMAGE";

    /**
     * A missing key gives the default empty string, which Gson parses to null, so callers get null
     * when no route was saved. Malformed JSON throws JsonSyntaxException out of this method.
     */
    public static MyRoutePath getCommonRoute() {
        String json = SPUtils.getInstance().getString(COMMON_ROUTE, "");
        return MyApplication.gson.fromJson(json, MyRoutePath.class);
    }

    /**
     * Uses the same read pattern as getCommonRoute: null when nothing is stored and an exception
     * on malformed JSON.
     */
    public static MyTip getCommonRouteStartLocation() {
        String json = SPUtils.getInstance().getString(COMMON_ROUTE_START_LOCATION, "");
        return MyApplication.gson.fromJson(json, MyTip.class);
    }

    public static MyTip getCommonRouteEndLocation() {
        String json = SPUtils.getInstance().getString(COMMON_ROUTE_END_LOCATION, "");
        return MyApplication.gson.fromJson(json, MyTip.class);
    }

    public static GetuiReceiveMessageRoadConditionModel getRoadConditionHome() {
        String json = SPUtils.getInstance().getString(ROAD_CONDITION_HOME, "");
        // Only this getter catches parse failures, returning an empty model instead. A missing key
        // still yields null, since an empty string parses to null without throwing.
        try {
            return MyApplication.gson.fromJson(json, GetuiReceiveMessageRoadConditionModel.class);
        } catch (Exception e) {
            return new GetuiReceiveMessageRoadConditionModel();
        }
    }
}
