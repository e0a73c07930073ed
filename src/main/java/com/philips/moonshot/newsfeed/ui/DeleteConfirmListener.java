/*
 * Dialog button listener that stores the fragment, a map and the card picked for deletion. On
 * click it forwards all three, together with the dialog and the pressed button, to
 * NewsfeedFragment.confirmDelete. One instance is made per card, so each dialog carries its own
 * card.
 */
package com.philips.moonshot.newsfeed.ui;

import android.content.DialogInterface;

import com.philips.moonshot.newsfeed.model.card.Card;

import java.util.HashMap;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final NewsfeedFragment fragment;
    private final HashMap map;
    private final Card item;

    private DeleteConfirmListener(NewsfeedFragment fragment, HashMap map, Card item) {
        this.fragment = fragment;
        this.map = map;
        this.item = item;
    }

    public static DialogInterface.OnClickListener create(NewsfeedFragment fragment, HashMap map, Card item) {
        return new DeleteConfirmListener(fragment, map, item);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NewsfeedFragment.confirmDelete(fragment, map, item, dialog, which);
    }
}
