/*
 * Shows a map around the user's location with markers for road events, toll stations, service
 * areas, search tips and yayun venues, and opens a detail card and a route estimate when a marker
 * or base-map POI is tapped. refreshAllData issues the notice, event, service and toll requests
 * with flag "1" and counts them in pendingRefreshCount; each reply passes its flag, sent as an
 * isRefreshData header and read back from the call, to handleRefreshFlag. When the count reaches
 * zero, finishRefreshCheck starts two one-second timers. After 30 ticks the change timer runs
 * reloadLoopData with flag "0", and those replies are compared with the held lists to show a
 * refresh reminder; after 300 ticks the refresh timer shows a prompt. onPause stops both timers
 * and onResume starts a new full refresh.
 */
package com.ht.cicoapp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.MarkerExterInfo;
import com.ht.cicoapp.bean.MyTip;
import com.ht.cicoapp.databinding.FragmentMapEventBinding;
import com.ht.cicoapp.net.request.CoordinateItemRequestModel;
import com.ht.cicoapp.net.request.MapAccidentRequestModel;
import com.ht.cicoapp.net.request.NoticeRequestModel;
import com.ht.cicoapp.net.request.StopNavigationRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.net.response.TollOrServiceItemResponseModel;
import com.ht.cicoapp.net.response.YayunDetailResponseModel;
import com.ht.cicoapp.ui.activity.NoticeActivity;
import com.ht.cicoapp.ui.activity.RouteNaviActivity;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog;
import com.ht.cicoapp.ui.dialog.EventDialog;
import com.ht.cicoapp.ui.dialog.SearchDialog;
import com.ht.cicoapp.ui.dialog.ServiceChooseDialog;
import com.ht.cicoapp.ui.dialog.TollChooseDialog;
import com.ht.cicoapp.ui.dialog.YayunMapChooseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.stream.Collectors;

import app.util.AnalyticsUtils;
import app.util.ServiceViews;
import app.util.DistanceUtils;
import app.util.AppPreferences;
import util.StringUtils;
import app.util.ApiConstants;
import app.util.ToastHelper;
import app.util.NaviUtils;
import app.util.DebouncedClickListener;
import app.util.RoadConditionLoader;
import app.util.StatusViewBinder;
import app.util.EventCodes2;
import app.util.MarkerType;
import app.util.AppNavigator;
import app.util.LocationCache;

import app.common.LoadingDialog;

import app.map.MapNaviController;
import app.map.MapMarkerManager;
import app.map.MarkerRotationSensor;

import app.net.TokenRawCallback;
import app.net.TokenStringCallback;
import app.net.HttpClientUtils;

import okhttp3.Call;

import callback.MainTabCallback;

public class MapEventFragment extends BaseFragment implements MapNaviController.MapEventListener {

    /**
     * refreshTimer fires once a second starting at once, so tick 300 is reached about 299 s after
     * the timer starts, and then the refresh prompt is shown.
     */
    public static final int MAX_REFRESH_TICKS = 300;

    /**
     * dataChangeTimer has the same one-second period, so tick 30 comes about 29 s after a start
     * and triggers reloadLoopData.
     */
    public static final int MAX_CHANGE_TICKS = 30;

    /**
     * Created in onViewCreated once the map exists; network callbacks test it for null before
     * drawing.
     */
    public MapMarkerManager mapManager;

    /**
     * Starts from the stored real location and is replaced by each successful fix in
     * onLocationChanged, or by HANGZHOU_CENTER when a fix fails; it is the origin of routes and
     * the coordinates sent in the toll and notice requests.
     */
    public LatLng currentLatLng = AppPreferences.getInstance().getCurrentRealLocation();

    public AMapLocation currentLocation = AppPreferences.getInstance().getCurrentLocation();

    public NaviLatLng startPoint;

    /**
     * The chained assignment gives endPoint and startPoint the same
     * ApiConstants.HANGZHOU_NAVI_CENTER object; startPoint is replaced on each good fix and
     * endPoint whenever a marker or POI is tapped.
     */
    public NaviLatLng endPoint = startPoint = ApiConstants.HANGZHOU_NAVI_CENTER;

    /**
     * Remains -1 until onCalculateRouteSuccess stores the first route id; startNavigation passes
     * it as routeID.
     */
    public int routeId = -1;

    public final List<Boolean> selectionStates = new ArrayList<>();

    /**
     * Event type codes sent as eventTypeList; loadPreferences fills them from the comma-separated
     * KEY_EVENT_STRING preference and onEventTypesChosen replaces them. An empty array makes
     * fetchEvents clear events without a request.
     */
    public String[] eventTypeIds;
    public String[] roadConditionIds;

    /**
     * Set from getTollNearSelectStatus or from TollChooseDialog; fetchByType reads the preference,
     * not this field, when it decides whether to request tolls.
     */
    public int selectedTollType;

    /**
     * Set from getServiceNearSelectStatus or from ServiceChooseDialog; fetchServiceAreas builds
     * its statusList from the preference, not from this field.
     */
    public List<String> selectedServiceIds = new ArrayList<>();

    public MapNaviController mapView = null;

    /**
     * Filled by fetchNotices with one entry per notice in reply order, null for a notice with no
     * latitude or failing notNull, so it stays aligned with eventTypeNames.
     */
    public final List<String> eventDescriptions = new ArrayList<>();

    public final List<String> eventTypeNames = new ArrayList<>();
    public FragmentMapEventBinding binding;
    /**
     * Passed to MapNaviController so map, location, route and input-tip callbacks come back to
     * this fragment.
     */
    public final MapNaviController.MapEventListener eventListener = this;
    /**
     * Non-null while a change cycle is in progress; the apply*Changes methods return at once when
     * it is null, so comparison replies that arrive after stopDataChangeTimer are ignored.
     */
    public Timer dataChangeTimer;
    /**
     * Marker whose card is open; resetMapOverlays and onPOIClick give it back its normal icon and
     * clear it.
     */
    public Marker selectedMarker = null;
    public int selectedIndex = -1;
    /**
     * Venue parsed in onYayunSelectResult; onYayunLocationChosen opens its marker, and
     * ClearYayunDetailTask sets it back to null 500 ms later so later venue lists don't reopen it.
     */
    public YayunDetailResponseModel yayunDetail;
    /**
     * Reset to true in onCreateView, so the first resume after each view creation skips the server
     * event report.
     */
    public boolean firstResume = true;
    public int screenHeight;
    public int screenWidth;
    /**
     * Counted up by refreshTimer only while it is zero or more; the KEY_MAP_SHOW_EVENT_VIDEO event
     * sets -10 to pause the countdown, and it stays paused until that event sends false or
     * startRefreshTimer sets it to 0.
     */
    public int refreshTicks = 0;

    public int changeTicks = 0;

    /**
     * Lists from the last full refresh; flag "0" replies are compared against them and do not
     * replace them.
     */
    public ArrayList<NaviAccidentDetailResponseModel> accidents = new ArrayList<>();

    public ArrayList<TollOrServiceItemResponseModel> tollItems = new ArrayList<>();

    public ArrayList<ServicePathResponseModel> servicePaths = new ArrayList<>();

    /**
     * Created once by updateLocationMarker and only moved after that; onLocationChanged uses its
     * null state to create it even when a fix fails.
     */
    public Marker locationMarker;

    public Timer refreshTimer;

    /**
     * Created lazily by refreshAllData and dismissed 500 ms after the last refresh request
     * finishes.
     */
    public LoadingDialog loadingDialog;

    public YayunMapChooseDialog yayunChooseDialog;

    /**
     * Built once in showRefreshPrompt and dismissed at the start of each refreshAllData.
     */
    public CommonConfirmDialog refreshDialog;

    /**
     * Set through setCallback; updateLocationMarker calls getMode() on it without a null check, so
     * it must be set before onViewCreated runs.
     */
    public MainTabCallback mapListener;


    /**
     * City of the last good fix, handed to SearchDialog.
     */
    public String cityName;
    /**
     * Assigned in addCurrentLocationMarker; onLocationChanged writes the AOI name into it only
     * when it exists.
     */
    public TextView locationTextView;
    public View locationMarkerView;


    /**
     * Controls the yayun button's visibility on each resume and whether refreshAllData reloads the
     * yayun cities.
     */
    public boolean asianGamesEnabled;

    /**
     * Registered in initMap and unregistered in onDestroy; updateLocationMarker hands it the
     * location marker.
     */
    public MarkerRotationSensor locationHelper;

    /**
     * Set to true when updateLocationMarker first creates the location marker and centres the
     * camera.
     */
    public boolean cameraMoved = false;

    @NonNull
    public static MapEventFragment newInstance() {
        return new MapEventFragment();
    }

    /**
     * Requests of the current full refresh that have not finished. refreshAllData sets it to 1 and
     * adds one before each further call, reaching 4 for four requests; each finish takes one off
     * through finishRefreshCheck, and zero starts both timers.
     */
    public int pendingRefreshCount = 0;

    /**
     * Same count for a change check: reloadLoopData brings it to 3, finishChangeCheck counts it
     * down, and stopDataChangeTimer sets it back to 0.
     */
    public int pendingChangeCount = 0;

    /**
     * One dialog reused for every search.
     */
    public SearchDialog searchDialog;

    /**
     * Receives the RouteNaviActivity result through routeResultLauncher; only result code 2003
     * with data reports the end of navigation to the server.
     */
    private void onNaviLogoutResult(ActivityResult result) {
        if (result.getData() != null) {
            if (result.getResultCode() == 2003) {
                String logoutRoadName = result.getData().getStringExtra("logoutRoadName");
                // A road name that is present but empty is not reported.
                if (!logoutRoadName.isEmpty()) {
                    reportNavigationEnd(logoutRoadName);
                }

            }
        }
    }

    /**
     * Both timers are stopped first so no old countdown fires during the refresh;
     * finishRefreshCheck starts fresh ones when the requests complete.
     */
    private void onRefreshButtonClick(View view) {
        stopRefreshTimer();
        stopDataChangeTimer();
        refreshAllData();
    }

