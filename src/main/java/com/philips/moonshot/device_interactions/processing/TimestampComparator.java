package com.philips.moonshot.device_interactions.processing;

import com.philips.pins.shinelib.datatypes.ShnDataItem;

import java.util.Comparator;

/**
 * Orders data items by ascending timestamp. Because it is a raw Comparator, any argument that is
 * not a ShnDataItem fails with a ClassCastException.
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
        ShnDataItem leftObservation = (ShnDataItem) lhs;
        ShnDataItem rightObservation = (ShnDataItem) rhs;
        return leftObservation.getTimestamp().compareTo(rightObservation.getTimestamp());
    }
}
