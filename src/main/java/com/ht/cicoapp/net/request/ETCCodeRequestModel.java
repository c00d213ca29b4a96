/*
 * Fills username and telephone from the stored user info at construction.
 */
package com.ht.cicoapp.net.request;

import com.ht.cicoapp.net.response.HCUserInfoResponseModel;

import app.login.CarBenefitHelper;
import app.util.AppPreferences;

public class ETCCodeRequestModel {
    public String username;
    public String telephone;

    public ETCCodeRequestModel(){
        // Both fields stay null when the user is not logged in or no user info is stored.
        if(CarBenefitHelper.isLoggedIn()){
            HCUserInfoResponseModel userInfoResponseModel=AppPreferences.getInstance().getHcUserInfo();
            if(userInfoResponseModel!=null){
                telephone=userInfoResponseModel.getTelephone();
                username=userInfoResponseModel.getUsername();
            }
        }

    }
}
