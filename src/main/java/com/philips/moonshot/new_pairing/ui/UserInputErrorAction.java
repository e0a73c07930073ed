/*
 * Implements b_2 by passing its single argument, cast to Throwable, to
 * UserInputFragment.access$5800 along with the stored fragment.
 */
package com.philips.moonshot.new_pairing.ui;

import d.c.b_2;

final class UserInputErrorAction implements b_2 {
  private final UserInputFragment fragment;

  private UserInputErrorAction(UserInputFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(UserInputFragment fragment) {
    return new UserInputErrorAction(fragment);
  }

  @Override
  public void call(Object p1) {
    // An argument that is not a Throwable makes this cast throw ClassCastException before the
    // fragment is reached.
    UserInputFragment.access$5800(fragment, (Throwable) p1);
  }
}
