package com.philips.pins.protocol;

/**
 * A notification slot of the device, by its id on the wire. The constant names are those of the
 * SDK's notification ids.
 */
public enum SyncTarget {
    ALARM_00(0x00),
    FULL_SCREEN_ICON_00(0x10),
    FULL_SCREEN_ICON_01(0x11),
    FULL_SCREEN_ICON_02(0x12),
    SMALL_FACE_ICON_00(0x20),
    SMALL_FACE_ICON_02(0x22),
    SMALL_FACE_ICON_03(0x23),
    INVALID_NOTIFICATION(0xFF);

    private final int value;

    SyncTarget(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name();
    }

    /** Unknown ids map to INVALID_NOTIFICATION. */
    public static SyncTarget fromValue(int value) {
        for (SyncTarget target : values()) {
            if (target.value == value) {
                return target;
            }
        }
        return INVALID_NOTIFICATION;
    }

    public void write(Buffer stream) {
        stream.writeByte((byte) value);
    }

    public static SyncTarget read(Buffer stream) {
        return fromValue(stream.readByte() & 0xFF);
    }
}
