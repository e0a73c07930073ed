/*
 * Wraps ExpCoachConsentActivity$2 as an untyped RxJava Func1 that passes each value through
 * mapModel.
 */
package com.philips.moonshot.partner.activity;

import com.philips.moonshot.partner.model.PartnerPreferences;
import rx.functions.Func1;

final class ExpCoachConsentActivityModelFunction implements Func1 {
  private final ExpCoachConsentActivity$2 activity;

  private ExpCoachConsentActivityModelFunction(ExpCoachConsentActivity$2 activity) {
    this.activity = activity;
  }

  public static Func1 create(ExpCoachConsentActivity$2 activity) {
    return new ExpCoachConsentActivityModelFunction(activity);
  }

  @Override
  public Object call(Object model) {
    // The raw Func1 hands over an Object. A non-null value that isn't a PartnerPreferences throws
    // ClassCastException, and mapModel's result is returned untouched.
    return activity.mapModel((PartnerPreferences) model);
  }
}
