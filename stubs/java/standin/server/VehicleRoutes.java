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
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend (its servers can't be had here): vehicles, pass records, ETC and
 * discounts: licence OCR and image upload, the bind check, binding (or an audit when
 * the plate was edited), the audit list, bound cars and their count, unbinding, licence photos,
 * pass records (filtered by plate and date) and one record, the car-benefit picture, the ETC
 * invoice address, the staff vehicle lookup, the catering list, detail, scan and used rights,
 * wrong-car-type reports and the reviewer SMS, and the HTT pictures.
 * The licence OCR is a plain stand-in (reading a photo is the outside OCR service's work): it checks
 * that a picture came and hands out the licences of vehicle.json in turn (front and back counted
 * apart), whatever the picture. Data: stubs/data/vehicle.json, vehicle-pass-records.json.
 */
final class VehicleRoutes {
    // The app's sources do not name the catering-scan call; this is the stand-in's (body {"qrCode": scanned text}).
    static final String CATERING_SCAN = "/app/catering/scan";
    static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    static void register(StandInServer s) throws IOException {
        for (JsonElement seed : cfg().getAsJsonArray("cars")) {
            JsonObject car = JsonParser.parseString(seed.toString().replace("{server}", s.baseUrl())).getAsJsonObject();
            cars(s, car.get("telephone").getAsString()).add(newCar(car));
        }
        AtomicInteger[] ocrTurn = {new AtomicInteger(), new AtomicInteger()};

        // binding
        s.route("PUT", "/mobile/openApi/wxCar/ocr", r -> {
            int type = r.intParam("type", 0);
            JsonArray licences = cfg().getAsJsonArray("licences");
            JsonObject result = new JsonObject();
            if (image(r) != null && (type == 0 || type == 1)) {
                JsonObject licence = licences.get(ocrTurn[type].getAndIncrement() % licences.size()).getAsJsonObject();
                result = licence.getAsJsonObject(type == 0 ? "front" : "back").deepCopy();
                result.addProperty("request_id", UUID.randomUUID().toString());
                result.addProperty("success", true);
            } else {
                result.addProperty("success", false);
            }
            return hc(result);
        });
        s.user("PUT", "/mobile/wxCar/drivingImage/temporary/upload", r -> {
            byte[] image = image(r);
            return image == null ? hcFail("图片为空") : hc(s.saveFile(image, "driving.jpg"));
        });
        s.user("PUT", "/mobile/wxCar/carWhetherBoundOrNot", r -> hc(checkCar(s, r, String.valueOf(r.param("license")))));
        s.user("PUT", "/mobile/wxCar/app/bindDrivingImageAddress", r -> {
            JsonObject wxCar = r.obj().getAsJsonObject("wxCar");
            JsonObject licence = r.obj().getAsJsonObject("drivingLicense");
            JsonObject check = checkCar(s, r, wxCar.get("vehicleplate").getAsString());
            if (findCar(r.list("cars"), wxCar.get("vehicleplate").getAsString()) != null) {
                return hcFail("该车辆已绑定");
            } else if (check.get("doesItExceedTen").getAsBoolean() || check.get("doesItExceedFive").getAsBoolean()) {
                return hcFail("车辆绑定已达上限");
            } else if (!check.get("colorIsRight").getAsBoolean()) {
                return hcFail(check.get("colorText").getAsString());
            }
            JsonObject fields = new JsonObject();
            fields.add("license", wxCar.get("license"));
            fields.add("licenseColor", wxCar.get("licenseColor"));
            fields.add("useCharacter", wxCar.get("useCharacter"));
            fields.add("fuelType", licence.get("fuelType"));
            fields.add("carType", licence.get("type"));
            fields.add("imageFront", licence.get("imageFrontPath"));
            fields.add("imageBack", licence.get("imageBackPath"));
            fields.add("imageSide", licence.get("sidePagePath"));
            JsonObject car = newCar(fields);
            if (r.obj().get("hasEdit").getAsBoolean()) {
                // The typed plate differs from the licence: it waits for an audit (status 1) instead of binding.
                JsonObject approval = new JsonObject();
                approval.addProperty("id", r.list("approvals").size() + 1);
                approval.add("license", car.get("license"));
                approval.add("color", car.get("licenseColorStr"));
                approval.add("fuelType", car.get("fuelType"));
                approval.add("sideImage", car.get("imageSide"));
                approval.add("vehicleplate", car.get("vehicleplate"));
                approval.addProperty("status", 1);
                r.list("approvals").add(approval);
                return hc("已提交审核");
            }
            r.list("cars").add(car);
            return hc("绑定成功");
        });
        s.user("PUT", "/mobile/vehicleApprove/list/page", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject approval : r.list("approvals")) {
                if (approval.get("status").getAsInt() == r.intParam("status", 1)) {
                    rows.add(approval);
                }
            }
            return hcRows(slice(rows, r.intParam("pageNumber", 1), r.intParam("limit", 10)), rows.size());
        });

        // my vehicles
        s.user("GET", "/app/car/getBindCars", r -> ok(r.list("cars")));
        s.user("PUT", "/mobile/wxCar/getBindCarList", r -> hc(r.list("cars")));
        s.user("PUT", "/mobile/wxCar/getBindCarNum", r -> hc(r.list("cars").size()));
        s.user("GET", "/app/car/bindPic", r -> {
            JsonObject file = new JsonObject();
            file.add("url", cfg().get("bindPic"));
            return ok(file);
        });
        s.user("PUT", "/mobile/wxCar/contactBindingByOpenApi", r -> {
            for (JsonObject car : r.list("cars")) {
                if (car.get("license").getAsString().equals(r.param("licence")) && car.get("licenseColor").getAsString().equals(r.param("color"))) {
                    r.list("cars").remove(car);
                    return hc("解绑成功");
                }
            }
            return hcFail("未找到该车辆");
        });
        s.route("PUT", "/mobile/common/downloadFile", r -> {
            // Licence photos are addresses this server serves (uploads under /files/, seed pictures under /static/).
            String path = String.valueOf(r.param("filePath"));
            boolean held = path.startsWith(s.baseUrl() + "/files/") && s.files.containsKey(path.substring(path.lastIndexOf('/') + 1))
                    || path.startsWith(s.baseUrl() + "/static/");
            return held ? hc(path) : hcFail("文件不存在");
        });

        // pass records
        s.user("PUT", "/mobile/vehicle/passRecord/page", r -> {
            if (!"1".equals(AccountRoutes.string(r.user, "isAuthorize"))) {
                return hcFail("请先授权查询通行记录");
            }
            List<String> plates = Arrays.asList(String.valueOf(r.param("vehicleplate")).split(","));
            String from = day(r.param("startDate")), to = day(r.param("endDate"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject record : passRecords()) {
                String plate = record.get("vehicleplate").getAsString();
                String enDay = day(record.get("enTime").getAsString());
                if (plates.contains(plate) && findCar(r.list("cars"), plate) != null
                        && (from == null || enDay.compareTo(from) >= 0) && (to == null || enDay.compareTo(to) <= 0)) {
                    found.add(record);
                }
            }
            found.sort(Comparator.comparing((JsonObject o) -> o.get("enTime").getAsString()).reversed());
            int pageNum = r.intParam("pageNumber", 1), pageSize = r.intParam("limit", 20);
            JsonObject result = new JsonObject();
            result.add("list", StandInServer.GSON.toJsonTree(slice(found, pageNum, pageSize)));
            result.addProperty("pageNum", pageNum);
            result.addProperty("pageSize", pageSize);
            result.addProperty("pages", (found.size() + pageSize - 1) / pageSize);
            result.addProperty("total", found.size());
            return hcData(result);
        });
        s.user("PUT", "/mobile/vehicle/passRecord/detail", r -> {
            for (JsonObject record : passRecords()) {
                JsonObject car = findCar(r.list("cars"), record.get("vehicleplate").getAsString());
                if (record.get("id").getAsString().equals(r.param("id")) && car != null) {
                    JsonObject detail = record.deepCopy();
                    for (String key : new String[]{"fuelType", "imageFront", "imageBack"}) {
                        detail.add(key, car.get(key));
                    }
                    return hcData(detail);
                }
            }
            return hcFail("通行记录不存在");
        });

        // ETC invoice: the invoice page's address carries a one-off code for the user
        s.user("PUT", "/app/etc/auth/code", r -> {
            JsonObject result = new JsonObject();
            boolean allowed = AccountRoutes.flag(r.user, "etcAuth") && r.phone.equals(r.param("telephone"));
            result.addProperty("success", allowed);
            if (allowed) {
                r.user.addProperty("etcCode", UUID.randomUUID().toString().replace("-", ""));
                result.addProperty("url", cfg().get("etcInvoiceUrl").getAsString() + r.user.get("etcCode").getAsString());
            }
            return ok(result);
        });

        // vehicle portrait lookup, staff only
        s.user("PUT", "/app/bus/read", r -> {
            if (!AccountRoutes.flag(r.user, "checkRead")) {
                return fail(403, "无查询权限");
            }
            JsonArray contents = new JsonArray();
            for (JsonElement e : cfg().getAsJsonArray("portraits")) {
                JsonObject portrait = e.getAsJsonObject();
                if (portrait.get("vehicle_plate").getAsString().equals(r.param("vehicle_plate"))
                        && portrait.get("vehicle_plate_suffix").getAsInt() == r.intParam("vehicle_plate_suffix", -1)) {
                    contents.add(portrait);
                }
            }
            JsonObject resultData = new JsonObject();
            resultData.addProperty("total", contents.size());
            resultData.add("contents", contents);
            JsonObject processData = new JsonObject();
            processData.add("resultData", resultData);
            JsonObject result = new JsonObject();
            result.add("processData", processData);
            return ok(result);
        });

        // catering benefit
        s.user("PUT", "/app/catering/list", r -> ok(cfg().getAsJsonArray("catering")));
        s.user("GET", "/app/catering/detail/{id}", r -> {
            JsonObject catering = catering("id", r.vars.get("id"));
            return catering == null ? fail(404, "该优惠不存在") : ok(catering);
        });
        s.user("PUT", "/app/catering/rights/page", r -> ok(page(r.list("cateringRights"), r.intParam("pageNum", 1), r.intParam("pageSize", 20))));
        s.user("PUT", CATERING_SCAN, r -> {
            // DiscountCateringScanResponseModel: 10001 no car bound, 10002 no car of the shop's kinds,
            // 10003 the user's wrong-type report waits for the reviewer, 200 the confirmation.
            JsonObject catering = catering("qrCode", r.param("qrCode"));
            JsonObject out = new JsonObject();
            if (catering == null) {
                out.addProperty("code", 404);
                out.addProperty("message", "无效的优惠码");
                return out.toString();
            }
            JsonObject usable = null;
            for (JsonObject car : r.list("cars")) {
                if (usable == null && catering.getAsJsonArray("categories").contains(car.get("category"))) {
                    usable = car;
                }
            }
            JsonObject report = pendingReport(r);
            out.addProperty("code", r.list("cars").isEmpty() ? 10001 : usable != null ? 200 : report != null ? 10003 : 10002);
            out.addProperty("message", usable != null ? "success" : "车辆不符合优惠条件");
            if (usable != null) {
                JsonObject result = new JsonObject();
                result.add("title", catering.get("name"));
                result.add("carType", usable.get("carType"));
                result.add("license", usable.get("license"));
                result.add("customerName", r.user.get("name"));
                result.add("imageFront", usable.get("imageFront"));
                result.add("imageBack", usable.get("imageBack"));
                result.add("charges", catering.get("charges"));
                out.add("result", result);
                JsonObject right = new JsonObject();
                right.add("cateringName", catering.get("name"));
                right.addProperty("cateringTime", AccountRoutes.now());
                r.list("cateringRights").add(0, right);
            }
            return out.toString();
        });
        s.user("PUT", "/app/car/errorSubmit", r -> {
            JsonObject report = r.obj();
            JsonElement plate = report.get("vehicleplate");
            if (plate == null || plate.isJsonNull() || findCar(r.list("cars"), plate.getAsString()) == null) {
                return fail(400, "请选择已绑定的车辆");
            }
            report.addProperty("status", "pending");
            report.addProperty("time", AccountRoutes.now());
            r.list("carReports").add(report);
            return ok(null);
        });
        s.user("PUT", "/app/car/sms", r -> {
            JsonObject report = pendingReport(r);
            if (report == null) {
                return fail(400, "暂无待审核的车型申报");
            }
            report.addProperty("reviewerNotified", AccountRoutes.now());
            return ok(null);
        });

        // HTT card pictures
        s.user("PUT", "/app/file/getAccessDiscountsFile", r -> ok(cfg().get("htt")));
    }

    /** CheckCarResponseModel for "plate_colour" (empty when the app only asks whether the user may bind more). */
    private static JsonObject checkCar(StandInServer s, Req r, String vehicleplate) throws IOException {
        JsonObject cfg = cfg();
        int cut = vehicleplate.lastIndexOf('_');
        String plate = cut < 0 ? vehicleplate : vehicleplate.substring(0, cut);
        String color = cut < 0 ? "" : vehicleplate.substring(cut + 1);
        int users = 0;
        boolean pending = false;
        for (Map.Entry<String, Map<String, List<JsonObject>>> other : s.userLists.entrySet()) {
            if (findCar(other.getValue().getOrDefault("cars", List.of()), vehicleplate) != null) {
                users++;
            }
            for (JsonObject approval : other.getValue().getOrDefault("approvals", List.of())) {
                pending |= approval.get("vehicleplate").getAsString().equals(vehicleplate) && approval.get("status").getAsInt() == 1;
            }
        }
        boolean newEnergy = plate.length() == 8;
        boolean colorIsRight = plate.isEmpty() || newEnergy == cfg.getAsJsonArray("newEnergyColors").contains(new JsonPrimitive(color));
        JsonObject o = new JsonObject();
        o.addProperty("hasBind", users > (findCar(r.list("cars"), vehicleplate) != null ? 1 : 0));
        o.addProperty("doesItExceedFive", users >= cfg.get("maxUsersPerCar").getAsInt());
        o.addProperty("doesItExceedTen", r.list("cars").size() >= cfg.get("maxCarsPerUser").getAsInt());
        o.addProperty("hasNoApproval", pending);
        o.addProperty("colorIsRight", colorIsRight);
        o.addProperty("colorText", colorIsRight ? "" : newEnergy ? "抱歉，该车为新能源车，车牌和车牌颜色不匹配" : "抱歉，该车不是新能源车，车牌和车牌颜色不匹配");
        return o;
    }

    /** HCCarDetailResponseModel from the bind fields (license, licenseColor, fuelType, carType, useCharacter, images). */
    private static JsonObject newCar(JsonObject fields) throws IOException {
        JsonObject cfg = cfg();
        JsonObject car = fields.deepCopy();
        car.remove("telephone");
        String color = car.get("licenseColor").getAsString();
        car.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        car.addProperty("licenseColorStr", cfg.getAsJsonObject("colorNames").has(color) ? cfg.getAsJsonObject("colorNames").get(color).getAsString() : color);
        car.addProperty("vehicleplate", car.get("license").getAsString() + "_" + color);
        car.addProperty("vehicleplateStr", car.get("license").getAsString());
        int category = 0;
        for (JsonElement rule : cfg.getAsJsonArray("categoryByType")) {
            JsonElement carType = car.get("carType");
            if (category == 0 && carType != null && !carType.isJsonNull() && carType.getAsString().contains(rule.getAsJsonObject().get("keyword").getAsString())) {
                category = rule.getAsJsonObject().get("category").getAsInt();
            }
        }
        car.addProperty("category", category);
        car.addProperty("createTime", AccountRoutes.now());
        return car;
    }

    private static List<JsonObject> cars(StandInServer s, String phone) {
        return s.userLists.computeIfAbsent(phone, k -> new ConcurrentHashMap<>()).computeIfAbsent("cars", k -> new CopyOnWriteArrayList<>());
    }

    private static JsonObject findCar(List<JsonObject> cars, String vehicleplate) {
        for (JsonObject car : cars) {
            if (car.get("vehicleplate").getAsString().equals(vehicleplate)) {
                return car;
            }
        }
        return null;
    }

    private static JsonObject pendingReport(Req r) {
        for (JsonObject report : r.list("carReports")) {
            if ("pending".equals(report.get("status").getAsString())) {
                return report;
            }
        }
        return null;
    }

    private static JsonObject catering(String key, String value) throws IOException {
        for (JsonElement e : cfg().getAsJsonArray("catering")) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The pass records of vehicle-pass-records.json, dated back from today: id, enTime and exitTime are computed. */
    private static List<JsonObject> passRecords() throws IOException {
        SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN);
        List<JsonObject> records = new ArrayList<>();
        JsonArray all = data("vehicle-pass-records.json").getAsJsonArray();
        for (int i = 0; i < all.size(); i++) {
            JsonObject record = all.get(i).getAsJsonObject().deepCopy();
            String[] clock = record.remove("enClock").getAsString().split(":");
            Calendar at = Calendar.getInstance();
            at.add(Calendar.DAY_OF_MONTH, -record.remove("daysAgo").getAsInt());
            at.set(Calendar.HOUR_OF_DAY, Integer.parseInt(clock[0]));
            at.set(Calendar.MINUTE, Integer.parseInt(clock[1]));
            at.set(Calendar.SECOND, 0);
            record.addProperty("id", "PR" + (i + 1));
            record.addProperty("passId", "P" + (100000 + i + 1));
            record.addProperty("mediaType", "ETC");
            record.addProperty("license", record.get("vehicleplate").getAsString().split("_")[0]);
            record.addProperty("enTime", format.format(at.getTime()));
            at.add(Calendar.MINUTE, record.remove("minutes").getAsInt());
            record.addProperty("exitTime", format.format(at.getTime()));
            record.add("payfee", record.get("fee"));
            records.add(record);
        }
        return records;
    }

    /** The image of a base64 field (the app sends the Base64 text of the picture's Base64); null when none came. */
    private static byte[] image(Req r) {
        try {
            byte[] image = Base64.getMimeDecoder().decode(new String(Base64.getMimeDecoder().decode(String.valueOf(r.param("base64"))), StandardCharsets.UTF_8));
            return image.length == 0 ? null : image;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** "yyyy-MM-dd" of a date or date-time; null when there is none. */
    private static String day(String date) {
        return date == null || date.length() < 10 ? null : date.substring(0, 10);
    }

    private static JsonObject cfg() throws IOException {
        return data("vehicle.json").getAsJsonObject();
    }
}
