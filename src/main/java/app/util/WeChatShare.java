/*
 * Sends web-page shares to WeChat through its open SDK: shareWebpage checks the app is installed,
 * registers the app ID, installs a one-time refresh receiver, attaches a PNG thumbnail and sends
 * the request to a chat or the timeline. shareInviteGift builds an invite link from the stored
 * user info and hands it to shareWebpage, while compressToPng and createTransactionId supply the
 * thumbnail bytes and the request transaction.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.HCUserInfoResponseModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import util.StringUtils;

public class WeChatShare {
    /**
     * Created once per process and registered on the application context, so every share call
     * shares it.
     */
    private static BroadcastReceiver sRefreshReceiver;

    public static byte[] compressToPng(Bitmap bitmap, boolean recycleImmediately) {

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        // PNG is lossless, so the quality argument of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Once recycled, the bitmap can no longer be drawn or compressed, so callers passing true
        // must not reuse it.
        if (recycleImmediately) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
        return result;
    }

    public static void shareWebpage(Context context, int scene, String webpageUrl, String title,
                                    String description, Bitmap bitmap) {
        // If WeChat is missing, the user gets an install hint pointing at WECHAT_URL and nothing
        // is sent.
        if(!AppNavigator.isWeChatInstalled(MyApplication.getInstance()))
        {
            AppNavigator.showInstallHintAndOpen(context, UrlConstants.WECHAT_URL, context.getString(R.string.please_install_wechat));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context,
                "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // The null check registers the receiver only on the first share; afterwards it
        // re-registers the app ID whenever WeChat broadcasts its refresh action.
        if (sRefreshReceiver == null) {
            sRefreshReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // 将该app注册到微信
                    WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
                            .registerApp("YOUR_WECHAT_APP_ID");
                }
            };

            context.getApplicationContext().registerReceiver(sRefreshReceiver, new IntentFilter(
                    "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // Without a caller bitmap, the bundled default icon is used; on both branches the
        // thumbnail bitmap is recycled once encoded.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.icon_share_wechat_default);
            // 设置缩略图
            msg.thumbData = WeChatShare.compressToPng(bitmap, true);
            NaviUtils.logError("====默认图片==");
        }
        else
        {
            Bitmap scaledBitmap;
            // A caller bitmap is first passed through NaviUtils.compressBitmapBelowKb with a limit
            // of 32 before PNG encoding.
            scaledBitmap = NaviUtils.compressBitmapBelowKb(bitmap, 32);
            msg.thumbData = WeChatShare.compressToPng(scaledBitmap, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransactionId("webpage");
        req.message = msg;
        // Scene 1 posts to the timeline; every other value, 0 included, sends to a chat session.
        if (scene == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }


    public static void shareInviteGift(Context context, int scene, String inviteCode)
    {
        if(!AppNavigator.isWeChatInstalled(MyApplication.getInstance()))
        {
            AppNavigator.showInstallHintAndOpen(context, UrlConstants.WECHAT_URL, context.getString(R.string.please_install_wechat));
            return;
        }

        HCUserInfoResponseModel hcUserInfoResponseModel = AppPreferences.getInstance().getHcUserInfo();

        String baseWebPageUrl = UrlConstants.REGISTER_USER_URL;

        if (hcUserInfoResponseModel != null) {
            baseWebPageUrl = baseWebPageUrl + "?name=" + StringUtils.encodeParam(hcUserInfoResponseModel.getUsername())
                    + "&avatar=" + StringUtils.encodeImageUrl(hcUserInfoResponseModel.getHeadImageUrl());
        }
        // inviteCode joins with & when name and avatar were added and with ? otherwise, so without
        // user info the link is REGISTER_USER_URL followed by ?inviteCode= and the encoded code.
        baseWebPageUrl = baseWebPageUrl + (hcUserInfoResponseModel != null ? "&" : "?")
                + "inviteCode=" + StringUtils.encodeParam(inviteCode);
        NaviUtils.logError("======" + baseWebPageUrl);

        // The decoded invite icon is passed as the thumbnail source, so the default share icon is
        // used only if decoding it yields null.
        shareWebpage(context, scene,baseWebPageUrl,"嗨~送您一份七夕大礼包，注意查收 ",
                "快点击链接，打开看看是什么~",
                BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.icon_qixi));
}

    // 以前缀加当前时间生成请求的 transaction
    public static String createTransactionId(String prefix) {
        String result = null;
        // A null prefix yields the bare millisecond time; otherwise prefix and time are joined
        // with no separator, as in webpage followed by the digits.
        if (prefix == null) {
            result = String.valueOf(System.currentTimeMillis());
        } else {
            result = prefix + System.currentTimeMillis();
        }
        return result;
    }
}
