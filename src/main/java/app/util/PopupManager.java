/*
 * Picks a popup for the current screen in priority order. A gift dialog comes first, when the
 * cached user info holds a pending notification whose placement matches the screen; next comes a
 * tour image on the main tab; last comes an advertisement for the screen's placement.
 * showPopupIfNeeded and showPlacementPopup fall back to showDefaultPopup or showPendingPopup,
 * which call loadTourPopup and loadAdvertisement. Both loaders send network requests and show
 * their dialog from the callback, and loadTourPopup falls back to advertisement placement 0 on any
 * failure. AppPreferences holds the shared state: which placements were shown and whether the tour
 * was requested. The show methods set this state, and it stops repeat requests.
 */
package app.util;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.net.HttpClientUtils;
import app.net.TokenRawCallback;
import app.net.TokenStringCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.net.request.AdvertisementRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.PopupNotificationResponseModel;
import com.ht.cicoapp.net.response.UserInfoResponseModel;
import com.ht.cicoapp.ui.activity.MainActivity;
import com.ht.cicoapp.ui.dialog.AdvertisementDialog;
import com.ht.cicoapp.ui.dialog.HighSpeedTourDialog;
import com.ht.cicoapp.ui.dialog.RegisterGiftDialog;
import okhttp3.Call;

import java.util.Arrays;
import java.util.List;
import util.StringUtils;

/**
 * 弹窗管理器，按当前页面展示礼包、高速游和广告弹窗。
 */
public class PopupManager {
    // 支持弹窗的页面列表，下标用于区分页面。
    public static final List<String> popupActivities = Arrays.asList("MainActivity", "RoadConditionSubscribeManagerActivity", "PointsCenterActivity");

    /**
     * 按当前页面请求对应广告位的广告。
     */
    public static void checkCurrentActivityPopup() {
        // 当前正在显示的页面
        String topActivityName = ActivityUtils.getTopActivity().getClass().getSimpleName();

        // Index 0 is the main screen, where only tab 4 maps to placement 2 in this method; other
        // tabs get nothing here.
        if (popupActivities.indexOf(topActivityName) == 0) {
            // 在 MainActivity 页查看广告位数据是否构成弹窗 (Placement=2)
            if (((MainActivity) ActivityUtils.getTopActivity()).getCurrentIndex() == 4) {
                loadAdvertisement(2);
            }
        } else if (popupActivities.indexOf(topActivityName) == 1) {
            // 在路况订阅管理页查看广告位数据是否构成弹窗 (Placement=3)
            loadAdvertisement(3);
        } else if (popupActivities.indexOf(topActivityName) == 2) {
            // 在积分中心页查看广告位数据是否构成弹窗 (Placement=4)
            loadAdvertisement(4);
        }
    }

    // 没有礼包弹窗时，按主页当前标签展示高速游或广告弹窗
    public static void showPendingPopup(boolean isShowBottomDialog, int currentIndex) {

        // isShowBottomDialog only suppresses the tab-0 case. Once the tour-request flag is set,
        // tab 0 goes straight to advertisement placement 0. Tabs other than 0 and 4 show nothing.
        if (currentIndex == 0 && !isShowBottomDialog) {
            if (!AppPreferences.getInstance().isTourPopupRequest()) {
                loadTourPopup();
            } else {
                loadAdvertisement(0);
            }
        }
        else if (currentIndex == 4) {
            // 查看广告位数据是否构成弹窗 (Placement=2)
            loadAdvertisement(2);
        }
    }

