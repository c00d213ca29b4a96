/*
 * Holds fixed addresses and a key string as static constants, with no logic. Most H5 page
 * addresses are a route appended to H5_BASE_URL, whose path ends in a "#/" fragment, so changing
 * that base moves all of them at once.
 */
package app.util;

public class UrlConstants {

    public final static String BASE_URL = "http://portal.example";
    public final static String H5_BASE_URL = "http://portal.example:10001/h5prod/#/";
    public static final String APK_DOWNLOAD_URL = "http://portal.example:10001/test/men/app.apk";
    public final static String RESCUE_URL = "https://assist.example:9098/highwayrescue/index.html";


    public static final String ALIPAY_URL = "https://ur.alipay.com/4MggrUbbfifyvENhmI2irF";
    public static final String YOUHUI_HELP_URL = "https://youhui.95516.com/hybrid_v3/html/help/download.html?code=62052";
    public static final String TRUCK_H5_URL = "https://portal.example:10000/h5truck/#/";
    /**
     * Built on TRUCK_H5_URL; the {accessToken} placeholder is left in the text and is not filled
     * in this class.
     */
    public static final String FREE_CLINIC_URL = UrlConstants.TRUCK_H5_URL + "freeClinic/0/{accessToken}";


    public final static String PRIVACY_TERMS_URL = H5_BASE_URL + "privacyTerms";
    public final static String SERVICE_TERMS_URL = H5_BASE_URL + "serviceTerms";
    public final static String ACCESS_RECORD_URL = H5_BASE_URL + "accessRecord";
    /**
     * This route ends in a slash, ready for a path segment to be appended, as do
     * NEWCOMER_GIFT_URL, NEWS_DETAIL_URL and INFO_SHARE_URL.
     */
    public final static String PERSONAL_TERMS_URL = H5_BASE_URL + "personalTerms/";
    public final static String THIRD_PARTY_URL = H5_BASE_URL + "thirdParty";
    public final static String CODE_ROAD_URL = H5_BASE_URL + "codeRoad";
    public final static String DOWNLOAD_PAGE_URL = H5_BASE_URL + "downloadPage";
    /**
     * Carries {userName}, {avatar} and {accessToken} placeholders in its query, which this class
     * does not substitute.
     */
    public final static String INVITE_FRIENDS_URL = H5_BASE_URL + "invite/inviteFriends?name={userName}&avatar={avatar}&ticket={accessToken}";

    public static final String ACTIVITY_CENTER_URL = H5_BASE_URL + "actcenter";
    public final static String NEWCOMER_GIFT_URL = H5_BASE_URL + "newcomerGift/";

    public final static String EXPRESSWAY_PLAY_URL = H5_BASE_URL + "expresswayPlay";
    public static final String EXPRESSWAY_PLAY_VIDEO_URL = H5_BASE_URL + "expresswayPlayVideo";
    public final static String ETC_PRIVACY_POLICY_URL = H5_BASE_URL + "etcPrivacyPolicy";
    public final static String EPIDEMIC_URL = "http://www.gov.cn/zhuanti/2021yqfkgdzc/index.htm#/";
    /**
     * fromCityCode and toCityCode are literal tokens in this constant's query.
     */
    public final static String EPIDEMIC_MOBILE_URL = "http://www.gov.cn/zhuanti/2021yqfkgdzc/mobile.htm?init_from=fromCityCode&init_to=toCityCode";
    public final static String CUSTOMER_SERVICE_URL = "https://ccrm.wengine.cn/chatui/#/app/online?tntInstId=YOUR_TENANT_ID&scene=YOUR_SCENE_ID&sign=YOUR_SIGN&useWx=1&channel=YOUR_CHANNEL";

    /**
     * WeChatShare opens this page when WeChat is not installed.
     */
    public final static String WECHAT_URL = "https://weixin.qq.com/";
    public final static String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCFHHOuJ7FVnIx5tc8l4a6WfuJlCRqaJV1LOmT8zbcbBhOoMgQsTx22YubrD3Te9Ap8eoMa3ooEThiPj75OjDyidyxBz8pcauYS4hoHAe/ZrjaaqLW5KeIcV9fIMBrj1Qyql/CMlplwap0jSmRPlMSouiy74EezmRPqYO2u2ml3KwIDAQAB";

    public final static String SURVEY_URL = "https://www.wjx.cn/vm/mkrw2rB.aspx#";

    public final static String CMPASSPORT_CONTRACT_URL = "https://wap.cmpassport.com/resources/html/contract.html";

    /**
     * Both CRM addresses end with an empty ticket parameter, so a ticket value is appended
     * directly to the string.
     */
    public final static String CRM_DETAILS_URL = "https://members.example/htt/#/pages/details/details?ticket=";
    public final static String CRM_CARD_LIST_URL = "https://members.example/htt/#/pages/cardList/cardList?ticket=";
    public final static String NEWS_DETAIL_URL =  H5_BASE_URL +  "newsDetail/";
    public final static String INVITE_FRIENDS_PAGE_URL = H5_BASE_URL + "inviteFriends";
    /**
     * WeChatShare.shareInviteGift builds its shared link from this route by adding name, avatar
     * and inviteCode query parameters.
     */
    public final static String REGISTER_USER_URL = H5_BASE_URL + "registerUser";
    public final static String INFO_SHARE_URL = H5_BASE_URL + "infoShare/";
    public static final String INSURANCE_SHOP_URL = "https://insurer.example/cshop/#/cshop_vhl_vipInsure/home?type=0&fi=zzx";
}
