/*
 * Handles a loaded user profile for a SignViewFragment. It packs age, gender, weight and height
 * into a form bundle, requests the user's current targets and, on success, opens the goal form
 * with them. The weight captured at creation, which may be null, takes precedence over the
 * profile's weight. Both request outcomes dismiss the fragment's progress dialog, and neither
 * touches the activity once it is gone or finishing.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.os.Bundle;

import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.my_target.model.FormSourcePage;
import com.philips.moonshot.my_target.model.UserTargets;
import com.philips.moonshot.my_target.request.TargetsRequest;
import com.philips.moonshot.my_target.ui.activity.GoalFormActivity;

import rx.functions.Action1;

final class SignViewProfileAction implements Action1 {
  private final SignViewFragment fragment;
  private final DBWeight weight;

  public static Action1 create(SignViewFragment fragment, DBWeight weight) {
    return new SignViewProfileAction(fragment, weight);
  }

  private SignViewProfileAction(SignViewFragment fragment, DBWeight weight) {
    this.fragment = fragment;
    this.weight = weight;
  }

  @Override public void call(Object profile1) {
    final DBUserProfile profile = (DBUserProfile) profile1;

    final Bundle formData = new Bundle();
    // Age comes from the profile's date of birth, parsed with the DATE_ALT format. Gender is
    // stored as its enum ordinal, so reordering that enum changes the stored value.
    formData.putInt("AGE", fragment.ageCalculator.calculateAge(profile.getDateOfBirth(), DateFormatter.DATE_ALT));
    formData.putInt("GENDER", profile.getGender().ordinal());
    // Falls back to the profile weight when there is no recorded weight or its value is null. A
    // recorded 72.5 is used as is, while a null DBWeight leads to profile.getWeight().
    final Double weightForSuggestion = weight == null ? null : weight.getWeight();
    formData.putDouble("WEIGHT", weightForSuggestion == null ? (profile.getWeight()) : weightForSuggestion);
    formData.putDouble("HEIGHT", profile.getHeight());

    // executeWithoutCache is used, so no cached targets are reused for the form.
    fragment.requestExecutor.executeWithoutCache(new TargetsRequest(fragment.session.getUserId()), new ApiCallback<UserTargets>() {
      @Override public void onFailure(Exception e) {
        // The event is tracked before the activity check, so a failure is counted even when no
        // dialog can be shown.
        AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
        fragment.dismissProgressDialog();
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
          return;
        }
        fragment.errorDialogs.showMessage(fragment.getActivity(), R.string.technical_errors_error_communicating_text);
      }

      @Override public void onSuccess(UserTargets targets, boolean isLatest) {
        // The progress dialog is dismissed first; the form is started only while the fragment is attached.
        fragment.dismissProgressDialog();
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
          return;
        }
        fragment.startActivity(GoalFormActivity.IntentFactory.createIntent(fragment.getActivity(), fragment.getTrackType(), targets, formData, FormSourcePage.SIGN_VIEW_PAGE, fragment.getDefaultValueResId()));
      }
    });
  }
}
