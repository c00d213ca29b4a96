/*
 * Turns "data-loaded" broadcasts into popups on a ServiceDetailActivity. The naviString JSON in
 * each intent is parsed once to read its active field, then parsed again with the type for that
 * kind of message. A meal order message shows the meal popup only if it came from "SERVICE_AREA"
 * and names the activity's servicePathId. A charging message shows the charge popup with no id
 * check. Nothing is shown while the user is logged out, and any parse or lookup failure is logged
 * and dropped.
 */
package com.ht.cicoapp.ui.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.model.GetuiReceiveMessageModel;
import com.ht.cicoapp.net.response.ServiceAreaChargeResponseModel;
import com.ht.cicoapp.net.response.ServiceAreaPopupResponseModel;

import app.login.CarBenefitHelper;
import app.util.NaviUtils;

public class ServiceDataReceiver extends BroadcastReceiver {
    private final ServiceDetailActivity activity;

    public ServiceDataReceiver(ServiceDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Handling is posted to the activity's UI thread because it updates the popup view.
        this.activity.runOnUiThread(() -> {
            handleMessage(intent);
        });
    }

    private void handleMessage(Intent intent) {
        try {
            String naviString = intent.getStringExtra("naviString");
            NaviUtils.logError("获取个推数据:" + naviString);

            GetuiReceiveMessageModel<Object> messageModel = MyApplication.gson.fromJson(naviString, new PopupMessageToken(ServiceDataReceiver.this).getType());

            // The login check comes after parsing, so a logged-out user still gets the log line
            // but never a popup.
            if (!CarBenefitHelper.isLoggedIn()) {
                return;
            }

            // If naviString is missing, Gson returns null and getActive throws; malformed JSON
            // throws in fromJson. In both cases the outer catch logs the error and nothing is
            // shown.
            if (activity.getString(R.string.order_online).equals(messageModel.getActive())) {
                try {
                    GetuiReceiveMessageModel<ServiceAreaPopupResponseModel> getuiReceiveMessageModel = MyApplication.gson.fromJson(naviString, new PopupParamsToken(ServiceDataReceiver.this).getType());
                    if (getuiReceiveMessageModel.getParams() != null &&
                            "SERVICE_AREA".equals(getuiReceiveMessageModel.getParams().getFrom()) &&
                            getuiReceiveMessageModel.getParams().getServiceId().equals(activity.servicePathId)) {
                        activity.binding.popupView.showMealPopup(getuiReceiveMessageModel.getParams());
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            } else if (activity.getString(R.string.schedule_charge).equals(messageModel.getActive())) {
                try {
                    GetuiReceiveMessageModel<ServiceAreaChargeResponseModel> getuiReceiveMessageModel = MyApplication.gson.fromJson(naviString, new ChargeMessageToken(ServiceDataReceiver.this).getType());
                    activity.binding.popupView.showChargePopup(getuiReceiveMessageModel.getParams());
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
    }

}
