/*
 * Text field editor action listener that forwards each action to EditMealFragment.onEditorAction,
 * together with the AlertDialog captured at creation. It returns that method's result as the
 * handled flag.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

final class EditorActionListener implements TextView.OnEditorActionListener {

    private final AlertDialog dialog;

    private EditorActionListener(final AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static TextView.OnEditorActionListener create(final AlertDialog dialog) {
        return new EditorActionListener(dialog);
    }

    @Override
    public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        return EditMealFragment.onEditorAction(dialog, view, actionId, event);
    }

}
