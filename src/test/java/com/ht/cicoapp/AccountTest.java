package com.ht.cicoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.ht.cicoapp.ui.activity.MainActivity;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog;
import com.ht.cicoapp.ui.dialog.DownloadPictureDialog;
import com.ht.cicoapp.ui.dialog.EditInfoDialog;
import com.ht.cicoapp.ui.dialog.VersionUpdateDialog;
import com.ht.cicoapp.ui.login.BindPhoneActivity;
import com.ht.cicoapp.ui.login.LoginActivity;
import com.ht.cicoapp.ui.setting.ConfigTestActivity;
import com.ht.cicoapp.ui.setting.EditPersonalInfoActivity;
import com.ht.cicoapp.ui.setting.SettingActivity;
import com.ht.cicoapp.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;
import java.util.zip.ZipFile;

import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import util.StringUtils;
import standin.server.StandInServer;

/** Account: update check and APK, picture pack, SMS log in, token refresh, nickname, logout, developer screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    static final String PHONE = "13912345678";

    @Before
    public void server() throws Exception {
        // blankj utilcode keeps the first test's application (it follows that one's activities): give it this test's.
        Utils.init(RuntimeEnvironment.getApplication());
        StandInServer.start();
        DebouncedClickListener.lastClickTime = 0; // static: a tap of the test before would swallow this one's
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Runs the main looper until the value is there (OkHttp answers on its own threads), at most 5 s. */
    static <T> T await(Supplier<T> value) {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The text of the last toast (blankj ToastUtils shows it in its own view). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The login gate opens LoginActivity; phone, SMS code from the server, privacy box, login. */
    static LoginActivity logIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etLoginPhone.setText(phone);
        login.binding.tvGetCode.performClick();
        String code = await(() -> StandInServer.lastSmsCode(phone));
        login.binding.etLoginCode.setText(code);
        login.binding.ivCheck.performClick();
        login.binding.tvLogin.performClick();
        await(login::isFinishing);
        return login;
    }

    @Test
    public void logInWithPhoneAndSmsCode() {
        LoginActivity login = logIn(PHONE);
        assertEquals(2005, shadowOf(login).getResultCode());
        assertTrue(AppPreferences.getInstance().isUserLogin());
        assertFalse(AppPreferences.getInstance().getUserToken().isEmpty());
        assertFalse(AppPreferences.getInstance().getUserRefreshToken().isEmpty());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etLoginPhone.setText(PHONE);
        login.binding.tvGetCode.performClick();
        String code = await(() -> StandInServer.lastSmsCode(PHONE));
        login.binding.etLoginCode.setText(code.equals("000000") ? "111111" : "000000");
        login.binding.ivCheck.performClick();
        login.binding.tvLogin.performClick();
        await(() -> "验证码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(AppPreferences.getInstance().isUserLogin());
    }

    /** WeChat's side of the hand-off: keeps the request the app sends (the WeChat app is not here). */
    @Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10", isInAndroidSdk = false)
    public static class ShadowWXApi {
        static SendAuth.Req sent;

        @Implementation
        protected boolean sendReq(BaseReq req) {
            sent = (SendAuth.Req) req;
            return true;
        }
    }

    /** The login screen's WeChat button, then WeChat's answer to the app's WXEntryActivity, written as the WeChat SDK writes it. */
    static void weChatAnswers(LoginActivity login, int errCode, String code) {
        login.binding.ivWechat.performClick();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = ShadowWXApi.sent.state;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = login.getPackageName();
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(RuntimeEnvironment.getApplication(), answer);
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    /** A new WeChat user binds a phone by SMS code and is signed in, then signs straight in; a cancel changes nothing. */
    @Test
    @Config(shadows = ShadowWXApi.class)
    public void weChatLoginBindsAPhoneOnceThenSignsStraightIn() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(new byte[]{1})};
        ComponentName weChatMain = new ComponentName("com.tencent.mm", "com.tencent.mm.Main");
        IntentFilter weixin = new IntentFilter(Intent.ACTION_VIEW);
        weixin.addCategory(Intent.CATEGORY_DEFAULT);
        weixin.addDataScheme("weixin");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(weChatMain);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(weChatMain, weixin);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // WeChat reaches only activities in the manifest
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        login.binding.ivCheck.performClick();

        weChatAnswers(login, BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("已取消微信登录", toast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        weChatAnswers(login, BaseResp.ErrCode.ERR_OK, "new-driver");
        Intent bindScreen = await(() -> shadowOf(login).getNextStartedActivity());
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, bindScreen).setup().get();
        bind.binding.etLoginPhone.setText(PHONE);
        bind.binding.tvGetCode.performClick();
        bind.binding.etLoginCode.setText(await(() -> StandInServer.lastSmsCode(PHONE)));
        bind.binding.tvBind.performClick();
        await(bind::isFinishing);
        shadowOf(login).receiveResult(bindScreen, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertEquals(2005, shadowOf(login).getResultCode());
        assertFalse(AppPreferences.getInstance().getUserRefreshToken().isEmpty());
        assertTrue(serverUser().contains("\"telephone\":\"" + PHONE + "\""));
        screen.destroy();

        AppPreferences.getInstance().setUserToken(""); // so serverUser() asks with the token of the next sign-in
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.binding.ivCheck.performClick();
        weChatAnswers(again, BaseResp.ErrCode.ERR_OK, "new-driver");
        await(again::isFinishing);
        assertEquals(2005, shadowOf(again).getResultCode());
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(serverUser().contains("\"telephone\":\"" + PHONE + "\""));
    }

    /** MainActivity's start checks about-us; what it shows for the installed version (server: 1.3.0 optional, last forced 1.2.0). */
    static MainActivity startMain(String installed) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = installed;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> AppPreferences.getInstance().getVersionInfo().getEdition());
        ShadowLooper.idleMainLooper();
        return main;
    }

    static VersionUpdateDialog startWithVersion(String installed) {
        return (VersionUpdateDialog) startMain(installed).getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog");
    }

    @Test
    public void updateIsForcedBelowLastForcedEditionOptionalAboveAndRemindedAfterThreeDays() {
        VersionUpdateDialog forced = startWithVersion("1.1.0");
        assertTrue(forced.forceUpdate);
        assertFalse("a forced update offers no way to dismiss it", forced.requireView().findViewById(R.id.btn_cancel_update).isShown());
        assertEquals("新增积分商城；优化导航播报", ((TextView) forced.requireView().findViewById(R.id.tv_version_info)).getText().toString());

        VersionUpdateDialog optional = startWithVersion("1.2.0");
        assertFalse(optional.forceUpdate);
        optional.requireView().findViewById(R.id.btn_cancel_update).performClick();
        assertNull("cancelled: not again within 3 days", startWithVersion("1.2.0"));
        assertNotNull("a forced update is shown all the same", startWithVersion("1.1.0"));
        assertNull("up to date", startWithVersion("1.3.0"));
    }

    /** The screen turns while the forced update shows: the dialog the system brings back is still forced and shows the same text. */
    @Test
    public void forcedUpdateStaysForcedWhenTheScreenTurns() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1.0";
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog"));
        Bundle saved = new Bundle();
        screen.pause().stop().saveInstanceState(saved).destroy();
        StandInServer.stop(); // so the turned screen shows no second dialog of its own
        VersionUpdateDialog turned = (VersionUpdateDialog) Robolectric.buildActivity(MainActivity.class).setup(saved).get()
                .getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog");
        assertTrue(turned.forceUpdate);
        assertFalse(turned.requireView().findViewById(R.id.btn_cancel_update).isShown());
        assertEquals("新增积分商城；优化导航播报", ((TextView) turned.requireView().findViewById(R.id.tv_version_info)).getText().toString());
    }

    /** The forced update's button downloads the new APK from the address the version check gave. */
    @Test
    public void forcedUpdateDownloadsTheApk() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = startMain("1.1.0");
        ((VersionUpdateDialog) main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog")).requireView().findViewById(R.id.btn_update_immediately2).performClick();
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cicoApp/cicoApp.apk");
        assertEquals("1.3.0", await(() -> {
            try (ZipFile zip = new ZipFile(apk)) {
                return new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes(), StandardCharsets.UTF_8);
            } catch (Exception notYet) {
                return null;
            }
        }));
    }

    /** A forced update whose download fails closes the app (the toast sends the user to the app store) rather than leaving it blocked. */
    @Test
    public void failedForcedDownloadClosesTheApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = startMain("1.1.0");
        StandInServer.stop(); // the network is gone
        ((VersionUpdateDialog) main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog")).requireView().findViewById(R.id.btn_update_immediately2).performClick();
        await(main::isFinishing);
        assertEquals("文件下载失败，请到应用商店更新", toast());
    }

    /** A fresh install, up to date, is offered the newer info-board picture pack; confirming unpacks every picture. */
    @Test
    public void picturePackIsDownloadedAndUnpacked() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadPictureDialog offer = (DownloadPictureDialog) startMain("1.3.0").getSupportFragmentManager().findFragmentByTag("DownloadPicture");
        offer.binding.btnConfirm.performClick();
        await(() -> AppPreferences.getInstance().getCurrentAppPictureVersion() == 5 ? Boolean.TRUE : null);
        assertEquals(2, StringUtils.getIconFile("1.png").getParentFile().list().length);
        assertTrue(StringUtils.getIconFile("a98.png").length() > 0);
    }

    /** The server's copy of the signed-in user (HC user info), or its HTTP status when the token is refused. */
    static String serverUser() throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(System.getProperty("cicoapp.server") + "/mobile/app/user/loadUserInfo")
                .header("Authorization", AppPreferences.getInstance().getUserToken()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.code() == 200 ? response.body().string() : "HTTP " + response.code();
        }
    }

    /** The profile screen's nickname row, EditInfoDialog, confirm. */
    static EditPersonalInfoActivity rename(String name) {
        EditPersonalInfoActivity info = Robolectric.buildActivity(EditPersonalInfoActivity.class).setup().get();
        info.binding.bgPersonalInfoName.performClick();
        ShadowLooper.idleMainLooper();
        EditInfoDialog dialog = (EditInfoDialog) info.getSupportFragmentManager().findFragmentByTag("EditInfoDialog");
        dialog.binding.etMessage.setText(name);
        dialog.binding.tvConfirm.performClick();
        return info;
    }

    @Test
    public void editNicknameIsStoredOnTheServer() throws Exception {
        logIn(PHONE);
        EditPersonalInfoActivity info = rename("夜行的车");
        await(() -> "夜行的车".contentEquals(info.binding.tvName.getText()));
        assertTrue(serverUser().contains("\"name\":\"夜行的车\""));
    }

    /** A token the server no longer knows is refreshed silently and the call goes through; a refused refresh logs out. */
    @Test
    public void expiredTokenIsRefreshedSilentlyAndARefusedRefreshLogsOut() throws Exception {
        logIn(PHONE);
        String token = AppPreferences.getInstance().getUserToken();
        StandInServer.expire(token);
        EditPersonalInfoActivity info = rename("夜行的车");
        await(() -> "夜行的车".contentEquals(info.binding.tvName.getText()));
        assertNotEquals(token, AppPreferences.getInstance().getUserToken());
        assertTrue(serverUser().contains("\"name\":\"夜行的车\""));

        StandInServer.expire(AppPreferences.getInstance().getUserToken());
        AppPreferences.getInstance().setUserRefreshToken("used-up");
        rename("晨跑者");
        await(() -> !AppPreferences.getInstance().isUserLogin());
    }

    /** The stored expiry is checked first: once it has passed the token is refreshed even though the server still takes it. */
    @Test
    public void tokenPastItsStoredExpiryIsRefreshed() {
        logIn(PHONE);
        String token = AppPreferences.getInstance().getUserToken();
        AppPreferences.getInstance().setUserTokenExpiresIn((int) (System.currentTimeMillis() / 1000 - 1));
        rename("夜行的车");
        // The refresh stores the token before its expiry: wait for the expiry.
        await(() -> AppPreferences.getInstance().getUserTokenExpiresIn() > System.currentTimeMillis() / 1000);
        assertNotEquals(token, AppPreferences.getInstance().getUserToken());
    }

    @Test
    public void logoutInSettings() throws Exception {
        logIn(PHONE);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.binding.tvLogout.performClick();
        ShadowLooper.idleMainLooper();
        ((CommonConfirmDialog) setting.getSupportFragmentManager().findFragmentByTag("CommonConfirmDialog")).binding.tvConfirm.performClick();
        await(setting::isFinishing);
        assertFalse(AppPreferences.getInstance().isUserLogin());
        assertEquals("", AppPreferences.getInstance().getUserToken());
    }

    /** The developer screen (from settings) shows the signed-in user and withdraws the search authorisation on the server. */
    @Test
    public void developerScreenWithdrawsSearchAuthorisation() throws Exception {
        logIn("13900000001");
        startMain("1.3.0");
        await(() -> AppPreferences.getInstance().getHcUserInfo());
        ConfigTestActivity config = Robolectric.buildActivity(ConfigTestActivity.class).setup().get();
        assertEquals("U10001", config.binding.tvUserid.getText().toString());
        assertEquals(View.VISIBLE, config.binding.tvCancelAuthorize.getVisibility());
        config.binding.tvCancelAuthorize.performClick();
        await(() -> config.binding.tvCancelAuthorize.getVisibility() == View.GONE ? Boolean.TRUE : null);
        assertTrue(serverUser().contains("\"isAuthorize\":\"0\""));

        // each host choice stores the status the app reads for that host (1 test, 0 production)
        config.binding.rb3.performClick();
        assertEquals(1, AppPreferences.getInstance().getAppHostStatus());
        config.binding.rb4.performClick();
        assertEquals(0, AppPreferences.getInstance().getAppHostStatus());
    }
}
