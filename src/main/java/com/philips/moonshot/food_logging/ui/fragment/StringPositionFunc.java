package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Maps an entered name to EditMealFragment.addFavouriteMeal, reusing the fragment and list
 * position that were fixed when this function was created.
 */
final class StringPositionFunc implements d.c.e_2 {

    private final EditMealFragment fragment;
    private final int position;

    private StringPositionFunc(final EditMealFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public static d.c.e_2 create(final EditMealFragment fragment, int position) {
        return new StringPositionFunc(fragment, position);
    }

    @Override
    public Object a(final Object name) {
        return EditMealFragment.addFavouriteMeal(fragment, position, (String) name);
    }

}
