/*
 * Static helpers that fetch car-related account data and publish the results, either into
 * preference stores (SPUtils, AppPreferences) or as RxBus events on the UPDATE_CAR_BENEFIT_AUDIT
 * and UPDATE_CAR_SEARCH_PERMISSION tags. Each loader first checks the AppPreferences login flag
 * and skips or resets its output when that flag is unset. Requests run asynchronously through
 * HttpClientUtils with a TokenStringCallback, and each success handler parses the body with the
 * shared Gson instance from MyApplication. refreshCarData starts the audit, image and car-count
 * requests together without waiting, so their results arrive in no fixed order. The checkLogin
 * methods gate UI actions on the same flag and open LoginActivity for a result when it is unset.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.net.request.AuditResultRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.CarAuditItemResponseModel;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.HCPageResponseModel;
import com.ht.cicoapp.net.response.SaveUserFileResponseModel;
import com.ht.cicoapp.ui.login.LoginActivity;

import app.util.AppPreferences;
import app.util.NaviUtils;
import util.StringUtils;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import okhttp3.Call;

/**
 * 车辅助工具类
 */
public class CarBenefitHelper {

    /**
     * 加载车权益图片
     */
    public static void loadBenefitImage() {
        // Logged out: the stored image URL is reset to an empty string and no request is sent.
        if (!isLoggedIn()) {
            SPUtils.getInstance().put(
                    "KEY_CAR_BENEFIT_IMAGE",
                    ""
            );
            return;
        }
        HttpClientUtils.get(
                "https://portal.example:8083/api/cico-zhgs-app-user/app/car/bindPic",
                new TokenStringCallback() {
                    @Override
                    public void onSuccess(String responseString) {
                        try {
                            // The anonymous TypeToken subclass carries the generic type
                            // BaseResponse<SaveUserFileResponseModel> to Gson; the result is held
                            // as a raw BaseResponse, hence the cast on getData below.
                            BaseResponse response = MyApplication.gson.fromJson(
                                    responseString,
                                    new TypeToken<BaseResponse<SaveUserFileResponseModel>>() {
                                    }.getType()
                            );
                            // Only code 200 with non-null data stores the URL; any other code or
                            // missing data stores an empty string. A parse exception or a failed
                            // request leaves the previously stored value unchanged.
                            if (response.getCode() == 200 && response.getData() != null) {
                                SPUtils.getInstance().put(
                                        "KEY_CAR_BENEFIT_IMAGE",
                                        ((SaveUserFileResponseModel) response.getData()).getUrl()
                                );
                            } else {
                                SPUtils.getInstance().put(
                                        "KEY_CAR_BENEFIT_IMAGE",
                                        ""
                                );
                            }
                        } catch (Exception e) {
                            // 解析失败
                        }
                    }

                    @Override
                    public void onError(Call call, Exception error) {
                        // 请求失败
                    }
                }
        );
    }

