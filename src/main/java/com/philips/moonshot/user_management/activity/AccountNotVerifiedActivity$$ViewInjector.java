/*
 * Binds AccountNotVerifiedActivity's email text view and wires its two buttons to sendEmailAgain
 * and signInNow through DebouncingOnClickListener wrappers. findRequiredView needs each id to be
 * present in the source. reset clears only the text view field.
 */
package com.philips.moonshot.user_management.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class AccountNotVerifiedActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AccountNotVerifiedActivity target, Object source) {
    target.verifyEmailTextView = (TextView) finder.findRequiredView(source, R.id.m_id_tv_account_not_verified_email_text, "field 'verifyEmailTextView'");
    View view;
    // Both listeners capture target, so button clicks call into the activity passed to inject.
    view = finder.findRequiredView(source, R.id.btnSendItAgainVerifyScreen, "method 'sendEmailAgain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sendEmailAgain();
        }
      });
    view = finder.findRequiredView(source, R.id.btnSignInNowVerifyScreen, "method 'signInNow'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.signInNow();
        }
      });
  }

  public static void reset(AccountNotVerifiedActivity target) {
    target.verifyEmailTextView = null;
  }
}
