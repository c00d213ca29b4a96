/*
 * Drives the app's campaign screens end to end under Robolectric against StandInServer, which is
 * started before each test and stopped after it. All tests but the Asian Games one first sign in
 * through the real LoginActivity with logIn. They then build activities, tap their views, and poll
 * with waitFor or pause, which keep the main looper running so that answers arriving later are
 * handled before assertions run. started recovers screens opened by a tap from the top activity's
 * started intents, and item supplies list rows after forcing a layout. The static click clocks of
 * NaviUtils and DebouncedClickListener are zeroed before taps so that closely spaced clicks in one
 * test are not dropped.
 */
package com.ht.cicoapp.ui.actions;

import static com.ht.cicoapp.ui.roadConditionSubscribe.RoadConditionTest.fromMore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.MarkerExterInfo;
import com.ht.cicoapp.ui.activity.MainActivity;
import com.ht.cicoapp.ui.dialog.AdvertisementDialog;
import com.ht.cicoapp.ui.dialog.InviteCodeDialog;
import com.ht.cicoapp.ui.fragment.MapEventFragment;
import com.ht.cicoapp.ui.login.LoginActivity;
import com.ht.cicoapp.ui.member.PointsCenterActivity;
import com.ht.cicoapp.ui.mine.InviteFriendActivity;
import com.ht.cicoapp.ui.pointActions.PointsActionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.DistanceUtils;
import app.util.NaviUtils;
import standin.server.StandInServer;

/** Popups per placement, campaigns, highway tours, invitations, the Asian Games guide; a popup shows once per placement. */
@RunWith(RobolectricTestRunner.class)
public class CampaignTest {
    /** Users of stubs/data/account.json; a phone not there signs up on its first login. */
    static final String PHONE = "13900000001";
    /**
     * Second account: it shows the popup rule is per user, and it binds as the first invitee.
     */
    static final String OTHER_PHONE = "13900000002";
    /**
     * Third account, bound as the second invitee in the invite tests.
     */
    static final String NEW_PHONE = "13900000003";

    @Before
    public void server() throws Exception {
        // blankj's Utils and the preferences singleton outlive Robolectric's application of the test before
        Utils.init(RuntimeEnvironment.getApplication());
        // Nulling the cached singleton makes the next getInstance call build it again, instead of
        // reusing one from an earlier test.
        AppPreferences.instance = null;
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void pointsCentreShowsItsPlacementAds() {
        logIn(PHONE);
        PointsCenterActivity center = Robolectric.buildActivity(PointsCenterActivity.class).setup().get();
        // The dialog is added only after the ads answer has been handled, so the test polls for
        // the "Ad" tag instead of asserting straight after setup.
        waitFor(() -> center.getSupportFragmentManager().findFragmentByTag("Ad") != null);
        AdvertisementDialog ad = (AdvertisementDialog) center.getSupportFragmentManager().findFragmentByTag("Ad");
        assertEquals(4, ad.position);
        assertEquals("积分翻倍周,积分商城上新", ad.popupList.stream().map(a -> a.getName()).collect(Collectors.joining(",")));
        // isShown needs the view and every ancestor to be visible, so this checks that the dialog
        // is really displayed and not merely added.
        assertTrue(ad.binding.rcvOval.isShown());
    }

    /** The screen turns while the ads show: the dialog the system brings back still shows the same ads. */
    @Test
    public void placementAdsStayWhenTheScreenTurns() {
        logIn(PHONE);
        ActivityController<PointsCenterActivity> center = Robolectric.buildActivity(PointsCenterActivity.class).setup();
        waitFor(() -> center.get().getSupportFragmentManager().findFragmentByTag("Ad") != null);
        Bundle saved = new Bundle();
        // The state is saved after stop, as the system does on a configuration change. The old
        // activity is then destroyed, so setup(saved) below restores the fragment manager, and the
        // dialog with it, from the bundle.
        center.pause().stop().saveInstanceState(saved).destroy();
        PointsCenterActivity turned = Robolectric.buildActivity(PointsCenterActivity.class).setup(saved).get();
        // There is no waitFor here: the restored dialog must exist straight after setup and
        // already hold placement 4 and both ad names.
        AdvertisementDialog ad = (AdvertisementDialog) turned.getSupportFragmentManager().findFragmentByTag("Ad");
        assertEquals(4, ad.position);
        assertEquals("积分翻倍周,积分商城上新", ad.popupList.stream().map(a -> a.getName()).collect(Collectors.joining(",")));
        assertTrue(ad.binding.rcvOval.isShown());
    }

    @Test
    public void aPopupShowsOncePerPlacementForEachUser() {
        logIn(PHONE);
        PointsCenterActivity first = Robolectric.buildActivity(PointsCenterActivity.class).setup().get();
        waitFor(() -> first.getSupportFragmentManager().findFragmentByTag("Ad") != null);
        // This keeps the looper running for a second after the popup appears, so that any report
        // of the display can reach the server before the local marks are cleared.
        pause(1000);

        // A new start of the app forgets the local marks (LaunchActivity); the server still knows.
        AppPreferences.getInstance().clearAdvertisementShowPlacement();
        PointsCenterActivity again = Robolectric.buildActivity(PointsCenterActivity.class).setup().get();
        // Once the total of 3260 shows, the page's answers have come back. The extra second that
        // follows gives a late ad answer time to add a dialog, so that the null check is
        // meaningful.
        waitFor(() -> "3260".contentEquals(again.binding.tvTotalPoints.getText()));
        pause(1000);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("Ad"));

        AppPreferences.getInstance().clearAdvertisementShowPlacement();
        logIn(OTHER_PHONE);
        PointsCenterActivity other = Robolectric.buildActivity(PointsCenterActivity.class).setup().get();
        // The same placement does show for another user after the marks are cleared, which makes
        // the once-only rule per user.
        waitFor(() -> other.getSupportFragmentManager().findFragmentByTag("Ad") != null);
    }

