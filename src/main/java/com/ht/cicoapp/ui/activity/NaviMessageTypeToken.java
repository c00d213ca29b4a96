/*
 * A TypeToken subclass with fixed generic arguments,
 * GetuiReceiveMessageModel<NaviAccidentResponseModel>, so its getType() gives Gson the full nested
 * type for the receiver's parse.
 */
package com.ht.cicoapp.ui.activity;

import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.model.GetuiReceiveMessageModel;
import com.ht.cicoapp.net.response.NaviAccidentResponseModel;

public class NaviMessageTypeToken extends TypeToken<GetuiReceiveMessageModel<NaviAccidentResponseModel>> {
    public final NaviMessageReceiver receiver;

    public NaviMessageTypeToken(NaviMessageReceiver naviMessageReceiver) {
        receiver = naviMessageReceiver;
    }
}
