/*
 * Click listener for the Bluetooth dialog shown by PairingBaseFragment: any click asks the
 * fragment's PairingFlowController to open Bluetooth settings from the fragment's current
 * activity. The field is named activity, but it holds the fragment.
 */
package com.philips.moonshot.new_pairing.ui;

import android.content.DialogInterface;

final class PairingBaseFragmentDialogListener implements DialogInterface.OnClickListener {
  private final PairingBaseFragment activity;

  private PairingBaseFragmentDialogListener(PairingBaseFragment activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(PairingBaseFragment activity) {
    return new PairingBaseFragmentDialogListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.navigator.openBluetoothSettings(activity.getActivity());
  }
}
