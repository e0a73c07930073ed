/*
 * Builds a non-cancelable alert with two buttons, where the positive button runs a ConfirmListener
 * callback and the negative button only dismisses. The builder is its own click handler. It
 * remembers the last dialog it showed, so repeated calls to showIfNotShowing do not stack dialogs
 * on top of each other.
 */
package com.philips.moonshot.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ConfirmDialogBuilder extends AlertDialog.Builder implements DialogInterface.OnClickListener {

    public interface ConfirmListener {
        void onConfirm();
    }

    private ConfirmListener listener;

    private AlertDialog shownDialog;

    public ConfirmDialogBuilder(final Context context, final int positiveButtonTextId, final int negativeButtonTextId,
            ConfirmListener listener) {
        super(context);
        this.listener = listener;
        // Back presses and outside taps cannot close the dialog, so the user must press one of the
        // two buttons.
        setCancelable(false);
        setPositiveButton(context.getString(positiveButtonTextId), this);
        setNegativeButton(context.getString(negativeButtonTextId), this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            // The dialog is not dismissed here, because alert dialog buttons close it themselves
            // after the click.
            case DialogInterface.BUTTON_POSITIVE:
                listener.onConfirm();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
            default:
                throw new IllegalStateException("Got click on unknown element " + which);
        }
    }

    public void showIfNotShowing() {
        // A new dialog is built and shown only when none has been shown yet or the previous one
        // has already closed.
        if(shownDialog == null || !shownDialog.isShowing()){
            shownDialog = show();
        }
    }
}
