/*
 * Sends clicks on the update-account button of the existing-account screen to
 * onUpdateAccountClicked, through a debouncing listener that ignores rapid repeat taps. No view is
 * stored in the activity, so reset has nothing to clear.
 */
package com.philips.moonshot.user_management.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class UpdateExistingAccountActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_management.activity.UpdateExistingAccountActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.update_acct_btn, "method 'onUpdateAccountClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUpdateAccountClicked();
        }
      });
  }

  public static void reset(com.philips.moonshot.user_management.activity.UpdateExistingAccountActivity target) {
  }
}
