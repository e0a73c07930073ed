/*
 * Meal categories, each with a numeric code and a millisecond value. fromCode maps a code back to
 * its type.
 */
package com.philips.moonshot.food_logging;

import java.util.concurrent.TimeUnit;

public enum MealType {
    /**
     * Codes run from 1 to 4. Breakfast's value is 8 hours, which is 28,800,000 ms.
     */
    BREAKFAST(1, TimeUnit.HOURS.toMillis(8)),
    LUNCH(2, TimeUnit.HOURS.toMillis(12)),
    DINNER(3, TimeUnit.HOURS.toMillis(18)),
    SNACK(4, TimeUnit.HOURS.toMillis(22));

    private int code;
    private long windowMillis;

    public int getCode() {
        return code;
    }

    public long getWindowMillis() {
        return windowMillis;
    }

    MealType(int code, long windowMillis) {
        this.code = code;
        this.windowMillis = windowMillis;
    }

    /**
     * Linear scan of all constants. An unknown code such as 0 or 5 returns null, so callers must
     * handle null.
     */
    public static MealType fromCode(int code) {
        for (MealType mealType : values()) {
            if (mealType.getCode() == code) {
                return mealType;
            }
        }

        return null;
    }
}
