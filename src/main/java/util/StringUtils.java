/*
 * Static helpers for empty checks and defaults, input text, dates, URLs, HTML and spans, ids and
 * encoding, and local files. Many public methods forward to a single implementation: orEmpty,
 * safeString and toDisplayText end in nullToEmpty, and the image-URL names end in toFullUrl. A
 * change to that implementation therefore changes every name that forwards to it. Many String
 * helpers turn null into "", but formatText, underline and highlightKeyword use their text without
 * a null check. Some helpers read the signed-in user, the token, the version and the stored device
 * id from AppPreferences, and the files directory from MyApplication.
 */
package util;

import android.content.Context;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.widget.TextView;

import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.HCUserInfoResponseModel;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.listener.SpanClickListener;
import app.util.AppPreferences;
import app.util.ColorClickableSpan;
import app.util.NaviUtils;
import app.util.UrlConstants;
import okhttp3.Call;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Shared text helpers: empty checks and defaults, input text, dates, server URLs, small spans,
 * ids, local files and the fixed label tables.
 */
public class StringUtils {

    /**
     * Pattern for the current-time helpers and the input format that formatTime expects.
     */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Names of a mall order / exchange record, indexed by its status (2 = waiting for receipt and
     * 4 = waiting for payment open the mini program; 6 = waiting for a review).
     */
    public static final String[] ORDER_STATUS_NAMES = {"已取消", "待发货", "待收货", "已完成", "待支付", "已关闭", "待评价"};
    /**
     * The same array object, not a copy, so a write through either name changes both.
     */
    public static final String[] EXCHANGE_STATUS_NAMES = ORDER_STATUS_NAMES;

    /**
     * Chinese numerals by value, for "方案二", "第三组".
     */
    public static final String[] NUMBERS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /**
     * The index equals the value, so NUMBERS[3] is 三; only 0 to 10 exist, and a larger index
     * throws.
     */
    public static final String[] GROUP_INDEX_NAMES = NUMBERS;

    /**
     * Toll gate status label -> label background colour.
     */
    public static final Map<String, String> statusLabels = new HashMap<String, String>() {{
        // A label that is not in the map gets null from get, so callers need their own fallback
        // colour.
        put("正常", "#3DD38E");
        put("入口关闭", "#FF5E5E");
        put("出口关闭", "#FF5E5E");
        put("管制", "#FB7C1B");
    }};

    /**
     * Payment apps in the order the pay and install prompts use: UnionPay, WeChat, Alipay.
     */
    public static final List<String> payTypeCodes = Arrays.asList("unionpay", "wechat", "alipay");
    /**
     * Matches payTypeCodes index by index: index 1 is wechat and 微信.
     */
    public static final List<String> payTypeNames = Arrays.asList("云闪付", "微信", "支付宝");
    /**
     * Both names refer to the same fixed-size list object as payTypeCodes.
     */
    public static final List<String> payTypes = payTypeCodes;
    public static final List<String> linkTypes = payTypeCodes;

    // ---- empty checks and defaults ----

