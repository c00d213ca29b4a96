/*
 * Robolectric tests that sign in through the real login screens against StandInServer, then make
 * HttpClientUtils calls with the Token callbacks and check what reaches the caller and what is
 * left in AppPreferences. Each test calls signIn() first. The helpers get() and json() put
 * whatever a callback receives into a one-cell array, and await() runs the main looper until that
 * cell is filled. The @Before step gives blankj Utils this test's application, clears the
 * preferences singleton and starts the server. The @After step stops the server and clears the
 * cicoapp.server property, which the first test sets.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.HCUserInfoResponseModel;
import com.ht.cicoapp.ui.activity.MainActivity;
import com.ht.cicoapp.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.util.AppPreferences;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.server.StandInServer;

/**
 * Rules the app's flows rest on: the Token*Callback classes hand every envelope to the caller, success or failure;
 * a session the server no longer knows logs the user out; TokenInterceptor refreshes an expired token and
 * repeats the call.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRulesTest {
    private static final String PHONE = "13900000002";
    private static final String USER_INFO = "https://account.example/mobile/app/user/loadUserInfo";

    private StandInServer server;

    @Before
    public void server() throws Exception {
        // blankj's Utils and the preferences singleton outlive Robolectric's application of the test before
        Utils.init(RuntimeEnvironment.getApplication());
        // Clears the static instance left by the test before, so this test's login state does not
        // start from it.
        AppPreferences.instance = null;
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        // Only the first test sets this property; clearing it keeps later tests from reaching the
        // stopped server's address.
        System.clearProperty("cicoapp.server");
    }

    @Test
    public void everyEnvelopeReachesTheCallerAndFailuresReachOnError() throws Exception {
        signIn();
        HCBaseResponse<HCUserInfoResponseModel> user = MyApplication.gson.fromJson(get(USER_INFO, false),
                new TypeToken<HCBaseResponse<HCUserInfoResponseModel>>() {
                }.getType());
        assertTrue(user.isSuccess());
        assertEquals(PHONE, user.getResult().getTelephone());

        // The empty telephone makes the server answer with a failure envelope, and the raw
        // callback still hands that body to onSuccess.
        String refused = get("https://crm.example/mobile/openApi/app/sms/code?telephone=", true);
        assertTrue(refused, refused.contains("\"success\":false") && refused.contains("请输入手机号"));
        assertTrue(AppPreferences.getInstance().isUserLogin()); // a failure envelope is no logout

        // Anonymous classes can capture only effectively final locals, so the callback writes its
        // result into an array cell instead.
        Object[] parsed = new Object[1];
        HttpClientUtils.get("https://service.example:8083/api/app-user/app/about/us/get/info?publishingPlatform=1", json(parsed));
        await(() -> parsed[0] != null);
        assertEquals(200, ((BaseResponse<?>) parsed[0]).getCode());
        // Without this reset the next await would return at once on the previous envelope.
        parsed[0] = null;
        HttpClientUtils.get(server.baseUrl() + "/static/gift.png", json(parsed));
        await(() -> parsed[0] != null);
        assertTrue(parsed[0] instanceof Exception); // a body that is no envelope

        String address = server.baseUrl();
        // Stopping the server and then setting its old address again sends the next call to a port
        // where nothing listens, so only onError can fill the result.
        StandInServer.stop();
        System.setProperty("cicoapp.server", address);
        assertTrue(get(USER_INFO, false).startsWith("error: ")); // no answer at all
    }

    @Test
    public void aSessionTheServerNoLongerKnowsLogsTheUserOut() throws Exception {
        signIn();
        // the session ends on the server (a sign-out on another device): its token and refresh token are unknown now
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/mobile/app/user/logout")
                .put(RequestBody.create(null, new byte[0])).header("Authorization", AppPreferences.getInstance().getUserToken())
                .build()).execute().close();

        // The refused call still hands its failure envelope to the caller before any logout check.
        assertTrue(get(USER_INFO, false).contains("\"success\":false"));
        // Runs the work the failure posted to the main thread, such as the toast, before the
        // stored session is checked.
        ShadowLooper.idleMainLooper();
        assertEquals("", AppPreferences.getInstance().getUserToken());
        assertFalse(AppPreferences.getInstance().isUserLogin());
        assertNull(AppPreferences.getInstance().getUserInfo());
        assertNull(AppPreferences.getInstance().getHcUserInfo());
        assertEquals("您的账号已退出，请重新登录", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallRepeated() throws Exception {
        signIn();
        String token = AppPreferences.getInstance().getUserToken();
        String refreshToken = AppPreferences.getInstance().getUserRefreshToken();
        // The server now refuses the current token, so the only way USER_INFO can succeed is
        // through a refresh.
        StandInServer.expire(token);

        HCBaseResponse<HCUserInfoResponseModel> user = MyApplication.gson.fromJson(get(USER_INFO, false),
                new TypeToken<HCBaseResponse<HCUserInfoResponseModel>>() {
                }.getType());
        assertTrue(user.isSuccess());
        assertEquals(PHONE, user.getResult().getTelephone());
        // Both the token and the refresh token must be new, so a refresh that kept either one
        // would fail here.
        assertNotEquals(token, AppPreferences.getInstance().getUserToken());
        assertNotEquals(refreshToken, AppPreferences.getInstance().getUserRefreshToken());
        assertTrue(AppPreferences.getInstance().isUserLogin());
    }

    /** Signs in the way a user does: MainActivity open, then the login screen with the SMS code the server sent. */
    private static void signIn() {
        AppPreferences.getInstance().setProtocolAgree(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etLoginPhone.setText(PHONE);
        login.binding.tvGetCode.performClick();
        // The code reaches the server on another thread, so the test waits for it before typing it
        // in.
        await(() -> StandInServer.lastSmsCode(PHONE) != null);
        login.binding.ivCheck.performClick();
        login.binding.etLoginCode.setText(StandInServer.lastSmsCode(PHONE));
        login.binding.tvLogin.performClick();
        // Login counts as finished once both user records are stored, because they are written
        // after the login call returns.
        await(() -> AppPreferences.getInstance().getUserInfo() != null && AppPreferences.getInstance().getHcUserInfo() != null);
    }

    /** The body that a TokenStringCallback (or TokenRawCallback) hands on, or "error: ..." from onError. */
    private static String get(String url, boolean raw) {
        String[] out = new String[1];
        // TokenRawCallback's onSuccess also receives the Call, while TokenStringCallback's
        // receives only the body; both put the body in out[0].
        HttpClientUtils.get(url, raw ? new TokenRawCallback() {
            @Override
            public void onSuccess(Call call, String body) {
                out[0] = body;
            }

            @Override
            public void onError(Call call, Exception e) {
                out[0] = "error: " + e;
            }
        } : new TokenStringCallback() {
            @Override
            public void onSuccess(String body) {
                out[0] = body;
            }

            @Override
            public void onError(Call call, Exception e) {
                out[0] = "error: " + e;
            }
        });
        // Either callback fills the cell, and onError adds the "error: " prefix, so this wait ends
        // on failure as well as on success.
        await(() -> out[0] != null);
        return out[0];
    }

    /** A TokenJsonCallback of BaseResponse that puts what it gets (envelope or exception) in out[0]. */
    @SuppressWarnings("rawtypes")
    private static TokenJsonCallback<BaseResponse> json(Object[] out) {
        return new TokenJsonCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                out[0] = data;
            }

            @Override
            public void onError(Call call, Exception e) {
                out[0] = e;
            }
        };
    }

    private static void await(BooleanSupplier condition) {
        // With 250 rounds of 20 ms the wait lasts at most about 5 s. Each round idles the main
        // looper first, so callbacks posted there can run before the condition is read.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the loop, so a result that arrives during the
        // last sleep still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
