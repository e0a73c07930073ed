/*
 * Decodes a one-byte device event code into an event type held in a final field.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

import com.philips.pins.shinelib.datatypes.SHNData;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class SHNDataEventMoonshine extends SHNData {
    private final SHNDataEventMoonshine$EventType eventType;

    private SHNDataEventMoonshine(SHNDataEventMoonshine$EventType eventType) {
        this.eventType = eventType;
    }

    /**
     * Consumes one byte, and an empty buffer throws BufferUnderflowException.
     */
    public static SHNDataEventMoonshine parse(ByteBuffer buffer) {
        // Starting as Unknown means any code the switch does not handle keeps this value.
        SHNDataEventMoonshine$EventType eventType = SHNDataEventMoonshine$EventType.Unknown;
        int type = UnsignedConverter.fromByte(buffer.get());
        // The codes are offset from the enum order: 0 means BatteryDepleted and 1 means PowerOff,
        // while Unknown has no code of its own, so 2 stays Unknown.
        switch(type) {
            case 0:
                eventType = SHNDataEventMoonshine$EventType.BatteryDepleted;
                break;
            case 1:
                eventType = SHNDataEventMoonshine$EventType.PowerOff;
                break;
            default:
                break;
        }

        return new SHNDataEventMoonshine(eventType);
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.EventMoonshine;
    }

    public SHNDataEventMoonshine$EventType getEventType() {
        return this.eventType;
    }

    public String toString() {
        return "Event EventType: " + this.getEventType().name();
    }
}
