/*
 * Dialog click listener that keeps one AddTrackerActivity and passes every click, with the dialog
 * and the clicked button index unchanged, to the activity's static onDialogClick.
 */
package com.philips.moonshot.pair_devices.ui;

import android.content.DialogInterface;

final class AddTrackerClickListener implements DialogInterface.OnClickListener {
	private final AddTrackerActivity activity;
	private AddTrackerClickListener(AddTrackerActivity activity) {
		this.activity = activity;
	}

	public static DialogInterface.OnClickListener create(AddTrackerActivity activity) {
		return new AddTrackerClickListener(activity);
	}

	@Override
	public void onClick(DialogInterface di, int i) {
		AddTrackerActivity.onDialogClick(activity, di, i);
	}
}
