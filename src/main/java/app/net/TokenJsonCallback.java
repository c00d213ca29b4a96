/*
 * Turns an OkHttp response into an object of the subclass's type argument and hands it to the
 * subclass on the shared handler thread. onResponse first checks the status code and body for a
 * signed-out session. It then parses the body with Gson and posts onSuccess, or posts onError if
 * parsing throws. onFailure posts onError and also passes the failure to LogUploader. The session
 * check never stops delivery, so onSuccess still runs after a sign-out reset.
 */
package app.net;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.net.HttpURLConnection;
import java.util.Objects;

import app.util.NaviUtils;
import app.util.AppPreferences;
import app.util.LogUploader;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class TokenJsonCallback<T> implements Callback {
    /**
     * Static and shared by all instances, so every subclass callback is posted to this handler
     * instead of running on OkHttp's callback thread.
     */
    public static Handler mainHandler = HttpClientUtils.getHandler() ;
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody responseBody = (ResponseBody) Objects.requireNonNull(response.body());
        // string() consumes the body, so it is read once here and reused for both the session
        // check and parsing.
        String body = responseBody.string();
        if (response.code()==HttpURLConnection.HTTP_OK) {
            // Since && binds tighter than ||, this matches either "code":401 without
            // "success":false, or "success":false with the spaced, quoted "code": "401". split
            // gives more than one piece only when a marker appears before the very end of the
            // body.
            if (body.split("\"code\":401").length > 1&&body.split("\"success\":false").length <= 1||body.split("\"success\":false").length > 1&&body.split("\"code\": \"401\"").length > 1) {
                NaviUtils.logErrorWithTag("TokenInterceptor", "---------request fail");
                // The notice is shown only when a user is stored, but navigation state is reset
                // either way.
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
        // The data class is taken from the subclass's generic type argument
        Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Gson gson = new Gson();
        // The casts above run outside this try and throw unless the subclass directly extends this
        // class with a plain class argument, and no onError is posted then. Only Gson parse errors
        // reach onError here.
        try {
            T data = gson.fromJson(body, type);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess(data);
                }
            });
        } catch (final Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onError(call, e);
                }
            });
        }

    }
    public abstract void onSuccess(T data);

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
