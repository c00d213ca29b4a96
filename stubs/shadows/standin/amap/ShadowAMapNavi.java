/*
 * Routes are planned locally: calculateDriveRoute fills paths from RoadNetwork and selects the
 * first one, startNavi schedules drive() on the main looper once a second until arrival or
 * stopNavi, and guidance texts reach listeners through speak(), so a test sees these callbacks
 * only as it runs the main looper.
 */
package standin.amap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.TTSPlayListener;
import com.amap.api.navi.enums.IconType;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.enums.PathPlanningErrCode;
import com.amap.api.navi.enums.PathPlanningStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

/**
 * Stand-in for AMap's navigation engine (com.amap.api.navi.AMapNavi), which is native code and
 * plans on AMap's servers: route calculation runs on the stand-in road network (RoadNetwork) for
 * the points and strategy the app asks, with the result on the app's listeners; navigation (GPS
 * or emulated) drives the selected path once a second, at each link's speed or the emulator
 * speed, and reports position, guidance info and arrival; guidance and playTTS texts go to the
 * app's TTS listeners while speech is on.
 */
@Implements(value = AMapNavi.class, isInAndroidSdk = false)
public class ShadowAMapNavi {

    /** Strategy codes with what they ask: c avoid congestion, h avoid highway, m avoid toll, p prefer highway, d shortest. */
    private static final String[] STRATEGIES = {
            PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_DEFAULT + ":*", PathPlanningStrategy.DRIVING_MULTIPLE_SHORTEST_TIME_DISTANCE + ":*d",
            PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_AVOID_CONGESTION + ":*c", PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_AVOID_HIGHSPEED + ":*h",
            PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_AVOID_COST + ":*m", PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_AVOID_HIGHSPEED_CONGESTION + ":*ch",
            PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_AVOID_HIGHTSPEED_COST + ":*hm", PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_AVOID_COST_CONGESTION + ":*cm",
            PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_AVOID_HIGHSPEED_COST_CONGESTION + ":*chm", PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_PRIORITY_HIGHSPEED + ":*p",
            PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_PRIORITY_HIGHSPEED_AVOID_CONGESTION + ":*cp", PathPlanningStrategy.DRIVING_MULTIPLE_PRIORITY_SPEED_COST_DISTANCE + ":*",
            PathPlanningStrategy.DRIVING_DEFAULT + ":", PathPlanningStrategy.DRIVING_SAVE_MONEY + ":m", PathPlanningStrategy.DRIVING_SHORTEST_DISTANCE + ":d",
            PathPlanningStrategy.DRIVING_AVOID_CONGESTION + ":c", PathPlanningStrategy.DRIVING_SINGLE_ROUTE_AVOID_HIGHSPEED + ":h",
            PathPlanningStrategy.DRIVING_NO_EXPRESS_WAYS + ":h", PathPlanningStrategy.DRIVING_SINGLE_ROUTE_AVOID_HIGHSPEED_COST + ":hm",
            PathPlanningStrategy.DRIVING_SINGLE_ROUTE_AVOID_CONGESTION_COST + ":cm", PathPlanningStrategy.DRIVING_SINGLE_ROUTE_AVOID_HIGHSPEED_COST_CONGESTION + ":chm"};
    private static final int FIRST_ROUTE_ID = 12;
    /** The one engine of each application (a test's application is new). */
    private static final Map<Context, AMapNavi> INSTANCES = new WeakHashMap<>();
    private static RoadNetwork network;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final List<TTSPlayListener> ttsListeners = new ArrayList<>();
    private final List<ParallelRoadListener> parallelRoadListeners = new ArrayList<>();
    private final LinkedHashMap<Integer, AMapNaviPath> paths = new LinkedHashMap<>();
    private final Runnable tick = this::drive;
    private int selectedId = -1;
    private int emulatorSpeed = 60;
    private boolean speaking = true;
    private boolean innerVoice;
    private int naviType = NaviType.NONE;
    private boolean paused;
    private double driven;
    private int drivenSeconds;
    private int spokenStep;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected static synchronized AMapNavi getInstance(Context context) {
        return INSTANCES.computeIfAbsent(context.getApplicationContext(), app ->
                ReflectionHelpers.callConstructor(AMapNavi.class, ReflectionHelpers.ClassParameter.from(Context.class, app)));
    }

