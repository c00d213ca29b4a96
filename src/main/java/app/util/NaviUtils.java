package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.EmptyBean;
import com.ht.cicoapp.model.HighSpeedConsultModel;
import com.ht.cicoapp.net.request.CoordinateListRequestModel;
import com.ht.cicoapp.net.request.CoordinateRequestModel;
import com.ht.cicoapp.net.request.CryptoRequestModel;
import com.ht.cicoapp.net.request.ETCCodeRequestModel;
import com.ht.cicoapp.net.request.UploadHCRequestLogRequestModel;
import com.ht.cicoapp.net.response.AboutUsResponseModel;
import com.ht.cicoapp.net.response.AccidentTextDetailItemResponseModel;
import com.ht.cicoapp.net.response.ActionTitleResponseModel;
import com.ht.cicoapp.net.response.AllRoadInfoModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.BmpResponseData;
import com.ht.cicoapp.net.response.CoordinateItemResponseModel;
import com.ht.cicoapp.net.response.CoordinateResponseModel;
import com.ht.cicoapp.net.response.CryptoResponseData;
import com.ht.cicoapp.net.response.ETCCodeResponseModel;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.SubscribeRoadResponseModel;
import com.ht.cicoapp.net.response.UserLoginResponseModel;
import com.ht.cicoapp.net.response.UserTodayNaviInfoResponseModel;
import com.ht.cicoapp.ui.activity.MainActivity;
import com.ht.cicoapp.ui.dialog.DownloadProgressDialog;
import com.ht.cicoapp.ui.dialog.LoadFragmentDialog;
import com.ht.cicoapp.ui.fragment.CustomWebViewFragment;
import com.sunfusheng.marqueeview.MarqueeView;

import java.io.File;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import app.login.CarBenefitHelper;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import okio.Buffer;
import util.StringUtils;

public class NaviUtils {
    public static final int MB = 1024 * 1024; // 定义MB的计算常量
    public static final int GB = 1024 * 1024 * 1024; // 定义GB的计算常量
    public static final int KB = 1024; // 定义KB的计算常量

