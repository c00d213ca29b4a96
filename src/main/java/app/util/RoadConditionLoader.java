/*
 * Turns saved selection indices into road codes and refreshes the subscribed-route data kept in
 * AppPreferences. loadRoadCodes maps each saved index string to an entry of ROAD_CODES. When the
 * user is logged in, fetchRoadConditions requests the subscribed roads. A reply with code 200
 * stores the route list and updates the selected road IDs. Every other outcome (logged out,
 * another code, a parse error or a network error) empties both stored lists.
 */
package app.util;

import app.login.CarBenefitHelper;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.SubscribeRoadResponseModel;
import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 道路状况加载工具类
 * <p>负责订阅道路数据的加载与处理。</p>
 */
public class RoadConditionLoader {

    // 基础道路编码
    public static final String[] ROAD_CODES = {"01", "02", "03", "04", "05", "06", "07", "08"};

    /**
     * 从首选项加载道路编码。
     * <p>根据首选项中保存的索引，返回对应的道路编码数组。</p>
     *
     * @return 道路编码数组；索引解析失败时返回空数组
     */
    public static String[] loadRoadCodes() {
        // Example: saved ["0", "3", "9"] gives {"01", "04"}, because 9 is outside ROAD_CODES and
        // is skipped. Saved ["0", "x"] gives an empty array, dropping the codes already collected.
        ArrayList<String> codes = new ArrayList<>();
        List<String> selected = AppPreferences.getInstance().getMapEventSelectStatus();
        for (String index : selected) {
            try {
                int i = Integer.parseInt(index);
                if (i >= 0 && i < ROAD_CODES.length) {
                    codes.add(ROAD_CODES[i]);
                }
            } catch (Exception e) {
                return new String[0];
            }
        }
        return toStringArray(codes);
    }

    /**
     * 从服务器获取最新的道路状况。
     * <p>请求订阅道路数据，并根据返回结果更新本地存储。</p>
     */
    public static void fetchRoadConditions() {
        if (CarBenefitHelper.isLoggedIn()) {
            HttpClientUtils.get(
                    "https://gateway.example:8083/api/app-user/app/high/road/condition/get/toll",
                    new TokenStringCallback() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                // The TypeToken keeps the generic list type, so Gson builds
                                // SubscribeRoadResponseModel items instead of maps.
                                BaseResponse<List<SubscribeRoadResponseModel>> subscribeRoad = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<List<SubscribeRoadResponseModel>>>() {
                                }.getType());
                                if (subscribeRoad.getCode() == 200) {
                                    // 缓存订阅路线
                                    AppPreferences.getInstance().setSubscribeRouteList(subscribeRoad.getData());
                                    // 处理事件选择道路逻辑
                                    List<String> roadIds = new ArrayList<>();
                                    // A null data list throws here and falls into the catch, which
                                    // empties both lists.
                                    for (SubscribeRoadResponseModel item : subscribeRoad.getData()) {
                                        roadIds.add(item.getId());
                                    }
                                    // When the flag is set, every returned road becomes selected
                                    // and the flag is cleared. Later fetches then only filter the
                                    // existing selection.
                                    if (AppPreferences.getInstance().isAllSubscribeRouteList()) {
                                        AppPreferences.getInstance().setEventNearSelectRoadIds(roadIds);
                                        AppPreferences.getInstance().setAllSubscribeRouteList(false);
                                    } else {
                                        // Keeps the previously selected IDs that are still
                                        // subscribed, in their saved order. Newly returned roads
                                        // are not added. Example: selected [A, B] and returned [B,
                                        // C] give [B].
                                        List<String> filteredIds = AppPreferences.getInstance().getEventNearSelectRoadIds().stream()
                                                .filter(id -> containsRoad(roadIds, id))
                                                .collect(Collectors.toList());
                                        AppPreferences.getInstance().setEventNearSelectRoadIds(filteredIds);
                                    }
                                } else {
                                    AppPreferences.getInstance().setSubscribeRouteList(new ArrayList<>());
                                    AppPreferences.getInstance().setEventNearSelectRoadIds(new ArrayList<>());
                                }
                            } catch (Exception e) {
                                NaviUtils.logError("unCatchException");
                                AppPreferences.getInstance().setSubscribeRouteList(new ArrayList<>());
                                AppPreferences.getInstance().setEventNearSelectRoadIds(new ArrayList<>());
                            }
                        }

                        // Runs a linear search of the returned IDs for each selected ID.
                        public boolean containsRoad(List<String> roadIds, String id) {
                            return roadIds.contains(id);
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            NaviUtils.logError("unCatchException");
                            AppPreferences.getInstance().setSubscribeRouteList(new ArrayList<>());
                            AppPreferences.getInstance().setEventNearSelectRoadIds(new ArrayList<>());
                        }
                    }
            );
        } else {
            // When no user is logged in, both lists are emptied without sending a request.
            AppPreferences.getInstance().setSubscribeRouteList(new ArrayList<>());
            AppPreferences.getInstance().setEventNearSelectRoadIds(new ArrayList<>());
        }
    }

    /**
     * 将给定的字符串列表转换为字符串数组。
     *
     * @param list 要转换的列表
     * @return 对应的字符串数组，如果转换失败则返回空数组
     */
    public static String[] toStringArray(List<String> list) {
        try {
            // list.size() is evaluated inside the try, so a null list also yields an empty array.
            return list.toArray(new String[list.size()]);
        } catch (Exception e) {
            return new String[0];
        }
    }
}
