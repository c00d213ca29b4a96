package app.util;

/**
 * Marker kinds stored in MarkerExterInfo.type and handed to MapMarkerManager.addMarkers. The
 * screens' names TIP/POI, TOLL and SERVICE/SERVICE_AREA are the same kinds as SEARCH_TIP,
 * TOLL_OR_SERVICE and SERVICE_PATH. The numbers are the ones MapMarkerManager's clear methods remove.
 */
public class MarkerType {

    public static final int SEARCH_TIP = 0;
    public static final int TOLL_OR_SERVICE = 5;
    public static final int EVENT = 2;
    public static final int SERVICE_PATH = 6;
    public static final int ROUTE_SERVICE_AREA = 1;
    public static final int ROUTE_POI = 3;
    public static final int ROUTE_POI_SECONDARY = 7;
    public static final int ROUTE_TOLL = 4;
    public static final int YAYUN = 8;

    public static final int TIP = SEARCH_TIP;
    public static final int POI = SEARCH_TIP;
    public static final int TOLL = TOLL_OR_SERVICE;
    public static final int SERVICE = SERVICE_PATH;
    public static final int SERVICE_AREA = SERVICE_PATH;
}
