/*
 * Sends the app's HTTP calls through one shared OkHttp client and hands each outcome to a
 * caller-supplied Callback on OkHttp's worker threads. Each request method starts from
 * newRequestBuilder, which copies the shared commonParams map into headers. Most methods then add
 * an Authorization header when the stored user token is non-empty, and enqueue the call on
 * getClient(). Most methods also report the URL and body through NaviUtils.uploadHcLog when the
 * URL starts with the mobile API prefix. Two download methods stream the response body to disk and
 * report through DownloadListener or an install intent.
 */
package app.net;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import androidx.annotation.NonNull;

import app.util.AppPreferences;
import app.util.NaviUtils;
import util.StringUtils;

import com.ht.cicoapp.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Shared state lives in static fields: the lazily built client, the common header map and the
 * lazily built handler.
 */
public class HttpClientUtils {


    public static HttpClientUtils instance;
    /**
     * Filled once by the static initializer when the class loads. Its values become headers on
     * every request built by newRequestBuilder, so a device id or version changed later in
     * preferences is not picked up unless this map is updated.
     */
    public static final Map<String, String> commonParams = new HashMap<>();
    /**
     * Stays null until the first getClient call, so read it through getClient rather than
     * directly.
     */
    public static OkHttpClient client;

    //统一使用
    static {
        // Runs once at class load, so AppPreferences must already be usable the first time any
        // member of this class is touched. The uuid is taken once here, so every request in this
        // process carries the same value.
        commonParams.put("clientId", "0");
        String cid = AppPreferences.getInstance().getDeviceCid();
        commonParams.put("cid", cid);
        String versionName = AppPreferences.getInstance().getVersionName();
        commonParams.put("version", versionName);
        commonParams.put("uuid", StringUtils.getUuid());
    }

    /**
     * Synchronized so that two threads calling at once cannot each build a client. The first call
     * builds it and every later call returns that same instance.
     */
    public synchronized static OkHttpClient getClient() {
        if (client == null) {
            File sdcache = new File(Environment.getExternalStorageDirectory(), "cache");

            // Routes each log line to logMessage, so all HTTP logging goes through NaviUtils under
            // one tag.
            HttpLoggingInterceptor logInter = new HttpLoggingInterceptor(
                    message -> logMessage(message)
            );
            // BODY level logs request and response headers and full bodies, so uploaded files and
            // JSON payloads also reach the log.
            logInter.setLevel(HttpLoggingInterceptor.Level.BODY);
            Cache cache = new Cache(sdcache.getAbsoluteFile(), 1 * 60);
            // Application interceptors run in the order added. The server rewrite happens before
            // the token interceptor and the logger, so the log shows the final URL.
            // CacheInterceptor is a network interceptor, so it runs only for requests that
            // actually reach the network.
            client = (new OkHttpClient.Builder())
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .addInterceptor(new ServerInterceptor()) // sends every request to the server named by cicoapp.server, when set
                    .addInterceptor(new TokenInterceptor()) // 添加 Token 拦截器
                    .cache(null)
                    .addInterceptor(logInter) // 添加日志拦截器
                    .addNetworkInterceptor(new CacheInterceptor())
                    .readTimeout(15L, TimeUnit.SECONDS)
                    .writeTimeout(15L, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }

        return client;
    }

    /**
     * The tag is fixed; message is already a String, so toString returns it unchanged.
     */
    public static void logMessage(String message) {
        NaviUtils.logInfo("xxx", message.toString());
    }

    /**
     * Returns a fresh builder with each commonParams entry added as a header. A later header()
     * call with the same name replaces that entry, while addHeader would add a second value.
     */
    public static Request.Builder newRequestBuilder() {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> map : commonParams.entrySet()) {
            builder.addHeader(map.getKey(), map.getValue());
        }
        return builder;
    }

