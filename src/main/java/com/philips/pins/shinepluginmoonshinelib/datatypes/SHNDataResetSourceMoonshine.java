/*
 * Decodes a one-byte reset-reason code into a ResetSource held in a final field, which getSource
 * and toString read back.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

import com.philips.pins.shinelib.datatypes.SHNData;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class SHNDataResetSourceMoonshine extends SHNData {
    private final SHNDataResetSourceMoonshine$ResetSource source;

    public SHNDataResetSourceMoonshine(SHNDataResetSourceMoonshine$ResetSource eventType) {
        this.source = eventType;
    }

    /**
     * Consumes one byte, and an empty buffer throws BufferUnderflowException.
     */
    public static SHNDataResetSourceMoonshine parse(ByteBuffer buffer) {
        int source = UnsignedConverter.fromByte(buffer.get());
        // Code 0 and any value above 7 keep this Unspecified default, since no case matches them.
        SHNDataResetSourceMoonshine$ResetSource resetSource = SHNDataResetSourceMoonshine$ResetSource.Unspecified;
        // Codes 1 to 7 follow the enum order after Unspecified, so 4 gives Software and 7 gives
        // BrownOut.
        switch(source) {
            case 1:
                resetSource = SHNDataResetSourceMoonshine$ResetSource.LowPower;
                break;
            case 2:
                resetSource = SHNDataResetSourceMoonshine$ResetSource.WindowWatchdog;
                break;
            case 3:
                resetSource = SHNDataResetSourceMoonshine$ResetSource.IndependentWatchdog;
                break;
            case 4:
                resetSource = SHNDataResetSourceMoonshine$ResetSource.Software;
                break;
            case 5:
                resetSource = SHNDataResetSourceMoonshine$ResetSource.PowerOn;
                break;
            case 6:
                resetSource = SHNDataResetSourceMoonshine$ResetSource.ResetPin;
                break;
            // This last case needs no break because the switch ends right after it.
            case 7:
                resetSource = SHNDataResetSourceMoonshine$ResetSource.BrownOut;
        }

        return new SHNDataResetSourceMoonshine(resetSource);
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.ResetSourceMoonshine;
    }

    public SHNDataResetSourceMoonshine$ResetSource getSource() {
        return this.source;
    }

    public String toString() {
        return "ResetSource: " + this.getSource().name();
    }
}
