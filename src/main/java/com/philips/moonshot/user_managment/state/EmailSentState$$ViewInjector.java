/*
 * Wires the two buttons of the email-sent screen to methods on EmailSentState. Each button uses a
 * debouncing click listener, so rapid repeated taps are collapsed. findRequiredView fails if
 * either view is absent from the source.
 */
package com.philips.moonshot.user_managment.state;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class EmailSentState$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_managment.state.EmailSentState target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnSendAgain, "method 'callResetPasswordAPIAgain'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.callResetPasswordAPIAgain();
        }
      });
    view = finder.findRequiredView(source, R.id.btnSignIn, "method 'navigateToLoginScreen'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.navigateToLoginScreen();
        }
      });
  }

  /**
   * Empty because only listeners, not fields, are bound, so there is nothing to clear.
   */
  public static void reset(com.philips.moonshot.user_managment.state.EmailSentState target) {
  }
}
