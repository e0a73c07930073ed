/*
 * Holds daily targets for energy expenditure, steps and active minutes, decoded from six bytes and
 * reported as SHNDataType.UserConfigChangedEventTargetsMoonshine.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class TargetsData extends DataTypeBase {
    private int energyExpenditure;

    private final int steps;

    private final int activeMinutes;

    private TargetsData(int energyExpenditure, int steps, int activeMinutes) {
        this.energyExpenditure = energyExpenditure;
        this.steps = steps;
        this.activeMinutes = activeMinutes;
    }

    /**
     * Reads three 16-bit values in the fixed order energy expenditure, steps, active minutes, each
     * through UnsignedConverter.fromUnsignedShort. The constructor arguments are positional, so
     * the read order and the argument order must match.
     */
    public static DataTypeBase parse(ByteBuffer buffer) {
        int energyExpenditure = UnsignedConverter.fromUnsignedShort(buffer.getShort());
        int steps = UnsignedConverter.fromUnsignedShort(buffer.getShort());
        int activeMinutes = UnsignedConverter.fromUnsignedShort(buffer.getShort());

        return new TargetsData(energyExpenditure, steps, activeMinutes);
    }

    public int getEnergyExpenditure() {
        return energyExpenditure;
    }

    public int getSteps() {
        return steps;
    }

    public int getActiveMinutes() {
        return activeMinutes;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventTargetsMoonshine;
    }

    @Override
    public String toString() {
        // For 2000, 10000 and 30 the result is "new Targets: energyExpenditure 2000kcalsteps
        // 10000active minutes30".
        return "new Targets: energyExpenditure " + getEnergyExpenditure() + "kcal"
                + "steps " + getSteps() + "active minutes" + getActiveMinutes();
    }
}
