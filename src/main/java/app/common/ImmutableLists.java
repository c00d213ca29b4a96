/*
 * Builds a read-only list holding the elements of an array, in the same order.
 */
package app.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImmutableLists {
    public static List copyOf(Object[] values) {
        List<Object> list = new ArrayList<>(values.length);
        for(Object val : values) {
            // A null element throws NullPointerException and aborts the whole copy.
            list.add(Objects.requireNonNull(val));
        }
        return Collections.unmodifiableList(list);
    }
}
