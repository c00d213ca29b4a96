/*
 * Sends request-log records to the server and keeps the ones that could not be sent in a list
 * stored in AppPreferences. sendOrCache uploads when the network is available and caches
 * otherwise. Each upload's callback passes the call's request body to updateCachedLog. That method
 * removes the record from the cache after a reply with code 200 and adds it after any other
 * outcome. uploadAllCached sends every cached record again, so a retry that succeeds leaves the
 * cache through the same callback. Two records count as the same when both time and local ID
 * match.
 */
package app.util;

import android.content.Context;

import app.net.HttpClientUtils;
import app.net.NetworkInfo2;
import app.net.TokenRawCallback;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.net.request.RequestLogRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import okhttp3.Call;

import java.util.List;
import util.StringUtils;

public class LogUploader {

    // 缓存离线日志
    public static void cacheOffline(RequestLogRequestModel log) {
        AppPreferences.getInstance().addUploadLog(log);
        NaviUtils.logError("uploadLog========cacheLogsOffline");
    }

    /**
     * r is the JSON of a sent record, and isOffline is true when its upload failed. Example: a
     * cached record with the same time and local ID, sent with reply code 200, is removed. A
     * failed upload of a record that is already cached changes nothing, so no duplicate is added.
     */
    public static void updateCachedLog(String r, boolean isOffline) {
        List<RequestLogRequestModel> uploadLogList = AppPreferences.getInstance().getUploadLogList();
        try {
            // A parse failure, or a null time or local ID in a cached entry, throws into the empty
            // catch and leaves the cache unchanged.
            RequestLogRequestModel log = MyApplication.gson.fromJson(r, RequestLogRequestModel.class);
            boolean exists = uploadLogList.stream().anyMatch(l -> isSameLog(log, l));
            if (exists && !isOffline) {
                // 删除
                uploadLogList.removeIf(l -> isSameLogToRemove(log, l));
                // The edited list is written back with setUploadLogList so the removal is stored.
                AppPreferences.getInstance().setUploadLogList(uploadLogList);
                NaviUtils.logError("uploadLog========delete");
            } else if (!exists && isOffline) {
                // 添加
                AppPreferences.getInstance().addUploadLog(log);
                NaviUtils.logError("uploadLog========add");
            }
            NaviUtils.logError("uploadLog========after:" + AppPreferences.getInstance().getUploadLogList().size());
        } catch (Exception e) {

        }
    }

    // 上传单条日志
    public static void upload(RequestLogRequestModel log) {
        NaviUtils.logError("uploadLog========request" + MyApplication.gson.toJson(log));
        HttpClientUtils.putJson(
                "https://gateway.example:8083/api/app-user/app/request/log",
                MyApplication.gson.toJson(log),
                new TokenRawCallback() {
                    @Override
                    public void onSuccess(Call call, String response) {
                        try {
                            BaseResponse baseResponse = MyApplication.gson.fromJson(response, BaseResponse.class);
                            // Any reply code other than 200 counts as a failure and keeps the
                            // record cached.
                            updateCachedLog(StringUtils.getRequestBody(call), baseResponse.getCode() != 200);
                        } catch (Exception e) {
                            // A reply that cannot be parsed is also treated as a failure.
                            updateCachedLog(StringUtils.getRequestBody(call), true);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        updateCachedLog(StringUtils.getRequestBody(call), true);
                    }

                }
        );
    }

    // 主入口：根据网络情况决定发送还是缓存
    public static void sendOrCache(Context context, RequestLogRequestModel log) {
        boolean networkAvailable = NetworkInfo2.isNetworkAvailable(context);
        if (networkAvailable) {
            upload(log);
        } else {
            cacheOffline(log);
        }
    }

    // 上传所有缓存的日志
    public static void uploadAllCached() {
        List<RequestLogRequestModel> logs = AppPreferences.getInstance().getUploadLogList();
        NaviUtils.logError("uploadLog========before" + logs.size());
        if (!logs.isEmpty()) {
            for (RequestLogRequestModel log : logs) {
                upload(log);
            }
        }
    }

    public static void onError(Exception e, Call call) {
    }

    // 判断两个日志是否相同（根据时间和本地 ID）
    public static boolean isSameLog(RequestLogRequestModel a, RequestLogRequestModel b) {
        return b.getTime().equals(a.getTime())
                && b.getLocalId().equals(a.getLocalId());
    }

    /**
     * Uses the same rule as isSameLog. Because it runs inside removeIf, every cached entry with
     * matching keys is removed.
     */
    public static boolean isSameLogToRemove(RequestLogRequestModel a, RequestLogRequestModel b) {
        return b.getTime().equals(a.getTime())
                && b.getLocalId().equals(a.getLocalId());
    }
}