    /**
     * 加载车权益审核结果
     */
    public static void loadAuditResult() {
        // Logged out: returns without a request or any event, unlike loadSearchPermission, which
        // posts false in that case.
        if (!isLoggedIn()) {
            return;
        }
        // The body is a freshly constructed AuditResultRequestModel, serialized by Gson with
        // whatever default field values it holds.
        AuditResultRequestModel requestModel = new AuditResultRequestModel();
        HttpClientUtils.putJson(
                "https://crm.example/mobile/vehicleApprove/list/page",
                MyApplication.gson.toJson(requestModel),
                new TokenStringCallback() {
                    @Override
                    public void onSuccess(String responseString) {
                        try {
                            HCPageResponseModel<CarAuditItemResponseModel> pageResponse = MyApplication.gson.fromJson(
                                    responseString,
                                    new TypeToken<HCPageResponseModel<CarAuditItemResponseModel>>() {
                                    }.getType()
                            );
                            boolean hasAuditRecords = false;
                            // Posts true only when the page reports success and has at least one
                            // row; for example, success with null or empty rows posts false. The
                            // else branch, the catch and onError all post false, so every outcome
                            // posts a boolean on this tag.
                            if (pageResponse.isSuccess()) {
                                hasAuditRecords = pageResponse.getRows() != null && !pageResponse.getRows().isEmpty();
                                RxBus.getDefault().post(hasAuditRecords, "UPDATE_CAR_BENEFIT_AUDIT");
                            } else {
                                RxBus.getDefault().post(false, "UPDATE_CAR_BENEFIT_AUDIT");
                            }
                        } catch (Exception e) {
                            RxBus.getDefault().post(false, "UPDATE_CAR_BENEFIT_AUDIT");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception error) {
                        RxBus.getDefault().post(false, "UPDATE_CAR_BENEFIT_AUDIT");
                    }
                }
        );
    }

    /**
     * 刷新车相关数据
     */
    public static void refreshCarData() {
        // Logged in: starts the audit loader, the image loader and the car-count request back to
        // back; none of them waits for another.
        if (isLoggedIn()) {
            loadAuditResult();
            loadBenefitImage();

            // Sends an empty body; on success the Integer result becomes the stored car count,
            // while a parse or network failure only logs and keeps the previous count.
            HttpClientUtils.putJson(
                    "https://crm.example/mobile/wxCar/getBindCarNum",
                    "",
                    new TokenStringCallback() {
                        @Override
                        public void onSuccess(String responseString) {
                            try {
                                HCBaseResponse baseResponse = MyApplication.gson.fromJson(
                                        responseString,
                                        new TypeToken<HCBaseResponse<Integer>>() {
                                        }.getType()
                                );
                                if (baseResponse.isSuccess()) {
                                    AppPreferences.getInstance().setUserCarCount(
                                            (Integer) baseResponse.getResult()
                                    );
                                }
                            } catch (Exception e) {
                                NaviUtils.logError("unCatchException");
                            }
                        }

                        @Override
                        public void onError(Call call, Exception error) {
                            NaviUtils.logError("unCatchException");
                        }
                    }
            );
        } else {
            // Logged out: the car count is reset to 0 and the audit flag to false, with no
            // request.
            AppPreferences.getInstance().setUserCarCount(0);
            AppPreferences.getInstance().setUserCarIsAudit(false);
        }
    }

    /**
     * 检查登录状态，未登录则跳转登录页
     */
    public static boolean checkLoginOrRedirect(Context context) {
        // Returns true at once when logged in. Otherwise it always returns false, and the login
        // page opens only if NaviUtils.passesClickThrottle allows it.
        if (AppPreferences.getInstance().isUserLogin()) {
            return true;
        }
        if (NaviUtils.passesClickThrottle()) {
            // context must be an Activity, because the cast throws ClassCastException for any
            // other kind of context. The login result returns to that Activity's onActivityResult
            // with request code 100.
            Intent intent = new Intent(context, LoginActivity.class);
            ((Activity) context).startActivityForResult(intent, 100);
        }
        return false;
    }

    /**
     * 检查登录状态，未登录则跳转登录页（指定请求码）
     */
    public static boolean checkLoginForResult(Context context, int requestCode) {
        // Same flow as checkLoginOrRedirect, except that the caller chooses the request code.
        if (AppPreferences.getInstance().isUserLogin()) {
            return true;
        }
        if (NaviUtils.passesClickThrottle()) {
            Intent intent = new Intent(context, LoginActivity.class);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
        return false;
    }

    /**
     * 检查登录状态，未登录则跳转登录页（请求码101）
     */
    public static boolean checkLoginRequest(Context context) {
        // Same flow, with the request code fixed at 101.
        if (AppPreferences.getInstance().isUserLogin()) {
            return true;
        }
        if (NaviUtils.passesClickThrottle()) {
            Intent intent = new Intent(context, LoginActivity.class);
            ((Activity) context).startActivityForResult(intent, 101);
        }
        return false;
    }

    /**
     * 加载搜索权限
     */
    public static void loadSearchPermission() {
        // Logged out: posts false on UPDATE_CAR_SEARCH_PERMISSION and sends no request.
        if (!isLoggedIn()) {
            RxBus.getDefault().post(false, "UPDATE_CAR_SEARCH_PERMISSION");
            return;
        }
        String phoneNum = AppPreferences.getInstance().getHcTelephone();
        // Logged in without a stored telephone: returns without posting, so subscribers get no
        // event at all from this call.
        if (StringUtils.isEmpty(phoneNum)) {
            return;
        }
        HttpClientUtils.get(
                "https://portal.example:8083/api/cico-zhgs-app-user/app/bus/checkRead?telephone="
                        + phoneNum,
                new TokenStringCallback() {
                    @Override
                    public void onSuccess(String responseString) {
                        try {
                            BaseResponse response = MyApplication.gson.fromJson(
                                    responseString,
                                    new TypeToken<BaseResponse<Boolean>>() {
                                    }.getType()
                            );
                            // Code 200 posts the parsed Boolean data as it is, and any other code
                            // posts false. A parse exception or a request error posts nothing.
                            if (response.getCode() == 200) {
                                RxBus.getDefault().post(response.getData(), "UPDATE_CAR_SEARCH_PERMISSION");
                            } else {
                                RxBus.getDefault().post(false, "UPDATE_CAR_SEARCH_PERMISSION");
                            }
                        } catch (Exception e) {
                            // 解析失败
                        }
                    }

                    @Override
                    public void onError(Call call, Exception error) {
                        // 请求失败
                    }
                }
        );
    }

    /**
     * 判断用户是否已登录的快捷方法
     */
    public static boolean isLoggedIn() {
        // Reads the same AppPreferences login flag as the checkLogin methods, and every loader in
        // this class calls it first.
        return AppPreferences.getInstance().isUserLogin();
    }
}
