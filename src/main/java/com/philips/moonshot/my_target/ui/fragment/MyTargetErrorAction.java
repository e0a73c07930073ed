/*
 * Shared single error callback: it casts the received object to Throwable and passes it to
 * MyTargetFragment.access$5800, so a non-Throwable argument fails the cast.
 */
package com.philips.moonshot.my_target.ui.fragment;

import rx.functions.Action1;

final class MyTargetErrorAction implements Action1 {
  private static final MyTargetErrorAction instance = new MyTargetErrorAction();

  public static Action1 getInstance() {
    return instance;
  }

  private MyTargetErrorAction() {
  }

  @Override public void call(Object throwable) {
    MyTargetFragment.access$5800((Throwable)throwable);
  }
}
