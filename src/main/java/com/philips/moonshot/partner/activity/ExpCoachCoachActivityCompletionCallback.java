/*
 * Adapts ExpCoachCoachActivity to LegalUrlStore.Listener: each onConfigApplied notification is
 * forwarded unchanged to the activity's own onConfigApplied.
 */
package com.philips.moonshot.partner.activity;

import com.philips.moonshot.common.legal.LegalUrlStore;

final class ExpCoachCoachActivityCompletionCallback implements LegalUrlStore.Listener {
  private final ExpCoachCoachActivity activity;

  /**
   * The constructor is private, so create is the only way to build one.
   */
  private ExpCoachCoachActivityCompletionCallback(ExpCoachCoachActivity activity) {
    this.activity = activity;
  }

  public static LegalUrlStore.Listener create(ExpCoachCoachActivity activity) {
    return new ExpCoachCoachActivityCompletionCallback(activity);
  }

  @Override
  public void onConfigApplied() {
    activity.onConfigApplied();
  }
}
