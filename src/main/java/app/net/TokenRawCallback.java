/*
 * Delivers the raw response body, together with its call, to the subclass on the shared handler.
 * It first runs the same signed-out check used by the other token callbacks. Nothing is parsed, so
 * onSuccess is posted for every response that arrives, whatever its status code. onError is
 * reached only through onFailure, which also hands the failure to LogUploader.
 */
package app.net;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.net.HttpURLConnection;

import app.util.NaviUtils;
import app.util.AppPreferences;
import app.util.LogUploader;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class TokenRawCallback implements Callback {

    public static Handler mainHandler = HttpClientUtils.getHandler() ;

    @Override
    public void onResponse(final Call call, Response response) throws IOException {
        // The body is final because the posted Runnable captures it, and string() can only be read
        // once.
        final String body = response.body().string();
        if (response.code()==HttpURLConnection.HTTP_OK) {
            // This is the same marker test: either "code":401 with no "success":false, or
            // "success":false together with "code": "401".
            if (body.split("\"code\":401").length > 1&&body.split("\"success\":false").length <= 1||body.split("\"success\":false").length > 1&&body.split("\"code\": \"401\"").length > 1) {
                if(AppPreferences.getInstance().getUserInfo()!=null) {
                    ToastUtils.showShort("您的账号已退出，请重新登录");
                }
                NaviUtils.resetNaviState();
            }
        }else if (response.code()==HttpURLConnection.HTTP_UNAUTHORIZED){
            if(AppPreferences.getInstance().getUserInfo()!=null) {
                ToastUtils.showShort("您的账号已退出，请重新登录");
            }
            NaviUtils.resetNaviState();
        }
        // This is posted even for non-200 codes and after a sign-out reset.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(call, body);
            }
        });
    }

    public abstract void onSuccess(Call call, String body);

    public abstract void onError(Call call, Exception e);

    @Override
    public void onFailure(final Call call, final IOException e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onError(call, e);
                LogUploader.onError(e, call);
            }
        });
    }

}
