/*
 * Adapts ExpCoachExpiredActivity to LegalUrlStore.Listener by forwarding each onConfigApplied
 * notification to the activity's own method.
 */
package com.philips.moonshot.partner.activity;

import com.philips.moonshot.common.legal.LegalUrlStore;

final class ExpCoachExpiredActivityCompletionCallback implements LegalUrlStore.Listener {
  private final ExpCoachExpiredActivity activity;

  /**
   * Private, so instances come only from create.
   */
  private ExpCoachExpiredActivityCompletionCallback(ExpCoachExpiredActivity activity) {
    this.activity = activity;
  }

  public static LegalUrlStore.Listener create(ExpCoachExpiredActivity activity) {
    return new ExpCoachExpiredActivityCompletionCallback(activity);
  }

  @Override
  public void onConfigApplied() {
    activity.onConfigApplied();
  }
}