    public static boolean isEmpty(CharSequence text) {
        // Unlike isBlank, a string of spaces is not empty here.
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        // trim removes only characters up to U+0020, so a full-width space (U+3000) still counts
        // as content.
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean hasValue(CharSequence text) {
        return !isEmpty(text);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String orEmpty(String text) {
        return nullToEmpty(text);
    }

    public static String safeString(String text) {
        return nullToEmpty(text);
    }

    public static String toDisplayText(String text) {
        return nullToEmpty(text);
    }

    public static String formatDisplayText(String text) {
        return nullToEmpty(text);
    }

    public static String formatMilestone(String milestone) {
        return nullToEmpty(milestone);
    }

    public static String orDefault(String text, String defaultText) {
        // Only null and "" fall back to the default; use defaultIfBlank to treat whitespace as
        // missing too.
        return isEmpty(text) ? defaultText : text;
    }

    public static String defaultIfEmpty(String text, String defaultText) {
        return orDefault(text, defaultText);
    }

    public static String valueOrDefault(String text, String defaultText) {
        return orDefault(text, defaultText);
    }

    public static String getOrDefault(String text, String defaultText) {
        return orDefault(text, defaultText);
    }

    public static String defaultIfBlank(String text, String defaultText) {
        return isBlank(text) ? defaultText : text;
    }

    /**
     * The first max characters followed by suffix when text is longer than max.
     */
    public static String ellipsize(String text, int max, String suffix) {
        // For example, ellipsize("abcdef", 4, "...") gives "abcd...", with the suffix added on top
        // of max; null gives "".
        if (text == null || text.length() <= max) {
            return nullToEmpty(text);
        }
        return text.substring(0, max) + suffix;
    }

    /**
     * 13812345678 -> 138****5678.
     */
    public static String phoneMask(String phone) {
        // Strings under 11 characters come back unmasked; longer ones keep the first three and
        // last four characters, with exactly four asterisks in between.
        if (phone == null || phone.length() < 11) {
            return nullToEmpty(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * Half-width characters turned full-width, so mixed Chinese/Latin text wraps evenly.
     */
    public static String formatText(String text) {
        // text must not be null.
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == ' ') {
                chars[i] = '\u3000';
            } else if (chars[i] > 32 && chars[i] < 127) {
                // ASCII 33-126 shift by 65248 (0xFEE0) into the full-width forms block, so 'A'
                // (65) becomes U+FF21; the space has no such partner and becomes the ideographic
                // space U+3000.
                chars[i] = (char) (chars[i] + 65248);
            }
        }
        return new String(chars);
    }

    // ---- input ----

    public static String getText(TextView textView) {
        // Returns the view's trimmed text; the view must not be null.
        return textView.getText().toString().trim();
    }

    public static String getTextString(TextView textView) {
        return getText(textView);
    }

    public static String getInputText(TextView textView) {
        return getText(textView);
    }

    public static String getTrimmedText(TextView textView) {
        return getText(textView);
    }

    public static boolean isPhoneNumber(String phone) {
        // Eleven digits, starting with 1 and then a digit from 3 to 9, with no spaces, dashes or
        // country code: 13812345678 matches and 12812345678 does not.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isMobile(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean containsNonDigits(String text) {
        // An empty string counts as all digits, and null returns false.
        return text != null && !text.matches("\\d*");
    }

    /**
     * A road name the navigation reports for a real road (not empty, not "无名道路").
     */
    public static boolean isValidName(String roadName) {
        return !isEmpty(roadName) && !"无名道路".equals(roadName);
    }

    // ---- dates ----

    public static String formatDate(Date date, String pattern) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
        // default locale is used.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Rewrites time, written in fromPattern, in toPattern; the text itself when it cannot be read.
     */
    public static String formatDate(String time, String toPattern, String fromPattern) {
        Date date = parseDate(time, fromPattern);
        // Null or unparsable input falls back to the input text, or "" for null, so a bad value is
        // shown as received.
        return date == null ? nullToEmpty(time) : formatDate(date, toPattern);
    }

    public static String convertDateFormat(String time, String toPattern, String fromPattern) {
        return formatDate(time, toPattern, fromPattern);
    }

    public static Date parseDate(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            // parse(String) reads from the start and ignores any trailing text, so a longer
            // timestamp still parses against a shorter pattern such as yyyy-MM.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            NaviUtils.logError("unCatchException");
            return null;
        }
    }

    public static String getCurrentDate() {
        return formatDate(new Date(), DATE_TIME_PATTERN);
    }

    public static String getTodayDate() {
        return getCurrentDate();
    }

    public static String getNowDateTime() {
        return getCurrentDate();
    }

    public static String currentDateTime() {
        return getCurrentDate();
    }

    /**
     * Now moved by the given number of months (negative for the past).
     */
    public static String getDateMonthsAgo(int months) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps the day of month when the target month is shorter, so a 31st moved
        // into a 30-day month becomes the 30th.
        calendar.add(Calendar.MONTH, months);
        return formatDate(calendar.getTime(), DATE_TIME_PATTERN);
    }

    public static String formatMonth(String month) {
        return formatDate(month, "yyyy年MM月", "yyyy-MM");
    }

    public static String formatTime(String time) {
        return formatDate(time, "yyyy-MM-dd HH:mm", DATE_TIME_PATTERN);
    }

    public static String appendTime(String date, String time) {
        // Joins the two parts with one space; a null part becomes the text "null".
        return date + " " + time;
    }

    public static String padTwoDigits(int value) {
        // Pads to at least two digits: 5 gives "05" and 123 stays "123".
        return String.format(Locale.getDefault(), "%02d", value);
    }

    public static String getTimestamp() {
        // Milliseconds since the epoch, as text.
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getCurrentTimestamp() {
        return getTimestamp();
    }

    // ---- URLs and images ----

    /**
     * Fills the {userName}, {avatar} and {accessToken} placeholders of an H5 address from the
     * signed-in user.
     */
    public static String formatUrl(String url) {
        // A null or empty URL returns "" without reading the preferences.
        if (isEmpty(url)) {
            return nullToEmpty(url);
        }
        HCUserInfoResponseModel userInfo = AppPreferences.getInstance().getHcUserInfo();
        // Without a signed-in user, the name and avatar placeholders become empty strings.
        String userName = userInfo == null ? "" : userInfo.getUsername();
        String avatar = userInfo == null ? "" : userInfo.getHeadImageUrl();
        // The name and avatar are URL-encoded because they go into the query, while the token is
        // inserted as stored; each replace hits every occurrence of its placeholder.
        return url.replace("{userName}", urlEncode(userName))
                .replace("{avatar}", urlEncode(avatar))
                .replace("{accessToken}", nullToEmpty(AppPreferences.getInstance().getUserToken()));
    }

    public static String normalizeUrl(String url) {
        return formatUrl(url);
    }

    /**
     * A file path of the CRM file server made absolute; full addresses are kept.
     */
    public static String toFullUrl(String path) {
        // Anything starting with "http", including https, is kept as is; "a/b.png" and "/a/b.png"
        // both become the CRM file base plus "/a/b.png".
        if (isEmpty(path) || path.startsWith("http")) {
            return nullToEmpty(path);
        }
        return NaviUtils.getCrmFileUrl() + (path.startsWith("/") ? "" : "/") + path;
    }

    public static String getFullImageUrl(String path) {
        return toFullUrl(path);
    }

    public static String toAbsoluteUrl(String path) {
        return toFullUrl(path);
    }

    public static String formatImageUrl(String path) {
        return toFullUrl(path);
    }

    public static String toImageUrl(String path) {
        return toFullUrl(path);
    }

    public static String getImageUrl(String path) {
        return toFullUrl(path);
    }

    public static String getQrCodeUrl(String path) {
        return toFullUrl(path);
    }

    /**
     * The first of a comma-separated image list, made absolute.
     */
    public static String getFirstImage(String images) {
        if (isEmpty(images)) {
            return "";
        }
        // " x.png, y.png" gives the full URL of x.png, while a leading comma yields an empty first
        // entry and so returns "".
        return toFullUrl(images.split(",")[0].trim());
    }

    public static String getFirstImageUrl(String images) {
        return getFirstImage(images);
    }

    public static String firstImageUrl(String images) {
        return getFirstImage(images);
    }

    public static String getRescueUrl() {
        return UrlConstants.RESCUE_URL;
    }

    public static String getHomeUrl() {
        return getRescueUrl();
    }

    public static String urlEncode(String text) {
        try {
            // This is form encoding, so spaces become + rather than %20.
            return URLEncoder.encode(nullToEmpty(text), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The Java platform requires UTF-8 support, so this branch only satisfies the checked
            // exception.
            return nullToEmpty(text);
        }
    }

    public static String encodeParam(String text) {
        return urlEncode(text);
    }

    public static String encodeImageUrl(String url) {
        return urlEncode(url);
    }

    // ---- HTML and spans ----

    /**
     * Server HTML put in a page that fits the screen width, images included.
     */
    public static String wrapHtml(String body) {
        return buildHtml(body, true);
    }

    public static String toHtml(String body) {
        return buildHtml(body, true);
    }

    public static String formatHtml(String body) {
        return buildHtml(body, true);
    }

    public static String buildHtml(String body, boolean resetImage) {
        // The viewport meta sets the page to the device width with zoom off, and resetImage adds
        // CSS that caps images at the page width with proportional height; a null body gives an
        // empty page.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + (resetImage ? "<style>img{max-width:100%;height:auto;}</style>" : "")
                + "</head><body>" + nullToEmpty(body) + "</body></html>";
    }

    public static CharSequence underline(String text) {
        // text must not be null; the underline covers the whole string.
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static CharSequence formatButtonText(String text) {
        return underline(text);
    }

    /**
     * text in textColor with its first keyword in keywordColor.
     */
    public static CharSequence highlightKeyword(String text, String keyword, int textColor, int keywordColor) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(textColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the first occurrence is coloured, and it is layered over the base span; a missing
        // or empty keyword leaves the whole text in textColor.
        int start = isEmpty(keyword) ? -1 : text.indexOf(keyword);
        if (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(keywordColor), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static CharSequence highlightText(String text, String keyword, int textColor, int keywordColor) {
        return highlightKeyword(text, keyword, textColor, keywordColor);
    }

    /**
     * text in textColor with linkText (appended) as a tappable link in linkColor.
     */
    public static CharSequence createLinkSpan(String text, String linkText, int textColor, int linkColor, SpanClickListener listener) {
        // For example, text "Read " with link "terms" makes characters 5 to 9 clickable in
        // linkColor.
        SpannableString spannable = new SpannableString(text + linkText);
        spannable.setSpan(new ForegroundColorSpan(textColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ColorClickableSpan(linkColor, listener), text.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * "快：空120/3": the free count between R.string.empty and R.string.charge_divider in green.
     */
    public static CharSequence toStyledText(Context context, String text) {
        SpannableString spannable = new SpannableString(text);
        String empty = context.getString(R.string.empty);
        // Text without the empty label comes back unstyled; when there is no divider after it, the
        // green runs to the end.
        int start = text.indexOf(empty);
        if (start >= 0) {
            start += empty.length();
            // The divider search starts after the label, so a divider that comes earlier in the
            // text is ignored.
            int end = text.indexOf(context.getString(R.string.charge_divider), start);
            spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_3dd38e)),
                    start, end < 0 ? text.length() : end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static CharSequence buildColoredText(Context context, String text) {
        return toStyledText(context, text);
    }

    /**
     * "1" pays in points, "2" in cash, anything else in both.
     */
    public static String formatPrice(Context context, String paymentType, int points, double amount) {
        // The amount always has two decimals: 12.5 gives ¥12.50 in a locale that uses a point.
        String cash = "¥" + String.format(Locale.getDefault(), "%.2f", amount);
        if ("1".equals(paymentType)) {
            return points + "积分";
        } else if ("2".equals(paymentType)) {
            return cash;
        }
        // For example, type "3" with 100 points and 9.9 gives "100积分+¥9.90".
        return points + "积分+" + cash;
    }

    public static String formatFee(String fee) {
        return nullToEmpty(fee) + "元";
    }

    // ---- ids and encoding ----

    /**
     * This installation's id, made once and kept in the preferences.
     */
    public static String getUuid() {
        // The first call creates a random UUID and stores it, so later calls, including
        // CommonUtils.getDeviceUuid, return the same value until the preference is cleared.
        String uuid = AppPreferences.getInstance().getAndroidDeviceId();
        if (isEmpty(uuid)) {
            uuid = generateUuid();
            AppPreferences.getInstance().setAndroidDeviceId(uuid);
        }
        return uuid;
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static String generateRandomString(int length) {
        // Each character is drawn from these 62 letters and digits with SecureRandom; a length of
        // 0 gives "".
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(chars.charAt(random.nextInt(chars.length())));
        }
        return builder.toString();
    }

    public static String encodeBase64(String text) {
        // NO_WRAP keeps the output on one line; null is encoded as the empty string.
        return Base64.encodeToString(nullToEmpty(text).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The content of the file at path, Base64 encoded; empty when it cannot be read.
     */
    public static String encodeToBase64(String path) {
        try {
            // Reads the whole file into memory; a missing or unreadable file gives "" instead of
            // an exception.
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            NaviUtils.logError("unCatchException");
            return "";
        }
    }

    public static String toJson(Object object) {
        return MyApplication.gson.toJson(object);
    }

    /**
     * The body text a call sent (JSON for the log and question requests).
     */
    public static String getRequestBody(Call call) {
        // Writes the request body into an in-memory buffer and reads it back as UTF-8 without
        // sending anything again; a call without a body gives "".
        RequestBody body = call.request().body();
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "";
        }
    }

    public static String getVersionText() {
        return "V" + AppPreferences.getInstance().getVersionName();
    }

    // ---- local files ----

    /**
     * The app's own folder name under its files directory, created when missing.
     */
    public static String ensureDirectory(String name) {
        File dir = new File(getAppDirPath(name));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getAppDirPath(String name) {
        return new File(MyApplication.getInstance().getFilesDir(), name).getAbsolutePath();
    }

    /**
     * The folder saved pictures go to (shared pictures folder), created when missing.
     */
    public static String getSaveDir(String name) {
        // Uses the shared Pictures folder on external storage, unlike ensureDirectory, which works
        // in the app's private files folder.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * An icon of the downloaded picture pack (files/cicoApp/pictures/cicoPictures).
     */
    public static File getIconFile(String fileName) {
        // Builds the path only; the file may not exist yet.
        return new File(getAppDirPath("cicoApp") + "/pictures/cicoPictures", fileName);
    }

    public static File getFile(String fileName) {
        return getIconFile(fileName);
    }

    public static File getFileByName(String fileName) {
        return getIconFile(fileName);
    }
}
