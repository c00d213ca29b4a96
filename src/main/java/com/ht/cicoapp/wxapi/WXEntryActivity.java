package com.ht.cicoapp.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.rxbus.RxBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastHelper;

/**
 * Takes WeChat's answers (the WeChat SDK opens this class by its fixed name). A granted WeChat login
 * (SendAuth state "wechat_login") hands its code to the open LoginActivity; a refusal or cancel only
 * tells the user, so the login screen stays as it was.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && "wechat_login".equals(((SendAuth.Resp) resp).state)) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                RxBus.getDefault().post(((SendAuth.Resp) resp).code, "WECHAT_LOGIN_CODE");
            } else {
                ToastHelper.showToast(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消微信登录" : "微信授权失败");
            }
        }
    }
}
