/*
 * Shows the confirmation step of a lose-weight goal. newInstance stores the weight and the two
 * daily calorie numbers as fragment arguments, and the overridden hooks read them back to give
 * SignViewFragment its header page, top and bottom texts, sign view content and goal type.
 * Injection runs before super.onCreate. Each resume logs a page view to analytics.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.common.units.Weight;
import com.philips.moonshot.common.ui.sign.standard.complex.SignView;
import com.philips.moonshot.data_model.dashboard.items.WeightItem;
import com.philips.moonshot.my_target.model.GoalType;
import com.philips.moonshot.my_target.model.TargetPage;

import java.math.BigDecimal;

import javax.inject.Inject;

public class LoseWeightConfirmFragment extends SignViewFragment {

    /**
     * Argument keys. They are written only in newInstance and read back in getBottomText and
     * configureSignView.
     */
    private static final String ARGS_WEIGHT = "WEIGHT";
    private static final String ARGS_CALORIES_BURN = "CALORIES_BURN_DAILY";
    private static final String ARGS_CALORIES_CONSUME = "CALORIES_CONSUME_DAILY";

    @Inject SettingsPrefs settingsPrefs;
    @Inject DeviceInfo deviceInfo;

    /**
     * The weight is later wrapped as a metric Weight in configureSignView, so callers must pass it
     * in metric units.
     */
    public static LoseWeightConfirmFragment newInstance(double currentWeight, int caloriesBurn, int caloriesConsume) {
        LoseWeightConfirmFragment fragment = new LoseWeightConfirmFragment();
        Bundle args = new Bundle();
        args.putDouble(ARGS_WEIGHT, currentWeight);
        args.putInt(ARGS_CALORIES_BURN, caloriesBurn);
        args.putInt(ARGS_CALORIES_CONSUME, caloriesConsume);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so deviceInfo is already set for any base-class
        // work done during creation.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected TargetPage getHeader() {
        return TargetPage.LOSE_WEIGHT_SIGN_VIEW;
    }

    @Override
    protected CharSequence getTopText() {
        return getString(R.string.weight_goal_at_end_will_be_text);
    }

    @Override
    protected CharSequence getBottomText() {
        Bundle args = getArguments();
        // The format string takes the burn count first and the consume count second, so the
        // resource placeholders must keep that order. getArguments is null, and this throws, if
        // the fragment was built without newInstance.
        return String.format(getString(R.string.to_accomplish_your_goal_text), args.getInt(ARGS_CALORIES_BURN), args.getInt(ARGS_CALORIES_CONSUME));
    }

    @Override
    protected void configureSignView(SignView signView) {
        WeightItem weightItem = new WeightItem();
        // new BigDecimal(double) keeps the exact binary value of the double, not its shortest
        // decimal text.
        weightItem.setValue(new Weight(new BigDecimal(getArguments().getDouble(ARGS_WEIGHT)), UnitSystem.METRIC));
        signView.setSignSymbol(getString(weightItem.getFontIconResId()));
        // The value is stored as metric, but the label text and unit come from the device's unit
        // system. This needs deviceInfo, which onCreate injects first.
        signView.setMajorText(weightItem.getMajorText(getResources(), deviceInfo.getLocaleInfo()));
        signView.setMinorText(getString(weightItem.getUnitResId(deviceInfo.getLocaleInfo())));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, so one visit can log
        // several page views.
        AnalyticsTracker.trackPage("Lose Weight Confirmed Screen");
    }

    @Override
    protected GoalType getTrackType() {
        return GoalType.LOSE_WEIGHT;
    }
}
