/*
 * Captures GetuiReceiveMessageModel<ServiceAreaChargeH5ResponseModel> for Gson, used when the
 * action matches the schedule_charge_h5 string.
 */
package com.ht.cicoapp.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.model.GetuiReceiveMessageModel;
import com.ht.cicoapp.net.response.ServiceAreaChargeH5ResponseModel;

public class ScheduleChargeH5Token extends TypeToken<GetuiReceiveMessageModel<ServiceAreaChargeH5ResponseModel>> {
}