    /**
     * 将请求体中的JSON内容转换为 HashMap<String,String>
     */
    public static HashMap<String, String> requestBodyToMap(okhttp3.RequestBody requestBody) {
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            try {
                requestBody.writeTo(buffer);
                String json = buffer.readUtf8();
                return MyApplication.gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
                }.getType());
            } catch (IOException e) {
                return new HashMap<>();
            }
        }
        return new HashMap<>();
    }

    public static void openOnlineChat(Context mContext, String from, String eventType, CryptoResponseData cryptoResponseData, CustomWebViewFragment customWebViewFragment) {
        AnalyticsUtils.trackEvent(mContext, eventType);
        String fixUrl = "https://ccrm.wengine.cn/chatui/#/app/online?tntInstId=TENANT_ID_PLACEHOLDER&scene=SCE0000069&sign=SIGN_PLACEHOLDER&useWx=1&channel=ZhizaiXing";
        if (cryptoResponseData != null && !cryptoResponseData.getExtentInfo().isEmpty() && !cryptoResponseData.getKey().isEmpty()) {
            fixUrl = "https://ccrm.wengine.cn/chatui/#/app/online?tntInstId=TENANT_ID_PLACEHOLDER&scene=SCE0000069&sign=SIGN_PLACEHOLDER&useWx=1&channel=ZhizaiXing&extendInfo=" + cryptoResponseData.getExtentInfo() + "&key=" + cryptoResponseData.getKey();
        }
        if (customWebViewFragment != null) {
            customWebViewFragment.loadContent(fixUrl, false);
        } else {
            AppNavigator.openWebPageIfValid(mContext, fixUrl, from);
        }
    }

    public static void startOnlineChat(Context mContext, String from, String eventType, CustomWebViewFragment customWebViewFragment) {
        HighSpeedConsultModel highSpeedConsultModel = new HighSpeedConsultModel();
        String encryptBody = MyApplication.gson.toJson(highSpeedConsultModel);
        CryptoRequestModel cryptoRequestModel = new CryptoRequestModel(encryptBody);
        String body = MyApplication.gson.toJson(cryptoRequestModel);
        HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-navigation/crypto", body, new TokenStringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e) {
                logError("unCatchException");
                openChat(mContext, from, eventType, null, customWebViewFragment);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse<CryptoResponseData> value = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<CryptoResponseData>>() {
                    }.getType());
                    if (value.getCode() == 200) {
                        openChat(mContext, from, eventType, value.getData(), customWebViewFragment);
                    } else {
                        openChat(mContext, from, eventType, null, customWebViewFragment);
                    }
                } catch (Exception e) {
                    logError("unCatchException");
                    openChat(mContext, from, eventType, null, customWebViewFragment);
                }
            }
        });
    }

    public static void uploadEquipmentStatistic() {
        if (CarBenefitHelper.isLoggedIn() && !StringUtils.isEmpty(AppPreferences.getInstance().getUserToken())) {
            String body = MyApplication.gson.toJson(new EmptyBean());
            HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-user/app/statistic/upload/equipment", body, new TokenStringCallback() {
                @Override
                public void onError(okhttp3.Call call, Exception e) {

                }

                @Override
                public void onSuccess(String response) {

                }
            });
        }
    }

    /**
     * 使用设备token进行加密
     */
    public static String signWithDeviceId(String deviceId) {
        try {
            String timeStamp = StringUtils.getTimestamp();
            String sign = deviceId + "#" + timeStamp;
            return rsaEncrypt(sign);
        } catch (Exception e) {
            logError("unCatchException");
            return "";
        }
    }

    public static void uploadHcLog(int type, String requestUrl, String params) {

        UploadHCRequestLogRequestModel requestModel = new UploadHCRequestLogRequestModel(type, requestUrl, params);
        String body = MyApplication.gson.toJson(requestModel);
        HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-user/app/hc/log", body, new TokenStringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e) {

            }

            @Override
            public void onSuccess(String response) {

            }
        });
    }

    public static void reportPageView(int pageId) {
        HttpClientUtils.get("https://gateway.example:8083/api/cico-zhgs-app-user/app/statistic/pv/uv/" + pageId + "/" + AppPreferences.getInstance().getVersionName(), new TokenStringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e) {

                    }

                    @Override
                    public void onSuccess(String response) {

                    }
                }
        );
    }

    public static void uploadLoginLog(int type) {
        if (CarBenefitHelper.isLoggedIn()) {
            HttpClientUtils.get("https://gateway.example:8083/api/cico-zhgs-app-user/app/statistic/upload/login/log/" + type, new TokenStringCallback() {
                        @Override
                        public void onError(okhttp3.Call call, Exception e) {

                        }

                        @Override
                        public void onSuccess(String response) {

                        }
                    }
            );
        }
    }

    public static void fetchDailyDriveMileage() {
        if (CarBenefitHelper.isLoggedIn()) {
            HttpClientUtils.get("https://gateway.example:8083/api/cico-zhgs-app-navigation/calc/point/integral/get/user/drive/mile", new TokenStringCallback() {
                        @Override
                        public void onSuccess(String value) {
                            try {
                                BaseResponse<UserTodayNaviInfoResponseModel> responseModel = MyApplication.gson.fromJson(value, new TypeToken<BaseResponse<UserTodayNaviInfoResponseModel>>() {
                                }.getType());
                                if (responseModel.getCode() == 200) {
                                    UserTodayNaviInfoResponseModel userTodayNaviInfoResponseModel = responseModel.getData();
                                    if (userTodayNaviInfoResponseModel != null) {
                                        userTodayNaviInfoResponseModel.setDateTime();
                                        AppPreferences.getInstance().setUserTodayNaviInfo(userTodayNaviInfoResponseModel);
                                    }
                                }
                            } catch (Exception e) {
                                logError("unCatchException");
                            }
                        }

                        @Override
                        public void onError(okhttp3.Call call, Exception e) {

                        }
                    }
            );
        }
    }

    /**
     * 解析字符串开头的数字，无法解析时返回0
     */
    public static Integer parseLeadingInt(String text) {
        Integer result = 0;
        if (StringUtils.isEmpty(text)) {
            return result;
        }
        Matcher matcher = Pattern.compile("^[0-9]+").matcher(text);
        try {
            if (matcher.find()) {
                String digits = matcher.group(0);
                Objects.requireNonNull(digits);
                return Integer.parseInt(digits);
            }
        } catch (Exception e) {
            logError("unCatchException");
        }
        return result;
    }

    // 判断是否处于高速行驶状态
    public static boolean isHighSpeedPath(AMapNaviPath myAMapNaviPath) {
        if (myAMapNaviPath == null) {
            return false;
        }
        for (AMapNaviStep mStep : myAMapNaviPath.getSteps()) {
            for (AMapNaviLink mLink : mStep.getLinks()) {
                if (mLink.getRoadClass() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isSameExpressway(String roadName1, String roadName2) {
        String key1 = extractRoadPrefix(roadName1);
        List<String> HGSSL = Arrays.asList("G92", "S2");
        if (HGSSL.contains(key1)) {
            Map<String, List<String>> roadNamePrefixMap = Map.ofEntries(
                    Map.entry("S2", Arrays.asList("G92", "S2", "沪杭高架二号桥")),
                    Map.entry("G92", Arrays.asList("G92", "S2")));
            List<String> roadNames = roadNamePrefixMap.get(key1);
            if (roadNames != null) {
                if (!roadNames.isEmpty()) {
                    if (roadNames.contains(roadName2) || roadNames.contains(extractRoadPrefix(roadName2))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean isMainActivityShowing(FragmentActivity activity, int type) {
        return ActivityUtils.getTopActivity().getClass().getSimpleName().equals("MainActivity") && ((MainActivity) activity).getCurrentIndex() == type;
    }

    public static boolean isWithinDays(String dateStr, int numDays) {
        logInfo("xxx", dateStr);
        //定义时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            if (dateStr.isEmpty()) {
                return false;
            }
            Date date = sdf.parse(dateStr); // 将字符串转换为Date对象
            Date now = new Date(); // 获取当前日期
            long duration = now.getTime() - date.getTime(); // 计算差异（毫秒）
            long days = numDays * 1000L * 60 * 60 * 24; // 将天数转换为毫秒数
            return duration < days; // 比较差异和指定天数的毫秒数
        } catch (ParseException e) {
            logError("unCatchException");
            return false;
        }
    }

    //判断两个字符数组是否相同
    public static boolean sameStringArrays(String[] array1, String[] array2) {
        if (array1 == null || array2 == null || array1.length != array2.length || array1.length == 0)
            return false;
        String[] sortedArray1 = Arrays.stream(array1).sorted().toArray(String[]::new);
        String[] sortedArray2 = Arrays.stream(array2).sorted().toArray(String[]::new);
        return Arrays.equals(sortedArray1, sortedArray2);
    }

    /**
     * 判断两个字符串列表是否相同
     */
    public static boolean sameStringLists(List<String> list1, List<String> list2) {
        if (list1 == null || list2 == null || list1.size() != list2.size() || list1.size() == 0)
            return false;
        return Arrays.equals(list1.toArray(), (list2.toArray()));
    }

    //判断推送的图片版本是否比当前最新版本大
    public static boolean isNewerPictureVersion(int version) {
        logInfo("xxx", "=======isLastPictureVersion newVersion====" + version);
        logInfo("xxx", "=======isLastPictureVersion newVersion====" + AppPreferences.getInstance().getCurrentAppPictureVersion());
        return version > AppPreferences.getInstance().getCurrentAppPictureVersion();
    }

    //检查当前版本是否是最新版
    public static boolean hasNewerAppVersion() {
        AboutUsResponseModel localVersion = AppPreferences.getInstance().getVersionInfo();
        // 如果本地版本为空，默认最新版，不提示用户更新
        String latestVersion = AppPreferences.getInstance().getVersionName();
        if (localVersion != null) {
            latestVersion = localVersion.getEdition();
        }
        String currentVersion = AppPreferences.getInstance().getVersionName();
        return isVersionGreater(latestVersion, currentVersion);
    }


    /**
     * 判断起终点是否与已订阅路线的起终点相近（500米内），返回匹配路线的下标
     */
    public static int findMatchingSubscribedRoad(NaviLatLng start, NaviLatLng end, List<SubscribeRoadResponseModel> router1) {
        if (router1.size() != 0) {
            try {
                for (int i = 0; i < router1.size(); i++) {
                    SubscribeRoadResponseModel route = router1.get(i);
                    if (DistanceUtils.calcDistance(new LatLng(start.getLatitude(), start.getLongitude()), new LatLng(route.getStartLatitudeNum(), route.getStartLongitudeNum())) <= 500
                            && DistanceUtils.calcDistance(new LatLng(end.getLatitude(), end.getLongitude()), new LatLng(route.getEndLatitudeNum(), route.getEndLongitudeNum())) <= 500) {
                        return i;
                    }
                }
            } catch (Exception e) {
                logError("unCatchException");
                return -1;
            }
        }
        return -1;
    }

    //判断是否存在相同导航规划
    public static int findSimilarRoadIndex(SubscribeRoadResponseModel newRoute, List<SubscribeRoadResponseModel> router1) {
        if (newRoute == null || router1 == null || router1.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < router1.size(); i++) {
            SubscribeRoadResponseModel oldRoute = router1.get(i);
            if (DistanceUtils.calcDistance(new LatLng(newRoute.getStartLatitudeNum(), newRoute.getStartLongitudeNum()), new LatLng(oldRoute.getStartLatitudeNum(), oldRoute.getStartLongitudeNum())) <= 500 && DistanceUtils.calcDistance(new LatLng(newRoute.getEndLatitudeNum(), newRoute.getEndLongitudeNum()), new LatLng(oldRoute.getEndLatitudeNum(), oldRoute.getEndLongitudeNum())) <= 500) {
                if (newRoute.getRouteId() != -1 && newRoute.isFirst() && oldRoute.getRouteId() == -1) {
                    return i;
                }
                if (oldRoute.getRoutePlannings().containsAll(newRoute.getRoutePlannings()) || newRoute.getRoutePlannings().containsAll(oldRoute.getRoutePlannings())) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static boolean matchesRegex(String input, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        return matcher.find(); // 检查input是否匹配pattern定义的规则
    }

    //比较是否是最新版本
    public static boolean isVersionGreater(String newVersion, String currentVersion) {
        if (StringUtils.isEmpty(newVersion) || StringUtils.isEmpty(currentVersion))
            return false;
        try {
            String[] newParts = newVersion.split("\\.");
            String[] currentParts = currentVersion.split("\\.");
            for (int i = 0; i < Math.max(newParts.length, currentParts.length); i++) {
                int newNum = i < newParts.length ? Integer.parseInt(newParts[i]) : 0;
                int currentNum = i < currentParts.length ? Integer.parseInt(currentParts[i]) : 0;
                if (newNum != currentNum) {
                    return newNum > currentNum;
                }
            }
            return false;
        } catch (Exception e) {
            logError("unCatchException");
            return false;
        }
    }

    /**
     * 判断当前这一条播放内容是否有需要显示的内容
     */
    public static boolean hasDisplayContent(AccidentTextDetailItemResponseModel displayContent) {
        // 检查 Word 字段是否非空
        if (!StringUtils.isEmpty(displayContent.getWord())) {
            return true;
        }
        // 检查 BmpList 中是否存在可用图标
        if (displayContent.getBmpList() != null && !displayContent.getBmpList().isEmpty()) {
            for (BmpResponseData bmp : displayContent.getBmpList()) {
                if (!StringUtils.isEmpty(bmp.getBmpString()) && NaviUtils.hasLocalIcon(bmp.getBmpString())) {
                    return true;
                }
            }
        }
        return false;
    }

    //压缩图片大小在3M内
    public static Bitmap compressBitmapBelow3Mb(Bitmap bitmap) {
        try {
            Bitmap tempBitmap = bitmap;
            while (tempBitmap.getByteCount() > (3 * 1024 * 1024)) {
                tempBitmap = ImageUtils.compressBySampleSize(tempBitmap, 2);
            }
            return tempBitmap;
        } catch (Exception e) {
            logError("unCatchException");
            return null;
        }
    }

    //压缩图片大小在50Kb内
    public static Bitmap compressBitmapBelow50Kb(Bitmap bitmap) {
        try {
            Bitmap tempBitmap = bitmap;
            while (tempBitmap.getByteCount() > (50 * 1024)) {
                tempBitmap = ImageUtils.compressBySampleSize(tempBitmap, 2);
            }
            return tempBitmap;
        } catch (Exception e) {
            logError("unCatchException");
            return null;
        }
    }

    //判断坐标点是否是同一条路线的
    public static boolean isLatLngOnPath(AMapNaviPath mAMapNaviPath, LatLng latlng) {
        if (mAMapNaviPath == null || latlng == null) return true;
        LatLngBounds pathLatLngBounds = mAMapNaviPath.getBoundsForPath();
        if (pathLatLngBounds == null) {
            return true;
        }
        return pathLatLngBounds.contains(latlng);
    }

    public static long lastClickTime = 0;

    /**
     * 判断是否允许继续执行
     *
     * @return 是否允许继续执行，true-允许，false-不允许
     */
    public static boolean passesClickThrottle() {
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    //压缩图片大小在指定Kb内
    public static Bitmap compressBitmapBelowKb(Bitmap bitmap, int sizeKb) {
        try {
            Bitmap tempBitmap = bitmap;
            while (tempBitmap.getByteCount() > (sizeKb * 1024)) {
                tempBitmap = ImageUtils.compressBySampleSize(tempBitmap, 2);
            }
            return tempBitmap;
        } catch (Exception e) {
            logError("unCatchException");
            return null;
        }
    }

    /**
     * 判断图标是否存在
     * 先检查mipmap资源，再检查本地图标文件
     */
    public static boolean hasLocalIcon(String iconName) {
        // 检查mipmap资源
        int result = MyApplication.getApp().getResources().getIdentifier(
                "iep_" + iconName,
                "mipmap",
                MyApplication.getContext().getPackageName()
        );
        if (result > 0) {
            return true;
        }
        // 检查本地图标文件
        File iconFile = StringUtils.getIconFile(iconName + ".png");
        return iconFile.exists();
    }

    public static String formatBytes(int bytes) {
        DecimalFormat df = new DecimalFormat("###.0"); // 定义小数格式，保留一位小数
        // 判断bytes的大小，选择合适的计算方式
        if (bytes / GB >= 1) { // 如果大于等于1GB
            return df.format((double) bytes / GB) + "GB";
        } else if (bytes / MB >= 1) { // 如果大于等于1MB
            return df.format((double) bytes / MB) + "MB";
        } else if (bytes / KB >= 1) { // 如果大于等于1KB
            return df.format((double) bytes / KB) + "KB";
        } else {
            return bytes + "B"; // 如果都不满足，直接返回字节数
        }
    }

    public static void resetNaviState() {
        AppPreferences.getInstance().setSubscribeRouteList(new ArrayList<>());
        AppPreferences.getInstance().setEventNearSelectRoadIds(new ArrayList<>());
        AppPreferences.getInstance().setUserInfo(null);
        AppPreferences.getInstance().setHcUserInfo(null);
        AppPreferences.getInstance().setUserToken("");
        AppPreferences.getInstance().setUserCarCount(0);
        AppPreferences.getInstance().setUserCarIsAudit(false);
        AppPreferences.getInstance().setUserTokenExpiresIn(0);
        AppPreferences.getInstance().setUserTotalPoints(0);
        AppPreferences.getInstance().setUserTodayNaviInfo(null);
        AppPreferences.getInstance().setDailyDrivePoint("");
        AppPreferences.getInstance().setUserLogin(false);
        AppPreferences.getInstance().setTourPopupRequest(false);
    }

    //判断是否在3天内
    public static boolean isWithinThreeDays() {
        String dateStr = AppPreferences.getInstance().getRemindCancelUpdate();
        return isWithinDays(dateStr, 3);
    }

    public static ArrayList<AccidentTextDetailItemResponseModel> filterDisplayItems(
            ArrayList<AccidentTextDetailItemResponseModel> originalPlayList) {
        if (originalPlayList == null || originalPlayList.isEmpty()) {
            return null;
        }
        ArrayList<AccidentTextDetailItemResponseModel> filteredList = new ArrayList<>();
        for (AccidentTextDetailItemResponseModel item : originalPlayList) {
            if (hasDisplayContent(item)) {
                filteredList.add(item);
            }
        }
        logError("displayContentPlayList=======" + MyApplication.gson.toJson(filteredList));
        return filteredList;
    }

    public static <T> Predicate<T> distinctByKey(Function<? super T, Object> keyExtractor) {
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

    // 假设两条路的道路前缀相同，则判定为同一条路
    // 如果两条路的道路前缀不相同，则判定道路名不一致
    public static boolean isSameRoadName(String roadNameOld, String roadNameNew) {
        if (StringUtils.isEmpty(roadNameOld) || StringUtils.isEmpty(roadNameNew)) {
            return StringUtils.isEmpty(roadNameOld) && StringUtils.isEmpty(roadNameNew);
        }
        if (roadNameOld.equals(roadNameNew)) {
            return true;
        }
        String prefixOld = extractRoadPrefix(roadNameOld);
        String prefixNew = extractRoadPrefix(roadNameNew);

        return prefixOld.equals(prefixNew);
    }

    public static void showDownloadDialog(FragmentManager fragmentManager, boolean isForceUpdate) {
        DownloadProgressDialog downloadDialog = DownloadProgressDialog.createInstance(isForceUpdate);
        downloadDialog.show(fragmentManager, "downloadApk");
    }

    //通过路名和路名别名判断是否为同一个路名
    public static boolean isSameRoadAny(String roadNameOld, String roadNameNew, String roadAltName) {
        return isSameRoadName(roadNameOld, roadNameNew) ||
                (!StringUtils.isEmpty(roadAltName) && isSameRoadName(roadNameOld, roadAltName));
    }

    //判断两个方向是否一致,其中任意一个为00，表示该边界点路段为同一路名的
    public static boolean isSameRoadDirection(String directionA, String directionB) {
        logErrorWithTag("===isSameRoadDirection=", directionA + "--" + directionB);
        // 检查 directionA 或 directionB 是否为 null，如果是则返回 true
        return (directionA == null || directionB == null)
                // 检查 directionA 是否为 "00"，如果是则返回 true
                || directionA.equals("00")
                // 检查 directionB 是否为 "00"，如果是则返回 true
                || directionB.equals("00")
                // 如果 directionA 和 directionB 都不是 "00"，则比较它们是否相等
                || directionA.equals(directionB);
    }

    /**
     * 构建单个路段的方向信息映射表
     *
     * @param mAMapNavi 高德导航实例
     * @return 路段方向Map（roadName -> direction）
     */
    public static HashMap<String, String> buildRoadDirections(AMapNavi mAMapNavi) {
        AMapNaviPath naviPath = mAMapNavi.getNaviPath();
        HashMap<String, String> roadDirections = new HashMap<>();

        for (AMapNaviStep step : naviPath.getSteps()) {
            for (AMapNaviLink link : step.getLinks()) {
                List<NaviLatLng> linkCoords = link.getCoords();
                String direction = calcRoadDirection(
                        link.getRoadName(),
                        linkCoords.get(0),
                        linkCoords.get(linkCoords.size() - 1)
                );
                roadDirections.put(link.getRoadName(), direction);
            }
        }
        return roadDirections;
    }

    /**
     * 校验点击坐标是否在视图范围内
     *
     * @param targetView 需要校验的视图
     * @param clickX     点击X坐标（屏幕坐标系）
     * @param clickY     点击Y坐标（屏幕坐标系）
     * @return 是否在视图范围内
     */
    public static boolean isPointInView(View targetView, float clickX, float clickY) {
        // 获取视图位置信息
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);

        // 计算可触摸区域边界
        int viewWidth = targetView.getMeasuredWidth();
        int viewHeight = targetView.getMeasuredHeight();

        // 判断坐标有效性
        return clickX >= location[0]
                && clickX <= (location[0] + viewWidth)
                && clickY >= location[1]
                && clickY <= (location[1] + viewHeight);
    }

    /**
     * 构建方向映射表
     *
     * @param aMapNavi 高德导航实例
     * @return 方向映射表（道路名->方向）
     */
    public static HashMap<String, String> buildDirectionMap(AMapNavi aMapNavi, NaviLatLng lstLatLng, NaviLatLng startNode) {
        AMapNaviPath naviPath = aMapNavi.getNaviPath();
        HashMap<String, String> directionMap = new HashMap<>();
        // 遍历路径步骤获取路段信息
        for (AMapNaviStep naviStep : naviPath.getSteps()) {
            for (AMapNaviLink link : naviStep.getLinks()) {
                List<NaviLatLng> links = link.getCoords();
                String direction = calcRoadDirection(link.getRoadName(), links.get(0), links.get(links.size() - 1));
                if (!extractRoadPrefix(link.getRoadName()).isEmpty()) {
                    directionMap.put(extractRoadPrefix(link.getRoadName()), direction);
                }
                directionMap.put(link.getRoadName(), direction);
            }
        }
        //单独处理G92的方向，以固定参考点判断
        LatLng hzCenterLatLng = new LatLng(29.85554, 121.634216);
        if (AMapUtils.calculateLineDistance(new LatLng(lstLatLng.getLatitude(), lstLatLng.getLongitude()), hzCenterLatLng) > AMapUtils.calculateLineDistance(new LatLng(startNode.getLatitude(), startNode.getLongitude()), hzCenterLatLng)) {
            //第一个点比第二个点离参考点远，则方向为01
            directionMap.put("G92", "01");
            directionMap.put("G92杭州湾环线高速", "01");
        } else {
            directionMap.put("G92", "02");
            directionMap.put("G92杭州湾环线高速", "02");
        }
        return directionMap;
    }

    public static void logError(String tag) {
        if (DebugUtils.isDebug()) {
            if (!StringUtils.isEmpty(tag)) {
                Log.e("--", tag);
            }
        }
    }

    /**
     * 提取导航路径中高速路段的坐标，并请求各路段的方向
     */
    public static void requestRoadDirections(AMapNaviPath path, boolean isFrom) {
        List<AMapNaviStep> steps = path.getSteps();
        HashMap<String, String> roadDirectionMap = new HashMap<>();
        // 第一遍遍历：合并同名路段（处理可能的分段情况）
        HashMap<String, ArrayList<NaviLatLng>> roadCheckPoints = new HashMap<>();
        for (AMapNaviStep step : steps) {
            for (AMapNaviLink link : step.getLinks()) {
                if (link.getRoadClass() == 0) {
                    if (!roadCheckPoints.containsKey(link.getRoadName())) {
                        roadCheckPoints.put(link.getRoadName(), new ArrayList<>());
                    }
                    roadCheckPoints.get(link.getRoadName()).addAll(link.getCoords());
                }
                roadDirectionMap.put(link.getRoadName(), "00");
                if (!extractRoadPrefix(link.getRoadName()).isEmpty()) {
                    roadDirectionMap.put(extractRoadPrefix(link.getRoadName()), "00");
                }
            }
        }
        // 生成坐标请求对象
        ArrayList<CoordinateListRequestModel> coordList = new ArrayList<>();
        for (String roadName : roadCheckPoints.keySet()) {
            CoordinateListRequestModel requestBean = new CoordinateListRequestModel();
            requestBean.setRoadName(roadName);

            ArrayList<NaviLatLng> coords = roadCheckPoints.get(roadName);
            if (coords.size() <= 7) {
                requestBean.setCoordinateLatlngs(coords);
            } else {
                // 等距采样策略（确保采样点在原始轨迹均匀分布）
                int step = coords.size() / 7;
                ArrayList<NaviLatLng> sampledPoints = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    sampledPoints.add(coords.get(i * step));
                }
                requestBean.setCoordinateLatlngs(sampledPoints);
            }

            if (requestBean.getCoordinateList().size() > 1) {
                coordList.add(requestBean);
            }
        }
        if (isFrom) {
            requestMilestoneDirection(coordList, roadDirectionMap, 0);
        } else {
            requestMilestoneDirection(coordList, roadDirectionMap, 2);
        }
    }

    public static void logWithTag(String tag, String s) {
        logErrorWithTag(tag, s);
    }

    public static void logErrorWithTag(final String tag, String s) {
        if (DebugUtils.isDebug()) {
            if (!StringUtils.isEmpty(s)) {
                Log.e(tag, s);
            }
        }
    }

    /**
     * 获取渠道名
     */
    public static String getChannelName(Context ctx) {
        if (ctx != null) {
            try {
                ApplicationInfo applicationInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    return applicationInfo.metaData.getString("UMENG_CHANNEL");
                }
            } catch (PackageManager.NameNotFoundException e) {
                logError("unCatchException");
            }
        }
        return "downloadChannel";
    }

    public static void logInfo(final String tag, String s) {
        if (DebugUtils.isDebug()) {
            Log.i(tag, s);
        }
    }

    /**
     * 根据路段首尾点到道路起点的距离判断道路方向
     */
    public static String calcRoadDirection(String roadName, NaviLatLng clickPoint, NaviLatLng nodePoint) {
        AllRoadInfoModel standardRoadInfo = AppPreferences.getInstance().getAllRoadInfo().get(extractRoadPrefix(roadName));
        if (standardRoadInfo == null) {
            return "00";
        }

        String startLatLng = standardRoadInfo.getStartLat();
        String startLont = standardRoadInfo.getStartLon();
        LatLng sampleLoc = CoordinateUtils.convertGpsStringToAmap(startLatLng, startLont);
        // 计算两个方向的到取样点距离
        float fromDist = AMapUtils.calculateLineDistance(new LatLng(clickPoint.getLatitude(), clickPoint.getLongitude()), sampleLoc);
        float toDist = AMapUtils.calculateLineDistance(new LatLng(nodePoint.getLatitude(), nodePoint.getLongitude()), sampleLoc);

        // 判断离哪个方向的点距离更近来决定方向为01或02
        if (fromDist - toDist < 0) {
            return "01";
        } else {
            return "02";
        }
    }

    /**
     * 跳转通知权限页面
     */
    public static void checkNotificationPermission(Context context) {
        if (context == null) return;
        boolean isEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (!isEnabled) {
            Intent localIntent = new Intent();
            //直接跳转到应用通知设置的代码：
            localIntent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            localIntent.putExtra("app_package", context.getPackageName());
            localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
            localIntent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.getPackageName());

            context.startActivity(localIntent);
        } else {
            ToastHelper.showToastIfTopActivity(context, "已开启通知权限");
        }
    }

    public static void requestEtcCode(Context context, Activity activity) {
        LoadFragmentDialog loadingDialog = new LoadFragmentDialog();
        loadingDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "LoadingDialog");
        HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-user/app/etc/auth/code", MyApplication.gson.toJson(new ETCCodeRequestModel()), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                loadingDialog.dismiss();
                try {
                    BaseResponse<ETCCodeResponseModel> responseModel = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ETCCodeResponseModel>>() {
                    }.getType());
                    if (responseModel.getCode() == 200) {
                        if (responseModel.getData().isSuccess()) {
                            AnalyticsUtils.reportServerEvent("event_show_electronic_invoice");
                            AppNavigator.openWebPageNoCache(context, responseModel.getData().getUrl(), "", false, true);
                            if (activity != null) {
                                activity.finish();
                            }
                        } else {
                            ToastUtils.showShort(MyApplication.getContext().getString(R.string.etc_code_error));
                        }
                    } else {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.etc_code_error));
                    }

                } catch (Exception e) {
                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.etc_code_error));
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e) {
                loadingDialog.dismiss();
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.etc_code_error));
            }
        });
    }

    /**
     * 补零函数（小于10时前面补0）
     */
    public static String padTwoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public static String fetchToken() {
        logError("token----");
        String deviceId = "APP_SECRET_PLACEHOLDER";
        return signWithDeviceId(deviceId).replaceAll("\r|\n", "");
    }

    public static void refreshToken() {
        //使用当前保存的refreshToken刷新一条新的token
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("refreshToken", AppPreferences.getInstance().getUserRefreshToken());
        HttpClientUtils.putMultipartWithToken("https://portal.example/mobile/openApi/app/user/refreshToken", parameters, new TokenStringCallback() {
            @Override
            public void onSuccess(String value) {
                try {
                    HCBaseResponse<UserLoginResponseModel> loginCrmResponse = MyApplication.gson.fromJson(value, new TypeToken<HCBaseResponse<UserLoginResponseModel>>() {
                    }.getType());
                    if (loginCrmResponse.isSuccess()) {
                        Log.e("TokenInterceptor", "---------refresh Token success");
                        AppPreferences.getInstance().setUserToken(loginCrmResponse.getResult().getToken());
                        AppPreferences.getInstance().setUserRefreshToken(loginCrmResponse.getResult().getRefreshToken());
                        AppPreferences.getInstance().setUserTokenExpiresIn(loginCrmResponse.getResult().getExpiresIn());
                    }
                } catch (Exception e) {
                    logError("unCatchException");
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e) {
                logError("unCatchException");
            }
        });
    }

    /**
     * 提取有效道路名称前缀（自适应不同类型道路编号）
     */
    public static String extractRoadPrefix(String roadName) {
        if (!StringUtils.isEmpty(roadName)) {
            // 去掉括号及其后的部分，再用正则匹配前缀
            String cutName = roadName.split("（")[0];
            String regex = "^[A-Za-z0-9][0-9]+";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(cutName);
            if (matcher.find()) {
                return matcher.group(0);
            }
        }
        return "";
    }

    /**
     * RSA加密方法
     */
    public static String rsaEncrypt(String plaintext) {
        String PEM_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCNOM5OeBxGFRPj2jIpXv8KGrgBolN3duFBwSoDLNFfwd6atlyVM2DgbMLwWsE7zNedPlDB62/e3OzCcxZgjWaEBrnVznqdfL/vhp5RdtZ30qGZxtDraCZBu45I5rELE3wifGvyYWzWVLnA3eiLvhjga+XXvx99LAgg7uadrb1CzwIDAQAB";
        try {
            // Base64解码PEM格式公钥
            byte[] publicKeyBytes = Base64.decode(PEM_PUBLIC_KEY.getBytes(), Base64.DEFAULT);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
            RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(x509KeySpec);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encryptedBytes = cipher.doFinal(plaintext.getBytes());
            // Base64编码（URL安全）
            return Base64.encodeToString(encryptedBytes, Base64.URL_SAFE);
        } catch (Exception e) {
            logError("unCatchException");
            return "";
        }
    }

    // 在路线规划中收集所有属于高速公路的路段信息
    public static HashMap<String, List> collectHighSpeedRoads(AMapNaviPath mAMapNaviPath) {
        List<String> highSpeedRoadList = new ArrayList<>();
        List<LatLngBounds> latLngBoundsList = new ArrayList<>();
        HashMap<String, List> roadInfo = new HashMap<>();
        List<AMapNaviStep> stepsList = mAMapNaviPath.getSteps();
        HashSet<String> highSpeedRoadSet = new HashSet<>();
        for (AMapNaviStep myStep : stepsList) {
            List<AMapNaviLink> linkList = myStep.getLinks();
            for (AMapNaviLink myLink : linkList) {
                if (myLink.getRoadClass() == 0) {
                    highSpeedRoadSet.add(myLink.getRoadName());
                    highSpeedRoadList.add(myLink.getRoadName());
                    LatLngBounds.Builder builder = LatLngBounds.builder();
                    for (NaviLatLng latLng : myLink.getCoords()) {
                        builder.include(CoordinateUtils.wgsToGcj02(CoordinateUtils.toLatLng(latLng).latitude, CoordinateUtils.toLatLng(latLng).longitude));
                    }
                    latLngBoundsList.add(builder.build());
                }
            }
        }
        roadInfo.put("highSpeedRoadList", highSpeedRoadList);
        roadInfo.put("latLngBoundsList", latLngBoundsList);
        return roadInfo;
    }

    //更新token
    public static void updateToken() {
        String deviceId = "APP_SECRET_PLACEHOLDER#" + StringUtils.getTimestamp();
        AppPreferences.getInstance().setUserToken(rsaEncrypt(deviceId).replaceAll("\r|\n", ""));
    }

    //获取规划的高速道路名称
    public static List<String> getHighSpeedRoadNames(AMapNaviPath routePath) {
        // 用于存储高速道路名称的列表
        List<String> highSpeedRoadNames = new ArrayList<>();
        // 遍历路线步骤
        for (AMapNaviStep step : routePath.getSteps()) {
            // 遍历每个步骤的链路列表
            for (AMapNaviLink link : step.getLinks()) {
                // 检查道路类别是否为高速公路
                if (link.getRoadClass() == 0) {
                    highSpeedRoadNames.add(link.getRoadName()); // 将高速道路名称添加到列表
                }
            }
        }
        return highSpeedRoadNames; // 返回高速道路名称列表
    }

    //获取规划的高速道路名称
    public static List<String> getRoadNames(AMapNaviPath routePath, boolean levelFlag) {
        // 用于存储高速道路名称的列表
        List<String> highSpeedRoadNames = new ArrayList<>();
        // 遍历路线步骤
        for (AMapNaviStep step : routePath.getSteps()) {
            // 遍历每个步骤的链路列表
            for (AMapNaviLink link : step.getLinks()) {
                // 检查道路类别是否为高速公路
                if (link.getRoadClass() == 0 || (levelFlag && link.getRoadType() == 6)) {
                    highSpeedRoadNames.add(link.getRoadName()); // 将高速道路名称添加到列表
                }
            }
        }
        return highSpeedRoadNames; // 返回高速道路名称列表
    }

    /**
     * 加载图片：按照ImageView宽度自适应
     */
    public static void loadImageFitWidth(Context ctx, Object str, ImageView view, int resourceId, int errResourceId) {
        com.bumptech.glide.Glide.with(ctx)
                .load(str)
                .placeholder(resourceId)//加载成功之前占位图
                .error(errResourceId)//加载错误之后的错误图
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {//在图片加载完成时按图片宽高比调整ImageView高度
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        if (view.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            view.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        float scale = (float) ScreenUtils.getScreenWidth() / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        params.height = vh;
                        view.setLayoutParams(params);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {

                        return false;
                    }
                })
                .into(view);
    }

    /**
     * 计算路线中各高速路段的方向
     */
    public static HashMap<String, String> buildHighSpeedDirections(AMapNaviPath aMapNaviPath) {
        HashMap<String, String> roadDirectionMap = new HashMap<>();
        List<NaviLatLng> coordinates = new ArrayList<>();
        HashMap<String, List<NaviLatLng>> highSpeedCoordsMap = new HashMap<>();
        String highSpeedName = "";
        for (AMapNaviStep naviStep : aMapNaviPath.getSteps()) {
            for (AMapNaviLink link : naviStep.getLinks()) {
                if (link.getRoadName().contains("高速")) {
                    if (!highSpeedName.equals(link.getRoadName())) {
                        if (!coordinates.isEmpty()) {
                            highSpeedCoordsMap.put(highSpeedName, coordinates);
                        }
                        coordinates = new ArrayList<>();
                    }
                    coordinates.addAll(link.getCoords());
                    highSpeedName = link.getRoadName();
                }
            }
        }
        if (!coordinates.isEmpty()) {
            highSpeedCoordsMap.put(highSpeedName, coordinates);
        }

        for (String name : highSpeedCoordsMap.keySet()) {
            List<NaviLatLng> coordList = highSpeedCoordsMap.get(name);
            String direction = calcRoadDirection(name, coordList.get(0), coordList.get(coordList.size() - 1));
            roadDirectionMap.put(name, direction);
        }
        return roadDirectionMap;
    }

    public static void setMarqueeTexts(MarqueeView marqueeView, List<String> marqueeList) {
        updateMarquee(marqueeView, marqueeList);
    }

    public static void updateMarquee(MarqueeView marqueeView, List<String> marqueeList) {
        // 检查文本是否有变化
        if (!marqueeView.getMessages().equals(marqueeList)) {
            marqueeView.stopFlipping();
            marqueeView.startWithList(marqueeList);
        }
    }

    /**
     * 将对象转换为 HashMap<String,String>
     *
     * @param obj 待转换的对象
     * @return 转换后的参数映射表
     */
    public static HashMap<String, String> objectToStringMap(Object obj) {
        HashMap<String, String> result = new HashMap<>();
        try {
            // 使用Gson序列化 + Map转换
            Map<String, Object> rawMap = MyApplication.gson.fromJson(MyApplication.gson.toJson(obj), HashMap.class);

            // 转换数据类型（后置统一转换保持代码简洁性）
            for (String key : rawMap.keySet()) {
                if (StringUtils.isEmpty(key)) continue;

                final Object value = rawMap.get(key);
                // 统一使用String.valueOf处理所有类型，跳过null值
                final String strValue = (value != null) ? String.valueOf(value) : null;

                if (strValue != null) {
                    result.put(key, strValue);
                }
            }
        } catch (Exception e) {
            logError("unCatchException");
        }
        return result;
    }

    /**
     * 根据地图坐标获取所属里程信息
     */
    public static void requestMilestoneDirection(ArrayList<CoordinateListRequestModel> requestBeans,
                                                 HashMap<String, String> roadDirectionMap,
                                                 int maxRequestCount) {
        // 默认最大重试次数为3次
        if (maxRequestCount >= 3) return;
        HttpClientUtils.putJson("https://gateway.example:8083/api/cico-zhgs-app-third/coordinate/to/milestone/batch", MyApplication.gson.toJson(new CoordinateRequestModel(requestBeans)), new TokenStringCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    BaseResponse<CoordinateResponseModel> responseModel = MyApplication.gson.fromJson(s, new TypeToken<BaseResponse<CoordinateResponseModel>>() {
                    }.getType());
                    if (responseModel.getCode() == 200) {
                        // 处理成功响应数据
                        for (CoordinateItemResponseModel info : responseModel.getData().getRoadMilestoneVOList()) {
                            String roadDirection = info.getRoadDirection();
                            roadDirectionMap.put(info.getRoadName(), roadDirection);
                            // 对前缀处理
                            String roadNameHead = extractRoadPrefix(info.getRoadName());
                            if (!roadNameHead.isEmpty()) {
                                roadDirectionMap.put(roadNameHead, roadDirection);
                            }
                        }
                        // 发送事件
                        RxBus.getDefault().post(roadDirectionMap, "GET_ROAD_DIRECTION");
                    } else {
                        logErrorWithTag("request failed", "1");
                        if (maxRequestCount < 2) {
                            requestMilestoneDirection(requestBeans, roadDirectionMap, maxRequestCount + 1);
                        } else {
                            // 发送事件
                            RxBus.getDefault().post(roadDirectionMap, "GET_ROAD_DIRECTION");
                        }
                    }
                } catch (Exception e) {
                    logErrorWithTag("request failed", "2");
                    if (maxRequestCount < 2) {
                        requestMilestoneDirection(requestBeans, roadDirectionMap, maxRequestCount + 1);
                    } else {
                        // 发送事件
                        RxBus.getDefault().post(roadDirectionMap, "GET_ROAD_DIRECTION");
                    }
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e) {
                logErrorWithTag("request failed", "3");
                if (maxRequestCount < 2) {
                    requestMilestoneDirection(requestBeans, roadDirectionMap, maxRequestCount + 1);
                } else {
                    // 发送事件
                    RxBus.getDefault().post(roadDirectionMap, "GET_ROAD_DIRECTION");
                }
            }
        });
    }

    public static void loadRoadInfo() {
        HttpClientUtils.get("https://gateway.example:8083/api/cico-zhgs-app-user/app/incident/get/road/start/end/info", new TokenStringCallback() {
                    @Override
                    public void onSuccess(String value) {
                        try {
                            BaseResponse<ArrayList<AllRoadInfoModel>> responseModel =
                                    new Gson().fromJson(value, new TypeToken<BaseResponse<ArrayList<AllRoadInfoModel>>>() {
                                    }.getType());
                            if (responseModel.getCode() == 200) {
                                HashMap<String, AllRoadInfoModel> allRoadInfoModelList = new HashMap<>();
                                for (AllRoadInfoModel model : responseModel.getData()) {
                                    model.updateLatlng();
                                    AllRoadInfoModel standardRoadInfo = allRoadInfoModelList.get(model.getNewGShortName());
                                    //处理高速名称与桩号一样的情况，选取小的存储
                                    if (standardRoadInfo == null) {
                                        allRoadInfoModelList.put(model.getNewGShortName(), model);
                                    } else {
                                        if (standardRoadInfo.getStartStakeNo() > model.getStartStakeNo()) {
                                            allRoadInfoModelList.put(model.getNewGShortName(), model);
                                        }
                                    }
                                }
                                AppPreferences.getInstance().setAllRoadInfo(allRoadInfoModelList);
                            } else {
                                logErrorWithTag("request fail", responseModel.getCode() + "");
                            }
                        } catch (Exception e) {
                            logError("unCatchException");
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        logError("unCatchException");
                    }
                }
        );
    }

    public static String getApiBaseUrl() {
        if (AppPreferences.getInstance().getAppHostStatus() == 1) {
            return "http://gateway.example:10001/zhgstestapi160";
        } else return "https://gateway.example:8083";
    }

    public static String getH5BaseUrl() {
        if (AppPreferences.getInstance().getAppHostStatus() == 1) {
            return "http://gateway.example:10001/zhgsh5test/#/";
        } else return "http://gateway.example:10001/zhgsh5prod/#/";
    }

    public static String getPreH5Url() {
        if (AppPreferences.getInstance().getAppHostStatus() == 1) {
            return "https://gateway.example:10000/zhgsh5pre/#/";
        } else return "https://gateway.example:10000/zhgsh5truck/#/";
    }

    public static String getCrmBaseUrl() {
        if (AppPreferences.getInstance().getAppHostStatus() == 1) {
            return "https://portal.example/mobilepst/";
        } else return "https://portal.example/mobile/";
    }

    /**
     * 安全判断 DialogFragment 是否正在显示
     */
    public static boolean isDialogShowing(DialogFragment dialog) {
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    //判断字符串中是否含有一个或多个emoji表情
    public static boolean hasUnsupportedChars(String content) {
        String regex = "[^\\u0000-\\uFFFF]";
        return matchesRegex(content, regex);
    }

    public static void openChat(Context mContext, String from, String eventType, CryptoResponseData cryptoResponseData, CustomWebViewFragment customWebViewFragment) {
        openOnlineChat(mContext, from, eventType, cryptoResponseData, customWebViewFragment);
    }

    public static int boolToInt(Boolean value) {
        return value ? 1 : 0;
    }

    public static boolean listContains(String item, List<String> list) {
        return list.contains(item);
    }

    //校验是否同一个停车点
    public static boolean isSameStopPoint(LatLng stopLatLng1, LatLng stopLatLng2, String parkingName1, String parkingName2) {
        if (stopLatLng1 != null && stopLatLng2 != null && AMapUtils.calculateLineDistance(stopLatLng1, stopLatLng2) < 10 && parkingName1.equals(parkingName2)) {
            return true;
        }
        return false;
    }

    //下载并解压图片资源
    public static void downloadPictures() {
        HttpClientUtils.downloadFile("https://gateway.example:8083/api/cico-zhgs-app-user/app/infopad/pictures", "", "cicoApp", "pictures.zip", new HttpClientUtils.DownloadListener() {
            @Override
            public void onProgress(long totalBytes, long currentBytes) {
                logInfo("xxx", "total:" + totalBytes + "  current:" + currentBytes);
            }

            @Override
            public void onComplete() {
                logInfo("xxx", "success");
                try {
                    String iconFolder = StringUtils.getAppDirPath("cicoApp");
                    File zipFile = new File(iconFolder, "pictures.zip");
                    File iconFolder2 = new File(iconFolder, "pictures2");
                    File iconFolder3 = new File(iconFolder, "pictures");

                    if (ZipUtils.unzipFile(zipFile.getAbsolutePath(), iconFolder2.getAbsolutePath()).size() > 0) {
                        FileUtils.delete(zipFile);
                        if (iconFolder3.exists()) {
                            logInfo("xxx", "11111");
                            boolean result = FileUtils.delete(iconFolder3);
                            if (result) {
                                logInfo("xxx", "2222");
                                logInfo("xxx", "3333" + iconFolder2.renameTo(iconFolder3) + iconFolder2.getAbsolutePath());
                            }
                        } else {
                            logInfo("xxx", "4444" + iconFolder2.renameTo(iconFolder3) + iconFolder2.getAbsolutePath());
                        }
                        try {
                            AppPreferences.getInstance().setCurrentAppPictureVersion(AppPreferences.getInstance().getVersionInfo().getInfopadPlaylistPictureVersion());
                        } catch (Exception e) {
                            logError("unCatchException");
                        }
                    }
                } catch (Exception e) {
                    logError("unCatchException");
                }
            }

            @Override
            public void onError(IOException e) {
                logInfo("xxx", "failed");
            }

            @Override
            public void start() {
                logInfo("xxx", "start");
            }
        });
    }

    /**
     * 获取活动图标名称
     */
    public static void fetchActivityIconTitle() {
        HttpClientUtils.get("https://gateway.example:8083/api/cico-zhgs-app-user/app/about/us/get/activity/icon", new TokenStringCallback() {
                    @Override
                    public void onSuccess(String value) {
                        try {
                            BaseResponse<List<ActionTitleResponseModel>> responseModel = new GsonBuilder().serializeNulls().create().fromJson(value, new TypeToken<BaseResponse<List<ActionTitleResponseModel>>>() {
                            }.getType());
                            if (responseModel.getCode() == 200) {
                                if (responseModel.getData().size() > 0) {
                                    AppPreferences.getInstance().setActionTitleName(responseModel.getData().get(0).getName());
                                }
                            }
                        } catch (Exception e) {
                            logError("unCatchException");
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        logError("unCatchException");
                    }
                }
        );
    }

    //判断当前渠道与服务的保险名是否对应
    public static boolean isInsuranceChannel(Context context, String channelName, String insuranceName) {
        return insuranceName.equals("示例承保方") && NaviUtils.getChannelName(context).equals(channelName);
    }

    public static boolean addIfAbsentKey(Map map, Function function, Object t) {
        return map.putIfAbsent(function.apply(t), Boolean.TRUE) == null;
    }

    /**
     * 请求道路方向（非起始请求）
     */
    public static void requestRoadDirection(AMapNaviPath mAMapNaviPath) {
        requestRoadDirectionsSimple(mAMapNaviPath);
    }

    public static void requestRoadDirectionsSimple(AMapNaviPath mAMapNaviPath) {
        requestRoadDirections(mAMapNaviPath, false);
    }

    public static String getCrmFileUrl() {
        if (AppPreferences.getInstance().getAppHostStatus() == 1) {
            return "https://portal.example:81/hhycrmfilepst";
        }else return "https://portal.example:81/hhycrmfile";
    }

    public static void requestLocationPermission(Activity activity) {
        PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
            }

            @Override
            public void onAllGranted() {
            }

        };
        PermissionHelper.requestPermission(activity, callback, "android.permission.ACCESS_FINE_LOCATION");
    }

    public static void loadImageSquare(Context ctx, Object str, ImageView view, int resourceId) {
        loadImageFitWidth(ctx, str, view, resourceId, resourceId);
    }

    public static void startOnlineChatSimple(Context mContext, String from, String eventType) {
        startOnlineChat(mContext, from, eventType, null);
    }
}
