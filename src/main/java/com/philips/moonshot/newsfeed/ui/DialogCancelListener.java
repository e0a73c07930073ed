/*
 * Dialog button listener that keeps the fragment and map it was created with. On click it forwards
 * them, with the dialog and the pressed button, to NewsfeedFragment.cancelDialog.
 */
package com.philips.moonshot.newsfeed.ui;

import android.content.DialogInterface;

import java.util.HashMap;

final class DialogCancelListener implements DialogInterface.OnClickListener {
    private final NewsfeedFragment fragment;
    private final HashMap map;

    private DialogCancelListener(NewsfeedFragment fragment, HashMap map) {
        this.fragment = fragment;
        this.map = map;
    }

    public static DialogInterface.OnClickListener create(NewsfeedFragment fragment, HashMap map) {
        return new DialogCancelListener(fragment, map);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NewsfeedFragment.cancelDialog(fragment, map, dialog, which);
    }
}