    @Test
    public void campaignListOpensACampaign() {
        logIn(PHONE);
        ActionListActivity list = Robolectric.buildActivity(ActionListActivity.class).setup().get();
        waitFor(() -> list.adapter.getData().size() == 3);
        assertEquals("多跑多得", list.items.get(0).getName());

        // Zeroed so that this tap is not taken for a repeat of an earlier click in the same test,
        // such as those during logIn.
        NaviUtils.lastClickTime = 0;
        item(list.binding.rcvActionList, 0).performClick();
        // The intent is then turned into a real activity, because Robolectric only records starts
        // and does not perform them.
        Intent opened = started(ActionDetailActivity.class);
        assertEquals(ActionDetailActivity.class.getName(), opened.getComponent().getClassName());
        ActionDetailActivity detail = Robolectric.buildActivity(ActionDetailActivity.class, opened).setup().get();
        assertEquals(View.GONE, detail.binding.btnEnterAction.getVisibility());
    }

    @Test
    public void highwayToursAreListedSearchedAndReceived() {
        logIn(PHONE);
        HighSpeedTourActivity tours = Robolectric.buildActivity(HighSpeedTourActivity.class, fromMore("高速游", HighSpeedTourActivity.class)).setup().get();
        waitFor(() -> tours.adapter.getData().size() == 2);
        assertEquals("钱塘江畔轻享游,湘湖山水轻享游", tours.items.stream().map(t -> t.getName()).collect(Collectors.joining(",")));

        // This clock is separate from NaviUtils's, so each is reset before the tap it guards.
        DebouncedClickListener.lastClickTime = 0;
        tours.binding.btnSearch.performClick();
        HighSpeedTourSearchActivity search = Robolectric.buildActivity(HighSpeedTourSearchActivity.class, started(HighSpeedTourSearchActivity.class)).setup().get();
        // Passing true submits the query, which sends the search at once instead of only filling
        // the field.
        search.binding.searchView.setQuery("湘湖", true);
        // Waiting on both the list size and the visible result layout means the single match has
        // arrived and is on screen.
        waitFor(() -> search.searchResults.size() == 1 && search.binding.layoutResult.isShown());
        assertEquals("tour-3", search.searchResults.get(0).getId());

        // The tours list is still alive, so its row 0, the first tour, opens a detail keyed by
        // "detailId".
        item(tours.binding.rcvTourList, 0).performClick();
        Intent opened = started(HighSpeedTourDetailActivity.class);
        assertEquals("tour-1", opened.getStringExtra("detailId"));
        HighSpeedTourDetailActivity detail = Robolectric.buildActivity(HighSpeedTourDetailActivity.class, opened).setup().get();
        // The detail counts as loaded only once canReceive is true and both item lists hold their
        // expected sizes: 2 grouped and 1 free.
        waitFor(() -> detail.canReceive && detail.groupedItems.size() == 2 && detail.freeItems.size() == 1);
        assertEquals("2选1", detail.binding.viewItemTopAction.tvSectionTitle.getText().toString());
        // This taps the select icon of row 1 to choose the second option of the 2选1 group before
        // receiving.
        item(detail.binding.rvExchange, 1).findViewById(R.id.iv_item_select).performClick();
        DebouncedClickListener.lastClickTime = 0;
        detail.binding.ivReceive.performClick();
        // checkReceived runs on every poll, so the condition keeps being refreshed until
        // canReceive turns false after the receive.
        waitFor(() -> {
            detail.checkReceived();
            return !detail.canReceive;
        });

        // The tour's free 50 points reach the balance (its coupon: MallTest).
        PointsCenterActivity center = Robolectric.buildActivity(PointsCenterActivity.class).setup().get();
        // 3310 is the 3260 balance seen in the popup test plus the tour's 50 points.
        waitFor(() -> "3310".contentEquals(center.binding.tvTotalPoints.getText()));
    }

