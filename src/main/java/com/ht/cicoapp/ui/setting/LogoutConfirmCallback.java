/*
 * Handles the answer to the logout confirm dialog. On confirm it sets both logout flags on the
 * given SettingActivity back to false, then starts the server logout and the CRM logout. Cancel
 * does nothing.
 */
package com.ht.cicoapp.ui.setting;

import com.ht.cicoapp.ui.dialog.CommonConfirmDialog;

public class LogoutConfirmCallback implements CommonConfirmDialog.ConfirmListener {
    private final SettingActivity settingActivity;
    public LogoutConfirmCallback(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onConfirm() {
        //退出登录
        settingActivity.serverLoggedOut = false;
        settingActivity.crmLoggedOut = false;
        settingActivity.logoutFromServer();
        settingActivity.logoutFromCrm();
    }
}
