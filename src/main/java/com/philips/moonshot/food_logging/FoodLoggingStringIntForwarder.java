/*
 * Captures a repository, a name and a count. On call it casts the argument to d.e_2 and forwards
 * everything to MealRepository.loadStringInt in that order.
 */
package com.philips.moonshot.food_logging;

final class FoodLoggingStringIntForwarder implements d.a_2.a_3 {
    private final MealRepository presenter;
    private final String name;
    private final int count;

    private FoodLoggingStringIntForwarder(MealRepository presenter, String name, int count) {
        this.presenter = presenter;
        this.name = name;
        this.count = count;
    }

    public static d.a_2.a_3 create(MealRepository presenter, String name, int i) {
        return new FoodLoggingStringIntForwarder(presenter, name, i);
    }

    @Override
    public void call(Object o) {
        // name and count reach loadStringInt exactly as given to create.
        MealRepository.loadStringInt(presenter, name, count, (d.e_2) o);
    }
}
