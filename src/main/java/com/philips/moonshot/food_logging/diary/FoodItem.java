/*
 * Declares an empty class with no fields or methods.
 */
package com.philips.moonshot.food_logging.diary;

public class FoodItem {
}