    @Test
    public void friendsBindTheInviteCodeAndShowAsInvitees() {
        logIn(PHONE);
        InviteFriendActivity mine = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        // The empty view shows that this user has no invitees yet, before either friend binds.
        waitFor(() -> mine.binding.inviteCodeText.getText().length() > 0 && mine.binding.viewEmptyView.isShown());
        String code = mine.binding.inviteCodeText.getText().toString();

        for (String friend : new String[]{OTHER_PHONE, NEW_PHONE}) {
            logIn(friend);
            InviteFriendActivity page = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
            waitFor(() -> page.inviteDetail != null);
            DebouncedClickListener.lastClickTime = 0;
            page.binding.bindInviterButton.performClick();
            // This runs the pending fragment transaction, so the dialog added by the tap can be
            // found by its tag.
            ShadowLooper.idleMainLooper();
            InviteCodeDialog dialog = (InviteCodeDialog) page.getSupportFragmentManager().findFragmentByTag("InviteCodeDialog");
            dialog.binding.etInviteCode.setText(code);
            dialog.binding.tvConfirm.performClick();
            waitFor(() -> page.binding.bindInviterLayout.isShown());
            assertEquals("高速行者", page.binding.tvInviterName.getText().toString());
        }

        logIn(PHONE);
        InviteFriendActivity after = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        // After both binds, the first user's list holds both friends, and the count text follows
        // it.
        waitFor(() -> after.invitees.size() == 2);
        assertEquals("已成功邀请2人", after.binding.tvInviteNumber.getText().toString());

        // The H5 invite page (action type 3).
        Intent h5 = new Intent(RuntimeEnvironment.getApplication(), PointsActionActivity.class).putExtra("actionType", 3);
        PointsActionActivity action = Robolectric.buildActivity(PointsActionActivity.class, h5).setup().get();
        // Robolectric's WebView shadow records the last URL passed to load, so no page is actually
        // fetched.
        assertTrue(shadowOf(action.webView).getLastLoadedUrl().contains("#/inviteFriends"));
    }

    /** The friend sends the app to the background while the bind is under way: back in front, the bound inviter shows and the dialog is gone. */
    @Test
    public void aBindAnsweredInTheBackgroundClosesItsDialog() {
        logIn(PHONE);
        InviteFriendActivity mine = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        waitFor(() -> mine.binding.inviteCodeText.getText().length() > 0);
        String code = mine.binding.inviteCodeText.getText().toString();

        logIn(OTHER_PHONE);
        ActivityController<InviteFriendActivity> screen = Robolectric.buildActivity(InviteFriendActivity.class).setup();
        InviteFriendActivity page = screen.get();
        waitFor(() -> page.inviteDetail != null);
        DebouncedClickListener.lastClickTime = 0;
        page.binding.bindInviterButton.performClick();
        ShadowLooper.idleMainLooper();
        InviteCodeDialog dialog = (InviteCodeDialog) page.getSupportFragmentManager().findFragmentByTag("InviteCodeDialog");
        dialog.binding.etInviteCode.setText(code);
        dialog.binding.tvConfirm.performClick();
        // The activity is stopped right after confirming, so the bind answer arrives while it is
        // in the background. pause keeps the looper running for that second, and restart and
        // resume then bring it back.
        screen.pause().stop();
        pause(1000);
        screen.restart().resume();
        waitFor(() -> page.binding.bindInviterLayout.isShown());
        // The dialog must already be gone on return, even though the answer was handled while the
        // activity was stopped.
        assertNull(page.getSupportFragmentManager().findFragmentByTag("InviteCodeDialog"));
    }

