/*
 * Drives the main screen's map tab and the navigation screen's map through Robolectric, against
 * StandInServer and the ShadowAMap shadow, and checks which markers, cards and dialogs appear. The
 * @Before starts the server and clears the preference singleton and the static click times. The
 * @After waits for OkHttp's dispatcher to drain before it stops the server. The single test walks
 * one long scenario in which later steps rely on what earlier ones left behind, such as the toll
 * dialog's RecyclerView, map.currentLatLng and the chosen service-area state. waitFor runs the
 * main looper while it polls, because network answers come back on OkHttp threads and reach the
 * fragments through the main thread.
 */
package com.ht.cicoapp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Poi;
import com.blankj.utilcode.util.Utils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.net.response.TollOrServiceItemResponseModel;
import com.ht.cicoapp.ui.activity.MainActivity;
import com.ht.cicoapp.ui.dialog.TollChooseDialog;
import com.ht.cicoapp.ui.map.MapToPlanActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.net.HttpClientUtils;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import standin.amap.ShadowAMap;
import standin.server.StandInServer;

/** The road-condition map tab, against the stand-in server and the AMap stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MapTabTest {

    @Before
    public void server() throws Exception {
        StandInServer.start();
        // Drops the AppPreferences instance held in the static field, so getInstance is not handed
        // the object left by an earlier test.
        AppPreferences.instance = null;
        Utils.init(RuntimeEnvironment.getApplication());
        // Both static last-click times are zeroed so that the first tap of this test is not taken
        // as a repeat of the last tap of the previous one.
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
    }

    @After
    public void stopServer() {
        // Stopping the server while a call is still running would leave that call failing
        // mid-flight, so this waits until OkHttp's dispatcher counts no running calls.
        waitFor(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        StandInServer.stop();
    }

    /** The map tab puts the events and service areas near the device on the map; an event's marker opens its card; the toll-gate dialog adds the chosen gates. */
    @Test
    public void mapTabShowsWhatIsNearAndOpensIt() throws Exception {
        // Set before the activity is built, so MainActivity already sees the agreement during
        // setup().
        AppPreferences.getInstance().setProtocolAgree(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the main looper one second of time, so tasks posted during setup run before the
        // tab is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.findViewById(R.id.rlyt_map_event).performClick();
        // Picks the map fragment out of those the support fragment manager holds; get() fails the
        // test if the tap added none.
        MapEventFragment map = (MapEventFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MapEventFragment).findFirst().get();
        // accidents is filled from a server answer that comes on another thread, so the wait has
        // to pump the looper as well as poll.
        waitFor(() -> !map.accidents.isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowAMap amap = Shadow.extract(map.mapView.getMap());
        assertEquals(List.of("临平服务区"), map.servicePaths.stream().map(ServicePathResponseModel::getName).collect(Collectors.toList()));
        // Markers are matched only by title: the service area's name and three event titles must
        // all be among those on the map.
        assertTrue(titles(map).containsAll(List.of("临平服务区", "105", "103", "99")));

        // an event's marker: its card
        amap.clickMarker(map.mapView.getMap().getMapScreenMarkers().stream().filter(m -> "105".equals(m.getTitle())).findFirst().get());
        // The click on the event's marker makes the card visible and fills it with that event's
        // road name.
        assertEquals(View.VISIBLE, map.binding.viewBigMap.eventCard.container.getVisibility());
        assertEquals("G60沪昆高速", map.binding.viewBigMap.eventCard.roadNameText.getText().toString());
        // Only the prefix is checked, because the distance that follows depends on the current
        // location.
        assertTrue(map.binding.viewBigMap.eventCard.distanceText.getText().toString().startsWith("距您"));

        // a map POI: navigation is started towards it under its own name
        amap.clickPoi(new Poi("西湖文化广场", new LatLng(30.28, 120.17), "poi-1"));
        // The clicked POI gets its own marker titled "my_poi", placed at the POI's coordinates.
        Marker poi = map.mapView.getMap().getMapScreenMarkers().stream().filter(m -> "my_poi".equals(m.getTitle())).findFirst().get();
        assertEquals(new LatLng(30.28, 120.17), poi.getPosition());
        // Granted before the tap so that the click can go on to start the activity whose extra is
        // read next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        map.binding.viewBigMap.poiCard.btnPoiStartNavigation.performClick();
        // getNextStartedActivity gives the intent the activity started; the POI's name must travel
        // in it as the endPositionName extra.
        assertEquals("西湖文化广场", String.valueOf(shadowOf(main).getNextStartedActivity().getCharSequenceExtra("endPositionName")));

        // the toll-gate layer: choose the gates open as usual
        map.binding.viewBigMap.tollStationButton.performClick();
        ShadowLooper.idleMainLooper();
        TollChooseDialog tolls = (TollChooseDialog) main.getSupportFragmentManager().findFragmentByTag("TollChooseDialog");
        RecyclerView choices = tolls.binding.listTollChoose;
        // Robolectric binds no view holders until the RecyclerView is measured and laid out; 1000
        // by 400 pixels has to hold position 4 for the lookup below to find it.
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 400);
        // The choice at position 4 leads to ten gates, none of them 余杭, 彭埠 or 枫泾.
        choices.findViewHolderForAdapterPosition(4).itemView.performClick();
        waitFor(() -> !map.tollItems.isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> gates = map.tollItems.stream().map(TollOrServiceItemResponseModel::getName).collect(Collectors.toList());
        assertEquals(10, gates.size());
        assertTrue(titles(map).containsAll(gates));
        assertTrue(gates.stream().noneMatch(List.of("余杭", "彭埠", "枫泾")::contains)); // closed or limited

        // another choice (限流): the gates of the one before leave the map
        choices.layout(0, 0, 1000, 400);
        choices.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The choice at position 2 gives two gates; the wait ends once tollItems has been replaced
        // with them.
        waitFor(() -> map.tollItems.size() == 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The ten earlier gate titles must all be gone, so a new choice replaces the layer and
        // does not add to it.
        assertTrue(titles(map).containsAll(List.of("彭埠", "枫泾")) && titles(map).stream().noneMatch(gates::contains));

        // the only chosen service-area state turned off: its area leaves the map
        map.binding.viewBigMap.serviceAreaButton.performClick();
        ShadowLooper.idleMainLooper();
        // The service dialog is reached by its tag and its list by id inside the fragment's view.
        RecyclerView states = main.getSupportFragmentManager().findFragmentByTag("ServiceChooseDialog").requireView().findViewById(R.id.rcv_service_choose);
        states.measure(0, 0);
        states.layout(0, 0, 1000, 400);
        // Position 0 is the only chosen state, so clicking it turns it off and the area's marker
        // has to leave the map.
        states.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(titles(map).contains("临平服务区"));

        // 首页 → 更多 → 高速导航: its map follows the location and its buttons answer
        MapToPlanActivity navi = Robolectric.buildActivity(MapToPlanActivity.class, new Intent().putExtra("MapToPlanTitle", "高速导航")).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MapFragment plain = (MapFragment) navi.getSupportFragmentManager().findFragmentById(R.id.container);
        // Both screens are expected to put the current location at the same point, so the map
        // tab's currentLatLng doubles as the expected value here.
        assertEquals(map.currentLatLng, plain.currentMarker.getPosition());
        // Zeroed again before each tap, because the taps here follow one another within the
        // guard's window.
        DebouncedClickListener.lastClickTime = 0;
        plain.binding.tvEvent.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(navi.getSupportFragmentManager().findFragmentByTag("Event").isAdded());
        // 总览 loads every event of the province
        DebouncedClickListener.lastClickTime = 0;
        plain.binding.llOverview.performClick();
        ShadowLooper.idleMainLooper();
        // The overview load ends when the marker manager holds seven accidents.
        waitFor(() -> plain.markerManager.accidents.size() == 7);
        // a service-area state chosen in its dialog puts the areas that the server answers on the map
        DebouncedClickListener.lastClickTime = 0;
        plain.binding.ivServiceArea.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView naviStates = navi.getSupportFragmentManager().findFragmentByTag("ServiceChooseDialog").requireView().findViewById(R.id.rcv_service_choose);
        naviStates.measure(0, 0);
        naviStates.layout(0, 0, 1000, 400);
        naviStates.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The button turns selected once the server's answer has been applied, so servicePaths is
        // read only after that.
        waitFor(() -> plain.binding.ivServiceArea.isSelected());
        assertEquals(List.of("临平服务区"), plain.markerManager.servicePaths.stream().map(ServicePathResponseModel::getName).collect(Collectors.toList()));
        Marker area = plain.aMap.getMapScreenMarkers().stream().filter(m -> "临平服务区".equals(m.getTitle())).findFirst().get();
        // its marker opens the card with the area's name
        ((ShadowAMap) Shadow.extract(plain.aMap)).clickMarker(area);
        assertEquals(View.VISIBLE, plain.binding.viewPoiBottom.container.getVisibility());
        assertEquals("临平服务区", plain.binding.viewPoiBottom.titleText.getText().toString());
    }

    /**
     * Titles of every marker on the map's screen, in the order getMapScreenMarkers gives them,
     * with duplicates kept.
     */
    static List<String> titles(MapEventFragment map) {
        return map.mapView.getMap().getMapScreenMarkers().stream().map(Marker::getTitle).collect(Collectors.toList());
    }

    /**
     * Up to 200 rounds, each giving the main looper 50 ms and then sleeping 20 ms of real time. A
     * condition that is already true skips the loop, and the final assertion passes. One that is
     * still false after the last round fails with "timed out".
     */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                // The real sleep is what lets OkHttp's threads make progress between rounds of
                // looper time.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test and does not go back to polling.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
