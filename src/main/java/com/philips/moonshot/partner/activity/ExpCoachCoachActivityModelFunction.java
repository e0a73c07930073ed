/*
 * Wraps ExpCoachCoachActivity$1 as an untyped RxJava Func1 that maps each emitted value through
 * mapModel.
 */
package com.philips.moonshot.partner.activity;

import com.philips.moonshot.partner.model.PartnerPreferences;
import rx.functions.Func1;

final class ExpCoachCoachActivityModelFunction implements Func1 {
  private final ExpCoachCoachActivity$1 activity;

  private ExpCoachCoachActivityModelFunction(ExpCoachCoachActivity$1 activity) {
    this.activity = activity;
  }

  public static Func1 create(ExpCoachCoachActivity$1 activity) {
    return new ExpCoachCoachActivityModelFunction(activity);
  }

  @Override
  public Object call(Object model) {
    // The cast fails with ClassCastException for any non-null value that isn't a
    // PartnerPreferences. mapModel's result is returned as Object, unchanged.
    return activity.mapModel((PartnerPreferences) model);
  }
}
