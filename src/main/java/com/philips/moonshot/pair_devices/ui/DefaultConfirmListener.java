/*
 * Shared, stateless fallback for the overwrite dialog's confirm step; its one instance is what
 * OverwriteConfirmListener.DEFAULT holds, and onConfirm calls
 * OverwriteDialogHelper.onDefaultConfirm, whose body is empty.
 */
package com.philips.moonshot.pair_devices.ui;

final class DefaultConfirmListener implements OverwriteConfirmDialogFragment.OverwriteConfirmListener {
		private final static DefaultConfirmListener INSTANCE = new DefaultConfirmListener();

		private DefaultConfirmListener() {
		}

		public static OverwriteConfirmDialogFragment.OverwriteConfirmListener getInstance() {
			return INSTANCE;
		}

		@Override
		public void onConfirm() {
			OverwriteDialogHelper.onDefaultConfirm();
		}
	}
