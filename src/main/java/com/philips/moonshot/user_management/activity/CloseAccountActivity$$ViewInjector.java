/*
 * Binds CloseAccountActivity's progress spinner field and attaches a DebouncingOnClickListener to
 * the close-account button that calls onCloseAccountClicked. reset clears only the spinner field
 * and leaves the listener in place.
 */
package com.philips.moonshot.user_management.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class CloseAccountActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CloseAccountActivity target, Object source) {
    target.closeAccountProgressBar = (ProgressBar) finder.findRequiredView(source, R.id.progress_spinner_close_account, "field 'closeAccountProgressBar'");
    View view;
    // The description string names the target method for the error findRequiredView raises when
    // the button id is missing.
    view = finder.findRequiredView(source, R.id.button_close_account, "method 'onCloseAccountClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCloseAccountClicked();
        }
      });
  }

  public static void reset(CloseAccountActivity target) {
    target.closeAccountProgressBar = null;
  }
}
