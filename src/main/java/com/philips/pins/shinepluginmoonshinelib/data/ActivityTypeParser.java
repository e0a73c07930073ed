/*
 * Maps raw activity-type codes read from a byte buffer to the library's activity enums. parse
 * consumes three consecutive bytes and builds a combined SHNDataActivityType from two general
 * types and one CM3 type. toActivityType is also called directly by ActivitySession for its single
 * type byte.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.SHNActivityType;
import com.philips.pins.shinelib.datatypes.SHNDataActivityType;
import com.philips.pins.shinelib.datatypes.SHNDataActivityType.SHNCM3ActivityType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class ActivityTypeParser {

    /**
     * The order within the three-byte group is fixed: recognized type, then the HRMax19 type, then
     * the CM3 type.
     */
    public static SHNDataActivityType parse(ByteBuffer byteBuffer) {
        int typeRecognized = UnsignedConverter.toUnsigned(byteBuffer.get());
        int typeHRMax19 = UnsignedConverter.toUnsigned(byteBuffer.get());
        int typeCm3 = UnsignedConverter.toUnsigned(byteBuffer.get());
        return new SHNDataActivityType(toActivityType(typeRecognized), toActivityType(typeHRMax19), toCm3ActivityType(typeCm3));
    }

    private static SHNCM3ActivityType toCm3ActivityType(int typeCm3) {
        switch (typeCm3) {
            case 0:
                return SHNCM3ActivityType.SHNCM3ActivityTypeUnspecified;
            case 1:
                return SHNCM3ActivityType.SHNCM3ActivityTypeOther;
            case 2:
                return SHNCM3ActivityType.SHNCM3ActivityTypeWalk;
            case 3:
                return SHNCM3ActivityType.SHNCM3ActivityTypeCycleIndoor;
            case 4:
                return SHNCM3ActivityType.SHNCM3ActivityTypeRun;
            case 5:
                return SHNCM3ActivityType.SHNCM3ActivityTypeCycleOutdoor;
            case 6:
                return SHNCM3ActivityType.SHNCM3ActivityTypeCycle;
        }

        // Any code outside 0..6 falls back to Unspecified, so codes 0 and 42 decode the same way.
        return SHNCM3ActivityType.SHNCM3ActivityTypeUnspecified;
    }

    public static SHNActivityType toActivityType(int rawTypeId) {
        switch (rawTypeId) {
            case 0:
                return SHNActivityType.Cycle;
            case 1:
                return SHNActivityType.Run;
            case 2:
                return SHNActivityType.Walk;
            case 3:
                return SHNActivityType.Sleep;
            case 4:
                return SHNActivityType.NotWorn;
        }

        // Codes above 4 become Unspecified. For example, raw 5 yields Unspecified rather than an
        // exception.
        return SHNActivityType.Unspecified;
    }
}
