/*
 * Names the meal sizes an energy-intake record can carry, plus Undefined.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

public enum SHNDataEnergyIntakeMoonshine$MealSize {
    Small,
    Medium,
    Large,
    Undefined
}
