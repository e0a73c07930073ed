/*
 * Sign-view page for habit tracking that fills the abstract hooks of SignViewFragment with a fixed
 * header, two text resources, a general-health sign showing 100 and the TRACK_MY_HABIT goal type.
 * Fields are injected from the app's Dagger component in onCreate, before the base lifecycle runs.
 * The base class then calls configureSignView and the text hooks from its onViewCreated. A
 * subscription field is cancelled both when the sign is configured and when the view is destroyed,
 * and the screen is reported to analytics on every resume.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.os.Bundle;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.observation.data.ObservationTileLoader;
import com.philips.moonshot.common.ui.sign.standard.complex.SignView;
import com.philips.moonshot.data_model.dashboard.items.GeneralHealthItem;
import com.philips.moonshot.my_target.model.GoalType;
import com.philips.moonshot.my_target.model.TargetPage;

import rx.Subscription;

public class MyHabitsSignViewFragment extends SignViewFragment {

  public static MyHabitsSignViewFragment newInstance() {
    return new MyHabitsSignViewFragment();
  }

  ObservationTileLoader observationTileLoader;
  DeviceInfo deviceInfo;
  SettingsPrefs settingsPrefs;
    Subscription progressSubscription;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so the injected fields are already set when any
    // base-class onCreate code runs.
    MoonshotApp.daggerComponent.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override protected TargetPage getHeader() {
    return TargetPage.MY_HABITS_SIGN_VIEW;
  }

  @Override protected CharSequence getTopText() {
    return getString(R.string.composite_score_target_will_be_text);
  }

  @Override protected CharSequence getBottomText() {
    return getString(R.string.no_goal_composite_score_is_target_text);
  }

    /**
     * Unsubscribes only when a subscription exists and is still active, so it can be called
     * repeatedly, and also before any subscription was made.
     */
    private void cancelSubscription() {
        if (progressSubscription != null && !progressSubscription.isUnsubscribed()) {
            progressSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling happens before super.onDestroyView, so a pending result cannot arrive while
        // the views are being torn down.
        cancelSubscription();
        super.onDestroyView();
    }

  @Override protected void configureSignView(SignView signView) {
      // Called from SignViewFragment.onViewCreated; any earlier subscription is dropped before the
      // sign is redrawn.
      cancelSubscription();
      final GeneralHealthItem item = new GeneralHealthItem();
      // The major number is fixed at 100 rather than read from data.
      signView.setMajorText(String.valueOf(100));
      signView.setSignSymbol(getString(item.getFontIconResId()));
      // The unit string depends on the device locale, so it is resolved through deviceInfo each
      // time the sign is configured.
      signView.setMinorText(getString(item.getUnitResId(deviceInfo.getLocaleInfo())));
    }

  @Override protected GoalType getTrackType() {
    return GoalType.TRACK_MY_HABIT;
  }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after super.onResume on every resume, so each return to this screen is tracked
        // again.
        AnalyticsTracker.trackPage("Track Your Habits Screen");
    }
}