    // 按用户信息中的弹窗位置展示礼包弹窗，否则展示其他弹窗
    public static void showPlacementPopup(boolean isShowBottomDialog, FragmentManager fragmentManager, int currentIndex) {
        UserInfoResponseModel userInfoResponseModel = AppPreferences.getInstance().getUserInfo();
        NaviUtils.logError("adpopup===topActivityname:checkFragmentPopupView" + MyApplication.gson.toJson(userInfoResponseModel));
        NaviUtils.logError("adpopup===topActivityname:checkFragmentPopupView--index" + MyApplication.gson.toJson(userInfoResponseModel));
        //获取用户信息，弹窗类型
        boolean isDialogShow = false;
        // The gift popup needs all three: cached user info, its show flag, and a notification
        // object.
        if (userInfoResponseModel != null && userInfoResponseModel.isShowPopUpNotification() && userInfoResponseModel.getPopUpNotificationVO() != null) {
            int placement = userInfoResponseModel.getPopUpNotificationVO().getPlacement();
            {
                // && binds before ||, so placements 0 and 1 must equal the tab index while
                // placement 2 needs tab 4. Placement 1 on tab 1 shows; placement 2 on tab 2 does
                // not.
                if (placement < 2 && placement == currentIndex || placement == 2 && currentIndex == 4) {
                    isDialogShow = true;
                    showGiftDialog(fragmentManager, placement);
                }

            }
        }
        if (!isDialogShow) {
            PopupManager.showPendingPopup(isShowBottomDialog, currentIndex);

        }
    }

    /**
     * Fallback when no gift dialog was shown. On main-screen tab 0 it requests the tour only if
     * the tour was not yet requested and this is not the first entry to the main page. Unlike
     * showPendingPopup, it does not fall back to an ad when the tour was already requested. Tab 4
     * loads placement 2, and other screens go through checkCurrentActivityPopup.
     */
    public static void showDefaultPopup() {
        String topActivityName = ActivityUtils.getTopActivity().getClass().getSimpleName();
        if (topActivityName.equals(popupActivities.get(0))) {
            MainActivity activity = (MainActivity) ActivityUtils.getTopActivity();
            if (activity.getCurrentIndex() == 0) {
                if (!AppPreferences.getInstance().isTourPopupRequest() && !AppPreferences.getInstance().isFirstEnterMainPage()) {
                    // 在主页查看高速游是否构成弹窗 (Placement=0)
                    loadTourPopup();
                }
            } else if (activity.getCurrentIndex() == 4) {
                // 查看广告位数据是否构成弹窗 (Placement=2)
                loadAdvertisement(2);
            }
        } else {
            checkCurrentActivityPopup();
        }
    }


    /**
     * 检查当前页面是否需要展示弹窗
     */
    public static void showPopupIfNeeded(FragmentManager fragmentManager) {

        //获取用户信息，弹窗类型
        UserInfoResponseModel userInfoResponseModel = AppPreferences.getInstance().getUserInfo();

        NaviUtils.logError("adpopup===topActivityname:" + MyApplication.gson.toJson(userInfoResponseModel));

        // 当前正在显示的页面
        String topActivityName = ActivityUtils.getTopActivity().getClass().getSimpleName();
        NaviUtils.logError("adpopup===topActivityname:" + topActivityName);
        boolean isDialogShow = false;

        if (PopupManager.popupActivities.contains(topActivityName)) {
            // -1 marks the absence of a pending notification.
            int placement = -1;
            if (userInfoResponseModel != null && userInfoResponseModel.isShowPopUpNotification() && userInfoResponseModel.getPopUpNotificationVO() != null) {
                placement = userInfoResponseModel.getPopUpNotificationVO().getPlacement();
            }
            if (PopupManager.popupActivities.indexOf(topActivityName) == 0) {
                MainActivity activity = (MainActivity) ActivityUtils.getTopActivity();
                NaviUtils.logError("adpopup===topActivityname:Index" + activity.getCurrentIndex());

                // On the main screen, placement 0 also needs the stored KEY_IS_CHECK_UPDATE flag
                // to be true.
                if (placement == 0) {
                    if (placement == activity.getCurrentIndex() && SPUtils.getInstance().getBoolean("KEY_IS_CHECK_UPDATE", false)) {
                        NaviUtils.logError("adpopup===topActivityname:trueaaaaaaaaaaaaaaa");
                        isDialogShow = true;
                        showGiftDialog(fragmentManager, placement);
                    }
                } else if (placement < 2 && placement == activity.getCurrentIndex() || placement == 2 && activity.getCurrentIndex() == 4) {
                    isDialogShow = true;
                    showGiftDialog(fragmentManager, placement);
                }
            } else if (PopupManager.popupActivities.indexOf(topActivityName) == 1) {
                if (placement == 3) {
                    isDialogShow = true;
                    showGiftDialog(fragmentManager, placement);
                }

            } else if (PopupManager.popupActivities.indexOf(topActivityName) == 2) {
                if (placement == 4) {
                    isDialogShow = true;
                    showGiftDialog(fragmentManager, placement);
                }

            }
        }
        // When no gift dialog was shown, including on screens outside popupActivities, control
        // passes to showDefaultPopup.
        if (!isDialogShow) {
            showDefaultPopup();
        }


    }

