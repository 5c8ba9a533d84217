/*
 * Two-level map keyed by row, then by column, where put creates a missing row map on demand.
 */
package dradelia.helper.data;

import java.util.HashMap;

public class HashMatrix<R, C, V> extends HashMap<R, HashMap<C, V>> {
    public void put(R row, C column, V value) {
        computeIfAbsent(row, k -> new HashMap<>()).put(column, value);
    }

    public V get(R row, C column) {
        // An absent row throws NullPointerException here, while an absent column in an existing
        // row returns null.
        return get(row).get(column);
    }
}
