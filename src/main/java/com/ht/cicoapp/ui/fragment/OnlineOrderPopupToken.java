/*
 * Captures GetuiReceiveMessageModel<ServiceAreaPopupResponseModel> for Gson;
 * GetuiMessageReceiver's first parse uses it to read the action.
 */
package com.ht.cicoapp.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.model.GetuiReceiveMessageModel;
import com.ht.cicoapp.net.response.ServiceAreaPopupResponseModel;

public class OnlineOrderPopupToken extends TypeToken<GetuiReceiveMessageModel<ServiceAreaPopupResponseModel>> {
}
