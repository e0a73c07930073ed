/*
 * Asks the user to confirm overwriting a paired scale and reports the answer. onCreateDialog
 * builds an alert whose yes and cancel buttons get listeners sharing one analytics map. Only the
 * yes path calls confirmListener, which falls back to DEFAULT when none is set.
 */
package com.philips.moonshot.pair_devices.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.philips.moonshot.resources.R;

import java.util.HashMap;

public class OverwriteConfirmDialogFragment extends DialogFragment {
	public static OverwriteConfirmDialogFragment newInstance() {
		return new OverwriteConfirmDialogFragment();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Created once per dialog build and shared by both buttons: it starts with the message
		// text under inAppNotification, and whichever button is clicked adds
		// inAppNotificationResponse before it is sent.
		HashMap eventData = new HashMap();
		eventData.put("inAppNotification",
				getText(R.string.pairing_scale_are_you_sure_you_want_to_overwrite_text).toString());

		return new AlertDialog.Builder(getActivity())
				.setTitle(R.string.pairing_scale_are_you_sure_you_want_to_overwrite_title)
				.setMessage(R.string.pairing_scale_are_you_sure_you_want_to_overwrite_text)
				.setPositiveButton(R.string.yes_btn, OverwriteYesListener.create(this, eventData))
				.setNegativeButton(R.string.cancel_btn, OverwriteCancelListener.create(this, eventData))
				.create();
	}

	public static interface OverwriteConfirmListener {
		public static final OverwriteConfirmListener DEFAULT = DefaultConfirmListener.getInstance();

		public void onConfirm();
	}

	/**
	 * Package-private so OverwriteYesListener can read it at click time. It is kept in no
	 * arguments bundle, so an instance recreated by the system starts again with DEFAULT.
	 */
	OverwriteConfirmListener confirmListener = OverwriteConfirmListener.DEFAULT;

	public void setConfirmListener(OverwriteConfirmListener confirmListener) {
		// A null argument falls back to DEFAULT, so this setter never leaves the field null.
		this.confirmListener = confirmListener == null ? OverwriteConfirmListener.DEFAULT : confirmListener;
	}

}
