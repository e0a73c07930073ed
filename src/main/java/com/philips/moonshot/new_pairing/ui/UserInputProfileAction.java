/*
 * Implements b_2 for DBUserProfile values. The argument is cast to DBUserProfile and passed, with
 * the stored UserInputFragment, to UserInputFragment.access$5000, so a value of any other type
 * throws ClassCastException.
 */
package com.philips.moonshot.new_pairing.ui;

import com.philips.moonshot.data_model.database.user.DBUserProfile;
import d.c.b_2;

final class UserInputProfileAction implements b_2 {
  private final UserInputFragment fragment;

  private UserInputProfileAction(UserInputFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(UserInputFragment fragment) {
    return new UserInputProfileAction(fragment);
  }

  @Override
  public void call(Object p1) {
    UserInputFragment.access$5000(fragment, (DBUserProfile) p1);
  }
}