    public static void loadAdvertisement(int placement) {
        // No request is made when preferences already mark this placement as shown; showAdDialog,
        // showGiftDialog and, for placement 0, showTourDialog set that mark.
        if (AppPreferences.getInstance().isAdvertisementShowPlacement(placement)) return;
        AdvertisementRequestModel requestModel = new AdvertisementRequestModel(placement);
        NaviUtils.logError("adpopup====ad=====" + MyApplication.gson.toJson(requestModel));
        HttpClientUtils.putJson("https://api.example:8083/api/cico-zhgs-app-user/app/advertisement", MyApplication.gson.toJson(requestModel), new TokenRawCallback() {
            @Override
            public void onSuccess(Call request, String jsonString) {
                NaviUtils.logError("adpopup==jsonString=======" + jsonString);
                try {
                    BaseResponse<List<PopupNotificationResponseModel>> response = MyApplication.gson.fromJson(jsonString, new TypeToken<BaseResponse<List<PopupNotificationResponseModel>>>() {
                    }.getType());
                    if (response.getCode() == 200) {
                        // 查询成功
                        if (!response.getData().isEmpty()){
                            // Only the first item's placement decides whether to show, but the
                            // whole list goes to the dialog.
                            int placement = response.getData().get(0).getPlacement();
                            // 只在广告位与当前页面对应时展示
                            String topActivityName = ActivityUtils.getTopActivity().getClass().getSimpleName();
                            // The screen is checked again inside the callback because the top
                            // activity can change while the request is pending; the same
                            // placement-to-screen rules as showPopupIfNeeded apply.
                            if (popupActivities.contains(topActivityName)) {
                                if (popupActivities.indexOf(topActivityName) == 0) {
                                    MainActivity activity = (MainActivity) ActivityUtils.getTopActivity();
                                    NaviUtils.logError("topActivityname:Index" + activity.getCurrentIndex());

                                    if (placement < 2 && placement == activity.getCurrentIndex() || placement == 2 && activity.getCurrentIndex() == 4) {
                                        showAdDialog(response.getData(), placement);
                                    }
                                } else if (popupActivities.indexOf(topActivityName) == 1) {
                                    if (placement == 3) {
                                        showAdDialog(response.getData(), placement);
                                    }

                                } else if (popupActivities.indexOf(topActivityName) == 2) {
                                    if (placement == 4) {
                                        showAdDialog(response.getData(), placement);
                                    }

                                }

                            }
                        }


                    }
                } catch (Exception ignored) {
                    // Parse errors, and any exception thrown while showing the dialog, are logged
                    // here and no popup appears.
                    NaviUtils.logError("unCatchException");
                }

            }

            @Override
            public void onError(Call request, Exception ex) {
                NaviUtils.logError("unCatchException");

            }
        });
    }

