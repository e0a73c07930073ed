/*
 * Wires the two buttons of the email-sent layout to EmailSentState through ButterKnife. inject
 * finds each required view in the source and gives it a debouncing click listener that calls the
 * matching state method. reset is empty because no view field is kept.
 */
package com.philips.moonshot.user_management.state;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class EmailSentState$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EmailSentState target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnSendAgain, "method 'callResetPasswordAPIAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.callResetPasswordAPIAgain();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSignIn, "method 'navigateToLoginScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.navigateToLoginScreen();
      }
    });
  }

  public static void reset(EmailSentState target) {
  }
}
