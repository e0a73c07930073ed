/*
 * Yes-button handler for the overwrite confirmation dialog: it notifies the fragment's confirm
 * listener, then records the yes answer in the analytics map shared with the cancel handler.
 */
package com.philips.moonshot.pair_devices.ui;

import android.content.DialogInterface;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.resources.R;

import java.util.HashMap;

final class OverwriteYesListener implements DialogInterface.OnClickListener {
	private final OverwriteConfirmDialogFragment fragment;
	private final HashMap eventData;

	private OverwriteYesListener(OverwriteConfirmDialogFragment fragment, HashMap eventData) {
		this.fragment = fragment;
		this.eventData = eventData;
	}

	public static DialogInterface.OnClickListener create(OverwriteConfirmDialogFragment fragment, HashMap eventData) {
		return new OverwriteYesListener(fragment, eventData);
	}

	@Override
	public void onClick(DialogInterface di, int i) {
		// confirmListener is read when the click happens, not when this object is created, so a
		// listener set after the dialog was built is the one notified; notification happens before
		// the analytics event.
		fragment.confirmListener.onConfirm();

		eventData.put("inAppNotificationResponse", fragment.getText(R.string.yes_btn).toString());
		AnalyticsTracker.trackWithData("sendData", eventData);
	}
}
