/*
 * Translates event codes into display names, icon resources and label maps, and translates display
 * names back into codes. Two code schemes appear. getEventTypeName, its fallback and
 * getStatusLabels use codes "01" to "08". getEventNameByCode, getEventCodeByName, the icon methods
 * and getEventDetailLabels use a scheme that runs from "01" to "09" and from "97" to "105". Names
 * in the switch methods are read from string resources through the static MyApplication.app, so
 * they follow the current locale. Every method is static and keeps no state, and each map is built
 * fresh on every call.
 */
package app.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;

import java.util.HashMap;
import java.util.Map;

public class EventCodes2 {

    /**
     * Returns the localized name for a code in the "01"–"08" scheme, and an empty string for null
     * or any unlisted code. The same code means something else in getEventNameByCode: "02" is
     * mainline control here but traffic disaster there, so codes from the two schemes must not be
     * passed to each other's methods.
     */
    public static String getEventTypeName(String eventCode) {
        if (eventCode == null) {
            return "";
        }
        switch (eventCode) {
            case "02":
                return MyApplication.app.getString(R.string.mainline_control);
            case "01":
                return MyApplication.app.getString(R.string.site_control);
            case "08":
                return MyApplication.app.getString(R.string.others);
            case "05":
                return MyApplication.app.getString(R.string.pavement_construction);
            case "03":
                return MyApplication.app.getString(R.string.slow_down_the_road);
            case "04":
                return MyApplication.app.getString(R.string.traffic_accident);
            case "06":
                return MyApplication.app.getString(R.string.pavement_condition);
            case "07":
                return MyApplication.app.getString(R.string.vehicle_fault);
        }
        return "";
    }

    /**
     * Uses the same mapping as getEventTypeName, except that codes "02", "05" and "03" return
     * fixed Chinese text instead of a resource lookup. Those three names stay the same in every
     * locale, while the other codes follow the current one.
     */
    public static String getEventTypeNameFallback(String eventCode) {
        if (eventCode == null) {
            return "";
        }
        switch (eventCode) {
            case "02":
                return "主线管制中";
            case "01":
                return MyApplication.app.getString(R.string.site_control);
            case "08":
                return MyApplication.app.getString(R.string.others);
            case "05":
                return "施工中";
            case "03":
                return "通行缓慢";
            case "04":
                return MyApplication.app.getString(R.string.traffic_accident);
            case "06":
                return MyApplication.app.getString(R.string.pavement_condition);
            case "07":
                return MyApplication.app.getString(R.string.vehicle_fault);
        }
        return "";
    }

    /**
     * Builds a new raw HashMap on each call, mapping codes "01" to "03" to fixed Chinese labels.
     * Each caller gets its own map and can change it without affecting other callers.
     */
    public static Map getStatusLabels() {
        Map statusMap = new HashMap();
        statusMap.put("01", "站点管制");
        statusMap.put("02", "主线管制");
        statusMap.put("03", "道路缓行");
        return statusMap;
    }

