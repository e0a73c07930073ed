/*
 * Binds VerificationInfoFragment's sign-in button and two text views to its fields and routes taps
 * on the sign-in and send-again buttons to the fragment. reset nulls the three fields afterward.
 */
package com.philips.moonshot.create_account.state;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class VerificationInfoFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.create_account.state.VerificationInfoFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624209, "field 'signInButton' and method 'signInButton'");
    target.signInButton = (Button) view;
    // The debouncing listener drops rapid repeat taps, so one press launches the login screen
    // once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.signInButton();
        }
      });
    view = finder.findRequiredView(source, R.id.m_id_tv_create_account_email_sent, "field 'emailSentTextView'");
    target.emailSentTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.m_id_tv_did_not_get_email, "field 'didNotGetEmailTextView'");
    target.didNotGetEmailTextView = (TextView) view;
    // The send-again button has no field; it only forwards debounced taps to sendEmailAgain.
    view = finder.findRequiredView(source, R.id.btnSendItAgain, "method 'sendEmailAgain'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.sendEmailAgain();
        }
      });
  }

  /**
   * Only the three fields are cleared; the send-again button was never stored.
   */
  public static void reset(com.philips.moonshot.create_account.state.VerificationInfoFragment target) {
    target.signInButton = null;
    target.emailSentTextView = null;
    target.didNotGetEmailTextView = null;
  }
}
