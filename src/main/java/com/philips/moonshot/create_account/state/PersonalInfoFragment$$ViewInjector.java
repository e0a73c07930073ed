/*
 * Binds PersonalInfoFragment's next button and personal-info form to its fields and routes the
 * button's taps to onNextButtonClick. reset clears both references once the view is gone.
 */
package com.philips.moonshot.create_account.state;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.create_account.ui.UserPersonalInfoForm;

public class PersonalInfoFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.create_account.state.PersonalInfoFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624884, "field 'nextButton' and method 'onNextButtonClick'");
    target.nextButton = (Button) view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open the consent
    // step twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onNextButtonClick();
        }
      });
    // The form view is bound only as a field; its inputs and validation are handled by
    // UserPersonalInfoForm.
    view = finder.findRequiredView(source, R.id.m_id_form_personal_info, "field 'userPersonalInfoForm'");
    target.userPersonalInfoForm = (UserPersonalInfoForm) view;
  }

  public static void reset(com.philips.moonshot.create_account.state.PersonalInfoFragment target) {
    target.nextButton = null;
    target.userPersonalInfoForm = null;
  }
}
