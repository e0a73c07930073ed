/*
 * Adapts ExpCoachSubscriptionActivity to LegalUrlStore.Listener: each onConfigApplied notification
 * is passed straight to the activity's own onConfigApplied.
 */
package com.philips.moonshot.partner.activity;

import com.philips.moonshot.common.legal.LegalUrlStore;

final class ExpCoachSubscriptionActivityCompletionCallback implements LegalUrlStore.Listener {
  private final ExpCoachSubscriptionActivity activity;

  /**
   * Private constructor, so create is the only entry point.
   */
  private ExpCoachSubscriptionActivityCompletionCallback(ExpCoachSubscriptionActivity activity) {
    this.activity = activity;
  }

  public static LegalUrlStore.Listener create(ExpCoachSubscriptionActivity activity) {
    return new ExpCoachSubscriptionActivityCompletionCallback(activity);
  }

  @Override
  public void onConfigApplied() {
    activity.onConfigApplied();
  }
}
