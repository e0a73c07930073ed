/*
 * Dialog click listener that forwards every click, including the button index, to
 * EditMealFragment.onNameConfirmed, together with the fragment, Rx subscriber and EditText
 * captured at creation.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.content.DialogInterface;
import android.widget.EditText;

final class DialogEditClickListener implements DialogInterface.OnClickListener {

    private final EditMealFragment fragment;
    /**
     * The same subscriber and text field are passed on every click, so repeated clicks reach the
     * handler with identical references.
     */
    private final rx.Subscriber subscriber;
    private final EditText editText;

    private DialogEditClickListener(final EditMealFragment fragment, final rx.Subscriber subscriber, final EditText editText) {
        this.fragment = fragment;
        this.subscriber = subscriber;
        this.editText = editText;
    }

    public static DialogInterface.OnClickListener create(final EditMealFragment fragment, final rx.Subscriber subscriber, final EditText editText) {
        return new DialogEditClickListener(fragment, subscriber, editText);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        EditMealFragment.onNameConfirmed(fragment, subscriber, editText, dialog, which);
    }

}
