package standin.server;

import static standin.server.StandInServer.data;
import static standin.server.StandInServer.dataBytes;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.hc;
import static standin.server.StandInServer.hcFail;
import static standin.server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's backend (its servers can't be had here): start-up calls of MainActivity and
 * the account area: version info and APK, info-board picture pack, activity icon, user
 * info, SMS code and sign-in, token refresh, profile edit, logout and the settings switches.
 * Data: stubs/data/about.json, account.json, activities.json, infopad/, static/.
 */
final class AccountRoutes {
    // The app's sources do not name its sign-in and profile-edit paths; these are the stand-in's (change them here).
    static final String SMS_LOGIN = "/mobile/openApi/app/sms/login";
    static final String ONE_CLICK_LOGIN = "/mobile/openApi/app/phone/login";
    static final String WECHAT_LOGIN = "/mobile/openApi/app/wx/login";
    static final String UPDATE_USER = "/mobile/app/user/updateUserInfo";

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StandInServer s) throws IOException {
        for (JsonElement seed : data("account.json").getAsJsonObject().getAsJsonArray("users")) {
            signUp(s, seed.getAsJsonObject());
        }
        // start-up
        s.route("GET", "/app/about/us/get/info", r -> about(s, r.intParam("publishingPlatform", 1)));
        s.route("GET", "/download/{file}", r -> apk(s, r.vars.get("file")));
        s.route("PUT", "/app/infopad/pictures", r -> picturePack());
        s.route("GET", "/app/about/us/get/activity/icon", r -> ok(runningActivityNames()));
        s.user("GET", "/app/user/info", r -> {
            for (String key : new String[]{"cid", "uuid", "version"}) {
                r.user.addProperty(key, r.param(key)); // the device this user is on (pushes go to its cid)
            }
            JsonObject info = new JsonObject();
            info.addProperty("etcAuth", flag(r.user, "etcAuth"));
            info.addProperty("showPopUpNotification", flag(r.user, "giftPending"));
            if (flag(r.user, "giftPending")) {
                info.add("popUpNotificationVO", data("account.json").getAsJsonObject().get("newUserGift"));
            }
            return ok(info);
        });
        s.user("GET", "/app/user/update/pop/status", r -> {
            r.user.addProperty("giftPending", false);
            return ok(null);
        });
        s.user("GET", "/mobile/app/user/loadUserInfo", r -> hc(hcUser(r.user)));
        s.user("GET", "/app/bus/checkRead", r -> ok(s.users.containsKey(r.param("telephone")) && flag(s.users.get(r.param("telephone")), "checkRead")));
        s.user("GET", "/app/statistic/upload/login/log/{type}", r -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("type", r.vars.get("type"));
            entry.addProperty("time", now());
            r.list("loginLog").add(entry);
            return ok(null);
        });

        // sign-in (the SMS code and sign-in calls carry an app token or none: any Authorization is accepted)
        s.route("GET", "/mobile/openApi/app/sms/code", r -> {
            String phone = r.param("telephone");
            if (phone == null || phone.isEmpty()) {
                return hcFail("请输入手机号");
            }
            s.smsCodes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
            return hc("验证码已发送");
        });
        s.route("PUT", SMS_LOGIN, r -> {
            String phone = r.param("telephone");
            if (!checkSmsCode(s, phone, r.param("smsCode"))) {
                return hcFail("验证码错误");
            }
            return hc(s.login(signUp(s, phone)));
        });
        s.route("PUT", ONE_CLICK_LOGIN, r -> {
            // The carrier turns the one-click accessToken into this device's number (account.json simPhone).
            if (r.param("accessToken") == null || r.param("accessToken").isEmpty()) {
                return hcFail("一键登录失败");
            }
            return hc(s.login(signUp(s, data("account.json").getAsJsonObject().get("simPhone").getAsString())));
        });
        s.route("PUT", WECHAT_LOGIN, r -> {
            // No WeChat servers here: the code names the WeChat user, whose openId is "owx-" + code.
            if (r.param("code") == null || r.param("code").isEmpty()) {
                return hcFail("微信登录失败");
            }
            String openId = "owx-" + r.param("code");
            for (JsonObject u : s.users.values()) {
                if (openId.equals(string(u, "wxOpenId"))) {
                    return hc(s.login(string(u, "telephone")));
                }
            }
            JsonObject unbound = new JsonObject(); // not bound to a phone yet: what bindingWx takes
            unbound.addProperty("openId", openId);
            unbound.addProperty("accessToken", UUID.randomUUID().toString().replace("-", ""));
            return hc(unbound);
        });
        s.route("PUT", "/mobile/openApi/app/user/bindingWx", r -> {
            String phone = r.param("telephone");
            if (!checkSmsCode(s, phone, r.param("smsCode"))) {
                return hcFail("验证码错误");
            }
            s.users.get(signUp(s, phone)).addProperty("wxOpenId", r.param("openId"));
            return hc(s.login(phone));
        });
        s.route("PUT,POST", "/mobile/openApi/app/user/refreshToken", r -> {
            StandInServer.Session old = s.refreshSessions.remove(String.valueOf(r.param("refreshToken")));
            if (old == null || System.currentTimeMillis() / 1000 > old.refreshExpiresAt) {
                return hcFail("登录已失效，请重新登录");
            }
            return hc(s.login(old.phone));
        });

        // profile and settings
        s.user("PUT", UPDATE_USER, r -> {
            for (String key : new String[]{"name", "headImageUrl"}) {
                if (r.param(key) != null) {
                    r.user.addProperty(key, r.param(key));
                }
            }
            return hc(hcUser(r.user));
        });
        s.user("GET", "/app/user/logout", r -> {
            r.user.remove("cid"); // no more pushes to this device
            return ok(null);
        });
        s.user("PUT", "/mobile/app/user/logout", r -> {
            StandInServer.Session session = s.sessions.remove(r.authorization);
            s.refreshSessions.remove(session.refreshToken);
            return hc(null);
        });
        s.user("PUT", "/mobile/app/user/authorizeSearchTx", r -> setFlag(r.user, "isAuthorize", "1"));
        s.user("PUT", "/mobile/app/user/cancelAuthorizeSearchTx", r -> setFlag(r.user, "isAuthorize", "0"));
        s.user("PUT", "/app/etc/auth/code/auth", r -> {
            r.user.addProperty("etcAuth", true);
            return ok(null);
        });
        s.user("PUT", "/app/etc/auth/code/cancel/auth", r -> {
            r.user.addProperty("etcAuth", false);
            return ok(null);
        });
    }

    /** The user with this telephone, made from account.json newUser on first sign-in; returns the telephone. */
    static String signUp(StandInServer s, String phone) throws IOException {
        JsonObject fields = new JsonObject();
        fields.addProperty("telephone", phone);
        return signUp(s, fields);
    }

    private static String signUp(StandInServer s, JsonObject fields) throws IOException {
        String phone = string(fields, "telephone");
        if (!s.users.containsKey(phone)) {
            JsonObject u = data("account.json").getAsJsonObject().getAsJsonObject("newUser").deepCopy();
            u.addProperty("id", String.valueOf(10000 + s.users.size() + 1));
            u.addProperty("id0001", "U" + string(u, "id"));
            u.addProperty("name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            fields.entrySet().forEach(e -> u.add(e.getKey(), e.getValue()));
            s.users.put(phone, u);
        }
        return phone;
    }

    private static boolean checkSmsCode(StandInServer s, String phone, String code) {
        return phone != null && code != null && s.smsCodes.remove(phone, code);
    }

    /** HCUserInfoResponseModel of a stored user; the member level follows its points (account.json memberLevels). */
    static JsonObject hcUser(JsonObject u) throws IOException {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"clientId", "currentIntegral", "headImageUrl", "id", "id0001", "isAuthorize", "isCertify", "name", "telephone"}) {
            o.add(key, u.get(key));
        }
        for (JsonElement level : data("account.json").getAsJsonObject().getAsJsonArray("memberLevels")) {
            if (u.get("currentIntegral").getAsInt() >= level.getAsJsonObject().get("points").getAsInt()) {
                o.add("memberLevel", level.getAsJsonObject().get("level"));
                o.add("memberLevelName", level.getAsJsonObject().get("name"));
            }
        }
        return o;
    }

    /** AboutUsResponseModel: the newest release of the platform, the newest forced edition, and the APK address. */
    private static String about(StandInServer s, int platform) throws IOException {
        JsonObject cfg = data("about.json").getAsJsonObject();
        JsonObject latest = null;
        String lastForce = "";
        for (JsonElement e : cfg.getAsJsonArray("releases")) {
            JsonObject release = e.getAsJsonObject();
            if (release.get("publishingPlatform").getAsInt() != platform) {
                continue;
            }
            if (latest == null || newer(string(release, "edition"), string(latest, "edition"))) {
                latest = release;
            }
            if (flag(release, "isForce") && newer(string(release, "edition"), lastForce)) {
                lastForce = string(release, "edition");
            }
        }
        if (latest == null) {
            return fail(404, "暂无版本信息");
        }
        cfg.remove("releases");
        latest.entrySet().forEach(e -> cfg.add(e.getKey(), e.getValue()));
        cfg.addProperty("lastForceEdition", lastForce);
        cfg.addProperty("url", s.baseUrl() + "/download/cicoApp-" + string(latest, "edition") + ".apk");
        return ok(cfg);
    }

    /** The APK of a published edition: a small zip naming its edition. */
    private static byte[] apk(StandInServer s, String file) throws IOException {
        for (JsonElement e : data("about.json").getAsJsonObject().getAsJsonArray("releases")) {
            if (file.equals("cicoApp-" + string(e.getAsJsonObject(), "edition") + ".apk")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(out)) {
                    zip.putNextEntry(new ZipEntry("version.txt"));
                    zip.write(string(e.getAsJsonObject(), "edition").getBytes(StandardCharsets.UTF_8));
                }
                return out.toByteArray();
            }
        }
        return null;
    }

    /** The info-board picture pack: every file of stubs/data/infopad under cicoPictures/. */
    private static byte[] picturePack() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        File dir = new File(System.getProperty("standin.data", "stubs/data"), "infopad");
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String name : dir.list()) {
                zip.putNextEntry(new ZipEntry("cicoPictures/" + name));
                zip.write(dataBytes("infopad/" + name));
            }
        }
        return out.toByteArray();
    }

    /** ActionTitleResponseModel {name} of each campaign running now (activities.json). */
    private static JsonArray runningActivityNames() throws IOException {
        JsonArray names = new JsonArray();
        String now = now();
        for (JsonElement e : data("activities.json").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (string(a, "startTime").compareTo(now) <= 0 && string(a, "endTime").compareTo(now) >= 0) {
                JsonObject name = new JsonObject();
                name.add("name", a.get("name"));
                names.add(name);
            }
        }
        return names;
    }

    private static String setFlag(JsonObject user, String key, String value) {
        user.addProperty(key, value);
        return hc("操作成功");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Dotted editions compared part by part; anything is newer than "". */
    static boolean newer(String a, String b) {
        if (b.isEmpty()) {
            return true;
        }
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
