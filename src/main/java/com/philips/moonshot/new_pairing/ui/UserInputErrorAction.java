package com.philips.moonshot.new_pairing.ui;

import rx.functions.Action1;

final class UserInputErrorAction implements Action1 {
  private final UserInputFragment fragment;

  private UserInputErrorAction(UserInputFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(UserInputFragment fragment) {
    return new UserInputErrorAction(fragment);
  }

  @Override
  public void call(Object p1) {
    // Anything not a Throwable fails the cast with ClassCastException; null passes through.
    UserInputFragment.access$5800(fragment, (Throwable) p1);
  }
}