    /**
     * Callback of yayunChooseDialog: it replaces the yayun markers with the given list and moves
     * the camera to the given point. When onYayunSelectResult left a venue in yayunDetail, that
     * venue's marker is opened as if tapped.
     */
    private void onYayunLocationChosen(List yayunList, LatLng latLng) {


        if (mapManager != null) {
            // Clearing before setting keeps venues from an earlier list off the map.
            mapManager.clearYayunDetails();
            mapManager.setYayunDetails(yayunList);
            mapManager.addMarkers("yayun", MarkerType.YAYUN);

            NaviUtils.logError("=aaaaa=" + latLng.latitude + "," + latLng.longitude);

            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLng(latLng));
            if (yayunDetail != null) {
                NaviUtils.logError("=aaaaa=yayunDetailData");
                Marker marker = mapManager.findMarkerByGymnasium(yayunDetail);
                if (marker != null) {
                    onMarkerClick(marker);
                }
                Timer timer = new Timer();
                // Runs on a separate Timer thread after 500 ms and only clears yayunDetail.
                timer.schedule(new ClearYayunDetailTask(MapEventFragment.this), 500);

            }
        }
    }

    /**
     * Each marquee item opens the notice list, whatever the position or text.
     */
    private void onAnnouncementItemClick(int position, TextView textView) {
        AnalyticsUtils.trackEvent(requireContext(), "event_map_announcement");
        ActivityUtils.startActivity(new Intent(requireContext(), NoticeActivity.class));
    }

    private void onRoadConditionsClick(View view) {
        AnalyticsUtils.trackEvent(requireContext(), "event_map_road_conditions");
        // Flips the layer to the opposite of the button's selected state; setTrafficLayer updates
        // that state too, so the next tap flips it back.
        setTrafficLayer(!binding.viewBigMap.roadConditionsButton.isSelected());
    }

    private void onRoadConditionsTextClick(View view) {
        AnalyticsUtils.trackEvent(requireContext(), "event_map_road_conditions");
        setTrafficLayer(!binding.viewBigMap.roadConditionsButton.isSelected());
    }

    private void onTollStationClick(View view) {
        AnalyticsUtils.trackEvent(requireContext(), "event_map_toll_station");
        // Category 2 makes showChooseDialog open the toll dialog; the service-area handlers pass 3
        // for the service dialog.
        showChooseDialog(getString(R.string.toll_gate), 2);
    }

    private void onTollStationTextClick(View view) {
        AnalyticsUtils.trackEvent(requireContext(), "event_map_toll_station");
        showChooseDialog(getString(R.string.toll_gate), 2);
    }

    private void onServiceAreaClick(View view) {
        AnalyticsUtils.trackEvent(requireContext(), "event_map_service_area");
        showChooseDialog(getString(R.string.service_area), 3);
    }

    private void onServiceAreaTextClick(View view) {
        AnalyticsUtils.trackEvent(requireContext(), "event_map_service_area");
        showChooseDialog(getString(R.string.service_area), 3);
    }

    /**
     * Field-by-field test used by applyAccidentChanges. Fields wrapped in nullToEmpty treat null
     * and "" as equal, the others need Objects.equals to match: an expectedTime of null against ""
     * matches, a beginTime of null against "" does not. Both arguments must be non-null.
     */
    public static boolean isSameAccident(NaviAccidentDetailResponseModel first, NaviAccidentDetailResponseModel second) {
        return Objects.equals(first.getId(), second.getId())
                && Objects.equals(first.getEventClass(), second.getEventClass())
                && Objects.equals(first.getDes(), second.getDes())
                && Objects.equals(first.getEventType(), second.getEventType())
                && Objects.equals(StringUtils.nullToEmpty(first.getExpectedTime()), StringUtils.nullToEmpty(second.getExpectedTime()))
                && Objects.equals(StringUtils.nullToEmpty(first.getJeeves()), StringUtils.nullToEmpty(second.getJeeves()))
                && Objects.equals(first.getSubEventType(), second.getSubEventType())
                && Objects.equals(StringUtils.nullToEmpty(first.getControlMeasures()), StringUtils.nullToEmpty(second.getControlMeasures()))
                && Objects.equals(first.getBeginTime(), second.getBeginTime())
                && Objects.equals(first.getRoadName(), second.getRoadName())
                && Objects.equals(first.getRescueStatus(), second.getRescueStatus())
                && Objects.equals(StringUtils.nullToEmpty(first.getCameraIndexCode()), StringUtils.nullToEmpty(second.getCameraIndexCode()))
                && Objects.equals(first.isCameraFirst(), second.isCameraFirst())
                && Objects.equals(StringUtils.nullToEmpty(first.getPictureUrl()), StringUtils.nullToEmpty(second.getPictureUrl()));
    }

    /**
     * Compares only id, tags, status, status tag and the two charging counts, so a change confined
     * to other fields, such as the name, does not count as a change.
     */
    public static boolean isSameServicePath(ServicePathResponseModel first, ServicePathResponseModel second) {
        return Objects.equals(first.getId(), second.getId())
                && Objects.equals(first.getStringTags(), second.getStringTags())
                && Objects.equals(first.getStatus(), second.getStatus())
                && Objects.equals(first.getStatusTag(), second.getStatusTag())
                && Objects.equals(first.getTotalFreeChargingNum(), second.getTotalFreeChargingNum())
                && Objects.equals(first.getTotalChargingNum(), second.getTotalChargingNum());
    }

    /**
     * Compares id, name, status and control description; other toll fields are not part of the
     * change check.
     */
    public static boolean isSameToll(TollOrServiceItemResponseModel first, TollOrServiceItemResponseModel second) {
        return Objects.equals(first.getId(), second.getId()) && Objects.equals(first.getName(), second.getName())
                && Objects.equals(first.getStatus(), second.getStatus())
                && Objects.equals(first.getTollControlDesString(), second.getTollControlDesString());
    }

    /**
     * The counts are raised because fetchByType with flag "2" ends in handleRefreshFlag, which
     * finishes both. stopDataChangeTimer then sets the change count back to 0, so that finish
     * takes it to -1, which finishChangeCheck clamps to 0 before starting the change timer again;
     * the refresh count goes from 1 to 0 and restarts the refresh timer.
     */
    private void onTollChosen(String eventName, int categoryIndex, int selectedType) {
        this.selectedTollType = selectedType;
        pendingRefreshCount++;
        pendingChangeCount++;
        stopRefreshTimer();
        stopDataChangeTimer();
        fetchByType(eventName, categoryIndex, "2");
    }

    /**
     * Same sequence as onTollChosen, for the service-area category.
     */
    private void onServiceChosen(String eventName, int categoryIndex, List selectedIds) {
        this.selectedServiceIds = selectedIds;
        pendingRefreshCount++;
        pendingChangeCount++;
        stopRefreshTimer();
        stopDataChangeTimer();

        fetchByType(eventName, categoryIndex, "2");
    }

    /**
     * The timers are not stopped here; when the event reply finishes both counts,
     * finishRefreshCheck restarts both timers from zero through their start methods.
     */
    private void onEventTypesChosen(String[] types, String[] conditions) {
        eventTypeIds = types;
        roadConditionIds = conditions;
        pendingRefreshCount++;
        pendingChangeCount++;
        fetchEvents(types, conditions, "2");
    }


    /**
     * Gives the selected marker back its normal icon, removes the POI marker and hides all three
     * cards. The margin is recomputed last because it depends on which cards are visible.
     */
    public final void resetMapOverlays() {
        if (this.mapManager != null) {
            if (this.selectedMarker != null) {
                this.mapManager.resetMarkerIcon(this.selectedMarker);
                this.selectedMarker = null;
            }
            if (this.mapManager.poiMarker != null) {
                this.mapManager.poiMarker.remove();
            }
        }
        binding.viewBigMap.poiCard.container.setVisibility(View.GONE);
        binding.viewBigMap.eventCard.container.setVisibility(View.GONE);
        binding.viewBigMap.yayunCard.container.setVisibility(View.GONE);
        updateBottomMargin();
    }

    /**
     * Called once from onViewCreated. Each category's icon and label get the same behaviour, and
     * most listeners that open a dialog or an activity are debounced against repeated taps.
     */
    public final void bindClickListeners() {
        binding.viewBigMap.poiCard.btnPoiStartNavigation.setOnClickListener(v -> onNavigateClick(v));
        binding.viewBigMap.eventCard.closeButton.setOnClickListener(v -> onCloseClick(v));
        binding.viewBigMap.poiCard.closeButton.setOnClickListener(v -> onCloseDetailClick(v));

        binding.viewBigMap.noticeMarquee.setOnItemClickListener((position, textView) -> onAnnouncementItemClick(position, textView));

        binding.viewBigMap.ivRoadInfoNotice.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                AnalyticsUtils.trackEvent(requireContext(), "event_map_announcement");
                ActivityUtils.startActivity(new Intent(requireContext(), NoticeActivity.class));
            }
        });
        binding.viewBigMap.ivSearch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                AnalyticsUtils.trackEvent(requireContext(), "event_map_search");
                showSearchDialog(1);
            }
        });

        binding.viewBigMap.tvSearch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                AnalyticsUtils.trackEvent(requireContext(), "event_map_search");
                showSearchDialog(1);
            }
        });
        binding.viewBigMap.roadConditionsButton.setOnClickListener(v -> onRoadConditionsClick(v));

        binding.viewBigMap.roadConditionsText.setOnClickListener(v -> onRoadConditionsTextClick(v));

        binding.viewBigMap.eventButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                AnalyticsUtils.trackEvent(requireContext(), "event_map_event");
                showEventDialog(true);
            }
        });

        binding.viewBigMap.eventText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                AnalyticsUtils.trackEvent(requireContext(), "event_map_event");
                showEventDialog(true);
            }
        });
        binding.viewBigMap.tollStationButton.setOnClickListener(v -> onTollStationClick(v));

        binding.viewBigMap.tollStationText.setOnClickListener(v -> onTollStationTextClick(v));

        binding.viewBigMap.serviceAreaButton.setOnClickListener(v -> onServiceAreaClick(v));

        binding.viewBigMap.serviceAreaText.setOnClickListener(v -> onServiceAreaTextClick(v));

        binding.viewBigMap.flReset.setOnClickListener(v -> onLocationClick(v));

        binding.viewBigMap.llRefresh.setOnClickListener(v -> onRefreshButtonClick(v));

        // Created lazily and kept across calls; the yayun button's visibility follows
        // asianGamesEnabled on each resume.
        if (yayunChooseDialog == null) {
            yayunChooseDialog = new YayunMapChooseDialog();
        }

        // The listener is set again on every call so the shared dialog always reports to this
        // fragment.
        yayunChooseDialog.setListener((yayunList, latLng) -> onYayunLocationChosen(yayunList, latLng));
        binding.viewBigMap.yayunButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                AnalyticsUtils.trackEvent(requireContext(), "event_asian_games_map");
                // The same dialog instance is shown each time, so it keeps its state between
                // openings.
                yayunChooseDialog.show(requireActivity().getSupportFragmentManager(), "YayunMapChooseDialog");
            }
        });
        binding.viewBigMap.yayunCard.ivPoiClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                resetMapOverlays();
            }
        });
        binding.viewBigMap.yayunCard.btnPoiStartNavigation.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                startNavigation();
            }
        });
    }

    /**
     * Must run before mapManager is created, because the manager is built on this controller's
     * map. The centre point is half the display size, for example (540, 1170) on a 1080 x 2340
     * display, and the traffic layer starts on, which also marks the road-conditions button
     * selected.
     */
    public final void initMap(Bundle savedInstanceState) {
        Display defaultDisplay = requireActivity().getWindowManager().getDefaultDisplay();
        this.screenHeight = defaultDisplay.getHeight();
        this.screenWidth = defaultDisplay.getWidth();
        this.locationHelper = new MarkerRotationSensor(requireContext());
        // Paired with unregister in onDestroy.
        this.locationHelper.register();
        this.mapView = new MapNaviController(getContext(), this.binding.homeMap, this.eventListener);
        this.mapView.onCreate(savedInstanceState);
        UiSettings uiSettings = this.mapView.getMap().getUiSettings();
        uiSettings.setAllGesturesEnabled(true);

        this.mapView.getMap().setPointToCenter(this.screenWidth / 2, this.screenHeight / 2);
        setTrafficLayer(true);
    }

    /**
     * Subscriptions are keyed by this fragment. A network-available event calls onResume directly,
     * which runs a full refresh when the main activity is showing this tab.
     */
    public final void subscribeRxBus() {
        RxBus.getDefault().subscribe(this, "net_work_available",
                new RxBus.Callback<String>() {
                    @Override
                    public void onEvent(String networkState) {
                        onResume();
                    }
                });
        RxBus.getDefault().subscribe(this, "KEY_MAP_SHOW_EVENT_VIDEO",
                new RxBus.Callback<Boolean>() {
                    @Override
                    public void onEvent(Boolean showVideo) {
                        // true sets -10 so the refresh countdown pauses while the event video
                        // shows; false sets 0, so counting starts again from zero and not from
                        // where it stopped.
                        if (showVideo) {
                            refreshTicks = -10;
                        } else {
                            refreshTicks = 0;
                        }
                    }
                });
    }

    /**
     * Reports a change when exactly one list is null or empty, when sizes differ, or when some
     * element of newAccidents has no isSameAccident match in oldAccidents; two null lists count as
     * no change. Matches need not be one-to-one: with oldAccidents [A, B] and newAccidents [A, A]
     * each A matches and no change is reported. The callers pass the fresh reply first and the
     * held list second.
     */
    public final void applyAccidentChanges(ArrayList<NaviAccidentDetailResponseModel> oldAccidents, ArrayList<NaviAccidentDetailResponseModel> newAccidents) {
        if (dataChangeTimer == null) {
            return;
        }
        NaviUtils.logError("===refresh====changeevent=start");
        boolean noChange = true;
        // A null list counts as size 0, so null against an empty list is also no change.
        if (!(oldAccidents == null && newAccidents == null)) {
            int len1 = oldAccidents == null ? 0 : oldAccidents.size();
            int len2 = newAccidents == null ? 0 : newAccidents.size();
            if (len1 != len2) {
                noChange = false;
                NaviUtils.logError("===refresh====changeevent=length1:" + len1 + "length2:" + len2);
            } else if (len1 != 0) {
                for (NaviAccidentDetailResponseModel newAccident : newAccidents) {
                    if (oldAccidents.stream().anyMatch(e -> isSameAccident(newAccident, e))) {
                    } else {
                        NaviUtils.logError("===refresh====changeevent=change" + MyApplication.gson.toJson(newAccident) + "==old2==" + MyApplication.gson.toJson(oldAccidents.stream().filter(e -> e.getId().equals(newAccident.getId()))));
                        noChange = false;
                        break;
                    }
                }
            }
        }
        NaviUtils.logError("===refresh====change==changeevent=datachange" + noChange);
        // Only a detected change acts; no change leaves the reminder and timers as they are.
        updateRefreshState(noChange);
    }

    /**
     * Same test as applyAccidentChanges, using isSameServicePath.
     */
    public final void applyServiceChanges(ArrayList<ServicePathResponseModel> oldServices, ArrayList<ServicePathResponseModel> newServices) {
        if (dataChangeTimer == null) {
            return;
        }
        NaviUtils.logError("===refresh====changeservice=start");
        boolean noChange = true;
        if (!(oldServices == null && newServices == null)) {
            int len1 = oldServices == null ? 0 : oldServices.size();
            int len2 = newServices == null ? 0 : newServices.size();
            if (len1 != len2) {
                noChange = false;
                NaviUtils.logError("===refresh====changeservice=length1:" + len1 + "length2:" + len2);
            } else if (len1 != 0) {
                for (ServicePathResponseModel newService : newServices) {
                    if (oldServices.stream().anyMatch(e -> isSameServicePath(newService, e))) {
                    } else {
                        NaviUtils.logError("===refresh====changeservice=change" + MyApplication.gson.toJson(newService) + "==old2==" + MyApplication.gson.toJson(oldServices.stream().filter(e -> e.getId().equals(newService.getId()))));
                        noChange = false;
                        break;
                    }
                }
            }
        }
        NaviUtils.logError("===refresh====change==service=datachange" + noChange);
        updateRefreshState(noChange);
    }

    /**
     * Same test as applyAccidentChanges, using isSameToll.
     */
    public final void applyTollChanges(ArrayList<TollOrServiceItemResponseModel> oldTolls, ArrayList<TollOrServiceItemResponseModel> newTolls) {
        if (dataChangeTimer == null) {
            return;
        }
        NaviUtils.logError("===refresh====changetoll=start");
        boolean noChange = true;
        if (!(oldTolls == null && newTolls == null)) {
            int len1 = oldTolls == null ? 0 : oldTolls.size();
            int len2 = newTolls == null ? 0 : newTolls.size();
            if (len1 != len2) {
                noChange = false;
                NaviUtils.logError("===refresh====changetoll=length1:" + len1 + "length2:" + len2);
            } else if (len1 != 0) {
                for (TollOrServiceItemResponseModel newToll : newTolls) {
                    if (oldTolls.stream().anyMatch(e -> isSameToll(newToll, e))) {
                    } else {
                        NaviUtils.logError("===refresh====changeservice=change" + MyApplication.gson.toJson(newToll) + "==old2==" + MyApplication.gson.toJson(oldTolls.stream().filter(e -> e.getId().equals(newToll.getId()))));
                        noChange = false;
                        break;
                    }
                }
            }
        }
        NaviUtils.logError("===refresh====changetoll=" + noChange);
        updateRefreshState(noChange);
    }

    /**
     * Toggles the refresh reminder view; stopRefreshTimer and refreshAllData hide it, and
     * updateRefreshState shows it.
     */
    public final void setRefreshProgress(boolean visible) {
        NaviUtils.logError("====refresh---view--datachange====" + visible);
        binding.viewBigMap.viewRefreshReminder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The action bar sits flush (margin 0) when the POI or event card is open and 33 dp up
     * otherwise; the yayun card does not affect it. The cast needs the action view's parent to be
     * a LinearLayout.
     */
    public final void updateBottomMargin() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewBigMap.bottomActionView.getLayoutParams();
        if (binding.viewBigMap.poiCard.container.getVisibility() == View.VISIBLE || binding.viewBigMap.eventCard.container.getVisibility() == View.VISIBLE) {
            layoutParams.bottomMargin = 0;
        } else {
            layoutParams.bottomMargin = SizeUtils.dp2px(33.0F);
        }
    }

    /**
     * Runs on each qualifying resume before refreshAllData. A missing KEY_EVENT_STRING defaults to
     * "01,02,03", while a stored empty string keeps the empty array, so events are cleared and not
     * requested.
     */
    public void loadPreferences() {
        RoadConditionLoader.fetchRoadConditions();
        this.eventTypeIds = new String[0];
        String eventStr = SPUtils.getInstance().getString("KEY_EVENT_STRING", "01,02,03");
        if (!eventStr.isEmpty()) {
            String[] ids = eventStr.split(",");
            this.eventTypeIds = ids;
        }
        this.roadConditionIds = AppPreferences.getInstance().getEventNearSelectRoadIds().toArray(new String[0]);
        this.selectedTollType = AppPreferences.getInstance().getTollNearSelectStatus();
        this.selectedServiceIds = AppPreferences.getInstance().getServiceNearSelectStatus();

    }

    /**
     * Sends the road name in a PUT; the outcome is only logged, with code 200 logged as success
     * and parse or network failures logged as errors.
     */
    public final void reportNavigationEnd(String logoutRoadName) {
        NaviUtils.logInfo("=", "---退出高速---" + "https://api.example:8083/api/app-user/app/incident/end/navigation");
        StopNavigationRequestModel stopNavigationModel = new StopNavigationRequestModel(logoutRoadName);
        HttpClientUtils.putJson("https://api.example:8083/api/app-user/app/incident/end/navigation", MyApplication.gson.toJson(stopNavigationModel, StopNavigationRequestModel.class), new TokenStringCallback() {
            @Override
            public void onSuccess(String str) {
                try {
                    if (((BaseResponse) MyApplication.gson.fromJson(str, BaseResponse.class)).getCode() == 200) {
                        NaviUtils.logErrorWithTag("Request Success", "---退出高速---logoutNavi Success");
                    }
                } catch (Exception unused) {
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call call, Exception exc) {
                NaviUtils.logError("unCatchException");
                NaviUtils.logErrorWithTag("Request failed", "---退出高速---logoutNavi Fail" + exc.getLocalizedMessage());
            }
        });
    }


    /**
     * changeLatLng moves the camera to the current location and keeps the zoom level.
     */
    public void onLocateClick() {
        if (this.mapView != null) {
            this.mapView.getMap().animateCamera(CameraUpdateFactory.changeLatLng(this.currentLatLng));
        }
    }

    /**
     * The flag is stored so onCalculateRouteSuccess knows whether to fill the open card; every
     * shown caller passes true. One start and one end are sent with no waypoints and strategy 19
     * as given, and the result arrives later through onCalculateRouteSuccess.
     */
    public final void planDriveRoute(LatLng latLng, LatLng latLng2, Boolean bool) {
        this.routePlanEnabled = bool;
        List<NaviLatLng> starts = new ArrayList<>();
        List<NaviLatLng> ends = new ArrayList<>();
        starts.add(new NaviLatLng(latLng.latitude, latLng.longitude));
        ends.add(new NaviLatLng(latLng2.latitude, latLng2.longitude));
        this.mapView.getNavi().calculateDriveRoute(starts, ends, null, 19);
    }

    public boolean routePlanEnabled = true;

    /**
     * Clears the cards, markers and reminder, shows the loading dialog and issues four requests.
     * The count is raised before each call because some fetch paths finish at once through
     * handleRefreshFlag, and it must not reach zero, which starts the timers, before all four have
     * been issued.
     */
    public final void refreshAllData() {
        setRefreshProgress(false);
        if (refreshDialog != null) {
            refreshDialog.dismiss();
        }
        resetMapOverlays();

        if (mapManager != null) {
            mapManager.clearMarkers(this.currentLatLng);
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
        }
        loadingDialog.show();

        this.pendingRefreshCount = 1;
        fetchNotices();
        this.pendingRefreshCount++;
        fetchEvents(eventTypeIds, roadConditionIds, "1");

        this.pendingRefreshCount++;
        fetchByType(getString(R.string.service_area), 3, "1");

        this.pendingRefreshCount++;
        fetchByType(getString(R.string.toll_gate), 2, "1");

        // The cities are reloaded only when a yayun city is saved and the feature is on;
        // yayunChooseDialog already exists because bindClickListeners ran in onViewCreated.
        if (!AppPreferences.getInstance().getSelectYayunCity().isEmpty()) {
            if (asianGamesEnabled) {
                yayunChooseDialog.loadCities("");
            }

        }


    }

    /**
     * On a change the reminder is shown and the change timer is stopped and nulled, so replies
     * that are still pending skip their comparison.
     */
    public final void updateRefreshState(boolean isNoChange) {
        if (!isNoChange) {
            setRefreshProgress(true);
            stopDataChangeTimer();
        }
    }

    /**
     * Posted to the main thread by the change timer; the same count pattern covers three requests,
     * and flag "0" makes their replies be compared rather than drawn. Notices are not checked.
     */
    public final void reloadLoopData() {
        this.pendingChangeCount = 1;
        fetchEvents(eventTypeIds, roadConditionIds, "0");

        this.pendingChangeCount++;
        fetchByType(getString(R.string.service_area), 3, "0");

        this.pendingChangeCount++;
        fetchByType(getString(R.string.toll_gate), 2, "0");
    }

    /**
     * The count can go below zero after stopDataChangeTimer zeroes it while requests are in
     * flight, so any value of zero or less is clamped and restarts the change timer.
     */
    public final void finishChangeCheck() {
        pendingChangeCount--;
        NaviUtils.logError("-------refresh------refreshChangeCount--------" + pendingChangeCount);
        if (pendingChangeCount <= 0) {
            pendingChangeCount = 0;
            startDataChangeTimer();
        }
    }

    /**
     * Type 2 opens the toll dialog and type 3 the service dialog; any other value opens nothing.
     * The name and type travel into the chosen callback and on to fetchByType as keyword and
     * category.
     */
    public final void showChooseDialog(String name, int type) {
        resetMapOverlays();
        if (type == 2) {
            TollChooseDialog tollChooseDialog = new TollChooseDialog();
            tollChooseDialog.setChoiceListener(
                    status -> onTollChosen(name, type, status));
            tollChooseDialog.show(requireActivity().getSupportFragmentManager(), "TollChooseDialog");
        } else if (type == 3) {
            ServiceChooseDialog serviceChooseDialog = new ServiceChooseDialog();
            serviceChooseDialog.setChoiceListener(
                    selectedIds -> onServiceChosen(name, type, selectedIds));
            serviceChooseDialog.show(requireActivity().getSupportFragmentManager(), "ServiceChooseDialog");
        }
    }

    /**
     * Uses only the first route and does nothing when the route list is empty or routePlanEnabled
     * is false. Distance and time go to the POI card when it is open, otherwise to the yayun card
     * when that is open.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onCalculateRouteSuccess(int[] routeIds) {
        HashMap<Integer, AMapNaviPath> naviPaths = this.mapView.getNavi().getNaviPaths();
        if (routeIds.length > 0 && !naviPaths.isEmpty()) {
            if (this.routePlanEnabled) {
                this.routeId = routeIds[0];
                if (binding.viewBigMap.poiCard.container.getVisibility() == View.VISIBLE) {
                    if (binding.viewBigMap.poiCard.addressText.getVisibility() == View.VISIBLE) {
                        String text1 = binding.viewBigMap.poiCard.addressText.getText().toString();
                        // The text is split on " | " with an optional newline and the part after
                        // it is kept, so a repeated calculation replaces the old distance instead
                        // of adding another: "<old distance> | G60" becomes "G60" before the new
                        // distance is prefixed. Text without the separator is kept whole.
                        if (text1.split(" \\| \\n?").length > 1) {
                            text1 = text1.split(" \\| \\n?")[1];
                        }
                        String text2 = "距您" + DistanceUtils.formatDistance(naviPaths.get(routeIds[0]).getAllLength());
                        // When the joined text plus 105 dp would reach the screen width, a newline
                        // goes after the separator so the address starts on a second line.
                        if (binding.viewBigMap.poiCard.addressText.getPaint().measureText(text2 + " | " + text1) + SizeUtils.dp2px(105.0F) >= ScreenUtils.getScreenWidth()) {
                            binding.viewBigMap.poiCard.addressText.setText(text2 + " | \n" + text1);
                        } else {
                            binding.viewBigMap.poiCard.addressText.setText(text2 + " | " + text1);
                        }

                    }

                    // The same first-route length is written to every distance view of the POI
                    // card.
                    binding.viewBigMap.poiCard.distanceText.setText("距您" + DistanceUtils.formatDistance(naviPaths.get(Integer.valueOf(routeIds[0])).getAllLength()));

                    binding.viewBigMap.poiCard.tvPoiDistance2.setText("距您" + DistanceUtils.formatDistance(naviPaths.get(Integer.valueOf(routeIds[0])).getAllLength()));
                    binding.viewBigMap.poiCard.tvPoiDriveTime.setText("开车约" + DistanceUtils.formatDuration(naviPaths.get(Integer.valueOf(routeIds[0])).getAllTime()));
                } else if (binding.viewBigMap.yayunCard.container.getVisibility() == View.VISIBLE) {
                    binding.viewBigMap.yayunCard.tvPoiDistance.setText("距您" + DistanceUtils.formatDistance(naviPaths.get(Integer.valueOf(routeIds[0])).getAllLength()));
                    binding.viewBigMap.yayunCard.tvPoiDriveTime.setText("开车约" + DistanceUtils.formatDuration(naviPaths.get(Integer.valueOf(routeIds[0])).getAllTime()));
                }
            } else {
                return;
            }
        } else {
            return;
        }
    }

    /**
     * Index 0 is road conditions, 1 events, 2 tolls and 3 service areas; the icon and label are
     * set together and other indexes are ignored.
     */
    @SuppressLint("ResourceAsColor")
    public final void setCategoryState(int i, boolean selected) {
        if (i != 0) {
            if (i == 1) {
                binding.viewBigMap.eventText.setSelected(selected);
                binding.viewBigMap.eventButton.setSelected(selected);
                return;
            } else if (i == 2) {
                binding.viewBigMap.tollStationText.setSelected(selected);
                binding.viewBigMap.tollStationButton.setSelected(selected);
                return;
            } else if (i != 3) {
                return;
            } else {
                binding.viewBigMap.serviceAreaText.setSelected(selected);
                binding.viewBigMap.serviceAreaButton.setSelected(selected);
                return;
            }
        } else {
            binding.viewBigMap.roadConditionsText.setSelected(selected);
            binding.viewBigMap.roadConditionsButton.setSelected(selected);
        }
    }


    /**
     * firstResume is reset here so each new view skips the report on its first resume.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        this.binding = FragmentMapEventBinding.inflate(inflater, container, false);
        this.firstResume = true;
        return this.binding.getRoot();
    }

    /**
     * Unregisters the rotation sensor and destroys both the map view and its controller.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.unregister();
        }
        binding.homeMap.onDestroy();
        mapView.destroy();
    }


    /**
     * Hides the progress shown by searchPlaces. On success, duplicate tips are dropped by equals
     * and by name, and the method returns if none remain; otherwise a toast shows the error code
     * with duration 1, which is Toast.LENGTH_LONG.
     */
    @Override
    public void onGetInputtips(List<Tip> results, int rCode) {

        hideProgressDelayed();


        if (rCode == com.amap.api.services.core.AMapException.CODE_AMAP_SUCCESS) {// 正确返回

            List<Tip> listString = results.stream().distinct().filter(NaviUtils.distinctByKey(Tip::getName)).collect(Collectors.toList());

            if (listString.isEmpty()) {
                return;
            }

            // The first remaining tip's name becomes the key for this group of tip markers; it is
            // taken before tips without coordinates are removed.
            String eventName = listString.get(0).getName();
            // An explicit iterator lets tips without a point be removed while walking the list.
            for (Iterator<Tip> iter = listString.iterator(); iter.hasNext(); ) {
                Tip tip = iter.next();
                if (tip.getPoint() == null) {
                    iter.remove();
                }
            }
            if (mapManager != null) {
                mapManager.putTips(eventName, listString);
                mapManager.addMarkers(eventName, MarkerType.TIP);
            }

        } else {
            Toast.makeText(getContext(), "查询失败：" + rCode, 1).show();
        }
    }

    /**
     * An error code of 0 is a successful fix: it updates the fields, the stored preferences and
     * the marker, and is broadcast through LocationCache. A failed fix or a missing client or
     * location falls back to HANGZHOU_CENTER, and only creates the marker when none exists, so an
     * existing marker stays at the last good position and startPoint is left unchanged.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {


        if (mapView.getLocationClient() != null && aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {

                currentLocation = aMapLocation;
                currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                startPoint = new NaviLatLng(currentLatLng.latitude, currentLatLng.longitude);
                LocationCache.broadcast(currentLatLng);
                if (locationTextView != null) {
                    locationTextView.setText(aMapLocation.getAoiName());
                }

                cityName = aMapLocation.getCity();

                AppPreferences.getInstance().setCurrentLocation(aMapLocation);
                AppPreferences.getInstance().setCurrentRealLocation(currentLatLng);
                AppPreferences.getInstance().setCurrentCityCode(aMapLocation.getAdCode());
                updateLocationMarker();
            } else {
                currentLatLng = ApiConstants.HANGZHOU_CENTER;
                // 没有值更新，使用默认
                if (locationMarker == null) {
                    updateLocationMarker();
                }
            }
        } else {
            currentLatLng = ApiConstants.HANGZHOU_CENTER;
            // 没有值更新，使用默认
            if (locationMarker == null) {
                updateLocationMarker();
            }
        }
        // The marker manager measures its distances from the latest location, not from the one
        // stored when the tab was made (none on a first start).
        mapManager.location = currentLatLng;
    }

    /**
     * Moves the camera to the marker and fills the card for its MarkerExterInfo type: 0 for search
     * tips, 2 for events, then toll, service and yayun. The marker's object must be a
     * MarkerExterInfo. It returns true in every case.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public boolean onMarkerClick(Marker marker) {
        mapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        MarkerExterInfo markerInfo = (MarkerExterInfo) marker.getObject();
        NaviUtils.logError("====refresh=====markerid=" + markerInfo.getEventId());
        binding.viewBigMap.yayunCard.container.setVisibility(View.GONE);
        binding.viewBigMap.poiCard.orderOnlineLayout.setVisibility(View.GONE);
        // A search tip opens the POI card's detail layout and starts a route estimate; the icon is
        // picked by comparing the keyword with the toll and service labels.
        if (markerInfo.getType() == 0) {
            binding.viewBigMap.eventCard.container.setVisibility(View.GONE);
            binding.viewBigMap.poiCard.container.setVisibility(View.VISIBLE);
            binding.viewBigMap.poiCard.detailLayout.setVisibility(View.VISIBLE);
            binding.viewBigMap.poiCard.poiLayout.setVisibility(View.GONE);
            planDriveRoute(currentLatLng, marker.getPosition(), true);

            if (mapManager != null) {
                mapManager.selectServiceMarkers(marker.getId(), MarkerType.TIP);
            }
            endPoint = new NaviLatLng(marker.getPosition().latitude, marker.getPosition().longitude);
            if (markerInfo.getKeywords().equals(getString(R.string.toll_gate))) {
                binding.viewBigMap.poiCard.icon.setImageResource(R.mipmap.icon_poi_detail_toll);
            } else if (markerInfo.getKeywords().equals(getString(R.string.service_area))) {
                binding.viewBigMap.poiCard.icon.setImageResource(R.mipmap.icon_poi_detail_service_area);
            }

            binding.viewBigMap.poiCard.titleText.setText(marker.getTitle());
            selectedMarker = marker;
        } else if (markerInfo.getType() == 2) {
            binding.viewBigMap.eventCard.container.setVisibility(View.VISIBLE);
            binding.viewBigMap.poiCard.container.setVisibility(View.GONE);
            //重置之前选中的点
            if (mapManager != null && selectedMarker != marker) {
                mapManager.resetSelectedMarkers(marker, selectedMarker);
            }

            EventCodes2.setEventIcon(binding.viewBigMap.eventCard.poiLogo, markerInfo.getKeywords());
            NaviAccidentDetailResponseModel item = (NaviAccidentDetailResponseModel) markerInfo.getData();

            // This one event type and sub-type pair gets a fixed title; every other event takes
            // its name from the code in the marker title.
            if ("07".equals(item.getEventType()) && "070701".equals(item.getSubEventType())) {
                binding.viewBigMap.eventCard.poiName.setText("大流量");
            } else {
                binding.viewBigMap.eventCard.poiName.setText(EventCodes2.getEventNameByCode(marker.getTitle()));
            }
            // Events get a straight-line distance from calculateDistance, because no route is
            // planned for them.
            binding.viewBigMap.eventCard.distanceText.setText("距您" + DistanceUtils.formatDistance(DistanceUtils.calculateDistance(currentLatLng, marker.getPosition())) + "");

            binding.viewBigMap.eventCard.roadNameText.setText(markerInfo.getRoadName());

            if (!StringUtils.isEmpty(item.getBeginTime())) {
                binding.viewBigMap.eventCard.beginTimeGroup.setVisibility(View.VISIBLE);

                binding.viewBigMap.eventCard.beginTimeText.setText(item.getBeginTime());
            } else {
                binding.viewBigMap.eventCard.beginTimeGroup.setVisibility(View.GONE);

            }
            if (!StringUtils.isEmpty(item.getExpectedTime())) {

                binding.viewBigMap.eventCard.expectedTimeText.setText(item.getExpectedTime());
                binding.viewBigMap.eventCard.expectedTimeLayout.setVisibility(View.VISIBLE);
                // Event class "05" uses the planning duration label; the others use the estimated
                // duration label.
                if ("05".equals(item.getEventClass())) {
                    binding.viewBigMap.eventCard.expectedLabelText.setText(getString(R.string.planing_estimated_duration));
                } else {
                    binding.viewBigMap.eventCard.expectedLabelText.setText(getString(R.string.estimated_duration));
                }
            } else {
                binding.viewBigMap.eventCard.expectedTimeLayout.setVisibility(View.GONE);
            }

            binding.viewBigMap.eventCard.detailDescription.setText(marker.getSnippet());
            binding.viewBigMap.poiCard.container.setVisibility(View.GONE);
            binding.viewBigMap.eventCard.eventVideo.setEventVideo(3, DistanceUtils.formatDistance(DistanceUtils.calculateDistance(currentLatLng, marker.getPosition())) + "", item.getId(), item.isCameraFirst(), item.getCameraIndexCode(), item.getPictureUrl(), item.getVideoUrl());
            binding.viewBigMap.eventCard.eventResumeProgress.setProgressStage(item.getRescueStatus());

            selectedMarker = marker;
            updateBottomMargin();
        } else if (markerInfo.getType() == MarkerType.TOLL) {
            TollOrServiceItemResponseModel data = (TollOrServiceItemResponseModel) markerInfo.getData();
            if (mapManager != null && selectedMarker != marker) {
                mapManager.resetSelectedMarkers(marker, selectedMarker);
            }
            binding.viewBigMap.poiCard.container.setVisibility(View.VISIBLE);
            binding.viewBigMap.eventCard.container.setVisibility(View.GONE);
            binding.viewBigMap.poiCard.detailLayout.setVisibility(View.VISIBLE);
            binding.viewBigMap.poiCard.poiLayout.setVisibility(View.GONE);
            // No route is planned for a toll-gate marker with status 0; any other toll gets a
            // distance estimate.
            if (!(markerInfo.getKeywords().equals(getString(R.string.toll_gate)) && data.getStatus() == 0)) {
                planDriveRoute(currentLatLng, marker.getPosition(), true);
            }

            endPoint = new NaviLatLng(marker.getPosition().latitude, marker.getPosition().longitude);
            binding.viewBigMap.poiCard.statusText.setVisibility(View.VISIBLE);
            binding.viewBigMap.poiCard.controlDesText.setVisibility(View.GONE);
            binding.viewBigMap.poiCard.actionLayout.setVisibility(View.VISIBLE);
            binding.viewBigMap.poiCard.serviceLayout.setVisibility(View.GONE);
            binding.viewBigMap.poiCard.icon.setImageResource(R.mipmap.icon_poi_detail_toll);
            binding.viewBigMap.poiCard.addressText.setVisibility(View.GONE);
            binding.viewBigMap.poiCard.distanceText.setVisibility(View.VISIBLE);
            StatusViewBinder.bindStatusLabel(requireContext(), binding.viewBigMap.poiCard.statusText, data.getStatus() == 4 ? 0 : 1);
            binding.viewBigMap.poiCard.actionLayout.setVisibility(data.isButtonShow() ? View.VISIBLE : View.GONE);
            if (data.getStatus() != 4) {

                binding.viewBigMap.poiCard.controlDesText.setVisibility(View.VISIBLE);
                binding.viewBigMap.poiCard.controlDesText.setText(data.getTollControlDesString());
                binding.viewBigMap.poiCard.controlDesText.setMovementMethod(ScrollingMovementMethod.getInstance());
            }
            if (data.getOnlineOrderingVO() != null) {
                binding.viewBigMap.poiCard.orderOnlineLayout.setVisibility(View.VISIBLE);
            }


            // The listener is replaced on every toll tap and uses the data of the marker just
            // tapped; its layout stays hidden when there is no ordering object, because it was
            // hidden at the start of onMarkerClick.
            binding.viewBigMap.poiCard.viewToOrder.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    data.getOnlineOrderingVO().setName(getString(R.string.order_online));
                    ServiceViews.startActionWithLoginAndLocation(requireActivity(), data.getOnlineOrderingVO(), data.getId(), null);
                }
            });


            binding.viewBigMap.poiCard.titleText.setText(marker.getTitle());
            selectedMarker = marker;
            updateBottomMargin();

        } else if (markerInfo.getType() == MarkerType.SERVICE) {
            ServicePathResponseModel data = (ServicePathResponseModel) markerInfo.getData();
            if (mapManager != null && selectedMarker != marker) {
                mapManager.resetSelectedMarkers(marker, selectedMarker);
            }
            planDriveRoute(currentLatLng, marker.getPosition(), true);
            binding.viewBigMap.poiCard.container.setVisibility(View.VISIBLE);
            binding.viewBigMap.eventCard.container.setVisibility(View.GONE);
            binding.viewBigMap.poiCard.detailLayout.setVisibility(View.VISIBLE);
            binding.viewBigMap.poiCard.poiLayout.setVisibility(View.GONE);

            endPoint = new NaviLatLng(marker.getPosition().latitude, marker.getPosition().longitude);
            binding.viewBigMap.poiCard.statusText.setVisibility(View.VISIBLE);
            binding.viewBigMap.poiCard.controlDesText.setVisibility(View.GONE);
            binding.viewBigMap.poiCard.actionLayout.setVisibility(View.VISIBLE);
            binding.viewBigMap.poiCard.icon.setImageResource(R.mipmap.icon_poi_detail_service_area);
            StatusViewBinder.bindTagLabel(requireContext(), binding.viewBigMap.poiCard.statusText, data.getStatusTag(), data.getStatusTagColor());
            binding.viewBigMap.poiCard.serviceLayout.setVisibility(View.VISIBLE);
            if (!data.getTags().isEmpty()) {
                binding.viewBigMap.poiCard.tagView.setTagData(data.getTags());
                binding.viewBigMap.poiCard.tagView.setVisibility(View.VISIBLE);
            } else {
                binding.viewBigMap.poiCard.tagView.setVisibility(View.GONE);
            }
            binding.viewBigMap.poiCard.viewServiceReminder.showReminder(data.getAfter15MinStatusTag());
            binding.viewBigMap.poiCard.viewServiceStatus.setChargeData(data.getStatus(), 0, data.getTotalFreeChargingNum(), data.getTotalChargingNum());
            binding.viewBigMap.poiCard.addressText.setVisibility(View.VISIBLE);
            binding.viewBigMap.poiCard.distanceText.setVisibility(View.GONE);
            if (StringUtils.isEmpty(data.getDirectionName())) {
                binding.viewBigMap.poiCard.titleText.setText(data.getName());
            } else {
                binding.viewBigMap.poiCard.titleText.setText(String.format("%s（%s）", data.getName(), data.getDirectionName()));
            }
            // The title leaves room for the status tag: screen width minus 200 dp when the tag is
            // longer than 2 characters, otherwise minus 165 dp, for example 1080 − 600 = 480 px
            // against 1080 − 495 = 585 px at density 3.
            binding.viewBigMap.poiCard.titleText.setMaxWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(data.getStatusTag() != null && data.getStatusTag().length() > 2 ? 200.0F : 165.0F));
            binding.viewBigMap.poiCard.addressText.setText(data.getRoadName() + (StringUtils.isEmpty(data.getMilestone()) ? "" : data.getMilestone()));
            selectedMarker = marker;
            updateBottomMargin();
        } else if (markerInfo.getType() == MarkerType.YAYUN) {
            YayunDetailResponseModel yayun = (YayunDetailResponseModel) markerInfo.getData();
            if (mapManager != null && selectedMarker != marker) {
                mapManager.resetSelectedMarkers(marker, selectedMarker);
            }
            planDriveRoute(currentLatLng, marker.getPosition(), true);
            binding.viewBigMap.poiCard.container.setVisibility(View.GONE);
            binding.viewBigMap.eventCard.container.setVisibility(View.GONE);
            binding.viewBigMap.yayunCard.container.setVisibility(View.VISIBLE);

            NaviUtils.logErrorWithTag("===YayunDetailResponseModel======", MyApplication.gson.toJson(yayun));
            binding.viewBigMap.yayunCard.tvPoiName.setText(yayun.getGymnasiumName());
            binding.viewBigMap.poiCard.titleText.setText(yayun.getGymnasiumName());

            binding.viewBigMap.yayunCard.viewYayunTags.setYayunItems(yayun.getProjectList());

            endPoint = new NaviLatLng(marker.getPosition().latitude, marker.getPosition().longitude);
            selectedMarker = marker;

        }

        return true;
    }

    @Override
    public void onTipClick(MyTip poiItem, int itemIndex) {
    }

    /**
     * A base-map POI opens the POI card's simple layout and places a single POI marker. Any marker
     * card is cleared first and selectedMarker stays null, so the next marker tap does not try to
     * reset it. The planned route then fills distance and time into the open POI card.
     */
    @Override
    public void onPOIClick(Poi poi) {
        binding.viewBigMap.eventCard.container.setVisibility(View.GONE);
        binding.viewBigMap.poiCard.container.setVisibility(View.VISIBLE);
        binding.viewBigMap.poiCard.detailLayout.setVisibility(View.GONE);
        binding.viewBigMap.poiCard.poiLayout.setVisibility(View.VISIBLE);
        binding.viewBigMap.poiCard.serviceLayout.setVisibility(View.GONE);
        binding.viewBigMap.yayunCard.container.setVisibility(View.GONE);
        binding.viewBigMap.poiCard.tvPoiName2.setText(poi.getName());
        binding.viewBigMap.poiCard.titleText.setText(poi.getName());
        endPoint = new NaviLatLng(poi.getCoordinate().latitude, poi.getCoordinate().longitude);
        LatLng poiLatLng = new LatLng(poi.getCoordinate().latitude, poi.getCoordinate().longitude);
        if (mapManager != null) {
            if (selectedMarker != null) {
                this.mapManager.resetMarkerIcon(selectedMarker);
                selectedMarker = null;
            }
            mapManager.showPoiMarker(poiLatLng);
        }

        selectedMarker = null;
        mapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(poiLatLng));

        planDriveRoute(currentLatLng, poiLatLng, true);
        updateBottomMargin();
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
    }

    @Override
    public void onRoutePoiSearched(RoutePOISearchResult routePOISearchResult, int errorInfo) {
    }

    /**
     * Stopping both timers keeps the countdowns from running while the tab is hidden; the refresh
     * started in onResume starts them again.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        NaviUtils.logError("=======timer=onpause");
        stopRefreshTimer();
        stopDataChangeTimer();
    }

    /**
     * The refresh runs only when the main activity shows this tab. Preferences are reloaded first
     * so the requests use the latest selections, and every resume except the first after view
     * creation reports a server event. RxBus also calls this method when the network comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.resume();
        binding.viewBigMap.yayunButton.setVisibility(this.asianGamesEnabled ? View.VISIBLE : View.GONE);

        if (NaviUtils.isMainActivityShowing(requireActivity(), 1)) {
            NaviUtils.logError("=====main===home2 resume");
            loadPreferences();
            if (this.firstResume) {
                this.firstResume = false;
            } else {
                AnalyticsUtils.reportServerEvent("event_show_road_conditions");
            }
            refreshAllData();
        }
        NaviUtils.logError("====timer=resume");
    }


    /**
     * Order matters: initMap creates the controller that mapManager uses, bindClickListeners
     * creates yayunChooseDialog that refreshAllData needs, and updateLocationMarker needs both
     * mapManager and the rotation sensor. registerForActivityResult must run before the fragment
     * is started, which holds in onViewCreated.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMap(savedInstanceState);
        bindClickListeners();
        registerRouteResultLauncher();
        mapManager = new MapMarkerManager(getContext(), mapView.getMap(), currentLatLng);
        updateLocationMarker();
        subscribeRxBus();
    }

    public ActivityResultLauncher<Intent> routeResultLauncher;

    public final void registerRouteResultLauncher() {
        routeResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onNaviLogoutResult(result)
        );
    }


    /**
     * When the last request finishes, both timers start and the loading dialog is dismissed 500 ms
     * later from a Timer thread; that timer cancels itself after one run.
     */
    public final void finishRefreshCheck() {
        pendingRefreshCount--;
        NaviUtils.logError("-------refresh------checkRefreshCount--------" + pendingRefreshCount);
        if (pendingRefreshCount <= 0) {
            pendingRefreshCount = 0;
            startRefreshTimer();
            startDataChangeTimer();

            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    timer.cancel();
                }
            }, 500);
        }

    }

    /**
     * The shared dialog is not shown a second time while already open; its point index, city, mode
     * and start point are refreshed on every open.
     */
    public final void showSearchDialog(int pointIndex) {
        if (this.searchDialog == null) {
            this.searchDialog = new SearchDialog();
        }
        if (NaviUtils.isDialogShowing(this.searchDialog)) {
            return;
        }
        this.searchDialog.setPointIndex(pointIndex);
        this.searchDialog.setCity(cityName);
        this.searchDialog.setMode(0);
        this.searchDialog.setStartPoint(new NaviLatLng(currentLatLng.latitude, currentLatLng.longitude));
        this.searchDialog.show(requireActivity().getSupportFragmentManager(), "SearchDialog");
    }

    /**
     * commitNow adds the dialog at once; with false it is dismissed immediately, which still
     * creates the dialog. Every shown caller passes true.
     */
    public final void showEventDialog(boolean isRefresh) {
        resetMapOverlays();
        EventDialog eventDialog = new EventDialog();
        eventDialog.setListener((eventTypes, conditions) -> onEventTypesChosen(eventTypes, conditions));
        requireActivity().getSupportFragmentManager().beginTransaction().add(eventDialog, "EventDialog").commitNow();
        if (!isRefresh) {
            eventDialog.dismiss();
        }
    }

    // "0": change check, "1": full refresh, anything else: both
    public final void handleRefreshFlag(String isRefreshData) {
        // A missing header matches neither literal and so finishes both counts, as does flag "2"
        // from the dialog callbacks.
        if ("0".equals(isRefreshData)) {
            finishChangeCheck();
        } else {
            if ("1".equals(isRefreshData)) {
                finishRefreshCheck();
            } else {
                finishRefreshCheck();
                finishChangeCheck();
            }
        }
    }

    /**
     * A parse failure is logged and keeps the previous yayunDetail; loadCities runs with the
     * selected city id either way.
     */
    public void onYayunSelectResult(HashMap<String, String> stringHashMap) {
        String selectCityId = stringHashMap.get("selectCityId");
        String yayunDetailData = stringHashMap.get("yayunDetailData");
        NaviUtils.logError("=======aaaaa===selectCityId====" + selectCityId);
        NaviUtils.logError("=======aaaaa===yayunDetailData====" + yayunDetailData);
        try {
            this.yayunDetail = MyApplication.gson.fromJson(stringHashMap.get("yayunDetailData"), YayunDetailResponseModel.class);
        } catch (Exception unused) {
            NaviUtils.logError("unCatchException");
        }
        yayunChooseDialog.loadCities(stringHashMap.get("selectCityId"));
    }

    /**
     * Builds the marker icon from an inflated layout that shows the stored AOI name, places it at
     * currentLatLng and gives it z-index 1 so it draws above z-index 0 markers.
     */
    public final Marker addCurrentLocationMarker() {
        locationMarkerView = LayoutInflater.from(getContext()).inflate(R.layout.view_home_current_loaction_marker, null);
        locationTextView = locationMarkerView.findViewById(R.id.tv_current_location);
        locationTextView.setText(AppPreferences.getInstance().getCurrentLocation().getAoiName());

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(currentLatLng.latitude, currentLatLng.longitude));
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory.fromView(locationMarkerView));
        markerOptions.setFlat(false);
        markerOptions.setInfoWindowOffset(150, 50);
        Marker addMarker = mapView.getMap().addMarker(markerOptions);
        addMarker.setZIndex(1.0f);
        addMarker.setVisible(true);
        return addMarker;
    }

    /**
     * Sets the map's traffic layer and the road-conditions selected state together, so the button
     * always mirrors the layer.
     */
    public final void setTrafficLayer(boolean enabled) {
        mapView.getMap().setTrafficEnabled(enabled);
        setCategoryState(0, enabled);
    }


    /**
     * Uses the stored city code, or "0571" when it is empty, and limits tips to that city; the
     * reply comes to onGetInputtips, which hides the progress shown here.
     */
    public void searchPlaces(String query) {

        showProgress("正在搜索:\n" + query);
        String cityCode = AppPreferences.getInstance().getCurrentLocation().getCityCode();
        if (cityCode.isEmpty()) {
            cityCode = "0571";
        }
        InputtipsQuery inputtipsQuery = new InputtipsQuery(query, cityCode);
        inputtipsQuery.setCityLimit(true);
        Inputtips inputtips = new Inputtips(getContext(), inputtipsQuery);
        inputtips.setInputtipsListener(this::onGetInputtips);
        inputtips.requestInputtipsAsyn();
    }

    /**
     * Called from the refresh timer's thread. The dialog is built once; its cancel callback runs
     * refreshAllData and onConfirm does nothing.
     */
    public final void showRefreshPrompt() {
        if (this.refreshDialog == null) {
            this.refreshDialog = CommonConfirmDialog.createDialogFull(getString(R.string.map_refresh_title_message), true, getString(R.string.reminder_later), requireContext().getColor(R.color.text_color_black), false, getString(R.string.refresh_now), requireActivity().getColor(R.color.text_color_blue), false, R.mipmap.bg_invite_dialog, new CommonConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void cancel() {
                    refreshAllData();
                }
            });
        }
        this.refreshDialog.show(requireActivity().getSupportFragmentManager(), "CommonConfirmDialog");
    }

    /**
     * statusList is the saved service statuses joined with commas, for example ["1", "3"] becomes
     * "1,3". The flag goes out as a header and is read back from the call, so each reply knows
     * which count it belongs to.
     */
    public final void fetchServiceAreas(String isRefreshData) {

        Map<String, String> params = new HashMap<>();
        params.put("statusList", TextUtils.join(",", AppPreferences.getInstance().getServiceNearSelectStatus()));
        HashMap<String, String> headers = new HashMap<>();
        headers.put("isRefreshData", isRefreshData);
        HttpClientUtils.getWithHeadersAndQuery("https://api.example:8083/api/app-user/app/service/map/query/v1.2", headers, params, new TokenRawCallback() {
            @Override
            public void onSuccess(Call uCall, String response) {
                NaviUtils.logError("-------refresh------getAllServiceArea-------success");
                String isRefreshData = uCall.request().header("isRefreshData");
                // Finished before parsing, so the count drops even when the body can't be parsed.
                handleRefreshFlag(isRefreshData);
                try {
                    BaseResponse<ArrayList<ServicePathResponseModel>> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ArrayList<ServicePathResponseModel>>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200) {

                        if (Objects.equals(isRefreshData, "0")) {//比较数据是否发生变化
                            // A change check compares only; servicePaths and the markers keep the
                            // last full refresh.
                            applyServiceChanges(baseResponse.getData(), servicePaths);
                        } else {

                            if (mapManager != null) {

                                // The held list is replaced only when the manager exists, so the
                                // list and the drawn markers stay in step.
                                servicePaths = baseResponse.getData();

                                mapManager.clearServicePaths();

                                mapManager.setServicePaths(servicePaths);

                                mapManager.addMarkers(getString(R.string.service_area), MarkerType.SERVICE);
                                setCategoryState(3, true);
                            }


                        }
                    } else {
                        setCategoryState(3, false);
                    }

                } catch (Exception unused) {
                    setCategoryState(3, false);
                    ToastHelper.showToastIfTopActivity(requireContext(), getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call uCall, Exception e) {
                String isRefreshData = uCall.request().header("isRefreshData");
                handleRefreshFlag(isRefreshData);
                setCategoryState(3, false);
                ToastHelper.showToastIfTopActivity(requireContext(), getString(R.string.net_error_toast));
                NaviUtils.logError("-------refresh------getAllServiceArea-------fail");
            }


        });
    }

    /**
     * True while any category has a saved selection: a toll status other than -1, a non-empty
     * service list, or a non-empty event string, which defaults to "01,02,03" when absent. Both
     * timers start only when this is true and cancel themselves once it turns false.
     */
    public final boolean hasCachedData() {
        return AppPreferences.getInstance().getTollNearSelectStatus() != -1 || !AppPreferences.getInstance().getServiceNearSelectStatus().isEmpty() || !SPUtils.getInstance().getString("KEY_EVENT_STRING", "01,02,03").isEmpty();
    }

    /**
     * Stops any earlier change timer so only one runs. The task runs on the Timer thread every
     * second from time 0; at tick 30 it cancels itself and posts reloadLoopData to the main thread
     * through the root view.
     */
    public final void startDataChangeTimer() {
        if (NaviUtils.isMainActivityShowing(requireActivity(), 1)) {
            if (hasCachedData()) {
                stopDataChangeTimer();
                changeTicks = 0;
                dataChangeTimer = new Timer();
                dataChangeTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        changeTicks++;
                        NaviUtils.logError("=refresh===changeTimer=" + changeTicks);
                        if (hasCachedData()) {
                            if (changeTicks == MAX_CHANGE_TICKS) {
                                // Only cancelled, not nulled, so the comparison replies of the
                                // following check still pass the null test in the apply*Changes
                                // methods.
                                dataChangeTimer.cancel();
                                // 开始刷新数据
                                binding.getRoot().post(() -> reloadLoopData());
                            }
                        } else {
                            dataChangeTimer.cancel();
                        }
                    }
                }, 0L, 1000L);
            }
        }
    }

    /**
     * Same pattern as startDataChangeTimer: the task counts only while refreshTicks is not
     * negative and calls showRefreshPrompt directly from the Timer thread at tick 300.
     */
    public final void startRefreshTimer() {
        if (NaviUtils.isMainActivityShowing(requireActivity(), 1) && hasCachedData()) {
            stopRefreshTimer();
            refreshTicks = 0;
            refreshTimer = new Timer();
            refreshTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // a negative tick count pauses the countdown
                    if (refreshTicks >= 0) {
                        refreshTicks++;
                        NaviUtils.logError("=refresh===timer=" + refreshTicks);
                        if (hasCachedData()) {
                            if (refreshTicks == MAX_REFRESH_TICKS) {
                                refreshTimer.cancel();
                                showRefreshPrompt();
                            }
                        } else {
                            refreshTimer.cancel();
                        }
                    }
                }
            }, 0L, 1000L);
        }
    }

    //停止变化计时器
    public final void stopDataChangeTimer() {
        // The pending change count is also zeroed, so replies of a check still in flight take it
        // below zero and finishChangeCheck clamps it.
        NaviUtils.logError("-------refresh------stopDataChangeTask-");
        pendingChangeCount = 0;
        if (dataChangeTimer != null) {
            dataChangeTimer.cancel();
            dataChangeTimer = null;
        }
    }

    /**
     * Sends the current coordinates as strings in a PUT with the flag header. Flag "0" compares
     * the reply with tollItems, any other flag replaces them and redraws the toll markers; a
     * non-200 code deselects the category and shows a toast.
     */
    public final void fetchTolls(String isRefreshData) {

        CoordinateItemRequestModel coordinateItem = new CoordinateItemRequestModel(String.valueOf(currentLatLng.latitude), String.valueOf(currentLatLng.longitude), 2);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("isRefreshData", isRefreshData);
        HttpClientUtils.putJsonWithHeaders("https://api.example:8083/api/app-user/app/toll/all", headers, MyApplication.gson.toJson(coordinateItem), new TokenRawCallback() {
            @Override
            public void onSuccess(Call uCall, String response) {
                NaviUtils.logError("-------refresh------getAllToll--------success");
                String isRefreshData = uCall.request().header("isRefreshData");
                // Finished before parsing, so a bad body still counts the request as done.
                handleRefreshFlag(isRefreshData);
                try {
                    BaseResponse<ArrayList<TollOrServiceItemResponseModel>> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ArrayList<TollOrServiceItemResponseModel>>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200) {
                        if (Objects.equals(isRefreshData, "0")) {//比较数据是否发生变化
                            applyTollChanges(baseResponse.getData(), tollItems);
                        } else {
                            if (mapManager != null) {

                                tollItems = baseResponse.getData();

                                mapManager.setTollOrServiceItems(tollItems);

                                mapManager.addMarkers(getString(R.string.toll_gate), MarkerType.TOLL);
                                setCategoryState(2, true);
                            }
                        }
                    } else {
                        setCategoryState(2, false);
                        ToastHelper.showToastIfTopActivity(requireContext(), getString(R.string.net_error_toast));
                    }
                } catch (Exception unused) {
                    NaviUtils.logError("-------refresh------getAllToll----fail2----");
                    ToastHelper.showToastIfTopActivity(requireContext(), getString(R.string.net_error_toast));
                    NaviUtils.logError("unCatchException");
                    setCategoryState(2, false);
                }
            }

            @Override
            public void onError(Call uCall, Exception e) {
                String isRefreshData = uCall.request().header("isRefreshData");
                handleRefreshFlag(isRefreshData);
                ToastHelper.showToastIfTopActivity(requireContext(), getString(R.string.net_error_toast));
                setCategoryState(2, false);
                NaviUtils.logError("-------refresh------getAllToll----fail----");
            }


        });
    }

    /**
     * Needs fine location permission, otherwise only a hint is shown. The start is the last fix
     * and the end the last tapped point, the destination name is read from the POI title view, and
     * the result comes back to onNaviLogoutResult.
     */
    public final void startNavigation() {
        if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
            Intent intent = new Intent(requireContext(), RouteNaviActivity.class);
            intent.putExtra("startLatitude", startPoint.getLatitude());
            intent.putExtra("startLongitude", startPoint.getLongitude());
            intent.putExtra("endLatitude", endPoint.getLatitude());
            intent.putExtra("endLongitude", endPoint.getLongitude());
            intent.putExtra("strategyFlag", 0);
            intent.putExtra("isSelectRouteNavi", false);
            intent.putExtra("routeID", routeId);
            intent.putExtra("startPositionName", AppPreferences.getInstance().getCurrentLocation().getAoiName());
            intent.putExtra("endPositionName", binding.viewBigMap.poiCard.titleText.getText());
            NaviUtils.logInfo("==", "=======无起点设置开始导航========");
            NaviUtils.logInfo("==", "导航开始坐标：" + startPoint.getLatitude() + "," + startPoint.getLongitude());
            NaviUtils.logInfo("==", "导航终点坐标：" + endPoint.getLatitude() + "," + endPoint.getLongitude());
            routeResultLauncher.launch(intent);
        } else {
            AppNavigator.showLocationPermissionHint(requireContext());
        }
    }

    public final void fetchEvents(String[] types, String[] conditions, String isRefreshData) {
        NaviUtils.logError(" -------refresh------getEvents----request----" + pendingRefreshCount);
        // The event button is selected whenever any type is chosen, even if the request later
        // fails.
        setCategoryState(1, types.length != 0);
        if (currentLatLng == null) {
            ToastHelper.showToastIfTopActivity(requireContext(), "请先开启定位权限");
            NaviUtils.logError(" -------refresh------getEvents----NOrequest----");
            // Without a location no request is made, but the count is still finished so the
            // refresh can complete.
            handleRefreshFlag(isRefreshData);
            return;
        }
        if (types.length <= 0) {
            NaviUtils.logError(" -------refresh------getEvents----NOrequest-2---");
            // An empty type list clears the event markers without a request and finishes the
            // count.
            mapManager.clearEvents();
            handleRefreshFlag(isRefreshData);
            return;
        }
        MapAccidentRequestModel requestModel = new MapAccidentRequestModel();
        requestModel.setEventTypeList(types);
        requestModel.setRoadConditionHighSpeedIds(conditions);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("isRefreshData", isRefreshData);
        HttpClientUtils.putJsonWithHeaders("https://api.example:8083/api/app-user/app/incident/along/incident/v1.1", headers, MyApplication.gson.toJson(requestModel), new TokenRawCallback() {
            @Override
            public void onSuccess(Call uCall, String response) {
                NaviUtils.logError(" -------refresh------getEvents----success----");
                String isRefreshData = uCall.request().header("isRefreshData");
                // Finished before parsing; a body that fails to parse is then ignored without a
                // toast.
                handleRefreshFlag(isRefreshData);
                try {
                    BaseResponse<ArrayList<NaviAccidentDetailResponseModel>> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ArrayList<NaviAccidentDetailResponseModel>>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200) {
                        if (Objects.equals(isRefreshData, "0")) {//比较数据是否发生变化
                            applyAccidentChanges(baseResponse.getData(), accidents);
                        } else {
                            accidents = baseResponse.getData();
                            if (mapManager != null) {
                                mapManager.clearEvents();
                                mapManager.setEvents(accidents);
                                mapManager.addMarkers("event", MarkerType.EVENT);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(Call uCall, Exception e) {
                NaviUtils.logError(" -------refresh------getEvents----fail----");
                handleRefreshFlag(uCall.request().header("isRefreshData"));
            }
        });
    }

    /**
     * Returns null for a notice without latitude or failing notNull, so the mapped lists keep one
     * entry per notice.
     */
    private static String noticeTypeName(NaviAccidentDetailResponseModel model) {
        if (model.getLatitude() != null && model.notNull()) {
            return EventCodes2.getEventNameByCode(model.getEventType());
        }
        return null;
    }

    private static String noticeDescription(NaviAccidentDetailResponseModel model) {
        if (model.getLatitude() != null && model.notNull()) {
            return model.getDes();
        }
        return null;
    }

    /**
     * Formats a notice as the type name in 【】 brackets followed by its description.
     */
    private static String noticeText(NaviAccidentDetailResponseModel model) {
        if (model.getLatitude() != null && model.notNull()) {
            return "【" + EventCodes2.getEventNameByCode(model.getEventType()) + "】" + model.getDes();
        }
        return null;
    }

    /**
     * Counts only toward the full refresh and sends no flag header. Without a location, the finish
     * is posted to run after refreshAllData returns, so the count cannot reach zero before the
     * later requests have been issued.
     */
    public final void fetchNotices() {
        NaviUtils.logError("-------refresh------getNoticeList-----request---" + pendingRefreshCount);
        if (currentLatLng == null) {
            binding.getRoot().post(() -> finishRefreshCheck());
            return;
        }
        NoticeRequestModel requestModel = new NoticeRequestModel(new ArrayList<>(), String.valueOf(currentLatLng.latitude), String.valueOf(currentLatLng.longitude), 1);
        HttpClientUtils.putJson("https://api.example:8083/api/app-user/app/incident/notice/v1.1", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                NaviUtils.logError("-------refresh------getNoticeList-------success-");
                // Finished before parsing, so the loading dialog closes even if the body is bad.
                finishRefreshCheck();
                try {
                    BaseResponse<List<NaviAccidentDetailResponseModel>> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<List<NaviAccidentDetailResponseModel>>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200) {
                        eventTypeNames.clear();
                        eventTypeNames.addAll(baseResponse.getData().stream().map(model -> noticeTypeName(model)).collect(Collectors.toList()));
                        eventDescriptions.clear();
                        eventDescriptions.addAll(baseResponse.getData().stream().map(model -> noticeDescription(model)).collect(Collectors.toList()));
                        List<String> noticeTexts = new ArrayList<>();
                        noticeTexts.addAll(baseResponse.getData().stream().map(model -> noticeText(model)).collect(Collectors.toList()));
                        NaviUtils.logError("------------homeMapNoticeList---------" + MyApplication.gson.toJson(noticeTexts));
                        NaviUtils.setMarqueeTexts(binding.viewBigMap.noticeMarquee, noticeTexts);
                        Glide.with(requireActivity()).asGif().load(R.mipmap.icon_event_gif).into(binding.viewBigMap.ivNoticeGif);
                        if (!noticeTexts.isEmpty()) {
                            binding.viewBigMap.noticeLayout.setVisibility(View.VISIBLE);
                            NaviUtils.logError("------------homeMapNoticeList---1------");
                        } else {
                            binding.viewBigMap.noticeLayout.setVisibility(View.INVISIBLE);
                            NaviUtils.logError("------------homeMapNoticeList---2------");
                        }
                    } else {
                        ToastHelper.showToastIfTopActivity(requireContext(), getString(R.string.net_error_toast));
                    }
                } catch (Exception unused) {
                    ToastHelper.showToastIfTopActivity(requireContext(), getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                finishRefreshCheck();
                NaviUtils.logError("-------refresh------getNoticeList-------fail-");
                ToastHelper.showToastIfTopActivity(requireContext(), getString(R.string.net_error_toast));
            }
        });
    }

    /**
     * When removeTipsByKeyword returns true for the keyword, the category is deselected and the
     * count finished without a request. Otherwise, category 2 requests tolls and category 3
     * service areas, but only when a selection is saved. An exception is only logged, so that call
     * does not finish its count.
     */
    public final void fetchByType(String eventName, int categoryType, String isRefreshData) {
        try {
            if (mapManager == null) {
                return;
            }
            if (mapManager.removeTipsByKeyword(eventName)) {
                setCategoryState(categoryType, false);
                handleRefreshFlag(isRefreshData);
                return;
            }
            if (categoryType == 2) {
                NaviUtils.logError("-------refresh------getAllToll----request----" + pendingRefreshCount);
                // A change check keeps the drawn toll markers; only a full or dialog refresh
                // clears them before the new request.
                if (!"0".equals(isRefreshData)) {
                    mapManager.clearTollOrServiceItems();
                }
                if (AppPreferences.getInstance().getTollNearSelectStatus() != -1) {
                    fetchTolls(isRefreshData);
                } else {
                    NaviUtils.logError("-------refresh------getAllToll----NOrequest----");
                    handleRefreshFlag(isRefreshData);
                    setCategoryState(categoryType, false);
                }
            } else if (categoryType == 3) {
                NaviUtils.logError("-------refresh------getAllServiceArea----request----" + pendingRefreshCount);
                if (!AppPreferences.getInstance().getServiceNearSelectStatus().isEmpty()) {
                    fetchServiceAreas(isRefreshData);
                } else {
                    NaviUtils.logError("-------refresh------getAllServiceArea----NOrequest----");
                    handleRefreshFlag(isRefreshData);
                    // With no service selection saved, a full or dialog refresh clears the service
                    // markers, while a change check leaves them.
                    if (!"0".equals(isRefreshData)) {
                        mapManager.clearServicePaths();
                    }
                    setCategoryState(categoryType, false);
                }
            }
        } catch (Exception unused) {
            NaviUtils.logError("unCatchException");
        }
    }

    /**
     * Also hides the refresh reminder, so stopping the countdown always clears a shown reminder.
     */
    public final void stopRefreshTimer() {
        setRefreshProgress(false);
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    private void onNavigateClick(View view) {
        startNavigation();
    }

    private void onCloseClick(View view) {
        resetMapOverlays();
    }

    private void onCloseDetailClick(View view) {
        resetMapOverlays();
    }

    private void onLocationClick(View view) {

        onLocateClick();
    }

    /**
     * Acts only while this activity is on top and the tab's mode is 1. The first call creates the
     * marker, centres the camera on it and gives it to the rotation sensor; later calls only move
     * it.
     */
    public final void updateLocationMarker() {

        if (ActivityUtils.getTopActivity() != requireActivity() || mapListener.getMode() != 1) {
            return;
        }
        if (locationMarker == null) {
            cameraMoved = true;

            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLng(currentLatLng));
            locationMarker = mapManager.addLocationMarker(currentLatLng);
            locationHelper.setMarker(locationMarker);
        } else {

            locationMarker.setPosition(currentLatLng);

        }
    }

    /**
     * Must be called before the view is created, because onViewCreated reaches
     * updateLocationMarker, which reads this callback.
     */
    public void setCallback(MainTabCallback mapFragmentCallback) {

        this.mapListener = mapFragmentCallback;
    }
}
