/*
 * Turns a broadcast carrying a JSON push message into a service-area popup on HomeFragment.
 * onReceive moves the work to the UI thread of the fragment's activity. The "naviString" extra is
 * parsed once to read its action and, for a logged-in user, parsed again with the type token for
 * that action before its params are bound to serviceAreaPopup. Three actions are recognised by
 * matching string resources; any other action, or a logged-out user, shows nothing.
 */
package com.ht.cicoapp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.model.GetuiReceiveMessageModel;
import com.ht.cicoapp.net.response.ServiceAreaChargeH5ResponseModel;
import com.ht.cicoapp.net.response.ServiceAreaChargeResponseModel;
import com.ht.cicoapp.net.response.ServiceAreaPopupResponseModel;

import app.login.CarBenefitHelper;
import app.util.NaviUtils;

public class GetuiMessageReceiver extends BroadcastReceiver {

    /**
     * Supplies both the UI thread and the popup view, so the receiver should only fire while this
     * fragment is attached.
     */
    private final HomeFragment homeFragment;

    public GetuiMessageReceiver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // requireActivity needs the fragment to be attached when the broadcast is delivered;
        // binding then happens on the UI thread.
        homeFragment.requireActivity().runOnUiThread(() -> processPushMessage(intent));
    }

    private void processPushMessage(Intent intent) {
        try {
            String serviceAreaPopupResponseJsonStr = intent.getStringExtra("naviString");
            NaviUtils.logError("获取个推数据:" + serviceAreaPopupResponseJsonStr);
            // This first parse only reads the action; a missing or malformed extra makes this line
            // or the getActive call below throw into the outer catch, which only logs.
            GetuiReceiveMessageModel<ServiceAreaPopupResponseModel> model = MyApplication.gson.fromJson(serviceAreaPopupResponseJsonStr, new com.ht.cicoapp.ui.fragment.OnlineOrderPopupToken().getType());
            if(CarBenefitHelper.isLoggedIn()) {
                // Each branch re-parses with its own token so params get their concrete type, and
                // catches its own failure so a bad payload is only logged.
                if(homeFragment.getString(R.string.order_online).equals(model.getActive())) {
                    try {
                        GetuiReceiveMessageModel<ServiceAreaPopupResponseModel> serviceAreaPopupResponseModel = MyApplication.gson.fromJson(serviceAreaPopupResponseJsonStr, new com.ht.cicoapp.ui.fragment.OnlineOrderPopupParseToken().getType());
                        homeFragment.binding.serviceAreaPopup.bindPopupInfo(serviceAreaPopupResponseModel.getParams());
                    } catch (Exception unCatchException) {
                        NaviUtils.logError("unCatchException");
                    }
                } else if(homeFragment.getString(R.string.schedule_charge).equals(model.getActive())) {
                    try {
                        GetuiReceiveMessageModel<ServiceAreaChargeResponseModel> model1 = MyApplication.gson.fromJson(serviceAreaPopupResponseJsonStr, new com.ht.cicoapp.ui.fragment.ScheduleChargeToken().getType());
                        homeFragment.binding.serviceAreaPopup.bindChargeInfo(model1.getParams());
                    } catch (Exception unCatchException) {
                        NaviUtils.logError("unCatchException");
                    }
                } else if(homeFragment.getString(R.string.schedule_charge_h5).equals(model.getActive())) {
                    try {
                        GetuiReceiveMessageModel<ServiceAreaChargeH5ResponseModel> model2 = MyApplication.gson.fromJson(serviceAreaPopupResponseJsonStr, new com.ht.cicoapp.ui.fragment.ScheduleChargeH5Token().getType());
                        homeFragment.binding.serviceAreaPopup.bindWaitingCar(model2.getParams());
                    } catch (Exception unCatchException) {
                        NaviUtils.logError("unCatchException");
                    }
                }
            }
        } catch(Exception unCatchException) {
            NaviUtils.logError("unCatchException");
        }
    }

}
