/*
 * Adapts a dialog's top-button click to a TrackHabitsFragment: each click calls the fragment's
 * onSideButtonClick, and the listener keeps a strong reference to the fragment for as long as it
 * lives.
 */
package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.my_target.ui.dialog.AbsGoalAlertDialog;

final class TrackHabitsDialogListener implements AbsGoalAlertDialog.TopButtonListener {
  private final TrackHabitsFragment fragment;

  public static AbsGoalAlertDialog.TopButtonListener create(TrackHabitsFragment fragment) {
    return new TrackHabitsDialogListener(fragment);
  }

  private TrackHabitsDialogListener(TrackHabitsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick() {
    fragment.onSideButtonClick();
  }
}
