package com.philips.moonshot.newsfeed.ui;

import android.content.DialogInterface;

import com.philips.moonshot.newsfeed.model.card.Card;

import java.util.HashMap;

/**
 * The delete dialog's confirm button: tracks the answer with the map, removes the card from the
 * list and deletes it on the server.
 */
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
        map.put("inAppNotificationResponse", fragment.getString(com.philips.moonshot.R.string.delete_text));
        com.philips.moonshot.common.app_util.AnalyticsTracker.trackWithData("sendData", map);
        fragment.adapter.removeCard(item);
        fragment.sendRequestWithLog(new com.philips.moonshot.newsfeed.request.DeleteCardRequest(fragment.userSession.getUserId(), item.getCardId()), "Newsfeed card with id: " + item.getCardId() + " was removed");
    }
}
