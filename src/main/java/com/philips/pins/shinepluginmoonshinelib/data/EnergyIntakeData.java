/*
 * Decodes an energy-intake configuration of five meal groups (breakfast, lunch, dinner, snack,
 * drink), each holding small, medium and large 16-bit values. The result is reported as
 * SHNDataType.UserConfigChangedEventEnergyIntakeMoonshine. parse creates one nested EnergyIntake
 * per group from the same buffer, and each EnergyIntake constructor consumes its own six bytes, so
 * the whole record is 5 × 6 = 30 bytes.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class EnergyIntakeData extends DataTypeBase {
    private final EnergyIntake breakfast;
    private final EnergyIntake lunch;
    private final EnergyIntake dinner;
    private final EnergyIntake snack;
    private final EnergyIntake drink;

    /**
     * The public constructor stores whatever groups it is given. toString calls toString on each
     * of them, so a null group makes toString throw NullPointerException.
     */
    public EnergyIntakeData(EnergyIntake breakfast, EnergyIntake lunch, EnergyIntake dinner, EnergyIntake snack, EnergyIntake drink) {
        this.breakfast = breakfast;
        this.lunch = lunch;
        this.dinner = dinner;
        this.snack = snack;
        this.drink = drink;
    }

    /**
     * The five reads must stay in this order because each EnergyIntake advances the shared buffer.
     * Swapping two lines would assign one meal's values to another.
     */
    public static DataTypeBase parse(ByteBuffer buffer) {
        EnergyIntake breakfast = new EnergyIntake(buffer);
        EnergyIntake lunch = new EnergyIntake(buffer);
        EnergyIntake dinner = new EnergyIntake(buffer);
        EnergyIntake snack = new EnergyIntake(buffer);
        EnergyIntake drink = new EnergyIntake(buffer);

        return new EnergyIntakeData(breakfast, lunch, dinner, snack, drink);
    }

    public EnergyIntake getDrink() {
        return drink;
    }

    public EnergyIntake getSnack() {
        return snack;
    }

    public EnergyIntake getDinner() {
        return dinner;
    }

    public EnergyIntake getLunch() {
        return lunch;
    }

    public EnergyIntake getBreakfast() {
        return breakfast;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.UserConfigChangedEventEnergyIntakeMoonshine;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("new Energy Intake configuration: ");
        stringBuilder.append(" Breakfast Configuration: ").append(getBreakfast().toString());
        stringBuilder.append(" Lunch Configuration: ").append(getLunch().toString());
        stringBuilder.append(" Dinner Configuration: ").append(getDinner().toString());
        stringBuilder.append(" Snack Configuration: ").append(getSnack().toString());
        stringBuilder.append(" Drink Configuration: ").append(getDrink().toString());
        return stringBuilder.toString();
    }

    public static class EnergyIntake {

        private final int small;
        private final int medium;
        private final int large;

        /**
         * Reads small, medium and large in that order, each as two bytes passed through
         * UnsignedConverter.fromUnsignedShort.
         */
        private EnergyIntake(ByteBuffer buffer) {
            small = UnsignedConverter.fromUnsignedShort(buffer.getShort());
            medium = UnsignedConverter.fromUnsignedShort(buffer.getShort());
            large = UnsignedConverter.fromUnsignedShort(buffer.getShort());
        }

        public int getSmall() {
            return small;
        }

        public int getMedium() {
            return medium;
        }

        public int getLarge() {
            return large;
        }

        /**
         * For values 100, 200 and 300 this gives "Small intake: 100 kCall Medium intake: 200 kCall
         * Large intake: 300 kCall".
         */
        @Override
        public String toString() {
            return "Small intake: " + getSmall() + " kCall Medium intake: "
                    + getMedium() + " kCall Large intake: " + getLarge() + " kCall";
        }
    }
}
