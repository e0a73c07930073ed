/*
 * A View.OnClickListener that passes each clicked view on to the wrapped
 * MoonshotWithMenuActivity's onMenuPressed. The activity is held by a strong reference.
 */
package com.philips.moonshot.common.activity;

import android.view.View;

final class MenuClickListener implements View.OnClickListener {
  private final MoonshotWithMenuActivity activity;

  private MenuClickListener(MoonshotWithMenuActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MoonshotWithMenuActivity activity) {
    return new MenuClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.onMenuPressed(view);
  }
}
