/*
 * Binds the consent screen's three views into an AnalyticsConsentActivity and routes their events
 * to it. The opt-in switch's checked changes go to onCheckedChange with the new state, and clicks
 * on the next button go to onOkClicked through a debouncing listener. inject must run after the
 * layout is set, because each lookup is required, and reset clears the same three fields.
 */
package com.philips.moonshot.upgrade;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class AnalyticsConsentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AnalyticsConsentActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.analytics_opt_in_switch, "field 'mSwitch' and method 'onCheckedChange'");
    target.mSwitch = (Switch) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // p1 is the switch's new checked state, so each toggle forwards true or false straight
          // to the activity.
          target.onCheckedChange(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.id_btn_account_info_next, "field 'mButton' and method 'onOkClicked'");
    target.mButton = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOkClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.consent_text_subheader, "field 'consentSettingsHeader'");
    target.consentSettingsHeader = (TextView) view;
  }

  public static void reset(AnalyticsConsentActivity target) {
    target.mSwitch = null;
    target.mButton = null;
    target.consentSettingsHeader = null;
  }
}
