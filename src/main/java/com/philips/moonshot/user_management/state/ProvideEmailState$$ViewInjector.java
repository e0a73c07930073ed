/*
 * Binds the reset button of the email form to ProvideEmailState through ButterKnife. The required
 * view is looked up in the source and given a debouncing listener that calls onResetBtnClicked.
 * reset is empty since no view reference is stored.
 */
package com.philips.moonshot.user_management.state;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class ProvideEmailState$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProvideEmailState target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnResetPassword, "method 'onResetBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onResetBtnClicked();
      }
    });
  }

  public static void reset(ProvideEmailState target) {
  }
}
