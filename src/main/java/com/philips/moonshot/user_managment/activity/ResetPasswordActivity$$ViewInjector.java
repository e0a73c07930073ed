/*
 * Binds ResetPasswordActivity's form, view switcher and email-sent text view to its fields, and
 * reset sets each of them back to null. Both methods call the toolbar activity's injector first,
 * so inherited fields follow the same lifecycle.
 */
package com.philips.moonshot.user_managment.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity$$ViewInjector;
import com.philips.moonshot.user_managment.ui.ResetPasswordForm;

public class ResetPasswordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_managment.activity.ResetPasswordActivity target, Object source) {
    MoonshotWithToolbarActivity$$ViewInjector.inject(finder, target, source);
    View view;
    // Each lookup is required, so a layout missing any of these three ids fails here, before the
    // activity can use them.
    view = finder.findRequiredView(source, R.id.m_id_reset_password, "field 'form'");
    target.form = (ResetPasswordForm) view;
    view = finder.findRequiredView(source, R.id.m_id_switcher_reset_password_email_provide_sent, "field 'provideEmailToSentEmailViewSwitcher'");
    target.provideEmailToSentEmailViewSwitcher = (ViewSwitcher) view;
    view = finder.findRequiredView(source, R.id.m_id_tv_email_sent, "field 'emailSentTextView'");
    target.emailSentTextView = (TextView) view;
  }

  /**
   * After reset the activity's getters for these views return null.
   */
  public static void reset(ResetPasswordActivity target) {
    MoonshotWithToolbarActivity$$ViewInjector.reset(target);
    target.form = null;
    target.provideEmailToSentEmailViewSwitcher = null;
    target.emailSentTextView = null;
  }
}
