/*
 * Stores app settings and cached server data in one private SharedPreferences file named
 * "pref_app_settings", reached through a lazily created shared instance. Simple flags, numbers and
 * strings go through typed getters and setters, while objects, lists and maps are written as JSON
 * by one Gson instance and read back with TypeToken types. Most readers return an empty
 * collection, null or a fixed default when a key is missing or its JSON fails to parse. Every
 * write uses apply(), so the new value is visible in memory at once and reaches disk
 * asynchronously. Several readers also check CarBenefitHelper.isLoggedIn() and hide stored data
 * while no one is logged in.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.model.NaviMarkerDataModel;
import com.ht.cicoapp.model.NoticeFilterModel;
import com.ht.cicoapp.net.request.RequestLogRequestModel;
import com.ht.cicoapp.net.response.AboutUsResponseModel;
import com.ht.cicoapp.net.response.AllRoadInfoModel;
import com.ht.cicoapp.net.response.HCUserInfoResponseModel;
import com.ht.cicoapp.net.response.SubscribeRoadResponseModel;
import com.ht.cicoapp.net.response.UserInfoResponseModel;
import com.ht.cicoapp.net.response.UserTodayNaviInfoResponseModel;
import com.igexin.sdk.PushManager;

import app.login.CarBenefitHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import util.StringUtils;

/**
 * Key constants name the stored entries, and the three instance fields are set when the object is
 * built. Renaming a key string leaves values saved under the old name unread.
 */
public class AppPreferences {

	public static final String ANDROID_DEVICE_ID_KEY = "android_device_id";
	public static final String ACTION_TITLE_NAME_KEY = "action_title_name";
	public static final String USER_TOKEN_KEY = "user_token";
	public static final String USER_NAME_KEY = "user_name";
	public static final String IS_MOCK_DATA_KEY = "is_mock_data";
	public static final String USER_INFO_KEY = "user_info";
	public static final String VERSION_INFO_KEY = "version_info";
	public static final String REMIND_CANCEL_UPDATE_KEY = "remind_cancel_update";
	public static final String CURRENT_CITY_CODE_KEY = "current_city_code";
	public static final String CURRENT_LOCATION_KEY = "current_location";
	public static final String CURRENT_REAL_LOCATION_KEY = "current_real_location";
	public static final String CANCEL_REMIND_DOWNLOAD_PICTURE_KEY = "cancel_remind_download_picture";
	public static final String IS_NAVI_ACTION_KEY = "is_navi_action";
	public static final String DEVICE_CID_KEY = "device_cid";
	public static final String GET_DAILY_DRIVE_POINT_KEY = "get_daily_drive_point";
	public static final String USER_PHONE_NUMBER_KEY = "user_phone_number";
	public static final String IS_FIRST_ENTER_MAIN_PAGE_KEY = "is_first_enter_main_page";

	public static final String IS_FIRST_ROAD_CONDITION_INQUIRY_KEY = "is_first_road_condition_inquiry";
	public static final String IS_FIRST_ROAD_CONDITION_REMINDER_KEY = "is_first_road_condition_reminder";
	public static final String IS_PROTOCOL_AGREE_KEY = "is_protocol_agree";
	public static final String NEWS_SELECT_TAG_KEY = "news_select_tag";
	public static final String LATEST_VIEW_NEWS_TIME_KEY = "latest_view_news_time";
	public static final String USER_TOKEN_EXPIRES_IN_KEY = "user_token_expires_in";
	public static final String USER_REFRESH_TOKEN_KEY = "user_refresh_token";
	public static final String NAVI_SPEAK_TYPE_KEY = "navi_speak_type";
	public static final String IS_USER_LOGIN_KEY = "is_user_login";
	public static final String NOTICE_SORT_FIRST_TYPE_KEY = "notice_sort_first_type";
	public static final String KEY_IS_NET_CONNECT_KEY = "key_is_net_connect";
	public static final String SERVICE_NEAR_SELECT_STATUS_KEY = "service_near_select_status";
	public static final String IS_MOCK_DATA2_KEY = "is_mock_data2";
	public static final String MAP_EVENT_SELECT_STATUS_KEY = "map_event_select_status";
	public static final String KEY_UPLOAD_LOG_LIST_KEY = "key_upload_log_list";
	public static final String TOLL_NEAR_SELECT_STATUS_KEY = "toll_near_select_status";
	public static final String ALL_ROAD_INFO_KEY = "all_road_info";
	public static final String USER_CAR_COUNT_KEY = "user_car_count";
	public static final String USER_CAR_IS_AUDIT_KEY = "user_car_is_audit";
	public static final String HOME_SEARCH_START_NAME_KEY = "home_search_start_name";
	public static final String HOME_SEARCH_END_NAME_KEY = "home_search_end_name";
	public static final String HOME_SEARCH_START_POSITION_KEY = "home_search_start_position";
	public static final String HOME_SEARCH_END_POSITION_KEY = "home_search_end_position";
	public static final String NOTICE_FILTER_DATA2_KEY = "notice_filter_data2";
	public static final String ALL_SUBSCRIBE_ROUTE_LIST_KEY = "all_subscribe_route_list";
	public static final String APP_HOST_STATUS_KEY = "app_host_status";
	public static final String HC_LAST_TOKEN_TIME_KEY = "hc_last_token_time";
	public static final String IS_REMINDER_NAVI_TOLL_KEY = "is_reminder_navi_toll";
	public static final String IS_MOCK_DATA3_KEY = "is_mock_data3";
	public static final String CURRENT_APP_PICTURE_VERSION_KEY = "current_app_picture_version";
	public static final String OPEN_DOWNLOAD_PICTURE_KEY = "open_download_picture";
	public static final String USER_INFO_HC_KEY = "user_info_hc";
	public static final String USER_TOTAL_POINTS_KEY = "user_total_points";
	public static final String PUBLIC_VERSION_KEY = "public_version";
	public static final String USER_TODAY_NAVI_INFO_KEY = "user_today_navi_info";
	public static final String SELECT_YAYUN_CITY_KEY = "select_yayun_city";
	public static final String NAVI_MARKER_DATA_LIST_KEY = "navi_marker_data_list";
	public static final String EVENT_NEAR_SELECT_ROAD_IDS_KEY = "event_near_select_road_ids";
	public static final String IS_OPEN_NAVI_MARKER_KEY = "is_open_navi_marker";
	public static final String IS_MOCK_DATA4_KEY = "is_mock_data4";
	public static final String IS_TOUR_POPUP_REQUEST_KEY = "is_tour_popup_request";
	public static final String JUMP_ETC_OR_WECHAT_KEY = "is_jump_etc_or_wechat";
	public static final String SERVICE_AREA_FILTER_DATA_KEY = "service_area_filter_data";
	public static final String ADVERTISEMENT_SHOW_PLACEMENT_KEY = "advertisement_show_placement";
	/**
	 * Shared by every JSON reader and writer here. Gson keeps no per-call state, so one instance
	 * can serve all methods.
	 */
	public Gson gson = new Gson();
	/**
	 * Filled by the first getInstance call and then returned on every later call.
	 */
	public static AppPreferences instance;
	public SharedPreferences preferences;
	public MyApplication application;
	/**
	 * Flag key read by isAllSubscribeRouteList; separate from ALL_SUBSCRIBE_ROUTE_LIST_KEY, which
	 * holds the list itself.
	 */
	public static final String IS_ALL_SUBSCRIBE_ROUTE_LIST_KEY = "is_all_subscribe_route_list";

