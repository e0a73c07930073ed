/*
 * OnSubscribe used by EditMealFragment.buildNameInput. Every subscription calls showNameDialog
 * with the captured fragment, activity and reference plus the new subscriber, so each subscribe
 * opens a fresh name dialog.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

final class NameDialogCallback implements rx.Observable.OnSubscribe {

    private final EditMealFragment fragment;
    private final Activity activity;
    /**
     * Shared with NameDialogCancelAction; showNameDialog stores the shown dialog here so that
     * unsubscribing can cancel it.
     */
    private final AtomicReference reference;

    private NameDialogCallback(EditMealFragment fragment, Activity activity, AtomicReference reference){
        this.fragment = fragment;
        this.activity = activity;
        this.reference = reference;
    }

    public static rx.Observable.OnSubscribe create(EditMealFragment fragment, Activity activity, AtomicReference reference){
        return new NameDialogCallback(fragment, activity, reference);
    }

    @Override
    public void call(Object object){
        EditMealFragment.showNameDialog(fragment, activity, reference, (rx.Subscriber) object);
    }
}
