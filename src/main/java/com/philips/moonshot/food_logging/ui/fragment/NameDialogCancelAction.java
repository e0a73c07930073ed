package com.philips.moonshot.food_logging.ui.fragment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Cancels the name dialog held in the shared reference; if no dialog was stored yet, it does
 * nothing.
 */
final class NameDialogCancelAction implements d.c.a_2 {

    private final AtomicReference reference;

    private NameDialogCancelAction(AtomicReference reference){
        this.reference = reference;
    }

    public static d.c.a_2 create(AtomicReference reference){
        return new NameDialogCancelAction(reference);
    }

    @Override
    public void a(){
        EditMealFragment.dismissNameDialog(reference);
    }
}