    @Implementation
    protected void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Implementation
    protected void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    @Implementation
    protected void addTTSPlayListener(TTSPlayListener listener) {
        ttsListeners.add(listener);
    }

    @Implementation
    protected void addParallelRoadListener(ParallelRoadListener listener) {
        parallelRoadListeners.add(listener);
    }

    @Implementation
    protected int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost, boolean prioritiseHighway, boolean multipleRoute) {
        String asked = (multipleRoute ? "*" : "") + (avoidCongestion ? "c" : "") + (avoidHighway ? "h" : "")
                + (avoidCost ? "m" : "") + (prioritiseHighway && !avoidHighway && !avoidCost ? "p" : "");
        for (String s : STRATEGIES) {
            if (s.substring(s.indexOf(':') + 1).equals(asked)) {
                return Integer.parseInt(s.substring(0, s.indexOf(':')));
            }
        }
        return multipleRoute ? PathPlanningStrategy.DRIVING_MULTIPLE_ROUTES_DEFAULT : PathPlanningStrategy.DRIVING_DEFAULT;
    }

    @Implementation
    protected boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        List<NaviLatLng> points = new ArrayList<>();
        if (from != null && !from.isEmpty() && valid(from.get(0))) {
            points.add(from.get(0));
        }
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        if (to == null || to.isEmpty() || !valid(to.get(0))) {
            fail(PathPlanningErrCode.ERROR_ENDPOINT, "终点错误");
            return true;
        }
        if (points.isEmpty()) {
            fail(PathPlanningErrCode.ERROR_STARTPOINT, "起点错误");
            return true;
        }
        points.add(to.get(0));
        RoadNetwork.Strategy asked = new RoadNetwork.Strategy();
        String flags = "*";
        for (String s : STRATEGIES) {
            if (s.startsWith(strategy + ":")) {
                flags = s.substring(s.indexOf(':') + 1);
            }
        }
        asked.multiple = flags.contains("*");
        asked.avoidHighway = flags.contains("h");
        asked.avoidToll = flags.contains("m");
        asked.preferHighway = flags.contains("p");
        asked.shortest = flags.contains("d");
        if (network == null) {
            network = new RoadNetwork();
        }
        stopNavi();
        paths.clear();
        List<List<RoadNetwork.Edge>> routes = network.plan(points, asked);
        int[] ids = new int[routes.size()];
        for (int i = 0; i < routes.size(); i++) {
            ids[i] = FIRST_ROUTE_ID + i;
            paths.put(ids[i], network.path(ids[i], i == 0 ? "推荐" : "方案" + "一二三".charAt(i), points, routes.get(i)));
        }
        selectedId = ids.length > 0 ? ids[0] : -1;
        AMapCalcRouteResult result = new AMapCalcRouteResult();
        result.setErrorCode(0);
        result.setRouteid(ids);
        result.setCalcRouteType(0);
        post(l -> {
            l.onCalculateRouteSuccess(ids);
            l.onCalculateRouteSuccess(result);
        });
        return true;
    }

    private static boolean valid(NaviLatLng p) {
        return p != null && Math.abs(p.getLatitude()) <= 90 && Math.abs(p.getLongitude()) <= 180
                && (p.getLatitude() != 0 || p.getLongitude() != 0);
    }

    private void fail(int code, String description) {
        AMapCalcRouteResult result = new AMapCalcRouteResult();
        result.setErrorCode(code);
        result.setErrorDescription(description);
        post(l -> {
            l.onCalculateRouteFailure(code);
            l.onCalculateRouteFailure(result);
        });
    }

    /** Calls every listener on the main thread. */
    private void post(Consumer<AMapNaviListener> call) {
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                call.accept(l);
            }
        });
    }

    @Implementation
    protected HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return paths;
    }

    @Implementation
    protected AMapNaviPath getNaviPath() {
        return paths.get(selectedId);
    }

    @Implementation
    protected boolean selectRouteId(int id) {
        if (!paths.containsKey(id) || naviType != NaviType.NONE) {
            return false;
        }
        selectedId = id;
        post(l -> {
            if (l instanceof MyNaviListener) {
                ((MyNaviListener) l).onSelectRouteId(id);
            }
        });
        return true;
    }

    @Implementation
    protected boolean startNavi(int type) {
        if (getNaviPath() == null) {
            return false;
        }
        handler.removeCallbacks(tick);
        naviType = type;
        paused = false;
        driven = 0;
        drivenSeconds = 0;
        spokenStep = -1;
        post(l -> l.onStartNavi(type));
        handler.postDelayed(tick, 1000);
        return true;
    }

    @Implementation
    protected void pauseNavi() {
        paused = true;
        handler.removeCallbacks(tick);
    }

    @Implementation
    protected void resumeNavi() {
        if (paused && naviType != NaviType.NONE) {
            paused = false;
            handler.postDelayed(tick, 1000);
        }
    }

    @Implementation
    protected void stopNavi() {
        naviType = NaviType.NONE;
        handler.removeCallbacks(tick);
    }

    /**
     * One second of driving along the selected path: position, guidance info (MyNaviListener also
     * gets the inner info) and, on entering a step, its guidance text; at the end, arrival.
     */
    private void drive() {
        AMapNaviPath path = getNaviPath();
        List<AMapNaviLink> links = new ArrayList<>();
        List<Integer> stepOf = new ArrayList<>();
        for (AMapNaviStep step : path.getSteps()) {
            for (AMapNaviLink link : step.getLinks()) {
                links.add(link);
                stepOf.add(path.getSteps().indexOf(step));
            }
        }
        int at = 0;
        double before = 0;
        while (at < links.size() - 1 && before + links.get(at).getLength() <= driven) {
            before += links.get(at++).getLength();
        }
        AMapNaviLink link = links.get(at);
        // Even in GPS navigation, where the real engine follows device location fixes, speed comes
        // from the link: a 500 m link with a time of 30 gives 16.7 m/s, reported as 60 km/h.
        // Emulation at the default speed of 60 gives 60 / 3.6 = 16.7 m/s.
        double speed = naviType == NaviType.EMULATOR ? emulatorSpeed / 3.6 : link.getLength() / (double) Math.max(1, link.getTime());
        driven = Math.min(path.getAllLength(), driven + speed);
        drivenSeconds++;
        while (at < links.size() - 1 && before + links.get(at).getLength() <= driven) {
            before += links.get(at++).getLength();
        }
        link = links.get(at);
        int step = stepOf.get(at);
        NaviLatLng a = link.getCoords().get(0);
        NaviLatLng b = link.getCoords().get(1);
        double f = link.getLength() == 0 ? 1 : Math.min(1, (driven - before) / link.getLength());
        NaviLatLng position = new NaviLatLng(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f,
                a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f);
        int remaining = (int) Math.round(path.getAllLength() - driven);
        int stepRemaining = (int) Math.round(before + link.getLength() - driven);
        for (int i = at + 1; i < links.size() && stepOf.get(i) == step; i++) {
            stepRemaining += links.get(i).getLength();
        }
        int remainingTime = 0;
        for (int i = at; i < links.size(); i++) {
            remainingTime += links.get(i).getTime() * (i == at ? (1 - f) : 1);
        }

        AMapNaviLocation location = new AMapNaviLocation();
        location.setCoord(position);
        location.setSpeed((float) (speed * 3.6));
        location.setBearing((float) RoadNetwork.bearing(a, b));
        location.setTime(System.currentTimeMillis());
        location.setMatchStatus(1);
        location.setAccuracy(5);
        location.setCurStepIndex(step);
        location.setCurLinkIndex(path.getSteps().get(step).getLinks().indexOf(link));
        NaviInfo info = new NaviInfo();
        info.setPathId(selectedId);
        info.setNaviType(naviType);
        info.setCurrentRoadName(link.getRoadName());
        info.setNextRoadName(step + 1 < path.getSteps().size() ? path.getSteps().get(step + 1).getLinks().get(0).getRoadName() : "目的地");
        // a charged step whose next step is free ends at a toll gate
        boolean tollGate = path.getSteps().get(step).getChargeLength() > 0
                && step + 1 < path.getSteps().size() && path.getSteps().get(step + 1).getChargeLength() == 0;
        info.setIconType(tollGate ? IconType.ARRIVED_TOLLGATE : path.getSteps().get(step).getIconType());
        info.setPathRetainDistance(remaining);
        info.setPathRetainTime(remainingTime);
        info.setCurStepRetainDistance(stepRemaining);
        info.setCurStep(step);
        info.setCurLink(location.getCurLinkIndex());
        info.setCurrentSpeed((int) Math.round(speed * 3.6));
        InnerNaviInfo inner = new InnerNaviInfo();
        inner.setInnerNaviInfo(info);
        inner.setDriveDist((int) Math.round(driven));
        inner.setDriveTime(drivenSeconds);
        inner.setTravelRealPathLength(path.getAllLength());
        inner.setTravelDrivedRealLength((int) Math.round(driven));
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            l.onLocationChange(location);
            l.onNaviInfoUpdate(info);
            if (l instanceof MyNaviListener) {
                ((MyNaviListener) l).onInnerNaviInfoUpdate(inner);
            }
        }
        if (step > spokenStep && remaining > 0) {
            spokenStep = step;
            speak((step == 0 ? "开始导航，全程" + kilometres(path.getAllLength()) + "，" : "进入" + link.getRoadName() + "，")
                    + "沿" + link.getRoadName() + "行驶" + kilometres(stepRemaining));
        }
        if (remaining <= 0) {
            int type = naviType;
            stopNavi();
            speak("到达目的地");
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onArriveDestination();
                if (type == NaviType.EMULATOR) {
                    l.onEndEmulatorNavi();
                }
            }
        } else if (naviType != NaviType.NONE) {
            handler.postDelayed(tick, 1000);
        }
    }

    private static String kilometres(int metres) {
        return metres < 1000 ? metres + "米" : String.format("%.1f公里", metres / 1000.0);
    }

    /** A guidance text: to the navigation listeners, and spoken by the inner voice when it is on. */
    private void speak(String text) {
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            l.onGetNavigationText(1, text);
            l.onGetNavigationText(text);
        }
        if (innerVoice) {
            playTTS(text, false);
        }
    }

    @Implementation
    protected boolean playTTS(String text, boolean forcePlay) {
        if (!speaking) {
            return false;
        }
        for (TTSPlayListener l : new ArrayList<>(ttsListeners)) {
            l.onPlayStart(text);
        }
        // No audio is played: onPlayEnd simply follows onPlayStart after 250 ms per character, so
        // a 10-character text ends after 2.5 s of looper time.
        handler.postDelayed(() -> {
            for (TTSPlayListener l : new ArrayList<>(ttsListeners)) {
                l.onPlayEnd(text);
            }
        }, 250L * text.length());
        return true;
    }

    @Implementation
    protected void startSpeak() {
        speaking = true;
    }

    @Implementation
    protected void stopSpeak() {
        speaking = false;
    }

    @Implementation
    protected void setUseInnerVoice(boolean useInnerVoice, boolean callBackText) {
        // callBackText is ignored. speak() always sends guidance texts to onGetNavigationText,
        // while the real engine calls back with those texts when the inner voice is on only if
        // callBackText is true.
        innerVoice = useInnerVoice;
    }

    @Implementation
    protected boolean setBroadcastMode(int mode) {
        // Every broadcast mode is accepted, and none of them changes which texts speak() produces.
        return true;
    }

    @Implementation
    protected void setEmulatorNaviSpeed(int speed) {
        emulatorSpeed = speed;
    }

    /**
     * This setter and the next three are empty: multiple-route navigation, traffic updates, speech
     * during calls and music volume handling are not simulated, whereas the real engine applies
     * them.
     */
    @Implementation
    protected void setMultipleRouteNaviMode(boolean multiple) {
    }

    @Implementation
    protected void setTrafficStatusUpdateEnabled(boolean enabled) {
    }

    @Implementation
    protected void setTrafficInfoUpdateEnabled(boolean enabled) {
    }

    @Implementation
    protected void setListenToVoiceDuringCall(boolean listen) {
    }

    @Implementation
    protected void setControlMusicVolumeMode(int mode) {
    }
}
