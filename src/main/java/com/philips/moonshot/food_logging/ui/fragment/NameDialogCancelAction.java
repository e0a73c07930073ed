/*
 * Unsubscribe hook for the name dialog stream. It calls EditMealFragment.dismissNameDialog with
 * the shared reference, which cancels the stored dialog, or does nothing if none has been stored
 * yet.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import java.util.concurrent.atomic.AtomicReference;

final class NameDialogCancelAction implements rx.functions.Action0 {

    private final AtomicReference reference;

    private NameDialogCancelAction(AtomicReference reference){
        this.reference = reference;
    }

    public static rx.functions.Action0 create(AtomicReference reference){
        return new NameDialogCancelAction(reference);
    }

    @Override
    public void call(){
        EditMealFragment.dismissNameDialog(reference);
    }
}
