/*
 * Dismisses the owning dialog, with its hide animation, when the back key is released. It returns
 * true for every key event, so the platform dialog handles no key itself, not even the back key
 * press.
 */
package com.philips.moonshot.common.ui.inputdialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener implements DialogInterface.OnKeyListener {

    private final InputSignDialog dialog;

    private BackKeyListener(InputSignDialog dialog) {
        this.dialog = dialog;
    }

    public static DialogInterface.OnKeyListener create(InputSignDialog dialog) {
        return new BackKeyListener(dialog);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            this.dialog.dismiss();
        }

        return true;
    }
}
