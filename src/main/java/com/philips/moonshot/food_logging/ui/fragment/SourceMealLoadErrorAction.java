/*
 * Singleton error callback for loading a source meal; the private constructor makes getInstance()
 * the only way to obtain it.
 */
package com.philips.moonshot.food_logging.ui.fragment;

/**
 * Stateless shared instance passing each value, cast to Throwable, to
 * AddPreviousMealFragment.logMealLoadError.
 */
final class SourceMealLoadErrorAction implements rx.functions.Action1 {

    private static final SourceMealLoadErrorAction instance = new SourceMealLoadErrorAction();

    private SourceMealLoadErrorAction() { }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(final Object value) {
        // Anything other than a Throwable causes a ClassCastException before
        // AddPreviousMealFragment logs it.
        AddPreviousMealFragment.logMealLoadError((Throwable) value);
    }

}
