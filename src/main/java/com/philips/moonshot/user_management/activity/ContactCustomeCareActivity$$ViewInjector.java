/*
 * Binds the contact-customer-care screen's views. It looks up the code button, the phone number
 * text and the day text in the given source and stores them in the target's fields. Debounced
 * clicks on the button go to onCodeClick. reset clears the same three fields and must stay in step
 * with inject.
 */
package com.philips.moonshot.user_management.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class ContactCustomeCareActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ContactCustomeCareActivity target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks this id, and uses the description string to
    // name the field and method in its error.
    view = finder.findRequiredView(source, R.id.got_a_code, "field 'gotAcode' and method 'onCodeClick'");
    target.gotAcode = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onCodeClick();
        }
      });
    target.phoneNumberText = (TextView) finder.findRequiredView(source, R.id.phoneNumber, "field 'phoneNumberText'");
    target.dayText = (TextView) finder.findRequiredView(source, R.id.day, "field 'dayText'");
  }

  public static void reset(ContactCustomeCareActivity target) {
    target.gotAcode = null;
    target.phoneNumberText = null;
    target.dayText = null;
  }
}
