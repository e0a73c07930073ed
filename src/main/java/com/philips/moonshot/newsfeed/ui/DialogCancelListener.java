package com.philips.moonshot.newsfeed.ui;

import android.content.DialogInterface;

import java.util.HashMap;

/**
 * The delete dialog's cancel button: tracks the answer with the map.
 */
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
        map.put("inAppNotificationResponse", fragment.getString(com.philips.moonshot.R.string.cancel_btn));
        com.philips.moonshot.common.app_util.AnalyticsTracker.trackWithData("sendData", map);
    }
}
