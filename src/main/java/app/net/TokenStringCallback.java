/*
 * Passes the response body as a string to the subclass on the shared handler, logging the full
 * body first. The signed-out check matches the other token callbacks. A 200 whose body carries one
 * of the 401 marker patterns, or a 401 status, resets navigation state and shows a notice when a
 * user is stored. onSuccess is posted for every received response, and onError comes only from
 * onFailure.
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

public abstract class TokenStringCallback implements Callback {
    public static Handler mainHandler = HttpClientUtils.getHandler() ;

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body().string();
        // Every body is written out through the error-level log helper, whatever its status.
        NaviUtils.logErrorWithTag("TokenInterceptorcode","---------json"+body);
        if (response.code()==HttpURLConnection.HTTP_OK) {
            // The marker test is the same as in the other token callbacks.
            if (body.split("\"code\":401").length > 1&&body.split("\"success\":false").length <= 1||body.split("\"success\":false").length > 1&&body.split("\"code\": \"401\"").length > 1) {
                NaviUtils.logErrorWithTag("TokenInterceptorcode", "---------request fail");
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
        // dispatchBody runs on the handler thread, and the status code is not passed on, so
        // subclasses see only the text.
        mainHandler.post(() -> dispatchBody(body));
    }
    private void dispatchBody(String body) {
        onSuccess(body);
    }

    public abstract void onSuccess(String body);

    public abstract void onError(Call call, Exception e);

    @Override
    public void onFailure(final Call call, final IOException e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onError(call, e);
                // The failure goes to LogUploader after the subclass's onError, on the same
                // handler thread.
                LogUploader.onError(e, call);
            }
        });
    }
}