    public static void loadTourPopup() {
        // The flag is set before the request, so a failed or empty response still counts as
        // requested, and later tab-0 checks go to advertisements.
        AppPreferences.getInstance().setTourPopupRequest(true);
        NaviUtils.logError("adpopup====tour=====");
        HttpClientUtils.putJson("https://crm.example/mobile/campaignController/canReceiveImgUrl", "", new TokenStringCallback() {
            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("adpopup====tour===jsonString==" + jsonString);
                try {

                    HCBaseResponse<String> response = MyApplication.gson.fromJson(jsonString, new TypeToken<HCBaseResponse<String>>() {
                    }.getType());
                    // Every outcome other than a non-empty result falls back to advertisement
                    // placement 0. That covers an unsuccessful response, an empty result, an
                    // exception while parsing or showing, and a transport error.
                    if (response.isSuccess()) {
                        //成功
                        if (StringUtils.isEmpty(response.getResult())) {
                            PopupManager.loadAdvertisement(0);
                            return;
                        }
                        PopupManager.showTourDialog(response.getResult());

                    } else {
                        PopupManager.loadAdvertisement(0);
                    }

                } catch (Exception ignored) {
                    PopupManager.loadAdvertisement(0);
                }

            }

            @Override
            public void onError(Call request, Exception ex) {
                PopupManager.loadAdvertisement(0);

            }
        });
    }

    /**
     * 显示广告弹窗
     */
    public static void showAdDialog(List<PopupNotificationResponseModel> responseModelList, int placement) {
        NaviUtils.logError("adpopup===showAdDialog");
        // The placement is marked shown before the dialog appears, so later loadAdvertisement
        // calls for it skip the request.
        AppPreferences.getInstance().setAdvertisementShowPlacement(placement, true);
        // Uses the top activity's fragment manager; that activity must be a FragmentActivity or
        // the cast throws.
        AdvertisementDialog.newInstance(responseModelList, placement).show(((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "Ad");
        PopupManager.reportAdShown(placement);
    }

    public static void showGiftDialog(FragmentManager fragmentManager, int placement) {
        NaviUtils.logError("adpopup===showGifDialog");
        RegisterGiftDialog registerGiftDialog = new RegisterGiftDialog();
        registerGiftDialog.show(fragmentManager, "RegisterGiftDialog");
        // Showing the gift clears the pending notification both locally and on the server. It also
        // marks the placement and the tour as done, so no tour or same-placement ad follows.
        PopupManager.clearPopupStatus();
        AppPreferences.getInstance().setAdvertisementShowPlacement(placement, true);
        AppPreferences.getInstance().setTourPopupRequest(true);


    }

    public static void showTourDialog(String tourUrl) {
        NaviUtils.logError("adpopup===showTourDialog");
        AppPreferences.getInstance().setAdvertisementShowPlacement(0, true);
        HighSpeedTourDialog.newInstance(tourUrl).show(((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "Tour");
        PopupManager.reportTourShown();
    }

    /**
     * Both callbacks ignore the result, as in clearPopupStatus and reportTourShown.
     */
    public static void reportAdShown(int placement) {
        AdvertisementRequestModel requestModel = new AdvertisementRequestModel(placement);
        HttpClientUtils.putJson("https://api.example:8083/api/cico-zhgs-app-user/app/advertisement/showed", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onSuccess(String jsonString) {

            }

            @Override
            public void onError(Call request, Exception ex) {

            }
        });
    }

    public static void clearPopupStatus() {
        // The cached user info is written back even when it is null, and the request to clear the
        // status is sent either way.
        UserInfoResponseModel userInfo = AppPreferences.getInstance().getUserInfo();
        if (userInfo != null) {
            userInfo.setShowPopUpNotification(false);
        }
        AppPreferences.getInstance().setUserInfo(userInfo);
        HttpClientUtils.get("https://api.example:8083/api/cico-zhgs-app-user/app/user/update/pop/status", new TokenStringCallback() {
            @Override
            public void onSuccess(String jsonString) {

            }

            @Override
            public void onError(Call request, Exception ex) {

            }
        });
    }

    public static void reportTourShown() {
        HttpClientUtils.putJson("https://crm.example/mobile/campaignController/insertReceiveImgRecord", "", new TokenStringCallback() {
            @Override
            public void onSuccess(String jsonString) {

            }

            @Override
            public void onError(Call request, Exception ex) {

            }
        });
    }
}
