/*
 * Decodes a one-byte reset cause into a ResetSource and exposes it as the ResetSourceMoonshine
 * data type.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class MoonshineResetSource extends DataTypeBase {
    private final ResetSource source;

    public static MoonshineResetSource parse(ByteBuffer data) {
        int resetSourceByteValue = UnsignedConverter.unsignedByteToInt(data.get());
        ResetSource source = ResetSource.Unspecified;
        // Values 1 to 7 match the enum's declaration order, so each such byte equals its
        // constant's ordinal. A byte of 0 or 8 to 255 falls through to Unspecified; for example, 9
        // gives Unspecified.
        switch (resetSourceByteValue){
            case 1:
                source = ResetSource.LowPower;
                break;
            case 2:
                source = ResetSource.WindowWatchdog;
                break;
            case 3:
                source = ResetSource.IndependentWatchdog;
                break;
            case 4:
                source = ResetSource.Software;
                break;
            case 5:
                source = ResetSource.PowerOn;
                break;
            case 6:
                source = ResetSource.ResetPin;
                break;
            case 7:
                source = ResetSource.BrownOut;
                break;
            default:
                break;
        }

        return new MoonshineResetSource(source);
    }

    public MoonshineResetSource(ResetSource source) {
        this.source = source;
    }

    public ResetSource getSource() {
        return source;
    }

    public enum ResetSource{
        Unspecified, LowPower, WindowWatchdog, IndependentWatchdog, Software, PowerOn, ResetPin, BrownOut
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.ResetSourceMoonshine;
    }

    @Override
    public String toString() {
        // Uses the constant's name, for example "ResetSource: BrownOut" for byte 7.
        return "ResetSource: "  + getSource().name();
    }
}
