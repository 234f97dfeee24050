/*
 * Pairs a value with a millisecond timestamp, and removes stale entries from a map in place.
 */
package com.melvotra.android.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class TimedValue<T> {
    public long timestamp;
    public T value;

    public TimedValue(long timestamp, T value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    public static void removeExpired(Map<String, ? extends TimedValue<?>> map, long expireMs) {
        long now = System.currentTimeMillis();

        Collection<? extends TimedValue<?>> values = map.values();

        Iterator<? extends TimedValue<?>> iterator = values.iterator();

        while (iterator.hasNext()) {
            TimedValue<?> item = iterator.next();

            // Removing through the values iterator deletes the map entry; with now 10000 and
            // expireMs 3000, timestamps below 7000 are removed and 7000 stays.
            if (item.timestamp < (now - expireMs)) {
                iterator.remove();
            }
        }
    }
}
