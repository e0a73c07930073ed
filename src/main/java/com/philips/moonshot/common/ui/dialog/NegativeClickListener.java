/*
 * Handles the negative button of MessageDialogFragment: it notifies the fragment's listener first,
 * then records the negative label as the response in the shared map and sends it through the
 * analytics library's trackAction.
 */
package com.philips.moonshot.common.ui.dialog;

import android.content.DialogInterface;

import java.util.HashMap;

final class NegativeClickListener implements DialogInterface.OnClickListener {

    private final MessageDialogFragment dialog;
    private final HashMap map;

    private NegativeClickListener(MessageDialogFragment dialog, HashMap map) {
        this.dialog = dialog;
        this.map = map;
    }

    public static DialogInterface.OnClickListener create(MessageDialogFragment dialog, HashMap map) {
        return new NegativeClickListener(dialog, map);
    }

    /**
     * The field named dialog is the fragment, while the dialog parameter of onClick is the
     * platform dialog and is not used.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.notifyNegative();
        map.put("inAppNotificationResponse", this.dialog.getNegativeMessage());
        com.adobe.mobile.Analytics.trackAction("sendData", map);
    }
}
