/*
 * Binds the user-name TextView from the source into ProfileNameFormElement, failing if it is
 * missing or of another type; reset sets the field back to null.
 */
package com.philips.moonshot.user_managment.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class ProfileNameFormElement$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_managment.ui.ProfileNameFormElement target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.internal_profile_user_name, "field 'userNameTextView'");
    target.userNameTextView = (android.widget.TextView) view;
  }

  public static void reset(com.philips.moonshot.user_managment.ui.ProfileNameFormElement target) {
    target.userNameTextView = null;
  }
}
