/*
 * Adapts an RxJava error action to the fragment: the untyped value it receives is cast to
 * Throwable and passed, with the stored fragment, to PersonalInfoFragment.handleError.
 */
package com.philips.moonshot.create_account.state;

import rx.functions.Action1;

final class PersonalInfoErrorCallback implements Action1 {

  private final PersonalInfoFragment fragment;

  private PersonalInfoErrorCallback(PersonalInfoFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(PersonalInfoFragment fragment) {
    return new PersonalInfoErrorCallback(fragment);
  }

  @Override
  public void call(Object error) {
    PersonalInfoFragment.handleError(fragment, (Throwable)error);
  }
}