	/**
	 * Synchronized so that two threads making the first call at the same moment cannot each create
	 * an instance.
	 */
	public static synchronized AppPreferences getInstance() {
		if (instance == null) {
			instance = new AppPreferences();
		}
		return instance;
	}

	/**
	 * Android returns the same SharedPreferences object for the same file name within a process,
	 * so any extra instance built through this public constructor shares storage with the
	 * singleton.
	 */
	public AppPreferences() {
		application = MyApplication.getInstance();
		preferences = application.getSharedPreferences("pref_app_settings", Context.MODE_PRIVATE);
	}

	/**
	 * A blank string covers both a missing key and a cleared value. Each call parses afresh and
	 * returns a new list, so changing it has no effect on storage until it is written back.
	 */
	public List<NaviMarkerDataModel> getNaviMarkerDataList() {
		String json = preferences.getString(NAVI_MARKER_DATA_LIST_KEY, "");
		if (StringUtils.isBlank(json)) {
			return new ArrayList<>();
		} else {
			try {
				return gson.fromJson(json, new TypeToken<List<NaviMarkerDataModel>>() {
				}.getType());
			} catch (Exception e) {
				return new ArrayList<>();
			}
		}
	}

	// Newest marker goes first; the list is capped at 50 entries.
	public void addNaviMarker(String path, String address, NaviLatLng naviLatLng) {
		// Wraps path, address and position in one model so the whole list can be stored as a
		// single JSON array.
		NaviMarkerDataModel data = new NaviMarkerDataModel(path, address, naviLatLng);

		List<NaviMarkerDataModel> arrayList = getNaviMarkerDataList();
		// The tail is trimmed only when the stored list holds exactly 50 entries. Dropping index
		// 49 before inserting at index 0 keeps a full list at 50. For example, 50 stored markers
		// become 49, then 50 again with the new one first.
		if (arrayList.size() == 50) {
			arrayList.remove(49);
		}
		arrayList.add(0, data);
		// Read, change, then write the whole JSON string. Two calls that overlap can each start
		// from the same old list.
		preferences.edit().putString(NAVI_MARKER_DATA_LIST_KEY, gson.toJson(arrayList)).apply();

	}

	public boolean isOpenNaviMarker() {
		return preferences.getBoolean(IS_OPEN_NAVI_MARKER_KEY, false);
	}

	public void setOpenNaviMarker(boolean openNaviMarker) {
		preferences.edit().putBoolean(IS_OPEN_NAVI_MARKER_KEY, openNaviMarker).apply();
	}

	/**
	 * Only an empty string is skipped here, not a blank one. A parse failure is logged and falls
	 * through to the empty list. If null was saved, the stored text is "null", and Gson turns that
	 * back into null rather than an empty list.
	 */
	public List<String> getSelectYayunCity() {
		String selectYayun = preferences.getString(SELECT_YAYUN_CITY_KEY, "");
		if (!selectYayun.isEmpty()) {
			try {
				return gson.fromJson(selectYayun, new TypeToken<List<String>>() {
				}.getType());
			} catch (Exception e) {
				NaviUtils.logError("unCatchException");
			}
		}
		return new ArrayList<>();
	}

	public void setSelectYayunCity(List<String> selectYayunCity) {
		preferences.edit().putString(SELECT_YAYUN_CITY_KEY, gson.toJson(selectYayunCity)).apply();
	}

