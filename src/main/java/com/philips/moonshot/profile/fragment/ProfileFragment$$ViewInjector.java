/*
 * Binds ProfileFragment's views for ButterKnife.inject: each id is looked up in the source view
 * with findRequiredView and cast into the matching field, and four buttons get click listeners
 * that call the fragment's navigation and logout methods. inject must run before the fragment
 * reads form, buttonsSwitcher, refreshIndicatorLayout or resetSecretsButton, and reset clears
 * those four fields again.
 */
package com.philips.moonshot.profile.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.RefreshIndicatorLayout;
import com.philips.moonshot.user_management.ui.UserProfileForm;

public class ProfileFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.profile.fragment.ProfileFragment target, Object source) {
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing a view fails at inject time instead of leaving a null field.
    target.form = (UserProfileForm) finder.findRequiredView(source, R.id.m_id_form_profile, "field 'form'");
    target.buttonsSwitcher = (ViewSwitcher) finder.findRequiredView(source, R.id.id_switcher_profile_form_buttons, "field 'buttonsSwitcher'");
    target.refreshIndicatorLayout = (RefreshIndicatorLayout) finder.findRequiredView(source, R.id.profile_view_refresh_layout, "field 'refreshIndicatorLayout'");
    View view;
    view = finder.findRequiredView(source, R.id.id_btn_reset_secret_questions, "field 'resetSecretsButton' and method 'navigateToResetSecretQuestionsScreen'");
    target.resetSecretsButton = (Button) view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens one screen rather
    // than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.navigateToResetSecretQuestionsScreen();
        }
      });
    // The close-account, change-password and logout buttons have no field; their views are only
    // used to attach listeners.
    view = finder.findRequiredView(source, R.id.id_btn_profile_close_account, "method 'navigateToCloseAccountScreen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.navigateToCloseAccountScreen();
        }
      });
    view = finder.findRequiredView(source, R.id.id_btn_profile_change_password, "method 'navigateToChangePasswordScreen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.navigateToChangePasswordScreen();
        }
      });
    view = finder.findRequiredView(source, R.id.id_btn_profile_logout, "method 'logoutUser'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.logoutUser();
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners set in inject stay on the views.
   */
  public static void reset(com.philips.moonshot.profile.fragment.ProfileFragment target) {
    target.form = null;
    target.buttonsSwitcher = null;
    target.refreshIndicatorLayout = null;
    target.resetSecretsButton = null;
  }
}
