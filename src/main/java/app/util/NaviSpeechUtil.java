/*
 * Turns a road-event model into Chinese text for voice announcements and speaks it through the
 * AMap navigation TTS. buildEventText picks a sentence by event type, and for some types by sub
 * type. It generally combines the distance, the event wording, and either the control measures or
 * the getJeeves() text. speakEventText replaces the %distanceString% token in the model's stored
 * message with a distance formatted from meters, then plays it. speak and speakEvent only read the
 * model's distance and delegate.
 */
package app.util;

import android.annotation.SuppressLint;

import com.amap.api.navi.AMapNavi;
import com.ht.cicoapp.model.NaviAccidentModel;
import util.StringUtils;

public class NaviSpeechUtil {
    /**
     * 生成带距离占位符的事件播报文字
     */
    public static String buildPlaceholderText(String distance, NaviAccidentModel naviAccidentModel) {
        // Passes the literal token instead of a real distance, so the result can be stored and the
        // distance filled in at speaking time by speakEventText.
        return buildEventText("%distanceString%", naviAccidentModel);
    }

    /**
     * Switches on event type: a null type throws NullPointerException, and an unmatched type
     * returns an empty string. Most branches follow one pattern. Without control measures the text
     * is ahead + distance + event + getJeeves() + drive carefully; with measures, the measures
     * replace the last two parts. For example, type "05", distance "3百米", no measures and
     * getJeeves() "X" give "前方3百米道路施工，X，请小心驾驶".
     */
    public static String buildEventText(String distance, NaviAccidentModel naviAccidentModel) {
        String result = "";
        String distanceDescription;
        switch (naviAccidentModel.getEventType()) {
            // When control measures are present, this branch ends the text at the event wording
            // and does not append the measures.
            case "01":
                if (StringUtils.isEmpty(naviAccidentModel.getControlMeasures())) {
                    distanceDescription = "前方" + distance + "发生交通事故，" + naviAccidentModel.getJeeves() + "，请小心驾驶";
                } else {
                    distanceDescription = "前方" + distance + "发生交通事故";
                }

                result = distanceDescription;
                break;
            case "02":
                if (StringUtils.isEmpty(naviAccidentModel.getControlMeasures())) {
                    distanceDescription = "前方" + distance + "发生交通灾害，" + naviAccidentModel.getJeeves() + "，请小心驾驶";
                } else {
                    distanceDescription = "前方" + distance + "发生交通灾害，" + naviAccidentModel.getControlMeasures();
                }
                result = distanceDescription;
                break;
            // For weather type "03" without measures, the text depends only on the sub type and
            // never includes the distance. Sub type "30700" and unlisted sub types give an empty
            // string, and a null sub type throws. With measures, the text is a weather prefix plus
            // the measures.
            case "03":
                if (StringUtils.isEmpty(naviAccidentModel.getControlMeasures())) {
                    switch (naviAccidentModel.getSubEventType()) {
                        case "30000":
                        case "39900":
                            distanceDescription = "前方恶劣天气，请注意行车安全";
                            break;
                        case "30100":
                            distanceDescription = "前方大雨天气，请注意行车安全";
                            break;
                        case "30200":
                            distanceDescription = "前方冰雹天气，请注意行车安全";
                            break;
                        case "30300":
                            distanceDescription = "前方雷电天气，请注意行车安全";
                            break;
                        case "30400":
                            distanceDescription = "前方大风天气，请注意行车安全";
                            break;
                        case "30500":
                            distanceDescription = "前方雾霾天气，请打开雾灯和双跳，注意行车安全";
                            break;
                        case "30600":
                            distanceDescription = "高温天气，请注意行车安全";
                            break;
                        case "30700":
                            distanceDescription = "";
                            break;
                        case "30900":
                            distanceDescription = "寒潮天气，请注意行车安全";
                            break;
                        case "31000":
                            distanceDescription = "霜冻天气，请注意行车安全";
                            break;
                        case "39700":
                            distanceDescription = "雪天路滑，请注意行车安全";
                            break;
                        case "39800":
                            distanceDescription = "台风天气，请注意行车安全";
                            break;
                        default:
                            distanceDescription = "";
                            break;
                    }
                } else {
                    distanceDescription = "因天气恶劣，" + naviAccidentModel.getControlMeasures();
                }
                result = distanceDescription;
                break;
            case "04":

                // Putting the constant first in equals keeps a null sub type from throwing.
                // "40700" reports standing water, and every other sub type reports an obstacle.
                if ("40700".equals(naviAccidentModel.getSubEventType())) {
                    if (StringUtils.isEmpty(naviAccidentModel.getControlMeasures())) {
                        distanceDescription = "前方" + distance + "路面积水，请小心驾驶";
                    } else {
                        distanceDescription = "前方" + distance + "路面积水，" + naviAccidentModel.getControlMeasures();
                    }
                } else {
                    if (StringUtils.isEmpty(naviAccidentModel.getControlMeasures())) {
                        distanceDescription = "前方" + distance + "路面有障碍物，请小心驾驶";
                    } else {

                        distanceDescription = "前方" + distance + "路面有障碍物，" + naviAccidentModel.getControlMeasures();
                    }
                }
                result = distanceDescription;
                break;
            case "05":
                if (StringUtils.isEmpty(naviAccidentModel.getControlMeasures())) {
                    distanceDescription = "前方" + distance + "道路施工，" + naviAccidentModel.getJeeves() + "，请小心驾驶";
                } else {
                    distanceDescription = "前方" + distance + "道路施工，" + naviAccidentModel.getControlMeasures();
                }
                result = distanceDescription;
                break;
            // Type "06" yields text only when control measures exist; otherwise it yields an empty
            // string, which speakEventText does not play if it is stored as the message.
            case "06":
                if (StringUtils.isEmpty(naviAccidentModel.getControlMeasures())) {
                    distanceDescription = "";
                } else {
                    distanceDescription = "前方" + distance + naviAccidentModel.getControlMeasures();
                }
                result = distanceDescription;
                break;
            case "07":
                // Sub type "79800" yields empty text and "70700" reports heavy-traffic congestion.
                // Any other non-null sub type falls back to accident wording, while a null sub
                // type throws.
                switch (naviAccidentModel.getSubEventType()) {
                    case "79800":
                        distanceDescription = "";
                        break;
                    case "70700":
                        if (StringUtils.isEmpty(naviAccidentModel.getControlMeasures())) {
                            distanceDescription = "前方" + distance + "大流量堵塞，" + naviAccidentModel.getJeeves() + "，请小心驾驶";
                        } else {
                            distanceDescription = "前方" + distance + "大流量堵塞，" + naviAccidentModel.getControlMeasures();
                        }
                        break;
                    default:
                        if (StringUtils.isEmpty(naviAccidentModel.getControlMeasures())) {
                            distanceDescription = "前方" + distance + "发生交通事故，" + naviAccidentModel.getJeeves() + "，请小心驾驶";
                        } else {
                            distanceDescription = "前方" + distance + "发生交通事故，" + naviAccidentModel.getControlMeasures();
                        }
                        break;
                }
                result = distanceDescription;
                break;
            // Type "09" omits the distance and yields an empty string when there are no measures.
            case "09":
                if (StringUtils.isEmpty(naviAccidentModel.getControlMeasures())) {
                    distanceDescription = "";
                } else {
                    distanceDescription = "前方" + naviAccidentModel.getControlMeasures();
                }
                result = distanceDescription;
                break;
            case "97":
                String accidentSubEvent;
                // The sub type picks the vehicle problem word (breakdown, flat tyre or fault). An
                // unlisted sub type leaves the word empty, so the text reads "有车辆，" with nothing
                // in between.
                switch (naviAccidentModel.getSubEventType()) {
                    case "970100":
                        accidentSubEvent = "抛锚";
                        break;
                    case "970200":
                        accidentSubEvent = "爆胎";
                        break;
                    case "979900":
                        accidentSubEvent = "故障";
                        break;
                    default:
                        accidentSubEvent = "";
                        break;
                }

                if (StringUtils.isEmpty(naviAccidentModel.getControlMeasures())) {
                    distanceDescription = "前方" + distance + "有车辆" + accidentSubEvent + "，" + naviAccidentModel.getJeeves() + "，请小心驾驶";
                } else {
                    distanceDescription = "前方" + distance + "有车辆" + accidentSubEvent + "，" + naviAccidentModel.getControlMeasures();
                }
                result = distanceDescription;
                break;
            // Types "104" (diversion) and "103" (mainline control) follow the common pattern.
            case "104":
                if (StringUtils.isEmpty(naviAccidentModel.getControlMeasures())) {
                    distanceDescription = "前方" + distance + "分流，" + naviAccidentModel.getJeeves() + "，请小心驾驶";
                } else {
                    distanceDescription = "前方" + distance + "分流，" + naviAccidentModel.getControlMeasures();
                }
                result = distanceDescription;
                break;
            case "103":
                if (StringUtils.isEmpty(naviAccidentModel.getControlMeasures())) {
                    distanceDescription = "前方" + distance + "主线管制，" + naviAccidentModel.getJeeves() + "，请小心驾驶";
                } else {
                    distanceDescription = "前方" + distance + "主线管制，" + naviAccidentModel.getControlMeasures();
                }
                result = distanceDescription;
                break;
        }
        return result;
    }

