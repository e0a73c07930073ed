package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Stateless shared instance passing each value, cast to Throwable, to
 * EditMealFragment.logFavouriteAddError.
 */
final class FavouriteAddErrorAction implements rx.functions.Action1 {

    private static final FavouriteAddErrorAction instance = new FavouriteAddErrorAction();

    private FavouriteAddErrorAction() { }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(final Object value) {
        EditMealFragment.logFavouriteAddError((Throwable) value);
    }

}
