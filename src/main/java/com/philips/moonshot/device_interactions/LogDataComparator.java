/*
 * Singleton raw Comparator that orders two SHNLogItem values by delegating to
 * MonitorSyncService.access$6900, so arguments of any other type throw ClassCastException on
 * compare.
 */
package com.philips.moonshot.device_interactions;

import com.philips.pins.shinelib.datatypes.SHNLogItem;

import java.util.Comparator;

final class LogDataComparator implements Comparator {
    private static final LogDataComparator INSTANCE = new LogDataComparator();

    private LogDataComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object currentValue, Object previousValue) {
        return MonitorSyncService.access$6900((SHNLogItem) currentValue, (SHNLogItem) previousValue);
    }
}
