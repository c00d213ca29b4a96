/*
 * Carries two lists from a charging policy response: the policy entries, and the model groups with
 * their classification names. Both element types carry int model and classification codes, which
 * are the only link between the two lists. Neither list is filled, sorted or joined in this class.
 */
package com.ht.cicoapp.net.response;

import java.util.ArrayList;

public class ChargePolicyListResponseModel {
    private ArrayList<ChargePolicyItemResponseModel> appChargingPolicyVOList;
    private ArrayList<ChargePolicyClassResponseModel> chargingPolicyTypeVOList;

    public ArrayList<ChargePolicyItemResponseModel> getAppChargingPolicyVOList() {
        return appChargingPolicyVOList;
    }

    public ArrayList<ChargePolicyClassResponseModel> getChargingPolicyTypeVOList() {
        return chargingPolicyTypeVOList;
    }

    public void setAppChargingPolicyVOList(ArrayList<ChargePolicyItemResponseModel> appChargingPolicyVOList) {
        this.appChargingPolicyVOList = appChargingPolicyVOList;
    }

    public void setChargingPolicyTypeVOList(ArrayList<ChargePolicyClassResponseModel> chargingPolicyTypeVOList) {
        this.chargingPolicyTypeVOList = chargingPolicyTypeVOList;
    }
}
