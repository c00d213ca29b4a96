/*
 * Maps a flow key to the simple class names of the screens to close; Map.of makes the table
 * immutable, and an unknown key yields an empty list.
 */
package config;

import java.util.List;
import java.util.Map;

/**
 * 离开某个流程时需要关闭的页面（按类的简单名）。
 */
public class ActivityNameConfig {

    private static final Map<String, List<String>> ACTIVITY_NAMES = Map.of(
            "ShipperMainActivity", List.of("ShipperMainActivity"));

    public static List<String> getActivityNames(String key) {
        return ACTIVITY_NAMES.getOrDefault(key, List.of());
    }
}
