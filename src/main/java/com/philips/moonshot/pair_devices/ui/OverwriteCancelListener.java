/*
 * Cancel-button handler for the overwrite confirmation dialog; it shares one event map with the
 * yes handler, and its click never reaches the fragment's confirmListener.
 */
package com.philips.moonshot.pair_devices.ui;

import android.content.DialogInterface;

import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.resources.R;

import java.util.HashMap;

final class OverwriteCancelListener implements DialogInterface.OnClickListener {
	private final OverwriteConfirmDialogFragment fragment;
	private final HashMap eventData;

	private OverwriteCancelListener(OverwriteConfirmDialogFragment fragment, HashMap eventData) {
		this.fragment = fragment;
		this.eventData = eventData;
	}

	public static DialogInterface.OnClickListener create(OverwriteConfirmDialogFragment fragment,
														 HashMap eventData) {
		return new OverwriteCancelListener(fragment, eventData);
	}

	@Override
	public void onClick(DialogInterface di, int i) {
		// The dialog is dismissed first, then the cancel button's label is written under the
		// response key of the shared map, and the whole map is sent as a sendData analytics event.
		fragment.dismiss();

		eventData.put("inAppNotificationResponse", fragment.getText(R.string.cancel_btn).toString());
		AnalyticsTracker.trackWithData("sendData", eventData);
	}
}