    /**
     * Reverses getEventNameByCode by comparing the name with each resource string in turn and
     * returning the code of the first equal one. Matching is exact and case-sensitive against the
     * current locale, so a name saved under another language returns "". If two resources resolve
     * to the same text, the earlier branch wins. Example: when the given text equals
     * R.string.shunt, the result is "104".
     */
    public static String getEventCodeByName(String eventName) {
        if (eventName == null) {
            return "";
        } else if (eventName.equals(MyApplication.app.getString(R.string.traffic_accident))) {
            return "01";
        } else if (eventName.equals(MyApplication.app.getString(R.string.traffic_disaster))) {
            return "02";
        } else if (eventName.equals(MyApplication.app.getString(R.string.traffic_weather))) {
            return "03";
        } else if (eventName.equals(MyApplication.app.getString(R.string.pavement_condition))) {
            return "04";
        } else if (eventName.equals(MyApplication.app.getString(R.string.pavement_construction))) {
            return "05";
        } else if (eventName.equals(MyApplication.app.getString(R.string.activity))) {
            return "06";
        } else if (eventName.equals(MyApplication.app.getString(R.string.major_events))) {
            return "07";
        } else if (eventName.equals(MyApplication.app.getString(R.string.others))) {
            return "09";
        } else if (eventName.equals(MyApplication.app.getString(R.string.vehicle_fault))) {
            return "97";
        } else if (eventName.equals(MyApplication.app.getString(R.string.service_event))) {
            return "98";
        } else if (eventName.equals(MyApplication.app.getString(R.string.toll_gate_enter_close))) {
            return "99";
        } else if (eventName.equals(MyApplication.app.getString(R.string.current_limiting))) {
            return "100";
        } else if (eventName.equals(MyApplication.app.getString(R.string.toll_gate_export_close))) {
            return "101";
        } else if (eventName.equals(MyApplication.app.getString(R.string.mainline_control))) {
            return "103";
        } else if (eventName.equals(MyApplication.app.getString(R.string.shunt))) {
            return "104";
        } else if (eventName.equals(MyApplication.app.getString(R.string.slow_down_the_road))) {
            return "105";
        } else {
            return "";
        }
    }

    /**
     * Maps codes of the second scheme to localized names with a switch, and returns "" for null
     * and unknown codes. A code added here needs its name added to getEventCodeByName too, or the
     * trip from name back to code returns "".
     */
    public static String getEventNameByCode(String eventCode) {
        if (eventCode == null) {
            return "";
        }
        switch (eventCode) {
            case "01":
                return MyApplication.app.getString(R.string.traffic_accident);
            case "02":
                return MyApplication.app.getString(R.string.traffic_disaster);
            case "03":
                return MyApplication.app.getString(R.string.traffic_weather);
            case "04":
                return MyApplication.app.getString(R.string.pavement_condition);
            case "05":
                return MyApplication.app.getString(R.string.pavement_construction);
            case "06":
                return MyApplication.app.getString(R.string.activity);
            case "07":
                return MyApplication.app.getString(R.string.major_events);
            case "09":
                return MyApplication.app.getString(R.string.others);
            case "97":
                return MyApplication.app.getString(R.string.vehicle_fault);
            case "98":
                return MyApplication.app.getString(R.string.service_event);
            case "99":
                return MyApplication.app.getString(R.string.toll_gate_enter_close);
            case "100":
                return MyApplication.app.getString(R.string.current_limiting);
            case "101":
                return MyApplication.app.getString(R.string.toll_gate_export_close);
            case "103":
                return MyApplication.app.getString(R.string.mainline_control);
            case "104":
                return MyApplication.app.getString(R.string.shunt);
            case "105":
                return MyApplication.app.getString(R.string.slow_down_the_road);
            default:
                return "";
        }
    }

    /**
     * Picks the map-marker mipmap for a code. The code must not be null, because a switch on a
     * null String throws NullPointerException. Unlisted codes, such as "01", "06", "09" and "98",
     * fall to the default traffic-accident icon, so every non-null code gets a resource id.
     */
    public static int getEventIconRes(String eventCode) {
        switch (eventCode) {
            case "02":
                return R.mipmap.icon_event_traffic_accident2;
            case "03":
                return R.mipmap.icon_event_weather_accident;
            case "04":
                return R.mipmap.icon_event_road_condition;
            case "07":
                return R.mipmap.icon_major_event;
            case "99":
                return R.mipmap.icon_event_toll_enter_close;
            case "100":
                return R.mipmap.icon_event_current_limiting;
            case "101":
                return R.mipmap.icon_event_toll_export_close;
            case "103":
                return R.mipmap.icon_event_mainline_control;
            case "104":
                return R.mipmap.icon_event_shunt;
            case "05":
                return R.mipmap.icon_event_road_work;
            case "97":
                return R.mipmap.icon_event_vehicle_fault;
            case "105":
                return R.mipmap.icon_event_slow_down;
            default:
                return R.mipmap.icon_event_traffic_accident;
        }
    }

