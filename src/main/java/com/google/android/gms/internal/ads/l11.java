/*
 * Singleton Comparator over Comparable values whose toString names a reversed natural ordering.
 */
package com.google.android.gms.internal.ads;

import java.io.Serializable;

public final class l11 extends d11 implements Serializable {
    public static final l11 j = new l11();

    // Compares in reverse natural order.
    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // getClass makes a null first argument fail at once with a NullPointerException.
        comparable.getClass();
        // The arguments are swapped, so compare(1, 2) returns 2.compareTo(1), a positive value,
        // and 2 sorts first. The same reference returns 0 without calling compareTo.
        return comparable == comparable2 ? 0 : comparable2.compareTo(comparable);
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
