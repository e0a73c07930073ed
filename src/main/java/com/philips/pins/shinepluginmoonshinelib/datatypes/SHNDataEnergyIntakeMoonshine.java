/*
 * Decodes a four-byte energy-intake record into a meal type, a meal size and an energy amount,
 * held in final fields. parse reads one unsigned byte each for the type and the size, then an
 * unsigned 16-bit value for the energy. It maps the two codes to enums through toMealType and
 * toMealSize.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

import com.philips.pins.shinelib.datatypes.SHNData;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.utility.UnsignedConverter;

import java.nio.ByteBuffer;

public class SHNDataEnergyIntakeMoonshine extends SHNData {
    private final SHNDataEnergyIntakeMoonshine$MealSize mealSize;
    private final SHNDataEnergyIntakeMoonshine$MealType mealType;
    private final int energyIntake;

    public SHNDataEnergyIntakeMoonshine(SHNDataEnergyIntakeMoonshine$MealType mealType, SHNDataEnergyIntakeMoonshine$MealSize mealSize, int energyIntake) {
        this.mealType = mealType;
        this.mealSize = mealSize;
        this.energyIntake = energyIntake;
    }

    /**
     * Reads four bytes in order from the current position. With fewer remaining, a
     * BufferUnderflowException is thrown after the earlier bytes have already been consumed.
     */
    public static SHNData parse(ByteBuffer buffer) {
        int mealTypePosition = UnsignedConverter.fromByte(buffer.get());
        int mealSize = UnsignedConverter.fromByte(buffer.get());
        // fromShort widens to an int so values above 32767 stay positive, giving a range of 0 to
        // 65535, and the buffer's configured byte order decides which byte is high.
        int energyIntake = UnsignedConverter.fromShort(buffer.getShort());
        return new SHNDataEnergyIntakeMoonshine(toMealType(mealTypePosition), toMealSize(mealSize), energyIntake);
    }

    /**
     * Codes 0 to 4 map in order to Breakfast, Lunch, Dinner, Drink and Snack, and anything else,
     * for example 9, gives Undefined.
     */
    private static SHNDataEnergyIntakeMoonshine$MealType toMealType(int mealType) {
        switch(mealType) {
            case 0:
                return SHNDataEnergyIntakeMoonshine$MealType.Breakfast;
            case 1:
                return SHNDataEnergyIntakeMoonshine$MealType.Lunch;
            case 2:
                return SHNDataEnergyIntakeMoonshine$MealType.Dinner;
            case 3:
                return SHNDataEnergyIntakeMoonshine$MealType.Drink;
            case 4:
                return SHNDataEnergyIntakeMoonshine$MealType.Snack;
            default:
                return SHNDataEnergyIntakeMoonshine$MealType.Undefined;
        }
    }

    /**
     * Codes 0 to 2 map to Small, Medium and Large, and any other code, for example 3 or 255, gives
     * Undefined.
     */
    private static SHNDataEnergyIntakeMoonshine$MealSize toMealSize(int mealSize) {
        switch(mealSize) {
            case 0:
                return SHNDataEnergyIntakeMoonshine$MealSize.Small;
            case 1:
                return SHNDataEnergyIntakeMoonshine$MealSize.Medium;
            case 2:
                return SHNDataEnergyIntakeMoonshine$MealSize.Large;
            default:
                return SHNDataEnergyIntakeMoonshine$MealSize.Undefined;
        }
    }

    @Override
    public SHNDataType getDataType() {
        return SHNDataType.EnergyIntakeMoonshine;
    }

    public int getEnergyIntake() {
        return this.energyIntake;
    }

    public SHNDataEnergyIntakeMoonshine$MealSize getMealSize() {
        return this.mealSize;
    }

    public SHNDataEnergyIntakeMoonshine$MealType getMealType() {
        return this.mealType;
    }

    public String toString() {
        return "Energy Intake : Meal type " + this.getMealType().name() + "Meal Size " + this.getMealSize().name() + " Energy Intake " + this.getEnergyIntake();
    }
}