    /**
     * Decodes the code's icon into a new Bitmap on each call and sets it on an existing AMap
     * marker. eventCode must be non-null, because getEventIconRes switches on it.
     */
    public static void setMarkerIcon(Context context, Marker marker, String eventCode) {
        if (getEventIconRes(eventCode) != -1) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), getEventIconRes(eventCode))));
        }
    }

    /**
     * Decodes the icon the same way as setMarkerIcon, but applies it to MarkerOptions before the
     * marker is added to the map.
     */
    public static void setMarkerOptionsIcon(Context context, MarkerOptions markerOptions, String eventCode) {
        if (getEventIconRes(eventCode) != -1) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), getEventIconRes(eventCode))));
        }
    }

    /**
     * Delegates to setSelectedIcon, so the plain and selected event images come from the same set.
     */
    public static void setEventIcon(ImageView icon, String eventCode) {
        setSelectedIcon(icon, eventCode);
    }

    /**
     * Sets the selected-state image for a code on the view. Unlike getEventIconRes, this switch
     * has its own case for "01", though that case uses the same image as the default branch.
     * Toll-gate codes "99" and "101" use the info images. A null code throws NullPointerException
     * from the switch.
     */
    public static void setSelectedIcon(ImageView icon, String eventCode) {
        switch (eventCode) {
            case "02":
                icon.setImageResource(R.mipmap.icon_selected_traffic_accident2);
                return;
            case "01":
                icon.setImageResource(R.mipmap.icon_selected_traffic_accident);
                return;
            case "03":
                icon.setImageResource(R.mipmap.icon_selected_weather_accident);
                return;
            case "04":
                icon.setImageResource(R.mipmap.icon_selected_road_condition);
                return;
            case "07":
                icon.setImageResource(R.mipmap.icon_selected_major_accident);
                return;
            case "99":
                icon.setImageResource(R.mipmap.icon_event_toll_enter_close_info);
                return;
            case "100":
                icon.setImageResource(R.mipmap.icon_selected_current_limiting);
                return;
            case "101":
                icon.setImageResource(R.mipmap.icon_event_toll_export_close_info);
                return;
            case "103":
                icon.setImageResource(R.mipmap.icon_selected_mainline_control);
                return;
            case "104":
                icon.setImageResource(R.mipmap.icon_selected_shunt);
                return;
            case "05":
                icon.setImageResource(R.mipmap.icon_selected_road_work);
                return;
            case "97":
                icon.setImageResource(R.mipmap.icon_selected_vehicle_fault);
                return;
            case "105":
                icon.setImageResource(R.mipmap.icon_slow_down_the_road_select);
                return;
            default:
                icon.setImageResource(R.mipmap.icon_selected_traffic_accident);
                return;
        }
    }

    /**
     * Builds a new map from detail codes to fixed Chinese subtype labels. Each key is a code from
     * getEventNameByCode's scheme followed by four digits. The prefix is therefore two digits for
     * codes below 100 and three digits above, giving key lengths of six or seven. Example: "97"
     * plus "0200" gives "970200", and "103" plus "0000" gives "1030000".
     */
    public static Map getEventDetailLabels() {
        Map map = new HashMap();
        map.put("010201", "撞行人");
        map.put("010202", "人车坠落");
        map.put("010301", "追尾");
        map.put("010302", "刮擦");
        map.put("010303", "翻车");
        map.put("010400", "其他设施相关");
        map.put("010401", "撞固定物");
        map.put("010402", "船舶撞桥");
        map.put("019600", "车辆起火");
        map.put("019700", "撞动物");
        map.put("019800", "撞抛洒物");
        map.put("019900", "其他");
        map.put("020000", "无");
        map.put("020200", "路面火灾");
        map.put("020300", "路边火灾");
        map.put("020400", "隧道火灾");
        map.put("020500", "道路设施火灾");
        map.put("020600", "其他地质灾害");
        map.put("020601", "山体滑坡");
        map.put("020602", "桥梁损坏");
        map.put("020603", "道路损坏");
        map.put("020604", "隧道塌方");
        map.put("020700", "水灾");
        map.put("029800", "环境污染");
        map.put("029900", "其他");
        map.put("030000", "无");
        map.put("030100", "大雨");
        map.put("030200", "冰雹");
        map.put("030300", "雷电");
        map.put("030400", "大风");
        map.put("030500", "雾霾");
        map.put("030600", "高温");
        map.put("030700", "干旱");
        map.put("030900", "寒潮");
        map.put("031000", "霜冻");
        map.put("039700", "雪");
        map.put("039800", "台风");
        map.put("039900", "其他");
        map.put("040000", "无");
        map.put("040100", "其他散乱物体");
        map.put("040101", "抛洒物");
        map.put("040102", "货物倾斜");
        map.put("040103", "货物散落");
        map.put("040104", "摩托车");
        map.put("040300", "机油泄漏");
        map.put("040500", "人");
        map.put("040600", "动物");
        map.put("040700", "积水");
        map.put("040800", "湿滑");
        map.put("040900", "道路结冰");
        map.put("049500", "倒车");
        map.put("049600", "停车");
        map.put("049700", "逆行");
        map.put("049800", "非机动车");
        map.put("049900", "其他");
        map.put("050000", "无");
        map.put("050101", "日常养护（占道）");
        map.put("050102", "专项工程（占道）");
        map.put("050103", "临时抢修（占道）");
        map.put("050201", "日常养护（断路）");
        map.put("050202", "专项工程（断路）");
        map.put("050203", "临时抢修（断路）");
        map.put("050301", "专项工程（借道）");
        map.put("050302", "临时抢修（借道）");
        map.put("050401", "拓宽施工");
        map.put("059900", "其他");
        map.put("060000", "无");
        map.put("060100", "文体商业活动");
        map.put("060200", "外交政务活动");
        map.put("069900", "其他");
        map.put("070000", "无");
        map.put("070100", "燃气事故");
        map.put("070200", "化学污染");
        map.put("070201", "危化品事故");
        map.put("070300", "核事故");
        map.put("070400", "爆炸");
        map.put("070500", "电力事故");
        map.put("070600", "公共暴力");
        map.put("070601", "恶意事件");
        map.put("070602", "群体事件");
        map.put("070700", "交通集中堵塞");
        map.put("070701", "大流量");
        map.put("079800", "警卫任务");
        map.put("079900", "其他");
        map.put("090000", "无");
        map.put("099700", "内部管理");
        map.put("099800", "协助处理");
        map.put("099900", "其他");
        map.put("970100", "抛锚");
        map.put("970200", "爆胎");
        map.put("979900", "其他");
        map.put("980000", "无");
        map.put("980100", "缺油");
        map.put("980200", "无停车位");
        map.put("980300", "服务区关闭");
        map.put("990000", "收费站入口关闭");
        map.put("1010000", "收费站出口关闭");
        map.put("1000000", "收费站入口限流");
        map.put("1040000", "收费站出口分流");
        map.put("1030000", "主线管制");
        map.put("1050000", "道路缓行");
        map.put("989900", "其他");
        return map;
    }

    /**
     * Maps the position of each entry in R.array.service_type_array to that entry, with positions
     * as decimal strings starting at "0"; an empty array gives an empty map. The order of the
     * array resource fixes the codes, so reordering it changes which code means which service.
     */
    public static Map getServiceTypeMap() {
        Map serviceTypeMap = new HashMap();
        String[] serviceTypeArray = MyApplication.getApp().getResources().getStringArray(R.array.service_type_array);
        for (int i = 0; i < serviceTypeArray.length; i++) {
            serviceTypeMap.put(String.valueOf(i), serviceTypeArray[i]);
        }
        return serviceTypeMap;
    }
}
