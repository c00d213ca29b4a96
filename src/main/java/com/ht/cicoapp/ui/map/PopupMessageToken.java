/*
 * Gson type token for a push message that carries meal popup params; ServiceDataReceiver first
 * uses it only to read the message's active field.
 */
package com.ht.cicoapp.ui.map;

import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.model.GetuiReceiveMessageModel;
import com.ht.cicoapp.net.response.ServiceAreaPopupResponseModel;

class PopupMessageToken extends TypeToken<GetuiReceiveMessageModel<ServiceAreaPopupResponseModel>> {
    private final ServiceDataReceiver receiver;

    public PopupMessageToken(ServiceDataReceiver receiver) {
        super();
        this.receiver = receiver;
    }
}
