/*
 * Receives an SHNResult through ResultListener and forwards it, with the UserInputFragment
 * captured at creation, to UserInputFragment.access$4500. It does no handling of its own.
 */
package com.philips.moonshot.new_pairing.ui;

import com.philips.pins.shinelib.ResultListener;
import com.philips.pins.shinelib.SHNResult;

final class UserInputResultCallback implements ResultListener {
  private final UserInputFragment fragment;

  private UserInputResultCallback(UserInputFragment fragment) {
    this.fragment = fragment;
  }

  public static ResultListener create(UserInputFragment fragment) {
    return new UserInputResultCallback(fragment);
  }

  @Override
  public void onResult(SHNResult shnResult) {
    UserInputFragment.access$4500(fragment, shnResult);
  }
}
