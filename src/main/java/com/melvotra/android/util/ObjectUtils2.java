/*
 * Null-tolerant equality, varargs hashing via Arrays.hashCode, and an instance check that returns
 * false for a null class or object.
 */
package com.melvotra.android.util;

import java.util.Arrays;

public class ObjectUtils2 {

    public static boolean equal(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    public static int hash(Object... items) {
        return Arrays.hashCode(items);
    }

    public static boolean isInstance(Class cls, Object obj) {
        return cls != null && cls.isInstance(obj);
    }
}
