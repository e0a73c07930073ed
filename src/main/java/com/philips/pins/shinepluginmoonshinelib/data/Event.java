/*
 * Decodes a one-byte event record into an event type, with BatteryDepleted and PowerOff as the
 * known events.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class Event extends DataTypeBase {

    public enum EventType {
        Unknown,
        BatteryDepleted,
        PowerOff
    }

    private final EventType eventType;

    private Event(EventType eventType) {
        this.eventType = eventType;
    }

    public static Event parse(ByteBuffer byteBuffer) {
        // Starts as Unknown, so any code other than 0 or 1 keeps that value. Raw 0 maps to
        // BatteryDepleted, not Unknown, even though Unknown is the first constant, so ordinals do
        // not match wire codes.
        EventType eventType = EventType.Unknown;
        int rawEventType = UnsignedConverter.toUnsigned(byteBuffer.get());
        switch (rawEventType) {
            case 0:
                eventType = EventType.BatteryDepleted;
                break;
            case 1:
                eventType = EventType.PowerOff;
                break;
        }
        return new Event(eventType);
    }

    public EventType getEventType() {
        return eventType;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.EventMoonshine;
    }

    @Override
    public String toString() {
        return "Event " +
                "EventType: " + getEventType().name();
    }
}
