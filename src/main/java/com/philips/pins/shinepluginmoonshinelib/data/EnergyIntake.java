/*
 * Decodes a four-byte meal record into a meal type, a meal size and an energy amount. parse reads
 * the type byte, the size byte and a 2-byte energy value. It then maps the two codes to enums
 * through toMealType and toMealSize, which fall back to Undefined for unknown codes.
 */
package com.philips.pins.shinepluginmoonshinelib.data;

import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class EnergyIntake extends DataTypeBase {

    /**
     * Undefined has no wire code of its own; toMealSize returns it for any code above 2.
     */
    public enum MealSize {
        Small,
        Medium,
        Large,
        Undefined
    }

    /**
     * Constant order matches wire codes 0..4, and Undefined stands for any other code.
     */
    public enum MealType {
        Breakfast,
        Lunch,
        Dinner,
        Drink,
        Snack,
        Undefined
    }

    private final MealType mealType;
    private final MealSize mealSize;
    private final int energyIntake;

    public EnergyIntake(MealType mealType, MealSize mealSize, int energyIntake) {
        this.mealType = mealType;
        this.mealSize = mealSize;
        this.energyIntake = energyIntake;
    }

    public static DataTypeBase parse(ByteBuffer byteBuffer) {
        int mealTypeRaw = UnsignedConverter.toUnsigned(byteBuffer.get());
        int mealSizeRaw = UnsignedConverter.toUnsigned(byteBuffer.get());

        // The energy amount comes from a 2-byte field and is held in an int after
        // UnsignedConverter.toUnsigned.
        int energyIntake = UnsignedConverter.toUnsigned(byteBuffer.getShort());

        return new EnergyIntake(toMealType(mealTypeRaw), toMealSize(mealSizeRaw), energyIntake);
    }

    public int getEnergyIntake() {
        return energyIntake;
    }

    public MealSize getMealSize() {
        return mealSize;
    }

    public MealType getMealType() {
        return mealType;
    }

    private static MealType toMealType(int mealTypeRaw) {
        switch (mealTypeRaw) {
            case 0:
                return MealType.Breakfast;
            case 1:
                return MealType.Lunch;
            case 2:
                return MealType.Dinner;
            case 3:
                return MealType.Drink;
            case 4:
                return MealType.Snack;
        }

        // Example: raw code 7 falls through the switch and yields Undefined.
        return MealType.Undefined;
    }

    private static MealSize toMealSize(int mealSizeRaw) {
        switch (mealSizeRaw) {
            case 0:
                return MealSize.Small;
            case 1:
                return MealSize.Medium;
            case 2:
                return MealSize.Large;
        }
        return MealSize.Undefined;
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.EnergyIntakeMoonshine;
    }

    @Override
    public String toString() {
        return "Energy Intake : " +
                "Meal type " + getMealType().name() +
                "Meal Size " + getMealSize().name() +
                " Energy Intake " + getEnergyIntake();
    }
}
