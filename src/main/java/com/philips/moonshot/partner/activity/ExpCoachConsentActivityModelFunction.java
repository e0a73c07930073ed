package com.philips.moonshot.partner.activity;

import com.philips.moonshot.partner.model.PartnerPreferences;
import rx.functions.Func1;

/**
 * A raw Func1 that refreshes each PartnerPreferences value's partner status (a failure is logged)
 * and returns the activity's progress dialog.
 */
final class ExpCoachConsentActivityModelFunction implements Func1 {
  private final ExpCoachConsentActivity activity;

  private ExpCoachConsentActivityModelFunction(ExpCoachConsentActivity activity) {
    this.activity = activity;
  }

  public static Func1 create(ExpCoachConsentActivity activity) {
    return new ExpCoachConsentActivityModelFunction(activity);
  }

  @Override
  public Object call(Object model) {
    // Any other emitted type throws ClassCastException.
    try {
      ((PartnerPreferences) model).fetchPartnerStatus(activity.userSession.getUserId());
    } catch (Exception exception) {
      timber.log.Timber.e(exception, "Exception fetching partner status");
    }
    return activity.progressDialog;
  }
}
