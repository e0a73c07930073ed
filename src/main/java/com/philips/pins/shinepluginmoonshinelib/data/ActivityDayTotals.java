/*
 * Decodes a count-prefixed batch of activity sessions from a byte buffer into a read-only list.
 * parse reads one count byte, then calls ActivitySession.parse once per session. Each call moves
 * the shared buffer past one 40-byte record, so the sessions must sit back to back right after the
 * count.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityDayTotals extends DataTypeBase {
    
    /**
     * Wrapped read-only by the constructor, so the list returned by getActivities throws if a
     * caller tries to add or remove.
     */
    private List<ActivitySession> activities;

    private ActivityDayTotals(List<ActivitySession> activities) {
        this.activities = Collections.unmodifiableList(activities);
    }

    public static DataTypeBase parse(ByteBuffer byteBuffer) {
        int sessionCount = UnsignedConverter.toUnsigned(byteBuffer.get());
        ActivityDayTotals activityDayTotals = null;
        // A count above 10 yields null and leaves the buffer just past the count byte. A count of
        // 0 gives an empty list. Example: count 3 consumes 1 + 3 × 40 = 121 bytes.
        if (sessionCount <= 10) {
            List<ActivitySession> activities = new ArrayList<>();
            for (int i = 0; i < sessionCount; i++) {
                activities.add((ActivitySession) ActivitySession.parse(byteBuffer));
            }
            activityDayTotals = new ActivityDayTotals(activities);
        }
        return activityDayTotals;
    }

    public List<ActivitySession> getActivities() {
        return activities;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.ActivityDayTotalsMoonshine;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Activity Day Totals: session count " +  getActivities().size() + " items ");
        for(int i = 0; i < getActivities().size(); i++) {
            stringBuilder.append(" [" + i + "] " + getActivities().get(i).toString());
        }
        return stringBuilder.toString();
    }
}
