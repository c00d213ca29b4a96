/*
 * Wraps each OkHttp call so that an expired token is detected and replaced before the result
 * reaches the caller. intercept records the stored token, runs the request, then asks
 * isTokenExpired, which reads the expiry and refresh token in AppPreferences before looking at the
 * HTTP code. On expiry it takes the shared lock and either reuses a token another thread already
 * stored or calls refreshToken. refreshToken posts the refresh token on its own client and writes
 * the new token, refresh token and expiry back to AppPreferences. A non-null result replaces the
 * Authorization header, and the request is sent once more.
 */
package app.net;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.UserLoginResponseModel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

import app.util.AppPreferences;
import app.util.NaviUtils;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;

// token 刷新拦截器：token 过期或接口返回401时刷新token并重新请求
public class TokenInterceptor implements Interceptor {
    /**
     * Static, so every interceptor instance shares it and only one thread at a time runs the
     * refresh. A waiting thread re-checks once it gets the lock; if the token changed since its
     * request was sent, it retries with that token instead of refreshing again.
     */
    public static ReentrantLock tokenLock = new ReentrantLock();

    /**
     * 判断Token是否已过期，服务端一般返回401。
     */
    public final boolean isTokenExpired(Response response) {
        // These lines log the stored expiry next to the current time in milliseconds. The check
        // below divides that time by 1000, so the stored value is compared as seconds.
        NaviUtils.logErrorWithTag("++====TokenInterceptorcode","====" + AppPreferences.getInstance().getUserTokenExpiresIn());
        NaviUtils.logErrorWithTag("++====TokenInterceptorcode","====" + new Date().getTime());

        // refreshToken writes 0 here when the server rejects a refresh. After one failed refresh,
        // later responses, even 401s, are therefore not treated as expired, and no further refresh
        // is tried.
        if (AppPreferences.getInstance().getUserTokenExpiresIn() == 0 ) {//如果本来就是没有登录
            NaviUtils.logErrorWithTag("++====TokenInterceptorcode", "isTokenExpired1");
            return false;
        }
        if (AppPreferences.getInstance().getUserRefreshToken().isEmpty()) {//如果没有储存refreshToken
            NaviUtils.logErrorWithTag("++====TokenInterceptorcode", "isTokenExpired3");
            return false;
        }

        // The expiry is treated as absolute seconds. For example, stored 5000 and now 5,001,500 ms
        // gives 5001 > 5000, so the request counts as expired even if the server answered 200.
        if ((new Date().getTime() / 1000) > AppPreferences.getInstance().getUserTokenExpiresIn()) {// 本地判断是否超过过期时间
            NaviUtils.logErrorWithTag("++====TokenInterceptorcode", "isTokenExpired2");
            return true;
        }


        // This is reached only when the local expiry has not passed, so a 401 triggers a refresh
        // while the token still looks valid locally.
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) { //如果服务器返回401
            NaviUtils.logErrorWithTag("++====TokenInterceptorcode", "isTokenExpired5");
            return true;
        } else {
            NaviUtils.logErrorWithTag("++====TokenInterceptorcode", "isTokenExpired4");
            return false;
        }
    }

    /**
     * 刷新并返回新的Token，失败时返回null
     */
    public String refreshToken() {
        // A new client with only ServerInterceptor is built, so the refresh call does not pass
        // through this interceptor and cannot recurse into another refresh.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HttpClientUtils.ServerInterceptor()).build();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        FormBody formBody = new FormBody.Builder().add("refreshToken", AppPreferences.getInstance().getUserRefreshToken()).build();
        Request.Builder requestBuilder = new Request.Builder().url("https://crm.service.example/mobile/openApi/app/user/refreshToken").post(formBody)
                .addHeader("Authorization", NaviUtils.fetchToken());
        Call httpCall = client.newCall(requestBuilder.build());
        Response httpResponse = null;
        try {
            // This is a blocking call. intercept holds tokenLock around it, so other threads
            // needing a refresh wait until it returns.
            httpResponse = httpCall.execute();
            if (httpResponse.body() != null) {
                String body =  httpResponse.body().string();
                try {
                   HCBaseResponse<UserLoginResponseModel>  response = MyApplication.gson.fromJson(body, new TypeToken<HCBaseResponse<UserLoginResponseModel>>() {
                   }.getType());
                    // The new token, refresh token and expiry are stored before returning. The
                    // next isTokenExpired check and the comparison in intercept both read these
                    // values.
                    if (response.isSuccess() && response.getResult() != null) {
                        AppPreferences.getInstance().setUserToken(response.getResult().getToken());
                        AppPreferences.getInstance().setUserRefreshToken(response.getResult().getRefreshToken());
                        AppPreferences.getInstance().setUserTokenExpiresIn(response.getResult().getExpiresIn());
                        NaviUtils.logErrorWithTag("++====TokenInterceptorcode", "-------------------------success");
                        httpResponse.close();
                        return response.getResult().getToken();
                    } else {
                        // A refresh the server rejects clears the user info and zeroes the expiry,
                        // which isTokenExpired treats as logged out. The method then falls through
                        // to return null.
                        AppPreferences.getInstance().setHcUserInfo(null);
                        AppPreferences.getInstance().setUserTokenExpiresIn(0);
                    }
                } catch (Exception e) {
                    // A body that fails to parse, or a null result, ends here. The response is
                    // still closed below, and null is returned.
                    NaviUtils.logError("unCatchException");
                }
            }
            httpResponse.close();
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
         NaviUtils.logErrorWithTag("++====TokenInterceptorcode", "------------------------aaa-");
        return null;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // response模型是返回的数据的响应结果
        // 这里的response是登录的也可以是刷新token的也可以是其他的依靠request来辨别

        String sentToken = AppPreferences.getInstance().getUserToken();
        Response response = chain.proceed(request);
        NaviUtils.logErrorWithTag("++====TokenInterceptorcode", "url====" + request.url());
        NaviUtils.logError("response.code=" + response.code());
        NaviUtils.logError("++====TokenInterceptorcode network " + NetworkInfo2.getNetworkType(MyApplication.getContext()));


        if (isTokenExpired(response)) {
            tokenLock.lock();
            NaviUtils.logError("静默自动刷新Token,然后重新请求数据TokenInterceptorcode");
            String currentToken = AppPreferences.getInstance().getUserToken();
            // For example, this request sent T1 while another thread refreshed to T2. The current
            // T2 differs from T1, so T2 is reused without a second refresh call.
            String refresh = (currentToken != null && !currentToken.equals(sentToken)) ? currentToken : refreshToken();
            //拿到刷新之后的token去处理请求
            Request newRequest = null;
            if(refresh != null){
                // Only the Authorization header is replaced. The lock is released before the
                // retry, so other threads are not held up by the network call.
                newRequest = chain.request().newBuilder().header("Authorization", refresh).build();
                tokenLock.unlock();
                // The first response is closed before it is discarded, releasing its body and
                // connection. The retried response is returned without being checked again here.
                response.close();
                return chain.proceed(newRequest);
            }
            // When no token is obtained, the lock is released and the original response, possibly
            // a 401, is returned unchanged.
            tokenLock.unlock();
        }
        return response;
    }
}
