/*
 * Builds an immutable map from exactly eight key-value pairs by wrapping them as entries and
 * handing them to Map.ofEntries.
 */
package app.util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/// 创建指定键值对的 Map 实例
public final class KeyValueMaps {

    /// 创建指定键值对的 Map 实例
    public static Map mapOf(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3, Object key4, Object value4, Object key5, Object value5, Object key6, Object value6, Object key7, Object value7, Object key8, Object value8) {
        List<Map.Entry<Object, Object>> entries = new ArrayList<>();
        entries.add(new AbstractMap.SimpleEntry<>(key1, value1));
        entries.add(new AbstractMap.SimpleEntry<>(key2, value2));
        entries.add(new AbstractMap.SimpleEntry<>(key3, value3));
        entries.add(new AbstractMap.SimpleEntry<>(key4, value4));
        entries.add(new AbstractMap.SimpleEntry<>(key5, value5));
        entries.add(new AbstractMap.SimpleEntry<>(key6, value6));
        entries.add(new AbstractMap.SimpleEntry<>(key7, value7));
        entries.add(new AbstractMap.SimpleEntry<>(key8, value8));

        // Map.ofEntries throws IllegalArgumentException on a duplicate key and
        // NullPointerException on a null key or value. Its iteration order is unspecified, and the
        // raw return type leaves callers with an unchecked conversion.
        return Map.ofEntries(entries.toArray(new Map.Entry[0]));
    }
}
