/*
 * Wraps ExpCoachCoachActivity$1 as an untyped RxJava Action1 whose call is forwarded to
 * applyModel.
 */
package com.philips.moonshot.partner.activity;

import com.philips.moonshot.partner.model.PartnerPreferences;
import rx.functions.Action1;

final class ExpCoachCoachActivityModelAction implements Action1 {
  private final ExpCoachCoachActivity$1 activity;

  private ExpCoachCoachActivityModelAction(ExpCoachCoachActivity$1 activity) {
    this.activity = activity;
  }

  public static Action1 create(ExpCoachCoachActivity$1 activity) {
    return new ExpCoachCoachActivityModelAction(activity);
  }

  @Override
  public void call(Object model) {
    // Action1 is raw, so the value arrives as Object. A non-null value that isn't a
    // PartnerPreferences throws ClassCastException before applyModel runs.
    activity.applyModel((PartnerPreferences) model);
  }
}
