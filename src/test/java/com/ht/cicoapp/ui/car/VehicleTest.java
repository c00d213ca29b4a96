package com.ht.cicoapp.ui.car;

import static com.ht.cicoapp.ui.car.CarManageTest.logIn;
import static com.ht.cicoapp.ui.car.CarManageTest.pickLicensePhoto;
import static com.ht.cicoapp.ui.car.CarManageTest.waitFor;
import static com.ht.cicoapp.ui.roadConditionSubscribe.RoadConditionTest.fromMore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.HCPassRecordResponseModel;
import com.ht.cicoapp.ui.actions.CarSearchActivity;
import com.ht.cicoapp.ui.actions.ETCAuthPageActivity;
import com.ht.cicoapp.ui.actions.HTTActionActivity;
import com.ht.cicoapp.ui.activity.CustomWebViewActivity;
import com.ht.cicoapp.ui.activity.InsuranceChooseActivity;
import com.ht.cicoapp.ui.activity.MainActivity;
import com.ht.cicoapp.ui.dialog.PassRecordFilterDialog;
import com.ht.cicoapp.ui.webview.JSWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import standin.server.StandInServer;

/** Pass records, ETC invoice and apply, staff lookup, HTT card and insurance, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class VehicleTest {
    static final String OWNER = "13900000001"; // two cars, pass records authorised, ETC authorised
    static final String STAFF = "13900000002"; // no car, staff lookup allowed
    static final String NEW_OWNER = "13900000003"; // one car, nothing authorised yet

    @Before
    public void server() throws Exception {
        StandInServer.start();
        Utils.init(RuntimeEnvironment.getApplication());
        AppPreferences.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The pass-record authorisation, then the records of the bound car, grouped by month. */
    @Test
    public void passRecordsAfterTheAuthorisation() {
        signIn(NEW_OWNER);
        PassRecordUnAgreedActivity agree = Robolectric.buildActivity(PassRecordUnAgreedActivity.class).setup().get();
        agree.binding.ivCheck.performClick();
        agree.binding.tvClickOpen.performClick();
        waitFor(agree::isFinishing);
        PassRecordActivity page = started(agree, PassRecordActivity.class);

        // the last three months: 2, 2 and 40 days ago (stubs/data/vehicle-pass-records.json), newest first
        waitFor(() -> routes(page.adapter.getData()).size() == 3);
        assertEquals(List.of("宁波东-杭州北", "杭州北-宁波东", "杭州南-绍兴"), routes(page.adapter.getData()));
    }

    /** Authorise ETC invoices, then the invoice page opens with the user's code. */
    @Test
    public void etcInvoicePageAfterTheAuthorisation() {
        signIn(STAFF);
        ETCAuthPageActivity auth = Robolectric.buildActivity(ETCAuthPageActivity.class).setup().get();
        auth.binding.ivCheck.performClick();
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        auth.binding.btnAgree.performClick();
        waitFor(auth::isFinishing);
        Intent web = shadowOf(auth).getNextStartedActivity();
        assertEquals(CustomWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").matches("https://etc\\.example/invoice/#/home\\?code=[0-9a-f]{32}"));
    }

    /** The home page's ETC item (link type 4) hands off to the Alipay mini-app. */
    @Test
    public void etcApplyOpensTheAlipayMiniApp() {
        installApp("com.eg.android.AlipayGphone", "alipays");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.handleActionLink(home, 4, "2019052365378086", "", null, false, "", "", "ETC");
        Intent handOff = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handOff.getAction());
        assertEquals("alipays://platformapi/startapp?appId=2019052365378086&page=pages/index/index&query=", handOff.getDataString());
    }

    /** Staff look a vehicle up by plate and colour. */
    @Test
    public void staffLookUpVehiclePortraits() {
        signIn(STAFF);
        CarSearchActivity search = Robolectric.buildActivity(CarSearchActivity.class).setup().get();
        search.binding.carLicenseView.setCarLicense("浙A12345");
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        search.binding.btnSearch.performClick();
        waitFor(() -> search.values.size() == 6);
        assertEquals(List.of("浙江省杭州市", "小型客车", "非营运", "0.32", "1268", "12"), search.values);

        search.binding.carLicenseView.setCarLicense("浙B66Q88");
        search.selectedColor = search.colorItems.get(3); // 黄
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        search.binding.btnSearch.performClick();
        waitFor(() -> "浙江省宁波市".equals(search.values.get(0)));
        assertEquals(List.of("浙江省宁波市", "轻型货车", "营运", "0.87", "5310", "146"), search.values);
    }

    /** The HTT card page opens "my pass cards" with a ticket for the user who has a car. */
    @Test
    public void httCardOpensMyPassCards() {
        signIn(OWNER);
        HTTActionActivity htt = Robolectric.buildActivity(HTTActionActivity.class, fromMore("高速通行活动", HTTActionActivity.class)).setup().get();
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        htt.binding.btn2.performClick();
        Intent web = shadowOf(htt).getNextStartedActivity();
        assertEquals("我的通行卡", web.getStringExtra("name"));
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").startsWith("https://members.example/htt/#/pages/cardList/cardList?ticket="));
        assertTrue(web.getStringExtra("url").length() > "https://members.example/htt/#/pages/cardList/cardList?ticket=".length() + 20);
    }

    /** Buying insurance offers the insurer's mini program; the insurance action opens the insurer's page. */
    @Test
    public void insuranceChoices() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        InsuranceChooseActivity choose = Robolectric.buildActivity(InsuranceChooseActivity.class, fromMore("购买保险", InsuranceChooseActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("车险投保 省心出行", ((TextView) choose.findViewById(R.id.tv_sub_title)).getText().toString());
        androidx.recyclerview.widget.RecyclerView list = choose.findViewById(R.id.lv_insurance);
        assertEquals(1, list.getAdapter().getItemCount());
        // with WeChat installed the item goes to the WeChat SDK (the app marks that it left for another app)
        shadowOf(app.getPackageManager()).installPackage(packageInfo("com.tencent.mm"));
        installApp("com.tencent.mm", "weixin");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppPreferences.getInstance().isJumpEtcOrWechat());
        assertNull(toast());

        Intent web = fromMore("活动保险", JSWebViewActivity.class);
        assertEquals("https://weixin.zsins.com/cshop/#/cshop_vhl_vipInsure/home?type=0&fi=zzx", web.getStringExtra("url"));
    }

    /** Rule: no binding without both licence sides and a plate; a plate whose colour does not fit is refused. */
    @Test
    public void plateAndLicenceAreCheckedBeforeBinding() throws Exception {
        signIn(OWNER);
        BindingCarActivity bind = Robolectric.buildActivity(BindingCarActivity.class).setup().get();
        bind.binding.tvBindCar.performClick();
        assertEquals("请先上传行驶证正页", toast());
        pickLicensePhoto(bind, bind.binding.ivDrivingLicenseFront);
        waitFor(() -> !bind.licenseFrontUrl.isEmpty());
        bind.binding.tvBindCar.performClick();
        assertEquals("请先上传行驶证副页", toast());
        pickLicensePhoto(bind, bind.binding.ivDrivingLicenseBack);
        waitFor(() -> !bind.licenseBackUrl.isEmpty());

        bind.binding.viewCarLicense.setCarLicense("");
        bind.binding.tvBindCar.performClick();
        assertEquals("请输入正确的车牌", toast());

        // a petrol car's plate (7 characters) with the new-energy colour 渐变绿
        bind.binding.viewCarLicense.setCarLicense("浙A6B7C8");
        bind.selectedColor = bind.colorItems.get(1);
        bind.binding.tvBindCar.performClick();
        waitFor(() -> "抱歉，该车不是新能源车，车牌和车牌颜色不匹配".equals(toast()));
        assertNull(CarManageTest.dialog(bind, "BindCarConfirmDialog"));
    }

    /** Rule: the filter's cars and period narrow the records the server sends. */
    @Test
    public void passRecordFilterNarrowsTheRecords() {
        signIn(OWNER);
        PassRecordActivity page = Robolectric.buildActivity(PassRecordActivity.class).setup().get();
        // both cars, last three months: 2, 2, 9, 40 and 75 days ago
        waitFor(() -> routes(page.adapter.getData()).size() == 5);

        DebouncedClickListener.lastClickTime = 0;

        NaviUtils.lastClickTime = 0;
        page.binding.tvFilterPassRecord.performClick();
        ShadowLooper.idleMainLooper();
        PassRecordFilterDialog filter = null;
        for (Fragment shown : page.getSupportFragmentManager().getFragments()) {
            filter = shown instanceof PassRecordFilterDialog ? (PassRecordFilterDialog) shown : filter;
        }
        ShadowLooper.idleMainLooper();
        filter.binding.rcvCar.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_car_name).performClick(); // 浙B66Q88 off
        filter.binding.lastMonthText.performClick();
        filter.binding.btnFilterOk.performClick();
        waitFor(() -> routes(page.adapter.getData()).size() == 2);
        assertEquals(List.of("宁波东-杭州北", "杭州北-宁波东"), routes(page.adapter.getData()));
    }

    /** Signs in as a user does: MainActivity underneath (it loads the user's details after the login), then the login screen. */
    public static void signIn(String phone) {
        AppPreferences.getInstance().setProtocolAgree(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        logIn(phone);
        waitFor(() -> AppPreferences.getInstance().getHcUserInfo() != null && AppPreferences.getInstance().getUserInfo() != null);
    }

    /** The records shown (entry-exit), without the month titles and blanks. */
    static List<String> routes(List<HCPassRecordResponseModel.PassRecord> rows) {
        List<String> routes = new ArrayList<>();
        for (HCPassRecordResponseModel.PassRecord row : rows) {
            if (row.getItemType() == 2) {
                routes.add(row.getEnName() + "-" + row.getExitName());
            }
        }
        return routes;
    }

    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** An app that answers links of the scheme (as the installed Alipay does). */
    static void installApp(String packageName, String scheme) {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    static android.content.pm.PackageInfo packageInfo(String packageName) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        info.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(new byte[]{1})};
        return info;
    }

    static String toast() {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
