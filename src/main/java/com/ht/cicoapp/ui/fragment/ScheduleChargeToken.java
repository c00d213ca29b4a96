/*
 * Captures GetuiReceiveMessageModel<ServiceAreaChargeResponseModel> for Gson, used when the action
 * matches the schedule_charge string.
 */
package com.ht.cicoapp.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.model.GetuiReceiveMessageModel;
import com.ht.cicoapp.net.response.ServiceAreaChargeResponseModel;

public class ScheduleChargeToken extends TypeToken<GetuiReceiveMessageModel<ServiceAreaChargeResponseModel>> {
}
