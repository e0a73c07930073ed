/*
 * ButterFork binder for ProfileNameFormElement. bind finds the required internal_profile_user_name
 * view, casts it and stores it in userNameTextView; unbind clears that field, after which the
 * element's name methods throw NullPointerException.
 */
package com.philips.moonshot.common.ui.form.element;


import com.philips.moonshot.R;

import butterfork.ButterFork;

public class ProfileNameFormElement$$ViewBinder<T extends ProfileNameFormElement> implements ButterFork.ViewBinder<T> {
  @Override
  public void bind(ButterFork.Finder finder, final T target, Object source) {
    target.userNameTextView = finder.castView(finder.findRequiredView(source,
        R.id.internal_profile_user_name, "field 'userNameTextView'"),
        R.id.internal_profile_user_name, "field 'userNameTextView'");
  }

  @Override
  public void unbind(T target) {
    target.userNameTextView = null;
  }
}
