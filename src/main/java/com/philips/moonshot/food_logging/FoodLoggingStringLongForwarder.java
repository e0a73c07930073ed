/*
 * Captures a repository, a name and an id. On call it casts the argument to d.e_2 and forwards
 * everything to MealRepository.loadStringLong in that order.
 */
package com.philips.moonshot.food_logging;

final class FoodLoggingStringLongForwarder implements d.a_2.a_3 {
    private final MealRepository presenter;
    private final String name;
    private final long id;

    private FoodLoggingStringLongForwarder(MealRepository presenter, String name, long id) {
        this.presenter = presenter;
        this.name = name;
        this.id = id;
    }

    public static d.a_2.a_3 create(MealRepository presenter, String name, long id) {
        return new FoodLoggingStringLongForwarder(presenter, name, id);
    }

    @Override
    public void call(Object o) {
        // name and id reach loadStringLong exactly as given to create.
        MealRepository.loadStringLong(presenter, name, id, (d.e_2) o);
    }
}
