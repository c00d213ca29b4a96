/*
 * Reports analytics events along two paths: the Umeng MobclickAgent SDK and a JSON PUT to the
 * app's own endpoint through postEventRequest. The track* methods send to both with event code 1.
 * trackEventOnly sends only to the SDK. The reportServer* methods send only to the endpoint, with
 * event code 2. Each public entry point drops the event when StringUtils.isEmpty accepts the name,
 * so no call from this class reaches postEventRequest with such a name.
 */
package app.util;

import android.content.Context;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.net.request.CustomUmengFieldRequestModel;
import com.ht.cicoapp.net.request.CustomUmengListRequestModel;
import com.ht.cicoapp.net.request.CustomUmengRequestModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import util.StringUtils;

public class AnalyticsUtils {

    /**
     * Wraps one event in a single-element event list and turns each map entry into a string field.
     * A null value becomes an empty string and other values use toString, so {"id": 7, "tag":
     * null} yields fields id="7" and tag="". Field order follows HashMap iteration and is
     * unspecified. A null or empty map leaves the custom fields unset.
     */
    public static void postEventRequest(int eventCode, String eventName, HashMap<String, ?> hashMap) {
        CustomUmengListRequestModel requestModel = new CustomUmengListRequestModel();
        CustomUmengRequestModel model = new CustomUmengRequestModel();
        model.setEventCode(eventCode, eventName);
        if (hashMap != null && !hashMap.isEmpty()) {
            List<CustomUmengFieldRequestModel> fieldList = new ArrayList<>();
            for (String key : hashMap.keySet()) {
                if (hashMap.get(key) == null) {
                    fieldList.add(new CustomUmengFieldRequestModel(key, ""));
                } else {
                    fieldList.add(new CustomUmengFieldRequestModel(key, hashMap.get(key).toString()));
                }

            }
            model.setCustomFields(fieldList);
        }
        requestModel.setEventList(Arrays.asList(model));
        // Serializes with the shared application Gson once for the log line and again for the
        // request body, so both show the same JSON.
        NaviUtils.logError("umeng:request--" + MyApplication.gson.toJson(requestModel));
        HttpClientUtils.putJsonWithToken("https://analytics.example/mobile/openApi/click/trigger/remark", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onSuccess(String responseString) {
                NaviUtils.logError("umeng:response--" + responseString);
            }

            @Override
            public void onError(okhttp3.Call call, Exception ex) {
            }
        });
    }

    public static void trackEvent(Context context, String reportName) {
        if (!StringUtils.isEmpty(reportName)) {
            MobclickAgent.onEvent(context, reportName);
            postEventRequest(1, reportName, null);
        }
    }

    public static void trackEventWithFields(Context context, String reportName, HashMap<String, Object> hashMap) {
        if (!StringUtils.isEmpty(reportName)) {
            MobclickAgent.onEventObject(context, reportName, hashMap);
            postEventRequest(1, reportName, hashMap);
        }
    }

    /**
     * A null paramValue reaches the server as an empty string through postEventRequest.
     */
    public static void trackEventWithParam(Context context, String reportName, String paramKey, String paramValue) {
        if (!StringUtils.isEmpty(reportName)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(paramKey, paramValue);
            MobclickAgent.onEventObject(context, reportName, map);
            postEventRequest(1, reportName, map);
        }
    }

    public static void trackEventOnly(Context context, String reportName) {
        if (!StringUtils.isEmpty(reportName)) {
            MobclickAgent.onEvent(context, reportName);
        }
    }

    public static void onEvent(Context context, String reportName) {
        trackEvent(context, reportName);
    }

    /**
     * Unlike the Context overload, this one skips the SDK and reports only to the server, with
     * code 2.
     */
    public static void onEvent(String reportName) {
        reportServerEvent(reportName);
    }

    public static void reportServerEvent(String reportName) {
        if (!StringUtils.isEmpty(reportName)) {
            postEventRequest(2, reportName, null);
        }
    }

    public static void reportServerEventFields(String reportName, HashMap<String, ?> hashMap) {
        if (!StringUtils.isEmpty(reportName)) {
            postEventRequest(2, reportName, hashMap);
        }
    }
}