    /**
     * Formats meters as a spoken Chinese distance. Above 1000 it gives kilometers: whole when the
     * remainder below 1000 is under 100 (2050 gives "2公里"), otherwise with one decimal (2500 gives
     * "2.5公里"). From 101 to 1000 it gives floored hundreds (350 gives "3百米", 1000 gives "10百米").
     * Anything else, including zero and negatives, gives "100米". String.format uses the default
     * locale, hence the suppressed lint warning, so the decimal separator follows that locale.
     */
    @SuppressLint({"DefaultLocale"})
    public static void speakEventText(AMapNavi aMapNavi, int dis, NaviAccidentModel naviAccidentModel) {
        String distanceString;
        if (dis > 1000) {
            if (dis % 1000 < 100) {
                distanceString = String.format("%.0f", dis / 1000f) + "公里";
            } else {
                distanceString = String.format("%.1f", dis / 1000f) + "公里";
            }
        } else if (dis > 100) {
            distanceString = String.format("%.0f", Math.floor(dis / 100f)) + "百米";
        } else {
            distanceString = "100米";
        }
        // A null message throws here; a message without the token passes through unchanged.
        String cont = naviAccidentModel.getMessage();
        cont = cont.replace("%distanceString%", distanceString);
        // Empty text, such as buildEventText returns for unmatched events, is neither logged nor
        // spoken.
        if (!cont.isEmpty()) {
            NaviUtils.logErrorWithTag("NaviSpeakUtil=====", "事件播放文字内容：" + cont);
            aMapNavi.startSpeak();
            aMapNavi.playTTS(cont, true);
        }
    }

    public static void speak(AMapNavi aMapNavi, NaviAccidentModel naviAccidentModel) {
        speakEvent(aMapNavi, naviAccidentModel);
    }

    public static void speakEvent(AMapNavi aMapNavi, NaviAccidentModel naviAccidentModel) {
        // If the distance carries a fraction, the int cast drops it, so 350.9 becomes 350.
        int dis = (int) naviAccidentModel.getDistance();
        speakEventText(aMapNavi, dis, naviAccidentModel);
    }
}
