package com.ht.cicoapp.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.Utils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.activity.CustomWebViewActivity;
import com.ht.cicoapp.ui.activity.LaunchActivity;
import com.ht.cicoapp.ui.activity.MainActivity;
import com.ht.cicoapp.ui.ai.AiMainActivity;
import com.ht.cicoapp.ui.dialog.IssueLocationDialog;
import com.ht.cicoapp.ui.fragment.ConsultPreposeFragment;
import com.ht.cicoapp.ui.fragment.ResumeFragment;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.UrlConstants;
import chat.ChatMessage;
import standin.server.StandInServer;

/** Rescue tab, FAQs and hotline, online chat, AI assistant, complaints, public-service page; and their rules. */
@RunWith(RobolectricTestRunner.class)
public class ConsultTest {

    @Before
    public void server() throws Exception {
        // Utils.init comes first and the preferences singleton is cleared, so each test rebuilds
        // AppPreferences empty instead of reusing what an earlier test stored.
        Utils.init(RuntimeEnvironment.getApplication());
        AppPreferences.instance = null;
        StandInServer.start();
        AppPreferences.getInstance().setProtocolAgree(true);
        // Setup stores both a coordinate and an AMapLocation in Zhejiang. The rescue tests below
        // rely on this as the starting place.
        AppPreferences.getInstance().setCurrentRealLocation(new LatLng(30.28, 120.15));
        AppPreferences.getInstance().setCurrentLocation(location("浙江省", "杭州市"));
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** The rescue tab loads the rescue page; a tel: link of the page goes to the dialer. */
    @Test
    public void rescueTabShowsTheRescuePageAndHandsCallsToTheDialer() {
        MainActivity main = main();
        ResumeFragment rescue = tab(main, R.id.rlyt_resume, ResumeFragment.class);
        assertEquals(UrlConstants.RESCUE_URL, shadowOf(rescue.webView).getLastLoadedUrl());
        // With the setup location in Zhejiang, opening the rescue tab must not show the region
        // warning.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("WarningDialog"));

        // The SIM is set to ready before the tel: link is tested, so the link is handed to the
        // dialer instead of being refused.
        shadowOf((TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        assertTrue(shadowOf(rescue.webView).getWebViewClient().shouldOverrideUrlLoading(rescue.webView, "tel:12122"));
        // The dial intent is read from the application shadow, because the web view client starts
        // it through a context other than the activity.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12122", dial.getDataString());
    }

    /** Rule of the rescue tab: the warning shows only where neither the province nor the city is a rescue region. */
    @Test
    public void rescueWarningOnlyOutsideTheRescueRegions() {
        MainActivity main = main();
        ResumeFragment rescue = tab(main, R.id.rlyt_resume, ResumeFragment.class);
        // Each row holds a province, a city and a flag; "warn" means the dialog is expected, and
        // an empty flag means it is not. The Guangzhou and Nanjing rows expect no dialog, while
        // the Shenzhen and Wuhan rows expect one.
        String[][] places = {{"广东省", "深圳市", "warn"}, {"广东省", "广州市", ""}, {"江苏省", "南京市", ""}, {"湖北省", "武汉市", "warn"}};
        for (String[] place : places) {
            AppPreferences.getInstance().setCurrentLocation(location(place[0], place[1]));
            rescue.showRegionWarning();
            ShadowLooper.idleMainLooper();
            DialogFragment warning = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("WarningDialog");
            // The city is used as the assertion message, so a failure names the row that broke.
            assertEquals(place[1], !place[2].isEmpty(), warning != null);
            if (warning != null) {
                // Dismissing right away keeps the next row's findFragmentByTag from finding this
                // row's dialog.
                warning.dismissNow();
            }
        }
    }

    /** The consult tab shows the FAQ types and the first type's questions; a question opens its answer; the hotline dials. */
    @Test
    public void consultTabShowsFaqsAndCallsTheHotline() {
        MainActivity main = main();
        ConsultPreposeFragment consult = tab(main, R.id.rlyt_consult, ConsultPreposeFragment.class);
        RecyclerView questions = consult.binding.questionRecyclerView;
        // The first tag's three questions load from the server, and the test waits for them before
        // reading any list.
        waitFor(() -> texts(questions, R.id.tv_item_title).size() == 3);
        RecyclerView tags = consult.binding.tagRecyclerView;
        List<String> tagTitles = new ArrayList<>();
        // row() scrolls each tag into view first, because the RecyclerView only creates holders
        // for rows it has laid out.
        for (int i = 0; i < tags.getAdapter().getItemCount(); i++) {
            tagTitles.add(((TextView) row(tags, i).findViewById(R.id.tv_question_tag)).getText().toString());
        }
        assertEquals(List.of("ETC", "通行费", "道路救援", "App使用"), tagTitles);
        assertEquals(List.of("ETC设备无法正常使用怎么办？", "ETC通行费多久扣款？", "如何开具ETC通行费电子发票？"), texts(questions, R.id.tv_item_title));

        // The question list is at the top, so child 1 is the second question, whose text must show
        // up in the answer page's URL.
        questions.getChildAt(1).performClick();
        Intent answer = started(CustomWebViewActivity.class);
        assertTrue(answer.getStringExtra("url").contains("ETC通行费多久扣款？"));

        // The hotline number comes from the server's version info. Clicking before it arrives
        // would dial nothing, so the test waits for "12122".
        waitFor(() -> "12122".equals(AppPreferences.getInstance().getVersionInfo().getTelephone()));
        shadowOf((TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        consult.binding.phoneConsultView.performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12122", dial.getDataString());
    }

    /** Rule of the FAQ list: each FAQ type shows only its own questions, and only the chosen type is marked. */
    @Test
    public void faqsAreFilteredByTheChosenType() {
        MainActivity main = main();
        ConsultPreposeFragment consult = tab(main, R.id.rlyt_consult, ConsultPreposeFragment.class);
        RecyclerView tags = consult.binding.tagRecyclerView;
        RecyclerView questions = consult.binding.questionRecyclerView;
        waitFor(() -> texts(questions, R.id.tv_item_title).size() == 3);
        String[][] expected = {
                {"通行费是怎么计算的？", "节假日小客车免费通行规则是什么？"},
                {"车辆在高速上故障怎么办？", "高速救援如何收费？"},
                {"如何订阅常走路线的路况？", "积分可以做什么？"}};
        // Tag 0 is the ETC type, which is already shown, so row i of expected belongs to tag i +
        // 1. For example, i = 0 taps the toll tag and expects its two questions.
        for (int i = 0; i < expected.length; i++) {
            List<String> wanted = List.of(expected[i]);
            row(tags, i + 1).performClick();
            // wanted is a fresh local on each pass, so the lambda captures the list for this tag
            // only.
            waitFor(() -> texts(questions, R.id.tv_item_title).equals(wanted));
            int chosen = i + 1;
            // Every tag is checked, not just the tapped one, so a tag left marked from the earlier
            // pass also fails.
            for (int t = 0; t < consult.tags.size(); t++) {
                assertEquals(t == chosen, consult.tags.get(t).isChecked());
            }
        }
    }

    /** Online consult asks the server for the encrypted session, then opens the chat page with it. */
    @Test
    public void onlineConsultOpensTheChatWithTheEncryptedSession() {
        MainActivity main = main();
        ConsultPreposeFragment consult = tab(main, R.id.rlyt_consult, ConsultPreposeFragment.class);
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        consult.binding.onlineConsultView.performClick();
        Intent chat = started(CustomWebViewActivity.class);
        String url = chat.getStringExtra("url");
        assertTrue(url, url.startsWith("https://ccrm.wengine.cn/chatui/#/app/online?"));
        // The URL must end with extendInfo and then key, each at least 20 word characters or
        // hyphens. This is the session the server returned.
        assertTrue(url, url.matches(".*&extendInfo=[\\w-]{20,}&key=[\\w-]{20,}"));

        // The page is built from the very intent that was started, so the loaded URL and title
        // come from its extras.
        CustomWebViewActivity page = Robolectric.buildActivity(CustomWebViewActivity.class, chat).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(page.getString(R.string.highspeed_consult), ((TextView) page.findViewById(R.id.tv_webview_title)).getText().toString());
    }

    /** A question to the AI assistant gets the server's matched answer in the chat. */
    @Test
    public void aiAssistantAnswersTheQuestion() {
        logIn("13912345678");
        AiMainActivity ai = Robolectric.buildActivity(AiMainActivity.class).setup().get();
        TextView input = ai.findViewById(R.id.et_input);
        input.setText("杭州到宁波怎么走？");
        ai.findViewById(R.id.iv_send).performClick();
        List<ChatMessage> messages = ((com.ht.cicoapp.ui.ai.view.ChatMessagesView) ai.findViewById(R.id.chat_messages_view)).messages;
        // The reply arrives on its own, so the test waits until any message has item type 1. It
        // then expects the question second to last and the route answer last.
        waitFor(() -> messages.stream().anyMatch(m -> m.getItemType() == 1));
        assertEquals("杭州到宁波怎么走？", messages.get(messages.size() - 2).getContent());
        assertTrue(messages.get(messages.size() - 1).getContent().startsWith("**杭州 → 宁波**"));
    }

    /** Two complaints (one city picked in the dialog), then the records list and one record's progress. */
    @Test
    public void submitComplaintsAndTrackThem() {
        logIn("13912345678");
        ServiceSupervisionActivity form = openForm();
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        form.binding.viewIssueLocation.performClick();
        ShadowLooper.idleMainLooper();
        IssueLocationDialog cities = (IssueLocationDialog) form.getSupportFragmentManager().findFragmentByTag("IssueLocationDialog");
        RecyclerView rows = cities.binding.rcvLocation;
        // The row is found by its city name among the laid-out rows. getChildAt needs that index,
        // so 嘉兴市 must be within the rows that texts() lays out.
        rows.getChildAt(texts(rows, R.id.tv_issue_location_item).indexOf("嘉兴市")).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("嘉兴市", form.binding.tvIssueLocation.getText().toString());
        submit(form, "服务区卫生间无人打扫", "张三", "13912345678");
        assertEquals(View.VISIBLE, form.binding.viewFinishIssue.getVisibility());
        assertEquals(View.GONE, form.binding.viewInputIssue.getVisibility());

        // The second complaint goes through a new form, because the first form now shows its
        // finish view.
        ServiceSupervisionActivity second = openForm();
        submit(second, "收费站排队时间过长", "李四", "13812345678");
        assertEquals(View.VISIBLE, second.binding.viewFinishIssue.getVisibility());

        HandlingRecordsActivity records = Robolectric.buildActivity(HandlingRecordsActivity.class).setup().get();
        waitFor(() -> texts(records.binding.rcvRecordList, R.id.tv_item_des).size() == 2);
        // The order of the records is not part of the check, so the descriptions are sorted before
        // comparing. Under that sort, 收 (U+6536) comes before 服 (U+670D).
        assertEquals(List.of("收费站排队时间过长", "服务区卫生间无人打扫"), texts(records.binding.rcvRecordList, R.id.tv_item_des).stream().sorted().toList());
        assertEquals(List.of("处理中", "处理中"), texts(records.binding.rcvRecordList, R.id.tv_item_status));

        // The first complaint's row is located by its description, since its position in the list
        // is not fixed.
        int first = texts(records.binding.rcvRecordList, R.id.tv_item_des).indexOf("服务区卫生间无人打扫");
        records.binding.rcvRecordList.getChildAt(first).performClick();
        Intent detail = started(HandlingProgressActivity.class);
        HandlingProgressActivity progress = Robolectric.buildActivity(HandlingProgressActivity.class, detail).setup().get();
        assertEquals("嘉兴市", progress.binding.tvIssueLocation.getText().toString());
        assertEquals("张三", progress.binding.tvIssueUsername.getText().toString());
        assertEquals(progress.getString(R.string.processing), progress.binding.tvIssueProgress.getText().toString());
        assertEquals(View.GONE, progress.binding.viewFeedBack.getVisibility());
    }

    /** Rule of the complaint form: each required field (description, supported city, name, phone) stops the complaint with its message. */
    @Test
    public void complaintNeedsEveryField() {
        logIn("13912345678");
        ServiceSupervisionActivity form = openForm();
        // Each case changes one field of a valid complaint: description, city, name, phone, and
        // the expected toast. The last case uses a seven-digit phone, which is too short.
        String[][] cases = {
                {"", "杭州市", "张三", "13912345678", form.getString(R.string.please_input_issue_des)},
                {"收费站排队", "深圳市", "张三", "13912345678", form.getString(R.string.issue_location_warning)},
                {"收费站排队", "杭州市", "", "13912345678", form.getString(R.string.please_input_username)},
                {"收费站排队", "杭州市", "张三", "", form.getString(R.string.please_input_number)},
                {"收费站排队", "杭州市", "张三", "1391234", form.getString(R.string.number_warning)}};
        for (String[] c : cases) {
            // The city is set directly, skipping the dialog. This lets an unsupported city such as
            // 深圳市 reach the check.
            form.setCityText(c[1]);
            fill(form, c[0], c[2], c[3]);
            DebouncedClickListener.lastClickTime = 0;
            NaviUtils.lastClickTime = 0;
            // Clearing the toasts makes toast() return only the message from this click.
            ShadowToast.reset();
            form.binding.btnSubmit.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(c[4], toast());
            assertEquals(View.GONE, form.binding.viewFinishIssue.getVisibility());
        }
        HandlingRecordsActivity records = Robolectric.buildActivity(HandlingRecordsActivity.class).setup().get();
        // Once the records page has loaded without a network error, the extra 500 ms gives any
        // late rows time to arrive before the list is checked for emptiness. The list must be
        // empty because every refused case left no complaint on the server.
        waitFor(() -> records.binding.viewNetError.llytNetError.getVisibility() == View.GONE && records.adapter.getData() != null);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(0, records.adapter.getData().size());
    }

    /** The public-service KPI entry of the mine tab opens its page in the web view. */
    @Test
    public void mineTabOpensThePublicServicePage() {
        MainActivity main = main();
        Fragment mine = tab(main, R.id.rlyt_mine, com.ht.cicoapp.ui.fragment.MineFragment.class);
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        mine.requireView().findViewById(R.id.public_service_kpi).performClick();
        Intent intent = started(CustomWebViewActivity.class);
        CustomWebViewActivity page = Robolectric.buildActivity(CustomWebViewActivity.class, intent).setup().get();
        assertEquals("https://portal.example:10000/hsy/phone", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("公众服务KPI", ((TextView) page.findViewById(R.id.tv_webview_title)).getText().toString());
    }

    /**
     * Coordinates stay fixed at 30.28, 120.15 whatever province and city are passed, so only the
     * names change the rescue-region result.
     */
    private static AMapLocation location(String province, String city) {
        AMapLocation location = new AMapLocation("test");
        location.setLatitude(30.28);
        location.setLongitude(120.15);
        location.setProvince(province);
        location.setCity(city);
        location.setAddress(province + city);
        return location;
    }

    /** MainActivity as the launch page starts it. */
    private static MainActivity main() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Advancing the main looper by one second lets the launch page run its posted work and
        // start MainActivity. That started intent is what the next lines pick up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent started = shadowOf(launch).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // A further two seconds lets MainActivity finish its start-up requests and fragment setup
        // before a test taps anything.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return main;
    }

    /** Taps a tab of the bottom bar and returns its page. */
    private static <T extends Fragment> T tab(MainActivity main, int id, Class<T> type) {
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The fragment manager can hold other tabs' fragments too, so only a visible instance of
        // the wanted type counts.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page) && page.isVisible()) {
                return type.cast(page);
            }
        }
        // No visible page of that type fails the test right here, rather than later with a null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Logs in on the login page with the server's SMS code. */
    private static void logIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etLoginPhone.setText(phone);
        login.binding.tvGetCode.performClick();
        waitFor(() -> StandInServer.lastSmsCode(phone) != null);
        login.binding.etLoginCode.setText(StandInServer.lastSmsCode(phone));
        // The agreement box is ticked before login, and the helper returns only once LoginActivity
        // is finishing.
        login.binding.ivCheck.performClick();
        login.binding.tvLogin.performClick();
        waitFor(login::isFinishing);
    }

    /** The complaint form with the server's cities loaded. */
    private static ServiceSupervisionActivity openForm() {
        ServiceSupervisionActivity form = Robolectric.buildActivity(ServiceSupervisionActivity.class).setup().get();
        // Validation and the city dialog both read cityNames, so the form is returned only after
        // the server's cities arrive.
        waitFor(() -> !form.cityNames.isEmpty());
        return form;
    }

    private static void fill(ServiceSupervisionActivity form, String description, String name, String phone) {
        form.binding.issueDetailInput.setText(description);
        form.binding.usernameInput.setText(name);
        form.binding.phoneNumberInput.setText(phone);
    }

    private static void submit(ServiceSupervisionActivity form, String description, String name, String phone) {
        fill(form, description, name, phone);
        ShadowToast.reset();
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        form.binding.btnSubmit.performClick();
        // The wait ends on success, shown by the finish view, or on any toast. A refused complaint
        // therefore returns at once, and the caller's asserts decide which case happened.
        waitFor(() -> form.binding.viewFinishIssue.getVisibility() == View.VISIBLE || toast() != null);
    }

    /** The next page of the given type that the app started (other starts are skipped). */
    private static Intent started(Class<? extends Activity> type) {
        // A one-element array works as a mutable holder that the lambda can set.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Started intents are drained in order until one matches the type. Intents for other
            // pages are consumed and dropped, and if nothing matches yet, waitFor retries after
            // idling.
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * The main looper is not run here, so callers idle it before calling if the toast is posted.
     */
    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The row at the given position of the list, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Calling texts() with NO_ID forces a measure and layout after the scroll, which makes the
        // holder at this position exist. The list of empty strings it returns is ignored.
        texts(list, View.NO_ID);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The given text of each row the list lays out. */
    private static List<String> texts(RecyclerView list, int id) {
        // The list is measured up to 4000 by 4000 pixels and laid out at that size, so every row
        // that fits gets a child view. Only those children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        List<String> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View text = list.getChildAt(i).findViewById(id);
            // A row without the given view adds "" instead of being skipped, so indexes in the
            // result match child indexes.
            found.add(text == null ? "" : ((TextView) text).getText().toString());
        }
        return found;
    }

    private static void waitFor(BooleanSupplier condition) {
        // The condition is checked up to 250 times, with the main looper idled and a 20 ms sleep
        // on each pass, giving roughly five seconds for server replies on other threads.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last check after the loop turns a timeout into a failed assertion.
        assertTrue(condition.getAsBoolean());
    }
}
