/*
 * Logs any failure of the autocomplete request stream at error level through Timber. It holds no
 * state, so one shared instance serves every subscription.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import rx.functions.Action1;
import timber.log.Timber;

final class AutocompleteErrorAction implements Action1 {
    private static final AutocompleteErrorAction INSTANCE = new AutocompleteErrorAction();

    private AutocompleteErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        // RxJava hands error callbacks a Throwable, so this cast holds for onError use.
        Timber.e((Throwable) error, "Error while loading autocomplete");
    }
}
