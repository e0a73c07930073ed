package com.philips.moonshot.pair_devices.ui;

/**
 * Holds the behaviour behind DefaultConfirmListener.
 */
public class OverwriteDialogHelper {
	// Default overwrite confirmation: nothing to do.
	static void onDefaultConfirm() {}
}