	/**
	 * Returns null both when nothing is stored and when the stored JSON cannot be parsed, so
	 * callers must check for null.
	 */
	public UserTodayNaviInfoResponseModel getUserTodayNaviInfo() {
		String data = preferences.getString(USER_TODAY_NAVI_INFO_KEY, "");
		if (data.isEmpty()) {
			return null;
		} else {
			try {
				return gson.fromJson(data, UserTodayNaviInfoResponseModel.class);
			} catch (Exception e) {
				NaviUtils.logError("unCatchException");
				return null;
			}
		}
	}

	public void setUserTodayNaviInfo(UserTodayNaviInfoResponseModel userTodayNaviInfo) {
		preferences.edit().putString(USER_TODAY_NAVI_INFO_KEY, gson.toJson(userTodayNaviInfo)).apply();
	}

	/**
	 * Until a value is saved, this returns the installed app's versionName, or "0.0" if that
	 * lookup fails.
	 */
	public String getPublicVersion() {
		return preferences.getString(PUBLIC_VERSION_KEY, getVersionName());
	}

	public void setPublicVersion(String version) {
		preferences.edit().putString(PUBLIC_VERSION_KEY, version).apply();
	}

	/**
	 * getHcUserInfo parses the stored JSON on every call, so this reads and parses it twice. The
	 * result is null when no HC user is stored.
	 */
	public String getHcUserId() {
		if (getHcUserInfo() == null) {
			return null;
		} else {
			return getHcUserInfo().getId0001();
		}

	}

	/**
	 * Returns an empty string instead of null when no HC user is stored, unlike getHcUserId.
	 */
	public String getHcTelephone() {
		if (getHcUserInfo() != null) {
			return getHcUserInfo().getTelephone();
		} else {
			return "";
		}
	}

	public String getRemindCancelUpdate() {
		return preferences.getString(REMIND_CANCEL_UPDATE_KEY, "");
	}

	/**
	 * Stores the text from StringUtils.getCurrentDate(). Readers of getRemindCancelUpdate compare
	 * it with other date text in that same format.
	 */
	public void setRemindCancelUpdateToCurrent() {
		preferences.edit().putString(REMIND_CANCEL_UPDATE_KEY, StringUtils.getCurrentDate()).apply();
	}

	/**
	 * Stores the caller's time text as given. The getter returns "" when it was never set.
	 */
	public void setCancelRemindDownloadPicture(String time) {
		preferences.edit().putString(CANCEL_REMIND_DOWNLOAD_PICTURE_KEY, time).apply();
	}

	public String getCancelRemindDownloadPicture() {
		return preferences.getString(CANCEL_REMIND_DOWNLOAD_PICTURE_KEY, "");
	}

	public boolean isOpenDownloadPicture() {
		return preferences.getBoolean(OPEN_DOWNLOAD_PICTURE_KEY, false);
	}

	public void setOpenDownloadPicture(boolean open) {
		preferences.edit().putBoolean(OPEN_DOWNLOAD_PICTURE_KEY, open).apply();
	}

	/**
	 * Any failure of the package lookup is swallowed and 0 is returned.
	 */
	public int getVersionCode() {
		int versionCode = 0;
		try {
			versionCode = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
		} catch (Exception e) {
		}
		return versionCode;
	}

