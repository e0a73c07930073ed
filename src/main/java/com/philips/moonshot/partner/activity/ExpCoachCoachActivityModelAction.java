package com.philips.moonshot.partner.activity;

import com.philips.moonshot.partner.model.PartnerPreferences;
import rx.functions.Action1;

/**
 * A raw Action1 that opens the expired screen for each PartnerPreferences value and closes the
 * coach screen.
 */
final class ExpCoachCoachActivityModelAction implements Action1 {
  private final ExpCoachCoachActivity activity;

  private ExpCoachCoachActivityModelAction(ExpCoachCoachActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ExpCoachCoachActivity activity) {
    return new ExpCoachCoachActivityModelAction(activity);
  }

  @Override
  public void call(Object model) {
    // Any other emitted type throws ClassCastException here.
    activity.startActivity(ExpCoachExpiredActivity.ExpiredIntentFactory.create(activity));
    activity.finish();
  }
}