    @Test
    public void asianGamesGuideShowsCitiesAndTheirVenues() {
        fromMore("亚运专区", YayunActionActivity.class); // 首页 → 更多 opens the guide too
        // Stored before MainActivity is built, so the main screen starts with the protocol
        // accepted.
        AppPreferences.getInstance().setProtocolAgree(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Action type 2 with the guide's title starts the guide for a result from the main screen,
        // and getNextStartedActivityForResult fetches that intent.
        AppNavigator.handleActionLink(main, 2, null, main.getString(R.string.yayun_title), null, false, null, null, null);
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        YayunActionActivity guide = Robolectric.buildActivity(YayunActionActivity.class, opened).setup().get();
        // The three lists load separately; for the first city there are two venues and one action.
        waitFor(() -> guide.cityList.size() == 3 && guide.projectList.size() == 2 && guide.actionList.size() == 1);
        assertEquals("杭州奥体中心体育场", guide.projectList.get(0).getGymnasiumName());

        // Tapping city row 1 reloads the venues, leaving the single venue of 宁波.
        item(guide.binding.cityList, 1).performClick();
        waitFor(() -> guide.projectList.size() == 1);
        assertEquals("宁波奥体中心", guide.projectList.get(0).getGymnasiumName());

        // Choosing a venue hands it back to the map (result 2009).
        item(guide.binding.projectList, 0).performClick();
        assertEquals(2009, shadowOf(guide).getResultCode());
        assertTrue(shadowOf(guide).getResultIntent().getStringExtra("homeMarkerData").contains("宁波奥体中心"));
        // the map tab puts it on the map, measured from the device
        shadowOf(main).receiveResult(opened, 2009, shadowOf(guide).getResultIntent());
        MapEventFragment map = (MapEventFragment) main.getSupportFragmentManager().findFragmentByTag("mapEvent");
        waitFor(() -> map.mapManager.findMarkerByGymnasium(guide.projectList.get(0)) != null);
        Marker venue = map.mapManager.findMarkerByGymnasium(guide.projectList.get(0));
        // The expected label is computed the same way the app does it, from the map's current
        // position to the marker's position, so the test does not depend on the device location's
        // value.
        assertEquals(DistanceUtils.formatDistance(DistanceUtils.calculateDistance(map.currentLatLng, venue.getPosition())), ((MarkerExterInfo) venue.getObject()).getDistance());

        // the about-us answer switches the venues on: the 路况 tab redraws its map with the venue, and its venue button opens the city chooser
        waitFor(() -> map.asianGamesEnabled);
        // The tab tap clears the existing markers at once (the null assertion below) and draws the
        // venue again after the redraw.
        main.findViewById(R.id.rlyt_map_event).performClick();
        assertNull(map.mapManager.findMarkerByGymnasium(guide.projectList.get(0)));
        waitFor(() -> map.mapManager.findMarkerByGymnasium(guide.projectList.get(0)) != null);
        assertEquals(View.VISIBLE, map.binding.viewBigMap.yayunButton.getVisibility());
        DebouncedClickListener.lastClickTime = 0;
        map.binding.viewBigMap.yayunButton.performClick();
        // Lets the dialog fragment's transaction commit before isAdded is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("YayunMapChooseDialog").isAdded());
    }

    /** Logs in on LoginActivity with the SMS code the server sent. */
    static void logIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etLoginPhone.setText(phone);
        login.binding.tvGetCode.performClick();
        // The SMS code is produced by the request that the tap sends, so the test waits for it to
        // be recorded.
        waitFor(() -> StandInServer.lastSmsCode(phone) != null);
        login.binding.etLoginCode.setText(StandInServer.lastSmsCode(phone));
        login.binding.ivCheck.performClick();
        login.binding.tvLogin.performClick();
        // Both a stored token and a finishing LoginActivity are required, so the session is
        // complete before the caller opens any screen.
        waitFor(() -> !AppPreferences.getInstance().getUserToken().isEmpty() && login.isFinishing());
    }

    /**
     * Polls at most 250 times with pause(20) between checks, which is at least 5000 ms of waiting.
     * The final assertion evaluates the condition once more, so a timeout fails the test.
     */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            pause(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Unlike a bare sleep, this runs the main looper about every 20 ms, so posted callbacks keep
     * executing. For example, pause(1000) runs roughly 50 idle cycles. An interrupt becomes an
     * AssertionError.
     */
    static void pause(long millis) {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The intent of the last screen started for the given activity class (the app starts screens from blankj's top activity). */
    static Intent started(Class<?> type) {
        // A one-element array, because the lambda cannot assign a captured local.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // This drains every intent started by the current top activity and keeps the last one
            // for the wanted class. Intents for other classes are consumed and cannot be read
            // again. The top activity is looked up again on each poll.
            for (Intent i; (i = shadowOf(ActivityUtils.getTopActivity()).getNextStartedActivity()) != null; ) {
                found[0] = i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()) ? i : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The shown row of a list at a position (the list laid out first). */
    static View item(RecyclerView list, int position) {
        // A RecyclerView binds rows only during layout, so without measure and layout at a fixed
        // 1080x1920, findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
