/*
 * Robolectric tests drive the news list and news page against a local server that is started
 * before each test and stopped after it. Each test builds an activity and then polls with waitFor
 * until server answers have reached the views, and texts reads row titles from a RecyclerView. The
 * share test makes WeChat look installed and swaps in ShadowWXApi, which records each request the
 * SDK would send. The shared lastClickTime fields are set to 0 before each click.
 */
package com.ht.cicoapp.ui.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.activity.ShareWebviewActivity;
import com.ht.cicoapp.ui.dialog.ShareDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import standin.server.StandInServer;

/** Highway news: the list page shows the news of the chosen type from the server; another tag shows its own. */
@RunWith(RobolectricTestRunner.class)
public class InformationListTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        // aFailedRefreshEnds stops the server partway through, so this stop runs a second time for
        // that test.
        StandInServer.stop();
    }

    @Test
    public void listShowsTheNewsOfTheChosenType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationListActivity.class);
        // Index 1 picks the second tag, 政策资讯, so the list should show that tag's two items.
        intent.putExtra("selectTageIndex", 1);
        InformationListActivity page = Robolectric.buildActivity(InformationListActivity.class, intent).setup().get();
        RecyclerView list = page.binding.viewList.binding.informationList;
        // Loading answers arrive off the main thread, so the test polls until the adapter holds
        // any item before it reads rows.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        RecyclerView tags = page.binding.viewList.binding.tagList;
        assertEquals(List.of("出行公告", "政策资讯", "高速动态"), texts(tags, R.id.tv_tag_item));
        assertEquals(List.of("电子发票开具流程说明", "货车通行费优惠政策延续"), texts(list, R.id.tv_title));

        // Tapping the first tag, 出行公告, reloads the list; the wait holds until three rows are laid
        // out.
        tags.getChildAt(0).performClick();
        waitFor(() -> texts(list, R.id.tv_title).size() == 3);
        assertEquals(List.of("台风天气行车安全提醒", "沪昆高速部分路段夜间施工", "节假日高速出行提示"), texts(list, R.id.tv_title));
    }

    /** A pull-to-refresh that fails ends, so the list can be refreshed again. */
    @Test
    public void aFailedRefreshEnds() {
        InformationListActivity page = Robolectric.buildActivity(InformationListActivity.class).setup().get();
        RecyclerView list = page.binding.viewList.binding.informationList;
        waitFor(() -> texts(list, R.id.tv_title).size() == 3);
        SmartRefreshLayout refresh = page.binding.viewList.binding.refreshLayout;
        // The server address property is saved before the stop and set back after it, so the
        // refresh goes to the same address with nothing listening there and fails.
        String server = System.getProperty("cicoapp.server");
        StandInServer.stop();
        System.setProperty("cicoapp.server", server);
        // A delay of 0 starts the refresh at once.
        refresh.autoRefresh(0);
        waitFor(() -> {
            // Each poll advances 100 ms of main-looper time, so the refresh layout's delayed steps
            // and animations run.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return page.binding.viewList.binding.netError.errorLayout.getVisibility() == View.VISIBLE;
        });
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // RefreshState.None means the refresh has finished and another one can start.
            return refresh.getState() == RefreshState.None;
        });
        // The property is cleared here so later tests do not pick up the saved address.
        System.clearProperty("cicoapp.server");
    }

    /** A news item opens its page; sharing it to a WeChat friend or to moments hands the news link to the WeChat SDK. */
    @Test
    @Config(shadows = InformationListTest.ShadowWXApi.class)
    public void newsItemOpensItsPageAndSharesItToWeChat() {
        // WeChat is made to look installed: a package with a signature, plus a main activity that
        // answers VIEW intents with the weixin scheme.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(new byte[]{1})};
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(weChat);
        ComponentName weChatMain = new ComponentName("com.tencent.mm", "com.tencent.mm.Main");
        IntentFilter weixin = new IntentFilter(Intent.ACTION_VIEW);
        weixin.addCategory(Intent.CATEGORY_DEFAULT);
        weixin.addDataScheme("weixin");
        packages.addActivityIfNotPresent(weChatMain);
        packages.addIntentFilterForActivity(weChatMain, weixin);

        InformationListActivity page = Robolectric.buildActivity(InformationListActivity.class).setup().get();
        RecyclerView list = page.binding.viewList.binding.informationList;
        waitFor(() -> texts(list, R.id.tv_title).size() == 3);
        NaviUtils.lastClickTime = 0;
        // Child 2 is the third row, 节假日高速出行提示, the title checked on each shared message below.
        list.getChildAt(2).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareWebviewActivity.class.getName(), opened.getComponent().getClassName());
        ShareWebviewActivity news = Robolectric.buildActivity(ShareWebviewActivity.class, opened).setup().get();
        // Only the URL prefix is checked, up to the news id n-101 and its trailing slash.
        assertTrue(shadowOf(news.binding.webView).getLastLoadedUrl().startsWith("http://h5.example:10001/zhgsh5prod/#/newsDetail/n-101/"));
        // The share info arrives asynchronously, and the share button is only tapped once it is
        // set.
        waitFor(() -> news.shareInfo != null);

        // Channel 0 shares to a friend (WXSceneSession) and channel 1 shares to moments
        // (WXSceneTimeline).
        for (int channel = 0; channel < 2; channel++) {
            DebouncedClickListener.lastClickTime = 0;
            news.binding.btnShare.performClick();
            ShadowLooper.idleMainLooper();
            ShareDialog dialog = (ShareDialog) news.getSupportFragmentManager().findFragmentByTag("ShareDialog");
            // The share-option click comes right after the button click, so the debounce time is
            // zeroed again.
            DebouncedClickListener.lastClickTime = 0;
            (channel == 0 ? dialog.binding.viewShareWechat1 : dialog.binding.viewShareWechat2).performClick();
            // This is a final copy for the lambda: after channel 0 one request is expected, after
            // channel 1 two.
            int shared = channel + 1;
            waitFor(() -> ShadowWXApi.sent.size() == shared);
            SendMessageToWX.Req req = (SendMessageToWX.Req) ShadowWXApi.sent.get(channel);
            assertEquals(channel == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline, req.scene);
            // The shared link uses the infoShare path on another host, not the page URL that was
            // loaded.
            assertEquals("http://app.office.example:10001/zhgsh5prod/#/infoShare/n-101", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
            assertEquals("节假日高速出行提示", req.message.title);
        }
    }

    /** Records what the app hands to the WeChat SDK (its sending ends in the WeChat app, which is not here). */
    @Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10", isInAndroidSdk = false)
    public static class ShadowWXApi {
        /**
         * The list is thread-safe because it is read in waitFor polls while requests are added.
         */
        static final List<BaseReq> sent = new CopyOnWriteArrayList<>();

        @Implementation
        protected boolean sendReq(BaseReq req) {
            sent.add(req);
            // Returning true reports the send as successful to the calling app code.
            return true;
        }
    }

    /** The given text of each row the list lays out. */
    private static List<String> texts(RecyclerView list, int id) {
        // Measuring with AT_MOST 4000 px in both directions and then laying out makes every row
        // that fits in that size a child; only those rows are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return titles;
    }

    private static void waitFor(BooleanSupplier condition) {
        // There are at most 250 polls with a 20 ms sleep each, roughly 5 s of real time, and each
        // poll runs the tasks queued on the main looper.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The last check turns a timeout into a failing assertion.
        assertTrue(condition.getAsBoolean());
    }
}
