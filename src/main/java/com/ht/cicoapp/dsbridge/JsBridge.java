/*
 * Exposes native app actions to the page loaded in a DWebView. The constructor registers the
 * instance with the web view under a given name, and each method marked @JavascriptInterface is an
 * entry point taking a message object and a DsCallback. Methods that use their message read it
 * either as a plain String (share link, image URL, goods id) or as a JSONObject read with
 * getString, getInt or getBoolean, so a missing key throws into that method's catch. The only
 * field the bridge methods write is keyboardVisible, which isKeyboardVisible reads. None of them
 * calls its callback, so the page gets no reply from these methods.
 */
package com.ht.cicoapp.dsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.member.PointsMallActivity;

import callback.BaseActivityCallback;

import app.login.CarBenefitHelper;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.BitmapUtils;
import app.util.ImageSaveUtils;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.WeChatShare;

import org.json.JSONObject;

public class JsBridge {

    /**
     * Receives the showTitle flag and the title that setPageTitle reads from the page's message.
     */
    public interface TitleListener {
        void onTitleChanged(boolean showTitle, String title);
    }

    /**
     * Used by every navigation and share call below, and by shareWebPage for its hint string and
     * default icons.
     */
    public Context context;
    public DWebView webView;
    public BaseActivityCallback host;
    /**
     * Written from bridge calls and from the keyOffClickHtml reply while other code reads it, so
     * volatile makes each write visible to whichever thread reads it next.
     */
    public volatile boolean keyboardVisible = false;
    public TitleListener titleListener;

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public JsBridge(Context context, BaseActivityCallback host, DWebView webView, String jsb, TitleListener titleListener) {
        this.host = host;
        webView.addJavascriptObject(this, jsb);
        this.webView = webView;
        this.context = context;
        this.titleListener = titleListener;
    }

    /**
     * 注册键盘收起事件的 handler
     */
    public void registerKeyOffHandler() {
        // Asks the page to run its keyOffClickHtml handler; the reply's Integer value is ignored,
        // and any reply only marks the keyboard hidden.
        webView.callHandler("keyOffClickHtml", new ResultCallback<Integer>() {
            @Override
            public void accept(Integer value) {
                keyboardVisible = false;
            }
        });
    }

    /**
     * JS键盘收起
     */
    @JavascriptInterface
    public void keyBoardOff(Object msg, DsCallback<String> callback) {
        keyboardVisible = false;
    }

    /**
     * JS键盘开启
     */
    @JavascriptInterface
    public void keyBoardOn(Object msg, DsCallback<String> callback) {
        keyboardVisible = true;
    }

    /**
     * 去App页面
     */
    @JavascriptInterface
    public void toAppPage(Object msg, DsCallback<String> callback) {
        // Closes the activity currently on top and opens nothing in its place.
        ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
    }


    /**
     * 去登录页面
     */
    @JavascriptInterface
    public void toLoginPage(Object msg, DsCallback<String> callback) {
        ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
        AppPreferences instance = AppPreferences.getInstance();
        instance.setUserLogin(false);
        NaviUtils.resetNaviState();
        // Runs after the login flag and navigation state are cleared, so the check sees a
        // logged-out user; the top activity is looked up again here instead of reusing the one
        // just finished.
        CarBenefitHelper.checkLoginOrRedirect(ActivityUtils.getTopActivity());
    }

    /**
     * 绑定车辆功能
     */
    @JavascriptInterface
    public void toBindCar(Object msg, DsCallback<String> callback) {
        AppNavigator.openCarAuditFlow(context);
    }

    /**
     * 积分商城
     */
    @JavascriptInterface
    public void toMallPage(Object msg, DsCallback<String> callback) {
        // Whether the mall actually opens is decided by startActivityIfPermitted; this method adds
        // no check of its own.
        AppNavigator.startActivityIfPermitted(context, PointsMallActivity.class);
    }

    /**
     * 设置H5头部标题
     */
    @JavascriptInterface
    public void setPageTitle(Object msg, DsCallback<String> callback) {
        // A null message is ignored. A message that is not a JSONObject, or lacks showTitle or
        // title, ends in the catch and shows the error toast. Example:
        // {"showTitle":true,"title":"Mall"} leads to onTitleChanged(true, "Mall").
        if (msg != null) {
            try {
                JSONObject name = (JSONObject) msg;
                boolean showTitle = name.getBoolean("showTitle");
                String content = name.getString("title");
                // Without a listener the parsed values are dropped with no toast.
                if (titleListener != null) {
                    titleListener.onTitleChanged(showTitle, content);
                }
            } catch (Exception e) {
                ToastUtils.showShort("配置错误！");
            }
        }
    }

    /**
     * 分享给微信好友
     */
    @JavascriptInterface
    public void shareWechat(Object msg, DsCallback<String> callback) {
        // The message is read as a String; null or empty both become the empty string. Flag 0 here
        // versus 1 in shareMoments is the only difference between the two methods.
        String url = "";
        if (msg != null) {
            url = (String) msg;
            if (TextUtils.isEmpty(url)) url = "";
        }
        WeChatShare.shareInviteGift(context, 0, url);
    }

    /**
     * 分享到朋友圈
     */
    @JavascriptInterface
    public void shareMoments(Object msg, DsCallback<String> callback) {
        String url = "";
        if (msg != null) {
            url = (String) msg;
            if (TextUtils.isEmpty(url)) url = "";
        }
        WeChatShare.shareInviteGift(context, 1, url);
    }

