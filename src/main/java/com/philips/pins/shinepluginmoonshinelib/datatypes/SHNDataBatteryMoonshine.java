/*
 * Decodes a two-byte battery reading into a level and a charging state, exposed only through
 * getters. parse reads the level first and the charging code second, mapping the code through
 * toChargingState.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

import com.philips.pins.shinelib.datatypes.SHNData;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class SHNDataBatteryMoonshine extends SHNData {
    private int level;
    private SHNDataBatteryMoonshine$ChargingState chargingState;

    private SHNDataBatteryMoonshine(int level, SHNDataBatteryMoonshine$ChargingState chargingState) {
        this.level = level;
        this.chargingState = chargingState;
    }

    /**
     * Consumes exactly two bytes from the current position, and fewer remaining throws
     * BufferUnderflowException.
     */
    public static SHNData parse(ByteBuffer buffer) {
        // The level byte is read signed, so a raw byte of 0xFF becomes -1, and toString prints any
        // negative level as Undefined.
        int level = buffer.get();
        // The charging code is read unsigned, giving 0 to 255.
        int chargingState = UnsignedConverter.fromByte(buffer.get());
        return new SHNDataBatteryMoonshine(level, toChargingState(chargingState));
    }

    /**
     * Codes 1 and 2 map to Charging and NotCharging, while 0 and every other value, for example 9,
     * fall to Unknown.
     */
    private static SHNDataBatteryMoonshine$ChargingState toChargingState(int chargingState) {
        switch(chargingState) {
            case 1:
                return SHNDataBatteryMoonshine$ChargingState.Charging;
            case 2:
                return SHNDataBatteryMoonshine$ChargingState.NotCharging;
            case 0:
            default:
                return SHNDataBatteryMoonshine$ChargingState.Unknown;
        }
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.BatteryStateMoonshine;
    }

    public int getLevel() {
        return this.level;
    }

    public SHNDataBatteryMoonshine$ChargingState getChargingState() {
        return this.chargingState;
    }

    public String toString() {
        return "Battery state: Level " + (this.getLevel() >= 0?Integer.valueOf(this.getLevel()):"Undefined") + " Charging state " + this.getChargingState().name();
    }
}
