/*
 * Names the meal kinds an energy-intake record can carry, plus Undefined.
 */
package com.philips.pins.shinepluginmoonshinelib.datatypes;

public enum SHNDataEnergyIntakeMoonshine$MealType {
    Breakfast,
    Lunch,
    Dinner,
    Drink,
    Snack,
    Undefined
}
