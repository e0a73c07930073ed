/*
 * Binds the reset-password button of ProvideEmailState to onResetBtnClicked through a debouncing
 * listener; reset clears nothing because no fields are injected.
 */
package com.philips.moonshot.user_managment.state;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class ProvideEmailState$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_managment.state.ProvideEmailState target, Object source) {
    View view;
    // findRequiredView fails if the button is missing from the source.
    view = finder.findRequiredView(source, R.id.btnResetPassword, "method 'onResetBtnClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onResetBtnClicked();
        }
      });
  }

  public static void reset(com.philips.moonshot.user_managment.state.ProvideEmailState target) {
  }
}