    /**
     * 保存图片到相册
     */
    @JavascriptInterface
    public void savePictureToAlbum(Object msg, DsCallback<String> callback) {
        // Only a non-empty string URL is passed on; null or empty does nothing.
        if (msg != null) {
            String url = (String) msg;
            if (!StringUtils.isEmpty(url)) {
                ImageSaveUtils.saveImageWithPermission(context, url);
            }
        }
    }

    /**
     * 去小程序
     */
    @JavascriptInterface
    public void toWechat(Object msg, DsCallback<String> callback) {
        // Keys id, path and type are all required. A missing one ends in the catch, which logs
        // and shows a toast, as an empty id does.
        if (msg != null) {
            try {
                JSONObject param = (JSONObject) msg;
                String appId = param.getString("id");
                String path = param.getString("path");
                int type = param.getInt("type");
                if (!StringUtils.isEmpty(appId)) {
                    AppNavigator.launchWeChatMiniProgram(context, appId, path, type);
                } else {
                    ToastUtils.showShort("小程序配置错误！");
                }
            } catch (Exception e) {
                NaviUtils.logError("unCatchException");
                ToastUtils.showShort("小程序配置错误！");
            }
        }
    }

    /**
     * 去App地图导航页面
     */
    @JavascriptInterface
    public void toAppNaviPage(Object msg, DsCallback<String> callback) {
        // All three keys must be present and both coordinates must parse as doubles, otherwise the
        // catch shows the error toast. Example: latitude "30.25", longitude "120.16", address
        // "Gate 1" navigates to NaviLatLng(30.25, 120.16); an empty address shows the toast
        // instead.
        if (msg != null) {
            try {
                JSONObject params = (JSONObject) msg;
                String latitude = params.getString("latitude");
                String longitude = params.getString("longitude");
                String address = params.getString("address");
                if (!StringUtils.isEmpty(address)) {
                    // NaviLatLng takes latitude first, then longitude.
                    AppNavigator.startNaviToPoint(context,
                            address, new NaviLatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
                } else {
                    ToastUtils.showShort("配置错误！");
                }
            } catch (Exception e) {
                ToastUtils.showShort("配置错误！");
            }
        }
    }

    /**
     * 去商品详情页面
     */
    @JavascriptInterface
    public void toCommodityDetailPage(Object msg, DsCallback<String> callback) {
        // Expects the goods id as a plain string; null or empty is ignored.
        if (msg != null) {
            String id = (String) msg;
            if (!TextUtils.isEmpty(id)) {
                AppNavigator.openGoodsDetail(context, id);
            }
        }
    }

    /**
     * sharePageWechat passes 0 and sharePageMoments passes 1. These are the same flag values
     * shareWechat and shareMoments use, and shareWebPage forwards them unchanged to
     * WeChatShare.shareWebpage.
     */
    @JavascriptInterface
    public void sharePageWechat(Object msg, DsCallback<String> callback) {
        shareWebPage(msg, 0);
    }

    @JavascriptInterface
    public void sharePageMoments(Object msg, DsCallback<String> callback) {
        shareWebPage(msg, 1);
    }

    /**
     * Checks WeChat installation first and returns before reading the message if it is missing.
     * The message must be a JSONObject holding all of url, title, img, content and type, or the
     * catch shows the error toast.
     */
    public final void shareWebPage(Object msg, int shareMomentsFlag) {
        if (!AppNavigator.isWeChatInstalled(MyApplication.getInstance())) {
            AppNavigator.showInstallHintAndOpen(context, "https://weixin.qq.com/", context.getString(R.string.please_install_wechat));
            return;
        }
        NaviUtils.logError("===============url:" + shareMomentsFlag);
        if (msg != null) {
            try {
                JSONObject param = (JSONObject) msg;
                String shareUrl = param.getString("url");
                String shareTitle = param.getString("title");
                String shareImage = param.getString("img");
                String shareDescription = param.getString("content");
                String shareType = param.getString("type");
                // An empty title gets the default share title. A non-empty url goes through
                // StringUtils.normalizeUrl, and an empty one is shared as is.
                if (StringUtils.isEmpty(shareTitle)) shareTitle = "来自智在行的分享";
                if (!StringUtils.isEmpty(shareUrl)) shareUrl = StringUtils.normalizeUrl(shareUrl);
                NaviUtils.logError("===============url:" + shareUrl + "===shareTitle:" + shareTitle + "=====shareImage:" + shareImage + "======shareDescription:" + shareDescription + "======shareType:" + shareType);
                NaviUtils.logError("===============url:" + shareImage);
                // downloadBitmap returns the Bitmap directly, so it finishes before sharing
                // starts; a null result selects a bundled default icon instead.
                Bitmap thumb = BitmapUtils.downloadBitmap(shareImage);
                if (thumb == null) {
                    // A type of yayun picks its own default icon; any other type, including empty,
                    // uses the general default.
                    if ("yayun".equals(shareType)) {
                        WeChatShare.shareWebpage(context, shareMomentsFlag, shareUrl, shareTitle, shareDescription, BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_share_wechat_default_yayun));
                    } else {
                        WeChatShare.shareWebpage(context, shareMomentsFlag, shareUrl, shareTitle, shareDescription, BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_share_wechat_default));
                    }
                } else {
                    WeChatShare.shareWebpage(context, shareMomentsFlag, shareUrl, shareTitle, shareDescription, thumb);
                }
            } catch (Exception e) {
                NaviUtils.logError("unCatchException");
                ToastUtils.showShort("配置错误！");
            }
        }
    }

}
