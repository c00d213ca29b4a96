/*
 * Registers the news, FAQ, assistant, chat-crypto and complaint routes on a StandInServer, with
 * handlers reading consult.json or consult-news.json through data. State between calls is kept in
 * r.shared("newsViews"), to which loadOne adds a copy of each item opened, and in
 * r.list("complaints"). countViews adds to an item's lookNum the number of copies in newsViews
 * that carry its id. A complaint is stored with bjbz 0 and is answered only when the page route
 * runs at least complaintHandleSeconds after its createTime; it then gets bjbz 1, the reply text
 * with its location filled in, and a replyTime of createTime plus that delay. The assistant tries
 * the regex patterns in order, then the FAQ whose title shares the most two-character pieces with
 * the question (at least two, the first one wins a tie), and otherwise uses the fallback text.
 */
package standin.server;

import static standin.server.StandInServer.data;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.hc;
import static standin.server.StandInServer.hcData;
import static standin.server.StandInServer.hcFail;
import static standin.server.StandInServer.hcRows;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;
import static standin.server.StandInServer.slice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend (its servers can't be had here): news, help and complaints:
 * news types, pages, one item and the count of new items; FAQ types and pages;
 * the AI assistant's answers; the online-chat session payload (N /crypto); complaint cities,
 * submitting a complaint and the user's complaints with their replies.
 * Data: stubs/data/consult.json (FAQ, cities, complaint handling, assistant), consult-news.json.
 */
final class ConsultRoutes {
    static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StandInServer s) {
        // news (CRM open API, app token: any Authorization is accepted)
        s.route("PUT", "/mobile/openApi/infoController/type/list", r -> {
            JsonObject news = data("consult-news.json").getAsJsonObject();
            JsonArray types = new JsonArray();
            for (JsonElement e : news.getAsJsonArray("types")) {
                JsonObject type = e.getAsJsonObject().deepCopy();
                type.addProperty("num", newsOfType(news, type.get("code").getAsString()).size());
                types.add(type);
            }
            return hcData(types);
        });
        s.route("PUT", "/mobile/openApi/infoController/load/page", r -> {
            List<JsonObject> items = newsOfType(data("consult-news.json").getAsJsonObject(), r.param("type"));
            for (JsonObject item : items) {
                countViews(r, item);
            }
            return hcRows(slice(items, r.intParam("pageNumber", 1), r.intParam("limit", 20)), items.size());
        });
        s.route("PUT", "/mobile/openApi/infoController/loadOne", r -> {
            for (JsonObject item : newsOfType(data("consult-news.json").getAsJsonObject(), null)) {
                if (item.get("id").getAsString().equals(r.param("id"))) {
                    r.shared("newsViews").add(item.deepCopy());
                    countViews(r, item);
                    return hc(item);
                }
            }
            return hcFail("资讯不存在");
        });
        s.route("PUT", "/mobile/openApi/infoController/updateNum", r -> {
            String since = r.param("publishTime") == null ? "" : r.param("publishTime");
            long count = newsOfType(data("consult-news.json").getAsJsonObject(), null).stream()
                    .filter(item -> item.get("publishTime").getAsString().compareTo(since) > 0).count();
            return hcData(String.valueOf(count));
        });

        // frequently asked questions
        s.route("GET", "/app/question/allType", r -> ok(consult().getAsJsonArray("questionTypes")));
        s.route("PUT", "/app/question/page", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : consult().getAsJsonArray("questions")) {
                String type = r.param("type");
                if (type == null || type.isEmpty() || type.equals(e.getAsJsonObject().get("type").getAsString())) {
                    found.add(e.getAsJsonObject());
                }
            }
            return ok(page(found, r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
        });

        // AI assistant
        s.user("PUT", "/app/robot/question", r -> {
            String question = r.param("question");
            if (question == null || question.trim().isEmpty()) {
                return fail(400, "问题不能为空");
            }
            return ok(answer(question.trim(), r.param("userLocation")));
        });

        // online chat: the consult session (user, place) encrypted for the chat page, with its key
        s.route("PUT", "/crypto", r -> {
            String body = r.param("encryptBody");
            if (body == null) {
                return fail(400, "encryptBody 不能为空");
            }
            byte[] key = new byte[16];
            RANDOM.nextBytes(key);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            JsonObject out = new JsonObject();
            out.addProperty("extentInfo", Base64.getUrlEncoder().withoutPadding().encodeToString(cipher.doFinal(body.getBytes(StandardCharsets.UTF_8))));
            out.addProperty("key", Base64.getUrlEncoder().withoutPadding().encodeToString(key));
            return ok(out);
        });

        // complaints (service supervision)
        s.route("GET", "/app/complaint/city", r -> {
            Map<String, JsonArray> byLetter = new TreeMap<>();
            for (JsonElement e : consult().getAsJsonArray("complaintCities")) {
                JsonObject city = new JsonObject();
                city.addProperty("cityName", e.getAsJsonObject().get("cityName").getAsString());
                byLetter.computeIfAbsent(e.getAsJsonObject().get("letter").getAsString(), k -> new JsonArray()).add(city);
            }
            JsonArray groups = new JsonArray();
            byLetter.forEach((letter, cities) -> {
                JsonObject group = new JsonObject();
                group.addProperty("firstLetter", letter);
                group.add("cityList", cities);
                groups.add(group);
            });
            return ok(groups);
        });
        s.user("PUT", "/app/complaint", r -> {
            Set<String> cities = new HashSet<>();
            for (JsonElement e : consult().getAsJsonArray("complaintCities")) {
                cities.add(e.getAsJsonObject().get("cityName").getAsString());
            }
            for (String field : new String[]{"description", "location", "name", "telephone"}) {
                if (r.param(field) == null || r.param(field).trim().isEmpty()) {
                    return fail(400, field + " 不能为空");
                }
            }
            if (!cities.contains(r.param("location"))) {
                return fail(400, "该城市暂不支持服务监督");
            }
            JsonObject complaint = new JsonObject();
            complaint.addProperty("id", UUID.randomUUID().toString());
            for (String field : new String[]{"description", "location", "name", "telephone"}) {
                complaint.addProperty(field, r.param(field));
            }
            complaint.addProperty("createTime", new SimpleDateFormat(TIME_PATTERN).format(new Date()));
            complaint.addProperty("bjbz", 0);
            r.list("complaints").add(complaint);
            return ok(null);
        });
        s.user("PUT", "/app/complaint/page", r -> {
            JsonObject cfg = consult();
            long handleMillis = cfg.get("complaintHandleSeconds").getAsLong() * 1000;
            SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject complaint : r.list("complaints")) {
                // the back office answers each complaint once it has been open for complaintHandleSeconds
                long handledAt = format.parse(complaint.get("createTime").getAsString()).getTime() + handleMillis;
                if (complaint.get("bjbz").getAsInt() == 0 && System.currentTimeMillis() >= handledAt) {
                    complaint.addProperty("bjbz", 1);
                    complaint.addProperty("reply", cfg.get("complaintReply").getAsString().replace("{location}", complaint.get("location").getAsString()));
                    complaint.addProperty("replyTime", format.format(new Date(handledAt)));
                }
                mine.add(complaint);
            }
            mine.sort(Comparator.comparing((JsonObject c) -> c.get("createTime").getAsString()).reversed());
            return ok(page(mine, r.intParam("pageNum", 1), r.intParam("pageSize", 20)));
        });
    }

    private static JsonObject consult() throws java.io.IOException {
        return data("consult.json").getAsJsonObject();
    }

    /** Published news of one type code (all types for null), newest first. */
    private static List<JsonObject> newsOfType(JsonObject news, String type) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : news.getAsJsonArray("news")) {
            JsonObject item = e.getAsJsonObject();
            if (type == null || type.isEmpty() || type.equals(item.get("type").getAsString())) {
                item.addProperty("publishStatus", "2");
                items.add(item);
            }
        }
        items.sort(Comparator.comparing((JsonObject item) -> item.get("publishTime").getAsString()).reversed());
        return items;
    }

    /** lookNum: the data file's count plus the reads of this item on this server. */
    private static void countViews(Req r, JsonObject item) {
        String id = item.get("id").getAsString();
        long reads = r.shared("newsViews").stream().filter(v -> id.equals(v.get("id").getAsString())).count();
        item.addProperty("lookNum", item.get("lookNum").getAsLong() + reads);
    }

    /** The first assistant pattern found in the question fills its answer; else the FAQ closest to the question; else the fallback. */
    private static String answer(String question, String location) throws java.io.IOException {
        JsonObject cfg = consult();
        JsonObject robot = cfg.getAsJsonObject("robot");
        String place = location == null || location.isEmpty() ? "未知位置" : location;
        for (JsonElement e : robot.getAsJsonArray("patterns")) {
            Matcher m = Pattern.compile(e.getAsJsonObject().get("pattern").getAsString()).matcher(question);
            if (m.find()) {
                String text = e.getAsJsonObject().get("answer").getAsString();
                for (int i = 1; i <= m.groupCount(); i++) {
                    text = text.replace("{" + i + "}", m.group(i) == null ? "" : m.group(i));
                }
                return text.replace("{location}", place).replace("{question}", question);
            }
        }
        JsonObject best = null;
        int bestScore = 1;
        Set<String> asked = bigrams(question);
        for (JsonElement e : cfg.getAsJsonArray("questions")) {
            Set<String> shared = bigrams(e.getAsJsonObject().get("title").getAsString());
            shared.retainAll(asked);
            if (shared.size() > bestScore) {
                bestScore = shared.size();
                best = e.getAsJsonObject();
            }
        }
        if (best != null) {
            return "**" + best.get("title").getAsString() + "**\n\n" + best.get("content").getAsString().replaceAll("<[^>]+>", "");
        }
        return robot.get("fallback").getAsString().replace("{question}", question).replace("{location}", place);
    }

    private static Set<String> bigrams(String text) {
        Set<String> out = new HashSet<>();
        String t = text.replaceAll("[\\p{Punct}？！，。、\\s]", "");
        for (int i = 0; i + 2 <= t.length(); i++) {
            out.add(t.substring(i, i + 2));
        }
        return out;
    }
}