    /**
     * 上传文件
     *
     * @param url         多媒体文件上传地址
     * @param file        需上传文件
     * @param callback    结果回调
     * @param contentName 文件名称,包含后缀
     */
    public static void uploadFile(String url, File file, String contentName, Callback callback) {
        // Sends the file as the only multipart part, named "file", with contentName as its
        // filename. It uses PUT rather than POST, and unlike most methods here it makes no
        // uploadHcLog report.
        OkHttpClient client = getClient();
        String fileType = "application/octet-stream";
        // 创建RequestBody
        RequestBody fileBody = RequestBody.create(MediaType.parse(fileType), file);

        // 创建MultipartBody
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", contentName, fileBody)
                .build();

        Request request;
        String userToken = AppPreferences.getInstance().getUserToken();
        // An empty token means no login, so Authorization is left out. Otherwise the token is sent
        // as-is, with no scheme prefix added; the same rule applies in every method that reads the
        // preference token.
        if (userToken.isEmpty()) {
            request = newRequestBuilder().url(url).put(requestBody).build();// 创建请求
        } else {
            request = newRequestBuilder().url(url).put(requestBody).header("Authorization", userToken).build();// 创建请求
        }

        // enqueue returns at once; the callback later receives the response or failure on an
        // OkHttp worker thread.
        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起post请求,form表单提交
     *
     * @param url      接口地址
     * @param paramMap 提交的接口参数
     * @param callback 接口请求的回调
     */
    public static void postForm(String url, Map<String, String> paramMap, Callback callback) {
        // Only URLs under the mobile API prefix are reported, with the parameter map serialized to
        // JSON by the app-wide Gson instance.
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(3, url, MyApplication.gson.toJson(paramMap));
        }
        OkHttpClient client = HttpClientUtils.getClient();
        Request request;
        FormBody.Builder builder1 = new FormBody.Builder();
        // Each entry becomes a multipart form field, added in the map's iteration order.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (String key : paramMap.keySet()) {
            builder.addFormDataPart(key, paramMap.get(key));
        }
        // MultipartBody.Builder.build throws when no part was added, so an empty map falls back to
        // an empty form body. For example, {} sends a zero-length urlencoded body, while {a=1}
        // sends one multipart field.
        RequestBody requestBody = paramMap.isEmpty() ? builder1.build() : builder.build();
        String userToken = AppPreferences.getInstance().getUserToken();
        if (userToken.isEmpty()) {
            request = newRequestBuilder().url(url).post(requestBody).build();// 创建请求
        } else {
            request = newRequestBuilder().url(url).post(requestBody).header("Authorization", userToken).build();// 创建请求
        }

        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起post请求,空请求体
     *
     * @param url      接口地址
     * @param callback 接口请求的回调
     */
    public static void postEmpty(String url, Callback callback) {
        // POST needs a body object in OkHttp, so an empty urlencoded form body stands in for "no
        // body".
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(3, url, null);
        }
        OkHttpClient client = HttpClientUtils.getClient();
        Request request;
        FormBody.Builder builder1 = new FormBody.Builder();
        String userToken = AppPreferences.getInstance().getUserToken();
        if (userToken.isEmpty()) {
            request = newRequestBuilder().url(url).post(builder1.build()).build();// 创建请求
        } else {
            request = newRequestBuilder().url(url).post(builder1.build()).header("Authorization", userToken).build();// 创建请求
        }

        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起POST请求，Json提交（用于上传不包含图片的请求）
     *
     * @param url      接口地址
     * @param json     json格式的参数
     * @param callback 接口请求的回调
     */
    public static void postJson(String url, String json, Callback callback) {
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(3, url, json);
        }
        // The json string is sent verbatim under a UTF-8 JSON media type; nothing here checks that
        // it parses.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request;
        String userToken = AppPreferences.getInstance().getUserToken();
        if (userToken.isEmpty()) {//未登录状态传递
            request = newRequestBuilder().url(url).post(requestBody).build();
        } else {
            request = newRequestBuilder().url(url).post(requestBody)
                    .header("Authorization", userToken).build();
        }
        OkHttpClient client = HttpClientUtils.getClient();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起GET请求（用于普通请求）
     *
     * @param url      接口地址
     * @param paramMap get请求携带的参数
     * @param callback 接口请求的回调
     */
    public static void getWithQuery(String url, Map<String, String> paramMap, Callback callback) {
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(0, url, MyApplication.gson.toJson(paramMap));
        }
        // realUrl is url followed by the encoded query. For example, url "/list" with {page=2}
        // becomes "/list?page=2", and a null or empty map leaves url unchanged.
        String realUrl = url + buildQuery(paramMap);
        OkHttpClient client = HttpClientUtils.getClient();
        Request request;
        String userToken = AppPreferences.getInstance().getUserToken();
        Request.Builder builder = newRequestBuilder();
        if (userToken.isEmpty()) {
            request = builder.url(realUrl).get().build();// 创建请求
        } else {
            request = builder.url(realUrl).get().header("Authorization", userToken).build();// 创建请求
        }
        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起GET请求（用于普通请求）
     *
     * @param url      接口地址
     * @param callback 接口请求的回调
     */
    public static void get(String url, Callback callback) {
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(0, url, null);
        }
        // No method is set on the builder, so OkHttp's default GET is used.
        OkHttpClient client = HttpClientUtils.getClient();
        Request request;
        String userToken = AppPreferences.getInstance().getUserToken();
        Request.Builder builder = newRequestBuilder();
        if (userToken.isEmpty()) {
            request = builder.url(url).build();
        } else {
            request = builder.url(url).header("Authorization", userToken).build();
        }
        client.newCall(request).enqueue(callback);
    }

    /**
     * Delegates unchanged to getWithQuery.
     */
    public static void get(String url, Map<String, String> paramMap, Callback callback) {
        getWithQuery(url, paramMap, callback);
    }

    /**
     * Delegates unchanged to postForm, so parameters go as multipart fields, not urlencoded ones.
     */
    public static void post(String url, Map<String, String> paramMap, Callback callback) {
        postForm(url, paramMap, callback);
    }

    /**
     * 发起GET请求（用于普通请求）
     *
     * @param url      接口地址
     * @param builder  头builder 函数
     * @param callback 接口请求的回调
     */
    public static void getWithHeaderBuilder(String url, Headers.Builder builder, Callback callback) {
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(0, url, null);
        }
        // Builds the Headers at call time and applies them through addHeaders. No token is read
        // from preferences here, so a caller needing Authorization must put it in the builder.
        OkHttpClient client = HttpClientUtils.getClient();
        Request request;
        Request.Builder requestBuilder = newRequestBuilder();
        request = addHeaders(requestBuilder, builder.build()).url(url).build();// 创建请求
        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起GET请求（用于普通请求）
     *
     * @param url      接口地址
     * @param headers  头
     * @param callback 接口请求的回调
     */
    public static void getWithHeaders(String url, Headers headers, Callback callback) {
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(0, url, null);
        }
        // Same as getWithHeaderBuilder but takes ready-made Headers; the preference token is not
        // added.
        OkHttpClient client = HttpClientUtils.getClient();
        Request request;
        Request.Builder requestBuilder = newRequestBuilder();
        request = addHeaders(requestBuilder, headers).url(url).build();// 创建请求
        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起GET请求（用于普通请求）
     *
     * @param url      接口地址
     * @param callback 接口请求的回调
     */
    public static void getWithToken(String url, Callback callback) {
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(0, url, null);
        }
        OkHttpClient client = HttpClientUtils.getClient();
        Request request;
        // The token comes from NaviUtils.fetchToken rather than preferences, and the header is set
        // whatever that value is, including empty.
        String userToken = NaviUtils.fetchToken();
        Request.Builder builder = newRequestBuilder();
        request = builder.url(url).header("Authorization", userToken).build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起GET请求,自定义header放在header中，(用于需要自定义header的请求)
     *
     * @param url      接口地址
     * @param headers  自定义header
     * @param paramMap get请求携带的参数
     * @param callback 接口请求的回调
     */
    public static void getWithHeadersAndQuery(String url, Map<String, String> headers, Map<String, String> paramMap, Callback callback) {
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(0, url, MyApplication.gson.toJson(paramMap));
        }
        String realUrl = url + buildQuery(paramMap);
        OkHttpClient client = HttpClientUtils.getClient();
        Request request;
        String userToken = AppPreferences.getInstance().getUserToken();
        Request.Builder builder = newRequestBuilder();
        // Entries with an empty name or value are skipped. header() replaces any common header of
        // the same name instead of adding a duplicate.
        for (String header : headers.keySet()) {
            if (com.blankj.utilcode.util.StringUtils.isEmpty(header) || com.blankj.utilcode.util.StringUtils.isEmpty(headers.get(header))) {
                continue;
            }
            builder.header(header, headers.get(header));
        }
        // The preference token is applied after the custom headers, so when it is non-empty it
        // replaces any Authorization passed in headers.
        if (userToken.isEmpty()) {
            request = builder.url(realUrl).get().build();// 创建请求
        } else {
            request = builder.url(realUrl).get().header("Authorization", userToken).build();// 创建请求
        }
        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起PUT请求，Map提交
     *
     * @param url      接口地址
     * @param paramMap Map对象参数
     * @param callback 接口请求的回调
     */
    public static void putForm(String url, Map<String, String> paramMap, Callback callback) {
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(1, url, MyApplication.gson.toJson(paramMap));
        }

        OkHttpClient client = HttpClientUtils.getClient();
        Request request;
        // Uses urlencoded fields rather than multipart. FormBody accepts zero fields, so an empty
        // map needs no fallback here.
        FormBody.Builder builder = new FormBody.Builder();

        for (String key : paramMap.keySet()) {
            builder.add(key, paramMap.get(key));
        }

        RequestBody requestBody = builder.build();
        String userToken = AppPreferences.getInstance().getUserToken();
        if (userToken.isEmpty()) {
            request = newRequestBuilder().url(url).put(requestBody).build();// 创建请求
        } else {
            request = newRequestBuilder().url(url).put(requestBody).header("Authorization", userToken).build();// 创建请求
        }
        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起PUT请求，Map提交
     *
     * @param url      接口地址
     * @param paramMap Map对象参数
     * @param callback 接口请求的回调
     */
    public static void putFormWithHeaders(String url, Map<String, String> paramMap, Headers headers, Callback callback) {
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(1, url, MyApplication.gson.toJson(paramMap));
        }

        OkHttpClient client = HttpClientUtils.getClient();
        Request request;
        FormBody.Builder builder = new FormBody.Builder();

        for (String key : paramMap.keySet()) {
            builder.add(key, paramMap.get(key));
        }

        RequestBody requestBody = builder.build();

        // addHeaders first drops common headers whose names appear in headers. No preference token
        // is applied in this method.
        request = addHeaders(newRequestBuilder(), headers).url(url).put(requestBody).build();// 创建请求


        client.newCall(request).enqueue(callback);
    }

    /**
     * Removes every name present in headers, then adds each pair by index so repeated names keep
     * all their values. For example, a common "version" header plus headers holding version=a and
     * version=b leaves exactly version: a and version: b.
     */
    private static Request.Builder addHeaders(Request.Builder requestBuilder, Headers headers) {
        for (String name : headers.names()) {
            requestBuilder.removeHeader(name);
        }
        for (int i = 0; i < headers.size(); i++) {
            requestBuilder.addHeader(headers.name(i), headers.value(i));
        }
        return requestBuilder;
    }

    /**
     * Same multipart PUT as uploadFile, but the part is labelled image/png whatever the file
     * holds. It sends neither Authorization nor an uploadHcLog report.
     */
    public static void uploadImage(String url, File file, String contentName, Callback callback) {
        OkHttpClient client = getClient();

        // 创建RequestBody
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);

        // 创建MultipartBody
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", contentName, fileBody)
                .build();

        Request request;
        request = newRequestBuilder().url(url).put(requestBody).build();// 创建请求第一步

        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起PUT请求，Map提交
     *
     * @param url      接口地址
     * @param paramMap Map对象参数
     * @param callback 接口请求的回调
     */
    public static void putMultipart(String url, Map<String, String> paramMap, Callback callback) {
        // Mirrors postForm with PUT: multipart fields for a non-empty map, and an empty form body
        // otherwise, since an empty multipart builder cannot be built.
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(1, url, MyApplication.gson.toJson(paramMap));
        }

        OkHttpClient client = HttpClientUtils.getClient();
        Request request;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (String key : paramMap.keySet()) {
            builder.addFormDataPart(key, paramMap.get(key));
        }
        RequestBody requestBody = paramMap.isEmpty() ? new FormBody.Builder().build() : builder.build();
        String userToken = AppPreferences.getInstance().getUserToken();
        if (userToken.isEmpty()) {
            request = newRequestBuilder().url(url).put(requestBody).build();// 创建请求
        } else {
            request = newRequestBuilder().url(url).put(requestBody).header("Authorization", userToken).build();// 创建请求
        }
        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起PUT请求，Map提交
     *
     * @param url      接口地址
     * @param paramMap Map对象参数
     * @param callback 接口请求的回调
     */
    public static void putMultipartWithToken(String url, Map<String, String> paramMap, Callback callback) {
        // Reports every call, not only URLs under the mobile API prefix.
        NaviUtils.uploadHcLog(1, url, MyApplication.gson.toJson(paramMap));

        OkHttpClient client = HttpClientUtils.getClient();
        Request request;
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        for (String key : paramMap.keySet()) {
            builder.addFormDataPart(key, paramMap.get(key));
        }
        RequestBody requestBody = paramMap.isEmpty() ? new FormBody.Builder().build() : builder.build();
        // Authorization is always set from fetchToken, even when the preference token is empty.
        request = newRequestBuilder().url(url).put(requestBody).header("Authorization", NaviUtils.fetchToken()).build();// 创建请求
        client.newCall(request).enqueue(callback);
    }


    /**
     * 发起PUT请求，Json提交
     *
     * @param url      接口地址
     * @param json     json格式的参数
     * @param callback 接口请求的回调
     */
    public static void putJson(String url, String json, Callback callback) {
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(1, url, json);
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request;
        String userToken = AppPreferences.getInstance().getUserToken();
        if (userToken.isEmpty()) {//未登录状态传递
            request = newRequestBuilder().url(url).put(requestBody).build();
        } else {
            request = newRequestBuilder().url(url).put(requestBody)
                    .header("Authorization", userToken).build();
        }
        OkHttpClient client = HttpClientUtils.getClient();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起PUT请求，Json提交(需要同时带上token信息与setting的json信息）
     *
     * @param url      接口地址
     * @param json     json格式的参数
     * @param callback 接口请求的回调
     */
    public static void putJsonWithToken(String url, String json, Callback callback) {
        // Reports unconditionally and always sets Authorization from fetchToken. putJson, by
        // contrast, reads the preference token and may leave the header out.
        NaviUtils.uploadHcLog(1, url, json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request;
        String userToken = NaviUtils.fetchToken();
        request = newRequestBuilder().url(url).put(requestBody)
                .header("Authorization", userToken).build();
        OkHttpClient client = HttpClientUtils.getClient();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起PUT请求，Json提交
     *
     * @param url      接口地址
     * @param headers  自定义header
     * @param json     json格式的参数
     * @param callback 接口请求的回调
     */
    public static void putJsonWithHeaders(String url, HashMap<String, String> headers, String json, Callback callback) {
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(1, url, json);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request;
        String userToken = AppPreferences.getInstance().getUserToken();
        Request.Builder builder = newRequestBuilder();
        // Entries with an empty key or value are skipped. Because Authorization is set afterwards,
        // a non-empty preference token overrides one given in headers.
        for (String key : headers.keySet()) {
            if (com.blankj.utilcode.util.StringUtils.isEmpty(key)
                    || com.blankj.utilcode.util.StringUtils.isEmpty(headers.get(key))) {
                continue;
            }
            builder.header(key, headers.get(key));
        }
        if (userToken.isEmpty()) {//未登录状态传递
            request = builder.url(url).put(requestBody).build();
        } else {
            request = builder.url(url).put(requestBody)
                    .header("Authorization", userToken).build();
        }
        OkHttpClient client = HttpClientUtils.getClient();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起PUT请求，Json提交,单独设置超时时间
     *
     * @param url            接口地址
     * @param json           json格式的参数
     * @param callback       接口请求的回调
     * @param timeOutSeconds 超时时间 单位秒
     */
    public static void putJsonWithTimeout(String url, String json, Callback callback, int timeOutSeconds) {
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(1, url, json);
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request;
        String userToken = AppPreferences.getInstance().getUserToken();
        if (userToken.isEmpty()) {//未登录状态传递
            request = newRequestBuilder().url(url).put(requestBody).build();
        } else {
            request = newRequestBuilder().url(url).put(requestBody)
                    .header("Authorization", userToken).build();
        }
        // newBuilder shares the base client's connection pool, dispatcher and interceptors, so
        // only the three timeouts differ. The derived client is built per call and not stored. For
        // example, timeOutSeconds 60 gives 60 s connect, read and write instead of 15 s, and 0
        // means no timeout in OkHttp.
        OkHttpClient.Builder clientBuilder = HttpClientUtils.getClient().newBuilder();
        OkHttpClient client = clientBuilder
                .connectTimeout(timeOutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeOutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeOutSeconds, TimeUnit.SECONDS)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起DELETE请求，Form提交
     *
     * @param url      接口地址
     * @param paramMap Map对象参数
     * @param callback 接口请求的回调
     */
    public static void deleteForm(String url, Map<String, String> paramMap, Callback callback) {
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(2, url, MyApplication.gson.toJson(paramMap));
        }

        OkHttpClient client = HttpClientUtils.getClient();
        Request request;
        // Urlencoded DELETE body. No Authorization from preferences is added here.
        FormBody.Builder builder = new FormBody.Builder();

        for (String key : paramMap.keySet()) {
            builder.add(key, paramMap.get(key));
        }

        RequestBody requestBody = builder.build();
        request = newRequestBuilder().url(url).delete(requestBody).build();// 创建请求
        client.newCall(request).enqueue(callback);
    }

    /**
     * 发起DELETE请求，Json提交
     *
     * @param url      接口地址
     * @param json     json格式的参数
     * @param callback 接口请求的回调
     */
    public static void deleteJson(String url, String json, Callback callback) {
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(2, url, json);
        }

        // Same token rule as putJson, sent as the body of a DELETE.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request;
        String userToken = AppPreferences.getInstance().getUserToken();
        if (userToken.isEmpty()) {//未登录状态传递
            request = newRequestBuilder().url(url).delete(requestBody).build();
        } else {
            request = newRequestBuilder().url(url).delete(requestBody)
                    .header("Authorization", userToken).build();
        }
        OkHttpClient client = HttpClientUtils.getClient();
        client.newCall(request).enqueue(callback);
    }


    /**
     * 下载多媒体文件到本地
     *
     * @param url       多媒体文件下载地址
     * @param params    记录日志用的请求内容
     * @param filePath  文件路径
     * @param fileName  文件名
     * @param downLoadb 设置加载回调
     */
    public static void downloadFile(String url, String params, String filePath, String fileName, DownloadListener downLoadb) {
        // The params string is used only for the log report. The request itself is a PUT whose
        // multipart body carries the single field version=1.
        if (url.startsWith("https://app.example/mobile/")) {
            NaviUtils.uploadHcLog(1, url, params);
        }

        Request request;
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("version", "1")
                .build();
        String userToken = AppPreferences.getInstance().getUserToken();
        if (userToken.isEmpty()) {
            request = newRequestBuilder().url(url).put(requestBody).build();// 创建请求
        } else {
            request = newRequestBuilder().url(url).put(requestBody).header("Authorization", userToken).build();// 创建请求
        }
        OkHttpClient client = HttpClientUtils.getClient();
        // These callbacks run on an OkHttp worker thread, so the listener's methods are called off
        // the main thread.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                NaviUtils.logInfo("xxx", e.toString());
                if (null != downLoadb) {
                    downLoadb.onError(e);
                }
                NaviUtils.logInfo("xxx", "下载失败!");

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;  //将文件保存到本地
                try {
                    // A non-2xx status closes the response and throws into the catch below. The
                    // listener then gets onError, and no file has been opened yet.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected code " + response.code());
                    }
                    // fileName is placed inside the directory that ensureDirectory returns.
                    // FileOutputStream overwrites any existing file of that name.
                    String saveDir = StringUtils.ensureDirectory(filePath);
                    File file = new File(saveDir, fileName);    //获得保存文件的File类对象
                    ResponseBody responseBody = response.body();
                    // contentLength is -1 when the server sends no length, and that -1 is passed
                    // unchanged to onProgress as totalByte.
                    long total = responseBody.contentLength();    //获取文件总大小

                    NaviUtils.logInfo("xxx", "total------>" + total);
                    long current = 0;       //用于保存当前下载进度
                    is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    // Each read fills at most 2048 bytes, and progress is reported after each
                    // write. For example, reads of 2048, 2048 and 904 bytes on a 5000-byte body
                    // report current 2048, 4096 and 5000.
                    while ((len = is.read(buf)) != -1) {
                        current += len;
                        fos.write(buf, 0, len);
                        NaviUtils.logInfo("xxx", "current------>" + current);
                        if (null != downLoadb) { //回调当前下载进度
                            downLoadb.onProgress(total, current);
                        }
                    }
                    fos.flush();
                    //下载完毕回调
                    if (null != downLoadb) {
                        downLoadb.onComplete();
                        NaviUtils.logInfo("xxx", "下载成功!");
                    }
                } catch (IOException e) {
                    NaviUtils.logInfo("xxx", e.toString());
                    NaviUtils.logInfo("xxx", "下载失败!");

                    if (null != downLoadb) {
                        downLoadb.onError(e);
                    }
                } finally {
                    // Close failures are only logged; the listener has already been told of
                    // success or error by this point.
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        NaviUtils.logInfo("xxx", e.toString());
                    }
                }

            }

        });
    }

    //安装应用
    public static void downloadAndInstallApk(Context context, String url, String saveFileName) {
        // Plain GET with the common headers only. A transport failure in onFailure is only logged,
        // so the caller is never told.
        Request request = newRequestBuilder().url(url).build();
        OkHttpClient client = HttpClientUtils.getClient();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                NaviUtils.logInfo("xxx", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;  //将文件保存到本地
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("Unexpected code " + response.code());
                    }
                    is = response.body().byteStream();
                    // saveFileName is used as a directory path, and the file name comes from the
                    // URL's last path segment. For example, "/dl/app.apk" is saved as app.apk
                    // inside that directory.
                    String saveDir = StringUtils.ensureDirectory(saveFileName);
                    File file = new File(saveDir, getFileName(url));    //获得保存文件的File类对象
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    // Runs only after the whole body is written and flushed. It hands the file,
                    // typed as an APK, to whichever activity handles ACTION_VIEW for it.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri data = Uri.fromFile(file);
                    intent.setDataAndType(data, "application/vnd.android.package-archive");
                    context.startActivity(intent);
                } catch (IOException e) {
                    // Errors, including a non-2xx status, are only logged and no intent is
                    // started.
                    NaviUtils.logError("unCatchException: " + e);
                } finally {
                    if (is != null)
                        is.close();
                    if (fos != null)
                        fos.close();
                }
            }

        });
    }


    /**
     * 拼接get字符串
     */
    public static String buildQuery(Map<String, String> parameters) {
        //没有条件时
        if (parameters == null || parameters.size() <= 0) {
            // A null or empty map yields "", so callers can always append the result to a URL.
            return "";
        }
        //拼装条件字符串
        boolean firstFlag = true;
        // The buffer starts with '?' before any pair is added, so a map whose entries are all
        // empty returns just "?".
        StringBuffer param = new StringBuffer("?");
        for (String key : parameters.keySet()) {
            //遍历过程中，任何《异常》值都不进行拼装
            if (com.blankj.utilcode.util.StringUtils.isEmpty(key) || com.blankj.utilcode.util.StringUtils.isEmpty(parameters.get(key))) {
                continue;
            }
            if (firstFlag) {
                firstFlag = false;
            } else {
                param.append("&");
            }
            // Only the value is percent-encoded by Uri.encode; keys are appended as given. For
            // example, {q="a b", n="1"} gives "?q=a%20b&n=1", in the map's iteration order.
            param.append(key).append("=").append(Uri.encode(parameters.get(key)));
        }
        return param.toString();
    }


    /**
     * Delegates to lastPathSegment, so any query string stays attached to the name.
     */
    public static String getFileName(String url) {
        return lastPathSegment(url);
    }


    /**
     * 文件下载接口
     */
    public interface DownloadListener {
        void start();

        /**
         * totalByte may be -1 when the length is unknown; currentByte is the running count of
         * bytes written so far.
         */
        void onProgress(long totalByte, long currentByte);

        /**
         * Called once, after the last chunk is written and the stream flushed.
         */
        void onComplete();

        /**
         * Receives both transport failures and non-success statuses, each as an IOException.
         */
        void onError(IOException exception);
    }


    //缓存机制
    public static class CacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response;
            Request request = chain.request();
            // Online requests are forced to the network and offline ones to the cache, based on a
            // connectivity check made at this moment.
            response = chain.proceed(NetworkInfo2.isNetworkConnected(MyApplication.getContext()) ? request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build() : request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build());


            // Connectivity is checked a second time, so if it changes between the two checks, the
            // response header can follow the other branch from the request.
            if (NetworkInfo2.isNetworkConnected(MyApplication.getContext())) {
                int maxAge = 60 * 60;//在线缓存，在1小时内的直接读取缓存，超过一小时重新请求并缓存

                return response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=" + maxAge)//设置Cache-Control模式
                        .build();
            } else {
                // 60 × 60 × 24 = 86400 seconds, that is 24 hours.
                int maxStale = 60 * 60 * 24; //离线缓存，r为1天
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)//这样可以设置在离线情况下读取多少天的缓存数据，并不是代表缓存数据多少天过期，而是大于一天的不要
                        .build();
            }
        }
    }


    // When the system property cicoapp.server (e.g. http://127.0.0.1:43210) is set, each request goes to that server:
    // scheme, host and port are replaced, path and query are kept.
    public static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // An unset property gives "". HttpUrl.parse returns null for that, or for any value
            // that is not a full http or https URL, so the request then passes through untouched.
            HttpUrl server = HttpUrl.parse(System.getProperty("cicoapp.server", ""));
            if (server == null) {
                return chain.proceed(request);
            }
            // server.port() returns the scheme's default port when the property names none; for
            // example, an https value without a port sets port 443.
            HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }


    /**
     * Keeps everything after the last '/'. For example, "/x/a.apk?v=2" gives "a.apk?v=2", and a
     * string with no '/' is returned whole because lastIndexOf gives -1 and the substring starts
     * at 0.
     */
    public static String lastPathSegment(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper. The first caller therefore
     * decides which thread posted work runs on, and that thread must have a Looper.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }


    /**
     * Set only by getHandler, so read it through that method, since the field stays null until
     * then.
     */
    public static Handler handler = null;

}
