/*
 * Forwards fragment back-stack changes to the MoonshotWithMenuActivity it wraps by calling
 * onBackStackChanged. It holds the activity strongly while the FragmentManager keeps the listener.
 */
package com.philips.moonshot.common.activity;

import android.support.v4.app.FragmentManager;

final class MenuBackStackListener implements FragmentManager.OnBackStackChangedListener {
  private final MoonshotWithMenuActivity activity;

  private MenuBackStackListener(MoonshotWithMenuActivity activity) {
    this.activity = activity;
  }

  public static FragmentManager.OnBackStackChangedListener create(MoonshotWithMenuActivity activity) {
    return new MenuBackStackListener(activity);
  }

  @Override public void onBackStackChanged() {
    activity.onBackStackChanged();
  }
}
