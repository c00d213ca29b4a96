/*
 * Captures GetuiReceiveMessageModel<ServiceAreaPopupResponseModel> for Gson, used for the
 * online-order re-parse in GetuiMessageReceiver.
 */
package com.ht.cicoapp.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.model.GetuiReceiveMessageModel;
import com.ht.cicoapp.net.response.ServiceAreaPopupResponseModel;

public class OnlineOrderPopupParseToken extends TypeToken<GetuiReceiveMessageModel<ServiceAreaPopupResponseModel>> {
}
