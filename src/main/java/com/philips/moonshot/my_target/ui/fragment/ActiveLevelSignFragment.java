/*
 * Shows a sign screen for the get-active goal at a chosen activity level. newInstance stores the
 * level in the fragment arguments, and getTopText turns it back into the level's title.
 * configureSignView fills the sign with the energy-expenditure symbol, a no-value placeholder and
 * the unit for the current locale. onCreate, after injection, requests the user's targets without
 * cache. onSuccess then overwrites the major text when an energy-expenditure target is returned,
 * while onFailure only records an analytics event.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.os.Bundle;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.ui.sign.standard.complex.SignView;
import com.philips.moonshot.data_model.dashboard.items.UIActivityEnergyExpenditure;
import com.philips.moonshot.my_target.model.ActivityLevel;
import com.philips.moonshot.my_target.model.GoalType;
import com.philips.moonshot.my_target.model.Target;
import com.philips.moonshot.my_target.model.TargetPage;
import com.philips.moonshot.my_target.model.UserTargets;
import com.philips.moonshot.my_target.request.TargetsRequest;

public class ActiveLevelSignFragment extends SignViewFragment implements ApiCallback<UserTargets> {

    SettingsPrefs userSettings;
    AuthTokenStore authTokenStore;
    DeviceInfo localeHelper;

    public static ActiveLevelSignFragment newInstance(ActivityLevel activityLevel) {
        ActiveLevelSignFragment signFragment = new ActiveLevelSignFragment();
        Bundle args = new Bundle();
        // The level is stored as its ordinal, so reordering the ActivityLevel constants changes
        // which level a stored argument reads back as; getTopText and getDefaultValueResId both
        // read this key.
        args.putInt("ACTIVITY_LEVEL", activityLevel.ordinal());
        signFragment.setArguments(args);

        return signFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection comes before super.onCreate and before the request below, which reads
        // authTokenStore for the user id; an unset authTokenStore would throw NullPointerException
        // there.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);
        requestExecutor.executeWithoutCache(new TargetsRequest(authTokenStore.getUserId()), this);
    }

    @Override
    protected TargetPage getHeader() {
        return TargetPage.ACTIVE_LEVEL_LIST_SIGN_VIEW;
    }

    @Override
    protected CharSequence getTopText() {
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException. The title is
        // lowercased with the default locale before it is placed into the format string.
        String screenName = getString(ActivityLevel.values()[getArguments().getInt("ACTIVITY_LEVEL")].getTitleRes()).toLowerCase();
        return String.format(getString(R.string.activity_goal_will_be_to_burn_actively_text), screenName);
    }

    @Override
    protected CharSequence getBottomText() {
        return getString(R.string.getting_active_means_to_be_more_active_text);
    }

    @Override
    protected void configureSignView(SignView signView) {
        UIActivityEnergyExpenditure activityEnergyExpenditure = new UIActivityEnergyExpenditure();

        signView.setSignSymbol(getString(activityEnergyExpenditure.getFontIconResId()));
        // Starts with the no-value text. onSuccess overwrites it once a target arrives.
        signView.setMajorText(getString(activityEnergyExpenditure.getNoValueTextResId()));
        signView.setMinorText(getString(activityEnergyExpenditure.getUnitResId(localeHelper.getLocaleInfo())));
    }

    @Override
    public void onFailure(Exception e) {
        // On failure nothing on screen changes, so the sign keeps the no-value text from
        // configureSignView.
        AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
    }

    @Override
    public void onSuccess(UserTargets data, boolean isNoGoalsCase) {
        Target<Double> target = data.getActivityEnergyExpenditure();
        // A response without an energy-expenditure target leaves the placeholder text in place.
        if (target != null) {
            UIActivityEnergyExpenditure activityEnergyExpenditure = new UIActivityEnergyExpenditure();
            // A fresh UI item holds the value so that its getMajorText can format it with the
            // units of the current locale.
            activityEnergyExpenditure.setEnergyExpenditure(target.getValue());

            signView.setMajorText(activityEnergyExpenditure.getMajorText(getResources(), localeHelper.getLocaleInfo()));
        }
    }

    @Override
    protected GoalType getTrackType() {
        return GoalType.GET_ACTIVE;
    }

    @Override
    protected int getDefaultValueResId() {
        return getArguments().getInt("ACTIVITY_LEVEL");
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Your Progress Screen");
    }
}