	/**
	 * On failure it returns a hard-coded package name instead of throwing.
	 */
	public String getAppPackageName() {
		try {
			return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).packageName;
		} catch (Exception e) {
			return "com.ht.cicoapp";
		}
	}

	/**
	 * On failure it falls back to "0.0", which is also what getPublicVersion returns by default in
	 * that case.
	 */
	public String getVersionName() {
		String versionName;
		try {
			versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
		} catch (Exception e) {
			versionName = "0.0";
		}
		return versionName;
	}

	/**
	 * Defaults to 4 until a version number has been saved.
	 */
	public int getCurrentAppPictureVersion() {
		return preferences.getInt(CURRENT_APP_PICTURE_VERSION_KEY, 4);
	}

	public void setCurrentAppPictureVersion(int num) {
		preferences.edit().putInt(CURRENT_APP_PICTURE_VERSION_KEY, num).apply();
	}

	/**
	 * Defaults to true, so the toll reminder is on until it is turned off.
	 */
	public boolean isReminderNaviToll() {
		return preferences.getBoolean(IS_REMINDER_NAVI_TOLL_KEY, true);
	}

	public void setReminderNaviToll(boolean reminderNaviToll) {
		preferences.edit().putBoolean(IS_REMINDER_NAVI_TOLL_KEY, reminderNaviToll).apply();
	}

	/**
	 * 0 means no time has been recorded yet.
	 */
	public long getHcLastTokenTime() {
		return preferences.getLong(HC_LAST_TOKEN_TIME_KEY, 0);
	}

	public void setHcLastTokenTime(long time) {
		preferences.edit().putLong(HC_LAST_TOKEN_TIME_KEY, time).apply();
	}

	/**
	 * Defaults to 0 until a status is saved.
	 */
	public int getAppHostStatus() {
		return preferences.getInt(APP_HOST_STATUS_KEY, 0);
	}

	public void setAppHostStatus(int appHostStatus) {
		preferences.edit().putInt(APP_HOST_STATUS_KEY, appHostStatus).apply();
	}

	public boolean isAllSubscribeRouteList() {
		return preferences.getBoolean(IS_ALL_SUBSCRIBE_ROUTE_LIST_KEY, false);
	}

	public void setAllSubscribeRouteList(boolean b) {
		preferences.edit().putBoolean(IS_ALL_SUBSCRIBE_ROUTE_LIST_KEY, b).apply();
	}

	/**
	 * While logged out, this returns an empty list without reading storage. The saved routes stay
	 * in place and appear again after login.
	 */
	public List<SubscribeRoadResponseModel> getSubscribeRouteList() {
		if (!CarBenefitHelper.isLoggedIn()) {
			return new ArrayList<>();
		}

		String allSubscribeRouteList = preferences.getString(ALL_SUBSCRIBE_ROUTE_LIST_KEY, "");

		if (allSubscribeRouteList.isEmpty()) {
			return new ArrayList<>();
		} else {
			try {
				return gson.fromJson(allSubscribeRouteList, new TypeToken<List<SubscribeRoadResponseModel>>() {
				}.getType());
			} catch (Exception e) {
				return new ArrayList<>();
			}
		}
	}

	/**
	 * The list is saved as given, whatever the login state.
	 */
	public void setSubscribeRouteList(List<SubscribeRoadResponseModel> subscribeRouteList) {
		preferences.edit().putString(ALL_SUBSCRIBE_ROUTE_LIST_KEY, gson.toJson(subscribeRouteList)).apply();
	}

	public String getHomeSearchStartName() {
		return preferences.getString(HOME_SEARCH_START_NAME_KEY, "");
	}

	public void setHomeSearchStartName(String homeSearchStartName) {
		preferences.edit().putString(HOME_SEARCH_START_NAME_KEY, homeSearchStartName).apply();
	}

	public String getHomeSearchEndName() {
		return preferences.getString(HOME_SEARCH_END_NAME_KEY, "");
	}

	public void setHomeSearchEndName(String homeSearchEndName) {
		preferences.edit().putString(HOME_SEARCH_END_NAME_KEY, homeSearchEndName).apply();
	}

	/**
	 * Unlike most readers here, this one does not catch parse errors, so malformed JSON makes
	 * Gson's exception reach the caller.
	 */
	public NaviLatLng getHomeSearchStartPosition() {
		String position = preferences.getString(HOME_SEARCH_START_POSITION_KEY, "");
		if (!position.isEmpty()) {
			return gson.fromJson(position, NaviLatLng.class);
		}
		return null;
	}

	/**
	 * Passing null stores an empty string, which getHomeSearchStartPosition turns back into null.
	 */
	public void setHomeSearchStartPosition(NaviLatLng homeSearchStartPosition) {
		String value = "";
		if (homeSearchStartPosition != null) {
			value = gson.toJson(homeSearchStartPosition);
		}
		preferences.edit().putString(HOME_SEARCH_START_POSITION_KEY, value).apply();
	}

	/**
	 * Behaves like the start-position reader: null when empty, and parse errors are not caught.
	 */
	public NaviLatLng getHomeSearchEndPosition() {
		String position = preferences.getString(HOME_SEARCH_END_POSITION_KEY, "");
		if (!position.isEmpty()) {
			return gson.fromJson(position, NaviLatLng.class);
		}
		return null;
	}

	/**
	 * Null clears the entry to an empty string, in the same way as the start-position setter.
	 */
	public void setHomeSearchEndPosition(NaviLatLng homeSearchEndPosition) {
		String value = "";
		if (homeSearchEndPosition != null) {
			value = gson.toJson(homeSearchEndPosition);
		}
		preferences.edit().putString(HOME_SEARCH_END_POSITION_KEY, value).apply();
	}

	/**
	 * Returns a new map on each call. An empty or unparsable value gives an empty map.
	 */
	public HashMap<String, AllRoadInfoModel> getAllRoadInfo() {
		String allRoadInfo = preferences.getString(ALL_ROAD_INFO_KEY, "");
		if (allRoadInfo.isEmpty()) {
			return new HashMap<>();
		} else {
			try {
				return gson.fromJson(allRoadInfo, new TypeToken<HashMap<String, AllRoadInfoModel>>() {
				}.getType());
			} catch (Exception e) {
				return new HashMap<>();
			}
		}
	}

	public void setAllRoadInfo(HashMap<String, AllRoadInfoModel> allRoadInfo) {
		preferences.edit().putString(ALL_ROAD_INFO_KEY, gson.toJson(allRoadInfo)).apply();
	}

	/**
	 * Defaults to 0 until a status is saved.
	 */
	public int getTollNearSelectStatus() {
		return preferences.getInt(TOLL_NEAR_SELECT_STATUS_KEY, 0);
	}

	public void setTollNearSelectStatus(int status) {
		preferences.edit().putInt(TOLL_NEAR_SELECT_STATUS_KEY, status).apply();
	}

	/**
	 * Appends at the end with no size limit. The whole list is read, extended and written back in
	 * one step.
	 */
	public void addUploadLog(RequestLogRequestModel data) {
		List<RequestLogRequestModel> list = getUploadLogList();
		list.add(data);
		preferences.edit().putString(KEY_UPLOAD_LOG_LIST_KEY, gson.toJson(list)).apply();
	}

	/**
	 * A blank or unparsable value gives a new empty list, so addUploadLog always has a list to
	 * extend.
	 */
	public List<RequestLogRequestModel> getUploadLogList() {
		String json = preferences.getString(KEY_UPLOAD_LOG_LIST_KEY, "");
		if (StringUtils.isBlank(json)) {
			return new ArrayList<>();
		} else {
			try {
				return gson.fromJson(json, new TypeToken<List<RequestLogRequestModel>>() {
				}.getType());
			} catch (Exception e) {
				return new ArrayList<>();
			}
		}
	}

	/**
	 * The list is freshly parsed, so data is matched through RequestLogRequestModel.equals and not
	 * by identity. List.remove drops only the first match.
	 */
	public void removeUploadLog(RequestLogRequestModel data) {
		List<RequestLogRequestModel> list = getUploadLogList();
		list.remove(data);
		preferences.edit().putString(KEY_UPLOAD_LOG_LIST_KEY, gson.toJson(list)).apply();
	}

	/**
	 * Replaces the whole stored log list in one write.
	 */
	public void setUploadLogList(List<RequestLogRequestModel> list) {
		preferences.edit().putString(KEY_UPLOAD_LOG_LIST_KEY, gson.toJson(list)).apply();
	}

	/**
	 * With no saved value, the JSON default parses to ["0","1","2"]. The catch branch builds the
	 * same three-item list, so a corrupt value gives the same result as an unset one.
	 */
	public List<String> getMapEventSelectStatus() {
		String json = preferences.getString(MAP_EVENT_SELECT_STATUS_KEY, "[\"0\",\"1\",\"2\"]");
		try {
			return gson.fromJson(json, new TypeToken<List<String>>() {
			}.getType());
		} catch (Exception e) {
			List<String> list = new ArrayList<>();
			list.add("0");
			list.add("1");
			list.add("2");
			return list;
		}
	}

	/**
	 * The caller's list is stored as given. An empty list is saved as "[]" and read back as empty,
	 * not as the three-item default.
	 */
	public void setMapEventSelectStatus(List<String> selectStatus) {
		preferences.edit().putString(MAP_EVENT_SELECT_STATUS_KEY, gson.toJson(selectStatus)).apply();
	}

	/**
	 * While logged out, this returns an empty list without reading storage, like
	 * getSubscribeRouteList.
	 */
	public List<String> getEventNearSelectRoadIds() {
		if (!CarBenefitHelper.isLoggedIn()) {
			return new ArrayList<>();
		}

		String json = preferences.getString(EVENT_NEAR_SELECT_ROAD_IDS_KEY, "");
		if (json.isEmpty()) {
			return new ArrayList<>();
		} else {
			try {
				return gson.fromJson(json, new TypeToken<List<String>>() {
				}.getType());
			} catch (Exception e) {
				return new ArrayList<>();
			}
		}
	}

	/**
	 * The ids are saved whatever the login state.
	 */
	public void setEventNearSelectRoadIds(List<String> eventNearSelectRoadIds) {
		preferences.edit().putString(EVENT_NEAR_SELECT_ROAD_IDS_KEY, gson.toJson(eventNearSelectRoadIds)).apply();
	}

	/**
	 * An unset key parses to the one-item default ["0"]. Only a stored empty string or bad JSON
	 * gives an empty list.
	 */
	public List<String> getServiceNearSelectStatus() {
		String json = preferences.getString(SERVICE_NEAR_SELECT_STATUS_KEY, "[\"0\"]");
		if (json.isEmpty()) {
			return new ArrayList<>();
		} else {
			try {
				return gson.fromJson(json, new TypeToken<List<String>>() {
				}.getType());
			} catch (Exception e) {
				return new ArrayList<>();
			}
		}
	}

	/**
	 * The caller's list is stored as given. An empty list is saved as "[]" and read back as empty,
	 * not as the default.
	 */
	public void setServiceNearSelectStatus(List<String> selectStatus) {
		preferences.edit().putString(SERVICE_NEAR_SELECT_STATUS_KEY, gson.toJson(selectStatus)).apply();
	}

	/**
	 * Writes IS_MOCK_DATA_KEY, the same key isMockData reads. The numbered variants below pair up
	 * the same way, with setIsDayTimeN going with isMockDataN.
	 */
	public void setIsDayTime(boolean dayTime) {
		preferences.edit().putBoolean(IS_MOCK_DATA_KEY, dayTime).apply();
	}

	public boolean isMockData() {
		return preferences.getBoolean(IS_MOCK_DATA_KEY, false);
	}

	public void setIsDayTime2(boolean dayTime) {
		preferences.edit().putBoolean(IS_MOCK_DATA2_KEY, dayTime).apply();
	}

	public boolean isMockData2() {
		return preferences.getBoolean(IS_MOCK_DATA2_KEY, false);
	}

	public void setIsDayTime3(boolean dayTime) {
		preferences.edit().putBoolean(IS_MOCK_DATA3_KEY, dayTime).apply();
	}

	public boolean isMockData3() {
		return preferences.getBoolean(IS_MOCK_DATA3_KEY, false);
	}

	public void setIsDayTime4(boolean dayTime) {
		preferences.edit().putBoolean(IS_MOCK_DATA4_KEY, dayTime).apply();
	}

	public boolean isMockData4() {
		return preferences.getBoolean(IS_MOCK_DATA4_KEY, false);
	}

	// Fallback location used when no location has been stored yet.
	public AMapLocation getDefaultLocation() {
		Location location = new Location("杭州");
		location.setLatitude(30.287459);
		location.setLongitude(120.153576);
		AMapLocation aMapLocation = new AMapLocation(location);
		aMapLocation.setCity("杭州市");
		aMapLocation.setPoiName("杭州市");
		aMapLocation.setAddress("杭州市");
		return aMapLocation;
	}

	/**
	 * Stored as a plain int; getNaviSpeakType gives 0 until it is set.
	 */
	public void setNaviSpeakType(int type) {
		preferences.edit().putInt(NAVI_SPEAK_TYPE_KEY, type).apply();
	}

	public int getNaviSpeakType() {
		return preferences.getInt(NAVI_SPEAK_TYPE_KEY, 0);
	}

	/**
	 * Falls back to getDefaultLocation both when nothing is stored and when parsing fails, so it
	 * never returns null.
	 */
	public AMapLocation getCurrentLocation() {
		String current = preferences.getString(CURRENT_LOCATION_KEY, "");
		if (!current.isEmpty()) {
			try {
				return gson.fromJson(current, AMapLocation.class);
			} catch (Exception e) {
				NaviUtils.logError("unCatchException");
			}
		}
		return getDefaultLocation();
	}

	/**
	 * Passing the type explicitly makes Gson serialize the AMapLocation fields.
	 */
	public void setCurrentLocation(AMapLocation aMapLocation) {
		preferences.edit().putString(CURRENT_LOCATION_KEY, gson.toJson(aMapLocation, AMapLocation.class)).apply();
	}

	/**
	 * Goes through getInstance() and not this object, and it parses the stored location twice,
	 * once for latitude and once for longitude.
	 */
	public LatLng getCurrentLatLng() {
		return new LatLng(getInstance().getCurrentLocation().getLatitude(), getInstance().getCurrentLocation().getLongitude());
	}

	/**
	 * Returns null when nothing is stored or parsing fails; there is no default like the one
	 * getCurrentLocation uses.
	 */
	public LatLng getCurrentRealLocation() {
		String location = preferences.getString(CURRENT_REAL_LOCATION_KEY, "");
		if (!location.isEmpty()) {
			try {
				return gson.fromJson(location, LatLng.class);
			} catch (Exception e) {
				NaviUtils.logError("unCatchException");
				return null;
			}
		}
		return null;
	}

	public void setCurrentRealLocation(LatLng location) {
		preferences.edit().putString(CURRENT_REAL_LOCATION_KEY, gson.toJson(location)).apply();
	}

	/**
	 * The stored primitive is boxed into a Boolean, so this result is never null.
	 */
	public Boolean isProtocolAgree() {
		return preferences.getBoolean(IS_PROTOCOL_AGREE_KEY, false);
	}

	/**
	 * Passing null makes unboxing throw a NullPointerException before anything is written.
	 */
	public void setProtocolAgree(Boolean protocolAgree) {
		preferences.edit().putBoolean(IS_PROTOCOL_AGREE_KEY, protocolAgree).apply();
	}

	/**
	 * Defaults to false until it is set.
	 */
	public boolean isUserLogin() {
		return preferences.getBoolean(IS_USER_LOGIN_KEY, false);
	}

	public void setUserLogin(boolean isUserLogin) {
		preferences.edit().putBoolean(IS_USER_LOGIN_KEY, isUserLogin).apply();
	}

	/**
	 * Defaults to false until it is set.
	 */
	public boolean isFirstEnterMainPage() {
		return preferences.getBoolean(IS_FIRST_ENTER_MAIN_PAGE_KEY, false);
	}

	public void setFirstEnterMainPage(boolean isFirstEnterMainPage) {
		preferences.edit().putBoolean(IS_FIRST_ENTER_MAIN_PAGE_KEY, isFirstEnterMainPage).apply();
	}

	/**
	 * A stored flag and not a live check; it holds whatever setNetConnected last wrote.
	 */
	public boolean isNetConnected() {
		return preferences.getBoolean(KEY_IS_NET_CONNECT_KEY, false);
	}

	public void setNetConnected(boolean isConnect) {
		preferences.edit().putBoolean(KEY_IS_NET_CONNECT_KEY, isConnect).apply();
	}

	/**
	 * A blank value gives null. Parse errors are not caught here, and getHcUserId and
	 * getHcTelephone rely on this method.
	 */
	public HCUserInfoResponseModel getHcUserInfo() {
		String userInfo = preferences.getString(USER_INFO_HC_KEY, "");
		if (StringUtils.isBlank(userInfo)) {
			return null;
		} else {
			return gson.fromJson(userInfo, HCUserInfoResponseModel.class);
		}
	}

	/**
	 * Null clears the entry to an empty string, which the getter maps back to null.
	 */
	public void setHcUserInfo(HCUserInfoResponseModel userInfo) {
		if (userInfo == null) {
			preferences.edit().putString(USER_INFO_HC_KEY, "").apply();
		} else {
			preferences.edit().putString(USER_INFO_HC_KEY, gson.toJson(userInfo, HCUserInfoResponseModel
					.class)).apply();
		}
	}

	/**
	 * A blank value gives null, and parse errors reach the caller, as in getHcUserInfo.
	 */
	public UserInfoResponseModel getUserInfo() {
		String userInfo = preferences.getString(USER_INFO_KEY, "");
		if (StringUtils.isBlank(userInfo)) {
			return null;
		} else {

			return gson.fromJson(userInfo, UserInfoResponseModel.class);
		}
	}

	/**
	 * Null clears the entry to an empty string, which getUserInfo then returns as null.
	 */
	public void setUserInfo(UserInfoResponseModel userInfo) {
		if (userInfo == null) {
			preferences.edit().putString(USER_INFO_KEY, "").apply();
		} else {
			preferences.edit().putString(USER_INFO_KEY, gson.toJson(userInfo, UserInfoResponseModel
					.class)).apply();
		}

	}

	/**
	 * The token, refresh token and expiry are stored under separate keys and are not updated
	 * together.
	 */
	public String getUserToken() {
		return preferences.getString(USER_TOKEN_KEY, "");
	}

	public void setUserToken(String name) {
		preferences.edit().putString(USER_TOKEN_KEY, name).apply();
	}

	public String getUserName() {
		return preferences.getString(USER_NAME_KEY, "");
	}

	public void setUserName(String name) {
		preferences.edit().putString(USER_NAME_KEY, name).apply();
	}

	public boolean isTourPopupRequest() {
		return preferences.getBoolean(IS_TOUR_POPUP_REQUEST_KEY, false);
	}

	public void setTourPopupRequest(boolean b) {
		preferences.edit().putBoolean(IS_TOUR_POPUP_REQUEST_KEY, b).apply();
	}

	public boolean isJumpEtcOrWechat() {
		return preferences.getBoolean(JUMP_ETC_OR_WECHAT_KEY, false);
	}

	public void setJumpEtcOrWechat(boolean b) {
		preferences.edit().putBoolean(JUMP_ETC_OR_WECHAT_KEY, b).apply();
	}

	/**
	 * Serialized with the ArrayList element type so getServiceAreaFilterData can read it back with
	 * the matching TypeToken.
	 */
	public void setServiceAreaFilterData(List<NoticeFilterModel> noticeFilterModel) {
		preferences.edit().putString(SERVICE_AREA_FILTER_DATA_KEY, gson.toJson(noticeFilterModel, new TypeToken<ArrayList<NoticeFilterModel>>() {
		}.getType())).apply();
	}

	/**
	 * An empty or unparsable value gives a new empty list, and parse errors are logged.
	 */
	public ArrayList<NoticeFilterModel> getServiceAreaFilterData() {
		String json = preferences.getString(SERVICE_AREA_FILTER_DATA_KEY, "");
		if (!json.isEmpty()) {
			try {
				return gson.fromJson(json, new TypeToken<ArrayList<NoticeFilterModel>>() {
				}.getType());
			} catch (Exception e) {
				NaviUtils.logError("unCatchException");
			}
		}
		return new ArrayList<>();
	}

	/**
	 * Uses the same shape as the service-area filter but stores it under NOTICE_FILTER_DATA2_KEY.
	 */
	public void setNoticeFilterData(ArrayList<NoticeFilterModel> noticeFilterModel) {
		preferences.edit().putString(NOTICE_FILTER_DATA2_KEY, gson.toJson(noticeFilterModel, new TypeToken<ArrayList<NoticeFilterModel>>() {
		}.getType())).apply();
	}

	/**
	 * An empty or unparsable value gives a new empty list, and parse errors are logged.
	 */
	public ArrayList<NoticeFilterModel> getNoticeFilterData() {
		String json = preferences.getString(NOTICE_FILTER_DATA2_KEY, "");
		if (!json.isEmpty()) {
			try {
				return gson.fromJson(json, new TypeToken<ArrayList<NoticeFilterModel>>() {
				}.getType());
			} catch (Exception e) {
				NaviUtils.logError("unCatchException");
			}
		}
		return new ArrayList<>();
	}

	/**
	 * Defaults to 1 and not 0.
	 */
	public int getNoticeSortFirstType() {
		return preferences.getInt(NOTICE_SORT_FIRST_TYPE_KEY, 1);
	}

	public void setNoticeSortFirstType(int sortFirstType) {
		preferences.edit().putInt(NOTICE_SORT_FIRST_TYPE_KEY, sortFirstType).apply();
	}

	/**
	 * Defaults to true until it is set to false.
	 */
	public boolean isFirstRoadConditionInquiry() {
		return preferences.getBoolean(IS_FIRST_ROAD_CONDITION_INQUIRY_KEY, true);
	}

	public void setFirstRoadConditionInquiry(boolean isFirstRoadConditionInquiry) {
		preferences.edit().putBoolean(IS_FIRST_ROAD_CONDITION_INQUIRY_KEY, isFirstRoadConditionInquiry).apply();
	}

	/**
	 * Defaults to true until it is set to false.
	 */
	public boolean isFirstRoadConditionReminder() {
		return preferences.getBoolean(IS_FIRST_ROAD_CONDITION_REMINDER_KEY, true);
	}

	public void setFirstRoadConditionReminder(boolean isFirstRoadConditionReminder) {
		preferences.edit().putBoolean(IS_FIRST_ROAD_CONDITION_REMINDER_KEY, isFirstRoadConditionReminder).apply();
	}

	public String getNewsSelectTag() {
		return preferences.getString(NEWS_SELECT_TAG_KEY, "");
	}

	public void setNewsSelectTag(String newsSelectTag) {
		preferences.edit().putString(NEWS_SELECT_TAG_KEY, newsSelectTag).apply();
	}

	public String getLatestViewNewsTime() {
		return preferences.getString(LATEST_VIEW_NEWS_TIME_KEY, "");
	}

	public void setLatestViewNewsTime(String latestViewNewsTime) {
		preferences.edit().putString(LATEST_VIEW_NEWS_TIME_KEY, latestViewNewsTime).apply();
	}

	/**
	 * Defaults to 0 until an expiry value is saved.
	 */
	public int getUserTokenExpiresIn() {
		return preferences.getInt(USER_TOKEN_EXPIRES_IN_KEY, 0);
	}

	public void setUserTokenExpiresIn(int expiresIn) {
		preferences.edit().putInt(USER_TOKEN_EXPIRES_IN_KEY, expiresIn).apply();
	}

	public String getUserRefreshToken() {
		return preferences.getString(USER_REFRESH_TOKEN_KEY, "");
	}

	public void setUserRefreshToken(String refreshToken) {
		preferences.edit().putString(USER_REFRESH_TOKEN_KEY, refreshToken).apply();
	}

	/**
	 * Returns "" until a device id has been saved.
	 */
	public String getAndroidDeviceId() {
		return preferences.getString(ANDROID_DEVICE_ID_KEY, "");
	}

	public void setAndroidDeviceId(String androidDeviceId) {
		preferences.edit().putString(ANDROID_DEVICE_ID_KEY, androidDeviceId).apply();
	}

	public String getDailyDrivePoint() {
		return preferences.getString(GET_DAILY_DRIVE_POINT_KEY, "");
	}

	public void setDailyDrivePoint(String getDailyDrivePoint) {
		preferences.edit().putString(GET_DAILY_DRIVE_POINT_KEY, getDailyDrivePoint).apply();
	}

	public String getCurrentCityCode() {
		return preferences.getString(CURRENT_CITY_CODE_KEY, "");
	}

	public void setCurrentCityCode(String cityCode) {
		preferences.edit().putString(CURRENT_CITY_CODE_KEY, cityCode).apply();
	}

	/**
	 * Never returns null. A missing or unparsable value gives a newly built empty model.
	 */
	public AboutUsResponseModel getVersionInfo() {
		String info = preferences.getString(VERSION_INFO_KEY, "");
		if (info.isEmpty()) {
			return new AboutUsResponseModel();
		} else {
			try {
				return gson.fromJson(info, AboutUsResponseModel.class);
			} catch (Exception e) {
				return new AboutUsResponseModel();
			}
		}
	}

	/**
	 * Null clears the entry, so the next read returns an empty model.
	 */
	public void setVersionInfo(AboutUsResponseModel aboutUsResponseModel) {
		if (aboutUsResponseModel == null) {
			preferences.edit().putString(VERSION_INFO_KEY, "").apply();
		} else {
			preferences.edit().putString(VERSION_INFO_KEY, gson.toJson(aboutUsResponseModel,
					AboutUsResponseModel.class)).apply();
		}

	}

	/**
	 * Returns 0 while logged out, whatever is stored.
	 */
	public Integer getUserCarCount() {
		if (CarBenefitHelper.isLoggedIn()) {
			return preferences.getInt(USER_CAR_COUNT_KEY, 0);
		}
		return 0;
	}

	/**
	 * Unboxing a null Integer throws a NullPointerException before anything is written.
	 */
	public void setUserCarCount(Integer userCarCount) {
		preferences.edit().putInt(USER_CAR_COUNT_KEY, userCarCount).apply();
	}

	/**
	 * Returns false while logged out, whatever is stored.
	 */
	public boolean isUserCarAudit() {
		if (CarBenefitHelper.isLoggedIn()) {
			return preferences.getBoolean(USER_CAR_IS_AUDIT_KEY, false);
		}
		return false;
	}

	public void setUserCarIsAudit(boolean userCarIsAudit) {
		preferences.edit().putBoolean(USER_CAR_IS_AUDIT_KEY, userCarIsAudit).apply();
	}

	/**
	 * Alias of getDeviceCid, so it shares the same lazy fetch.
	 */
	public String getCid() {
		return getDeviceCid();
	}

	/**
	 * Alias of getHcUserId, so it is null when no HC user is stored.
	 */
	public String getUserId() {
		return getHcUserId();
	}

	/**
	 * An empty stored id triggers a lookup of the push SDK's client id, which is then saved so
	 * later calls skip the lookup. If the SDK gives an empty id, the lookup runs again on the next
	 * call.
	 */
	public String getDeviceCid() {
		String deviceCid = preferences.getString(DEVICE_CID_KEY, "");
		if (deviceCid.isEmpty()) {
			deviceCid = PushManager.getInstance().getClientid(MyApplication.getInstance());
			setDeviceCid(deviceCid);
		}
		return deviceCid;
	}

	public void setDeviceCid(String deviceCid) {
		preferences.edit().putString(DEVICE_CID_KEY, deviceCid).apply();
	}

	/**
	 * Boxed from the stored primitive, so it is never null. The setter unboxes its argument, so
	 * passing null there throws.
	 */
	public Boolean isNaviAction() {
		return preferences.getBoolean(IS_NAVI_ACTION_KEY, false);
	}

	public void setNaviAction(Boolean naviAction) {
		preferences.edit().putBoolean(IS_NAVI_ACTION_KEY, naviAction).apply();
	}

	/**
	 * Defaults to 0 until a point total is saved.
	 */
	public int getUserTotalPoints() {
		return preferences.getInt(USER_TOTAL_POINTS_KEY, 0);
	}

	public void setUserTotalPoints(int totalPoints) {
		preferences.edit().putInt(USER_TOTAL_POINTS_KEY, totalPoints).apply();
	}

	/**
	 * One key per placement type, made by appending the number. For example, type 3 reads
	 * "advertisement_show_placement3".
	 */
	public boolean isAdvertisementShowPlacement(int type) {
		return preferences.getBoolean(ADVERTISEMENT_SHOW_PLACEMENT_KEY + type, false);
	}

	public void setAdvertisementShowPlacement(int type, boolean b) {
		preferences.edit().putBoolean(ADVERTISEMENT_SHOW_PLACEMENT_KEY + type, b).apply();
	}

	/**
	 * Resets types 0 to 4 only, with a separate apply for each. Flags for any other type number
	 * keep their values.
	 */
	public void clearAdvertisementShowPlacement() {
		for (int i = 0; i < 5; i++) {
			setAdvertisementShowPlacement(i, false);
		}
	}

	/**
	 * Until a title is saved, this returns the string resource run_more_and_give_more, resolved
	 * for the current locale.
	 */
	public String getActionTitleName() {
		return preferences.getString(ACTION_TITLE_NAME_KEY, application.getString(R.string.run_more_and_give_more));
	}

	public void setActionTitleName(String actionTitleName) {
		preferences.edit().putString(ACTION_TITLE_NAME_KEY, actionTitleName).apply();
	}
}
