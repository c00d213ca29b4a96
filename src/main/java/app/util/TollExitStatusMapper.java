/*
 * Converts toll-exit items into per-direction status rows. Items are taken two at a time under the
 * first item's direction name. Each chunk becomes either one all-vehicle row or one row per entry
 * in VEHICLE_TYPE_NAMES, depending on whether either item has status 10203 with a non-empty limit
 * list. toLimitMap, hasLimitCars and isClosedFor supply the per-type end times and closed flags.
 */
package app.util;

import com.ht.cicoapp.model.TollExitItemLimitCarModel;
import com.ht.cicoapp.model.TollExitItemModel;
import com.ht.cicoapp.model.TollExitStatusModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class TollExitStatusMapper {
    /**
     * Keys are vehicle type codes matched against each limit car's type. The map comes from
     * Map.ofEntries, so the row order produced by iterating keySet is unspecified.
     */
    public static final Map<String, String> VEHICLE_TYPE_NAMES = KeyValueMaps.mapOf(
            "01", "客运班车",
            "02", "旅游班车",
            "03", "危化品车",
            "04", "面包车",
            "05", "黄牌大货车",
            "06", "货车",
            "07", "小客车",
            "08", "9座以上客车"
    );

    public static HashMap<String, List<TollExitStatusModel>> buildStatusMap(List<TollExitItemModel> tollExitItemModelList) {
        HashMap<String, List<TollExitStatusModel>> map = new HashMap<>();
        for (int i = 0; i < tollExitItemModelList.size(); i += 2) {
            List<TollExitStatusModel> item = new ArrayList<>();
            TollExitItemModel first = tollExitItemModelList.get(i);
            // The second item exists only when i+1 is in range. With three items, i=0 pairs items
            // 0 and 1, and at i=2 the test 2 <= 1 fails, so item 2 stands alone.
            TollExitItemModel second = i <= tollExitItemModelList.size() - 2 ? tollExitItemModelList.get(i + 1) : null;
            if (second == null) {
                if (hasLimitCars(first)) {
                    Map<String, String> limitMap = toLimitMap(first.getLimitList());
                    for (String type : VEHICLE_TYPE_NAMES.keySet()) {
                        item.add(new TollExitStatusModel(VEHICLE_TYPE_NAMES.get(type), isClosedFor(first, limitMap, type), false, limitMap == null ? "" : limitMap.get(type), null, false, true, false));
                    }
                } else {
                    item.add(new TollExitStatusModel("全部车型", first.getStatus() == 0, false, first.getStatus() != 0 ? first.getEndTime() : null, null, false, false, false));
                }
            } else {
                if (hasLimitCars(first) || hasLimitCars(second)) {
                    Map<String, String> firstLimits = toLimitMap(first.getLimitList());
                    Map<String, String> secondLimits = toLimitMap(second.getLimitList());
                    for (String type : VEHICLE_TYPE_NAMES.keySet()) {
                        item.add(new TollExitStatusModel(VEHICLE_TYPE_NAMES.get(type), isClosedFor(first, firstLimits, type), isClosedFor(second, secondLimits, type), firstLimits == null ? "" : firstLimits.get(type), secondLimits == null ? "" : secondLimits.get(type), true, true, true));
                    }
                } else {
                    item.add(new TollExitStatusModel("全部车型", first.getStatus() == 0, second.getStatus() == 0, first.getStatus() == 0 ? null : first.getEndTime(), second.getStatus() != 0 ? second.getEndTime() : null, true, false, false));
                }
            }

            if (!item.isEmpty()) {
                // Rows are keyed by the first item's direction name only; a later chunk with the
                // same name replaces the earlier rows.
                map.put(first.getDirectionName(), item);
            }
        }
        return map;
    }

    /**
     * Maps each limit car type to its end time. A null list gives null, and Collectors.toMap
     * throws on a duplicate type or a null end time.
     */
    public static Map<String, String> toLimitMap(List<TollExitItemLimitCarModel>CarList) {
        return CarList == null ? null : CarList.stream().collect(Collectors.toMap(TollExitItemLimitCarModel::getLimitCarType, TollExitItemLimitCarModel::getEndTime));
    }

    public static boolean hasLimitCars(TollExitItemModel itemModel) {
        return itemModel.getStatus() == 10203 && itemModel.getLimitList() != null && !itemModel.getLimitList().isEmpty();
    }

    public static boolean isClosedFor(TollExitItemModel itemModel, Map<String, String> limitMap, String type) {
        // && binds tighter than ||, so the result is true when status is 0, or when status is
        // 10203 and the type is absent from a non-null limit map. With limits {"03": t}, type "03"
        // is open with time t, and type "01" is closed with no time.
        return itemModel.getStatus() == 0 || itemModel.getStatus() == 10203 && limitMap != null && limitMap.get(type) == null;
    }
}
