/*
 * Gson type token for a push message whose params are a charging order; the subclass fixes the
 * generic argument so getType returns the full parameterized type.
 */
package com.ht.cicoapp.ui.map;

import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.model.GetuiReceiveMessageModel;
import com.ht.cicoapp.net.response.ServiceAreaChargeResponseModel;

class ChargeMessageToken extends TypeToken<GetuiReceiveMessageModel<ServiceAreaChargeResponseModel>> {
    private final ServiceDataReceiver receiver;

    public ChargeMessageToken(ServiceDataReceiver receiver) {
        super();
        this.receiver = receiver;
    }
}
