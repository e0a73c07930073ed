package com.philips.moonshot.device_interactions.processing;

import com.philips.pins.shinelib.datatypes.SHNLogItem;

import java.util.Comparator;

/**
 * Orders data items by ascending timestamp. Because it is a raw Comparator, any argument that is
 * not a SHNLogItem fails with a ClassCastException.
 */
final class TimestampComparator implements Comparator {
    private static final TimestampComparator instance = new TimestampComparator();

    private TimestampComparator() {
    }

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        SHNLogItem leftObservation = (SHNLogItem) lhs;
        SHNLogItem rightObservation = (SHNLogItem) rhs;
        return leftObservation.getTimestamp().compareTo(rightObservation.getTimestamp());
    }
}
