/*
 * Binds the account-information screen's views to the fragment's fields. inject looks up each
 * required view by id in the source and casts it to the field's type. It routes clicks on the next
 * button to onNextButtonClick through a debouncing listener. reset sets the same five fields back
 * to null.
 */
package com.philips.moonshot.create_account.state;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;
import com.philips.moonshot.create_account.ui.UserAccountInfoForm;

public class AccountInfoFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.create_account.state.AccountInfoFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.id_btn_account_info_next, "field 'nextButton' and method 'onNextButtonClick'");
    target.nextButton = (Button) view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap opens the consent dialog once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onNextButtonClick();
        }
      });
    target.userAccountInfoForm = (UserAccountInfoForm) finder.findRequiredView(source, R.id.m_id_form_account_info, "field 'userAccountInfoForm'");
    target.tcSwitch = (Switch) finder.findRequiredView(source, R.id.account_tc_switch, "field 'tcSwitch'");
    target.marketingOptSwitch = (Switch) finder.findRequiredView(source, R.id.marketing_opt_switch, "field 'marketingOptSwitch'");
    target.analyticsOptInSwitch = (Switch) finder.findRequiredView(source, R.id.analytics_opt_in_switch, "field 'analyticsOptInSwitch'");
  }

  public static void reset(com.philips.moonshot.create_account.state.AccountInfoFragment target) {
    target.nextButton = null;
    target.userAccountInfoForm = null;
    target.tcSwitch = null;
    target.marketingOptSwitch = null;
    target.analyticsOptInSwitch = null;
  }
}
