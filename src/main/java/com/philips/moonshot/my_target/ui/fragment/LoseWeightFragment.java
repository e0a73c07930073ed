/*
 * Lets the user pick how much weight to lose, starting from the weight, height, age and gender
 * passed in the arguments. onCreate may swap this screen for a MessageFragment when there is no
 * weight and no active paired device, or when the calculator finds the body is not over the ideal
 * BMI. It also works out the two energy bounds. The seek bar is built from calculator values, and
 * each change rewrites the explanatory text. Confirming the dialog sends a PutTrackRequest whose
 * answer comes back to this fragment's own onSuccess or onFailure, which save progress and open
 * LoseWeightConfirmFragment or show an error.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AppUtils;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.common.units.Weight;
import com.philips.moonshot.common.units2.MeasureType;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.device_interactions.connection.BodyMetricsCalculator;
import com.philips.moonshot.my_target.model.WeightLostTrack;
import com.philips.moonshot.my_target.model.StoppedProgramAction;
import com.philips.moonshot.my_target.model.TargetPage;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.my_target.request.PutTrackRequest;
import com.philips.moonshot.my_target.ui.dialog.AbsGoalAlertDialog;
import com.philips.moonshot.my_target.ui.dialog.WeightGoalAlertDialog;
import com.philips.moonshot.my_target.ui.view.PinnedSeekBarView;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;

import java.math.BigDecimal;

import javax.inject.Inject;

import retrofit.client.Response;

public class LoseWeightFragment extends HeaderFragment implements ApiCallback<Response> {

    /**
     * The argument keys must match the literal keys MyTargetFragment puts into the bundle before
     * opening the goal screen.
     */
    private static final String WEIGHT = "WEIGHT";
    private static final String HEIGHT = "HEIGHT";
    private static final String AGE = "AGE";
    private static final String GENDER = "GENDER";

    @Inject BodyMetricsCalculator calculator;
    @Inject DatabaseHelper databaseHelper;
    @Inject PairedDevicesManager pairedDevicesManager;
    @Inject GoalProgressPrefs goalStore;
    @Inject DeviceInfo deviceInfo;
    @Inject AuthTokenStore userSession;
    /**
     * These are set in onCreate and handed unchanged to LoseWeightConfirmFragment in onSuccess.
     * They stay 0 when the no-weight branch redirects.
     */
    int lowerBound;
    int upperBound;
    @InjectView(R.id.lose_weight_fragment_based_text) TextView baseText;
    @InjectView(R.id.lose_weight_fragment_weight_seek_bar) PinnedSeekBarView weightSeekBar;

    public static LoseWeightFragment newInstance(Bundle bundle) {
        LoseWeightFragment fragment = new LoseWeightFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first because pairedDevicesManager and calculator are used below in this
        // method.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        // Bundle.getDouble returns 0.0 for a missing key. MyTargetFragment leaves WEIGHT out when
        // neither a stored weight nor a profile weight exists, so 0 here means "no weight known".
        double weight = extras.getDouble(WEIGHT);
        double height = extras.getDouble(HEIGHT);
        int age = extras.getInt(AGE);
        // The gender travels as its enum ordinal, so the order of Gender's constants must be the
        // same when it is written and read. A missing key reads as 0 and gives the first constant.
        Gender gender = Gender.values()[extras.getInt(GENDER)];

        // With no weight and neither paired device kind active, there is nothing to base a goal
        // on, so the user is sent to the go-to-dashboard message.
        if ((weight == 0) && !pairedDevicesManager.isActive(DeviceKind.MOONSHINE) && !pairedDevicesManager.isActive(DeviceKind.MOONLIGHT)) {
            ((MoonshotWithToolbarActivity) getActivity()).replaceFragment(MessageFragment.newInstance(StoppedProgramAction.LOSE_WEIGHT_GO_TO_DASHBOARD));
        } else {
            // Not over the ideal BMI means no goal is needed. The message differs depending on
            // whether a paired device is active. The bounds below are still computed after this
            // redirect.
            if (!calculator.isOverIdealBmi(weight, height)) {
                if (pairedDevicesManager.isActive(DeviceKind.MOONSHINE) || pairedDevicesManager.isActive(DeviceKind.MOONLIGHT)) {
                    ((MoonshotWithToolbarActivity) getActivity()).replaceFragment(MessageFragment.newInstance(StoppedProgramAction.LOSE_WEIGHT_DO_NOT_NEED_MORE));
                } else {
                    ((MoonshotWithToolbarActivity) getActivity()).replaceFragment(MessageFragment.newInstance(StoppedProgramAction.LOSE_WEIGHT_GO_TO_DASHBOARD));
                }
            }
            // The casts truncate, so an estimate of 512.9 is stored as 512.
            lowerBound = (int) calculator.activeEnergyEstimate(age, gender, weight, height);
            upperBound = (int) calculator.deficitTarget(age, gender, weight, height);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupSeekBar touches weightSeekBar and baseText, so it can only run once the view
        // exists.
        setupSeekBar();
    }

    @OnClick(R.id.lose_weight_set_button)
    protected void onSetGoalButtonClick() {
        // The seek bar value is in the locale's unit system. In metric a second value is derived
        // as kg * 2.0, so 5 becomes 10, and the dialog receives both values.
        double kg = weightSeekBar.getValue();
        double weight = kg;
        if (deviceInfo.getLocaleInfo() == UnitSystem.METRIC) {
            weight = kg * 2.0;
        }
        AbsGoalAlertDialog alert = WeightGoalAlertDialog.newInstance(kg, weight);
        alert.show(getFragmentManager(), alert.getClass().getName());
        // Nothing is sent until the user confirms. The amount is stored in metric whatever the
        // locale, converted through Weight from the locale unit, and the response is routed to
        // this fragment's ApiCallback methods.
        alert.setTopListener(() -> {
            showProgressDialog(-1);
            String userId = userSession.getUserId();
            WeightLostTrack goal = new WeightLostTrack();
            // the goal is always stored in metric units
            goal.setWeightLoss(new Weight(new BigDecimal(kg), deviceInfo.getLocaleInfo())
                .getValueIn(UnitSystem.METRIC).doubleValue());
            PutTrackRequest request = new PutTrackRequest(userId, goal);
            requestExecutor.executeWithoutCache(request, this);
        });
        // This is tracked on every tap, even if the dialog is then dismissed, and uses the raw
        // seek bar value.
        AnalyticsTracker.trackEvent("sendData", "goalValue", kg + "");
    }

    @Override
    public void onFailure(Exception exception) {
        AnalyticsTracker.trackEvent("sendData", "error", exception.getMessage());
        dismissProgressDialog();
        // The fragment stays on screen, so the user can tap the set button again.
        showAlertMessage(R.string.lose_weight_a_set_goal_failed_text);
    }

    @Override
    public void onSuccess(Response _ignored, boolean isCached) {
        AnalyticsTracker.trackEvent("sendData", "goalType", "Lose Weight");
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "goalCreated");
        dismissProgressDialog();
        // Both unit values are derived from the current seek bar value. In metric, 4 gives metric
        // 4 and imperial 8. Otherwise, 8 gives metric 4 and imperial 8.
        double kg = weightSeekBar.getValue();
        double metricWeight = kg;
        double imperialWeight = kg;
        if (deviceInfo.getLocaleInfo() == UnitSystem.METRIC) {
            imperialWeight = kg * 2.0;
        } else {
            metricWeight = kg * 0.5;
        }
        AnalyticsTracker.trackEvent("sendData", "goalValue", metricWeight + "");
        goalStore.saveLoseWeightProgress(metricWeight, imperialWeight);
        double weight = getArguments().getDouble(WEIGHT);
        Weight setValue = new Weight(new BigDecimal(kg), deviceInfo.getLocaleInfo());
        // The starting weight from the arguments minus the goal in metric. For example, 90 - 5 =
        // 85, which is passed as bodyFat.
        double bodyFat = weight - setValue.getValueIn(UnitSystem.METRIC).doubleValue();

        // The screen is replaced inside fragment_container and added to the back stack under
        // "SIGN_VIEW", so Back returns here.
        getActivity().getSupportFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, LoseWeightConfirmFragment.newInstance(bodyFat, lowerBound, upperBound))
            .addToBackStack("SIGN_VIEW").commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Lose Weight Screen");
    }

    /**
     * The calculator supplies the step, max, min and initial value. Separators and the two labels
     * are used only when the lean ratio is high. The listener is registered before the config is
     * applied, and updateBaseText is called once directly so the text matches the initial value.
     */
    private void setupSeekBar() {
        Bundle extras = getArguments();
        double weight = extras.getDouble(WEIGHT);
        double height = extras.getDouble(HEIGHT);
        PinnedSeekBarView.PinnedSeekBarConfig config = PinnedSeekBarView.PinnedSeekBarConfig.create();
        boolean highLeanRatio = calculator.isHighLeanRatio(weight, height);
        config.setStep(calculator.weightUnitFactor()).setMax(calculator.leanBodyMass(weight, height))
            .setMin(calculator.lengthUnitFactor()).setValue(calculator.proteinGrams(weight))
            .setShowSeparators(highLeanRatio);

        if (highLeanRatio) {
            config.setFirstLabelResId(calculator.carbGrams(weight)).setSecondLabelResId(calculator.roundedWeightInUnits(weight, height));
        }

        weightSeekBar.setOnPinnedSeekBarChangeListener(this::updateBaseText);
        weightSeekBar.setConfig(config);
        updateBaseText(weightSeekBar.getValue());
    }

    /**
     * The base amount is 0.5 in metric and 1.0 otherwise, shown with the locale's weight label.
     * The second part doubles the value in metric and picks a weeks text from
     * AppUtils.weeksTextResId. A metric value of 3 shows "0.5 <unit>" and "6 <weeks text>".
     */
    private void updateBaseText(double proteinValue) {
        double amount = proteinValue;
        if (deviceInfo.getLocaleInfo() == UnitSystem.METRIC) {
            amount *= 2.0;
        }
        String unit = getString(deviceInfo.getLocaleInfo().getLabelRes(MeasureType.WEIGHT));
        double baseVolume = deviceInfo.getLocaleInfo() == UnitSystem.METRIC ? 0.5 : 1.0;
        baseText.setText(Html.fromHtml(String.format(getString(R.string.lose_weight_a_losing_10_kg_text), AppUtils.joinWithSpaces(baseVolume, unit),
            AppUtils.joinWithSpaces(AppUtils.formatNumber(amount), getString(AppUtils.weeksTextResId(amount))))));
    }

    @Override
    protected TargetPage getHeader() {
        return TargetPage.LOSE_WEIGHT;
    }
}
