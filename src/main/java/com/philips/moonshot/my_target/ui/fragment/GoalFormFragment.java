/*
 * Edits a user's daily targets: steps, active minutes and, for goal types other than get-active,
 * active calories. It sends them to the server and keeps a copy in the local database. newInstance
 * packs the goal type, source page, activity level and existing targets into the arguments, and
 * every later step reads them back from there. onViewCreated picks which fields show and their
 * focus defaults, hooks up form validation and pre-fills existing values. onStart and onStop add
 * and remove this fragment as the fields' text watcher. saveTargets builds a request body and a
 * pending database row from the filled fields, and onSuccess, as the ApiCallback, writes that row
 * and then either goes back or opens the dashboard.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.common.ui.Gender;
import com.philips.moonshot.common.ui.form.Form;
import com.philips.moonshot.common.ui.form.element.FormLabelValueWithUnitRow;
import com.philips.moonshot.common.ui.form.element.value.NumericValueFormElement;
import com.philips.moonshot.common.ui.form.validation.FormValidator;
import com.philips.moonshot.data_model.database.DBTargets;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.device_interactions.connection.BodyMetricsCalculator;
import com.philips.moonshot.my_target.request.PutTargetsRequest;
import com.philips.moonshot.my_target.model.ActivityLevel;
import com.philips.moonshot.my_target.model.FormSourcePage;
import com.philips.moonshot.my_target.model.GoalType;
import com.philips.moonshot.my_target.model.Target;
import com.philips.moonshot.my_target.model.TargetPage;
import com.philips.moonshot.my_target.model.UserTargets;
import com.philips.moonshot.sync.FullSyncService;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;

import org.parceler.Parcels;

import retrofit.client.Response;

import timber.log.Timber;

public class GoalFormFragment extends HeaderFragment implements TextWatcher, ApiCallback<Response>{

    @InjectView(R.id.my_goal_form_steps)
    NumericValueFormElement steps;

    @InjectView(R.id.my_goal_form_active_minutes)
    NumericValueFormElement activeMinutes;

    @InjectView(R.id.my_goal_form_active_calories)
    NumericValueFormElement activeCalories;

    @InjectView(R.id.my_goal_form_active_calories_row)
    FormLabelValueWithUnitRow activeCaloriesRow;

    @InjectView(R.id.my_goal_form)
    Form form;

    @InjectView(R.id.fragment_goal_form_button)
    Button button;

    /**
     * These three are set by the Dagger injection in onCreate before super.onCreate runs.
     */
    BodyMetricsCalculator bodyMetricsCalculator;
    DatabaseHelper databaseHelper;
    AuthTokenStore userSession;

    /**
     * Built together with the request in saveTargets and written to the database only in
     * onSuccess. It holds the latest save's values until the next save replaces it.
     */
    private DBTargets pendingTargets;

    private static final String DB_TARGETS = "DB_TARGETS";
    private static final String FORM_TYPE = "FORM_TYPE";
    private static final String SOURCE_TYPE = "SOURCE_TYPE";
    private static final String ACTIVITY_LEVEL = "ACTIVITY_LEVEL";

    /**
     * Controls whether the confirm menu item is shown. Changes go through setFormModified so the
     * menu is rebuilt.
     */
    boolean formModified = false;

    /**
     * When extras is given, that same bundle becomes the arguments and the keys below are added to
     * it. This is how setDefaultCalories later finds WEIGHT, HEIGHT, AGE and GENDER. An
     * activityLevelOrdinal of -1 means no level.
     */
    public static GoalFormFragment newInstance(GoalType type, UserTargets targets, Bundle extras, int sourceType, int activityLevelOrdinal) {
        GoalFormFragment goalFormFragment = new GoalFormFragment();
        Bundle args = extras;
        if(args == null){
            args = new Bundle();
        }

        args.putParcelable(DB_TARGETS, Parcels.wrap(targets));
        // Enums are stored by ordinal and rebuilt with values()[ordinal], so reordering GoalType,
        // FormSourcePage or ActivityLevel changes what stored arguments mean.
        args.putInt(FORM_TYPE, type.ordinal());
        args.putInt(SOURCE_TYPE, sourceType);
        args.putInt(ACTIVITY_LEVEL, activityLevelOrdinal);
        goalFormFragment.setArguments(args);

        return goalFormFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the confirm item never appears.
        setHasOptionsMenu(true);
    }

    /**
     * Example: an ordinal of -1 gives null, and onViewCreated then sets no minutes default. Any
     * other ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
     */
    private ActivityLevel getActivityLevel() {
        int ordinal = getArguments().getInt(ACTIVITY_LEVEL);
        return ordinal == -1 ? null : ActivityLevel.values()[ordinal];
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // For GET_ACTIVE the calories field and its row are hidden. Only active minutes gets a
        // focus default: the get-moving value for ACTIVE, the get-fit value for FIT and none for
        // other levels. Other goal types get a calories default from body metrics instead.
        if(getFormType() == GoalType.GET_ACTIVE) {
            activeCaloriesRow.setVisibility(View.GONE);
            activeCalories.setVisibility(View.GONE);

            ActivityLevel activityLevel = getActivityLevel();
            if(activityLevel != null) {
                Resources resources = getResources();
                if (activityLevel == ActivityLevel.ACTIVE) {
                    activeMinutes.setDefaultValueOnFocus(new BigDecimal(resources.getInteger(R.integer.my_goal_default_active_minutes_get_moving)));
                } else if (activityLevel == ActivityLevel.FIT) {
                    activeMinutes.setDefaultValueOnFocus(new BigDecimal(resources.getInteger(R.integer.my_goal_default_active_minutes_get_fit)));
                }
            }
        } else {
            setDefaultCalories();
        }

        // INVISIBLE keeps the button's space in the layout. From the progress page, saving goes
        // only through the confirm menu item.
        if(getSourceType() == FormSourcePage.GOAL_PROGRESS_PAGE){
            button.setVisibility(View.INVISIBLE);
        }

        FormValidator validator = form.getValidator();
        validator.setValidationCallback(GoalFormToggleListener.create(this));
        validator.setSkipOptional(true);

        // Runs last, after the visibility and defaults above. Calories are pre-filled only for
        // types other than GET_ACTIVE, matching the hidden field.
        fillFormFromTargets();
    }

    private FormSourcePage getSourceType() {
        return FormSourcePage.values()[getArguments().getInt(SOURCE_TYPE)];
    }

    /**
     * Reads body data from the same bundle newInstance took as extras. A missing key reads as 0,
     * so GENDER then maps to Gender's first constant. The surplus is floored before it becomes the
     * field's default on focus: 312.8 gives 312.
     */
    private void setDefaultCalories() {
        final Bundle extras = getArguments();
        double weight = extras.getDouble("WEIGHT");
        double heightCm = extras.getDouble("HEIGHT");
        int age = extras.getInt("AGE");
        Gender gender = Gender.values()[extras.getInt("GENDER")];

        double surplus = bodyMetricsCalculator.surplusTarget(age, gender, weight, heightCm);
        activeCalories.setDefaultValueOnFocus(new BigDecimal(Math.floor(surplus)));
    }

    private void fillFormFromTargets(){
        // Returns early when no targets were passed in, leaving every field empty.
        UserTargets targets =(UserTargets) Parcels.unwrap(getArguments().getParcelable(DB_TARGETS));

        if(targets == null) {
            return;
        }

        Target<Double> stepsTarget = targets.getSteps();
        if (stepsTarget != null) {
            this.steps.getFormatter().setValue(new BigDecimal(stepsTarget.getValue()));
        }

        Target<Double> activeMinutesTarget = targets.getActiveMinutes();
        if (activeMinutesTarget != null) {
            this.activeMinutes.getFormatter().setValue(new BigDecimal(activeMinutesTarget.getValue()));
        }

        if(getFormType() != GoalType.GET_ACTIVE) {
            Target<Double> activeCaloriesTarget = targets.getActivityEnergyExpenditure();
            if (activeCaloriesTarget != null) {
                this.activeCalories.getFormatter().setValue(new BigDecimal(activeCaloriesTarget.getValue()));
            }
        }
    }

    /**
     * A field counts as filled when its formatter holds a value. Visibility is not checked.
     */
    boolean isFilled(NumericValueFormElement element) {
        return !element.getFormatter().isEmpty();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_confirm, menu);
        // The confirm item shows only while formModified is true. setFormModified invalidates the
        // menu, so this method runs again whenever the flag changes.
        menu.findItem(R.id.menu_confirm_item).setVisible(formModified);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.menu_confirm_item:
                saveTargets();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Called from the confirm item and from the bottom button. Only filled fields go into the
     * request and pendingTargets, and empty ones stay unset in both. Steps and minutes are cut to
     * int (7500.9 gives 7500), while calories keep their fraction as a double.
     */
    protected void saveTargets() {
        form.showErrors();
        setFormModified(false);

        // One Date is shared by every Target in the request, while the database row gets its own
        // millisecond timestamp.
        Date now = new Date();
        UserTargets targets = new UserTargets();
        pendingTargets = new DBTargets();
        pendingTargets.setUtcTimestamp(System.currentTimeMillis());

        if (isFilled(steps)) {
            targets.setSteps(new Target<>(now, steps.getFormatter().getValue().intValue()));
            pendingTargets.setSteps(steps.getFormatter().getValue().intValue());
        }

        if (isFilled(activeMinutes)) {
            targets.setActiveMinutes(new Target<>(now, this.activeMinutes.getFormatter().getValue().intValue()));
            pendingTargets.setActiveMinutes(activeMinutes.getFormatter().getValue().intValue());
        }

        if(isFilled(activeCalories)){
            targets.setActivityEnergyExpenditure(new Target<>(now, this.activeCalories.getFormatter().getValue().doubleValue()));
            pendingTargets.setActivityEnergyExpenditure(activeCalories.getFormatter().getValue().doubleValue());
        }

        PutTargetsRequest request = new PutTargetsRequest(userSession.getUserId(), targets);
        // This fragment is the callback, so the result arrives in onSuccess or onFailure below.
        requestExecutor.executeWithoutCache(request, this);
    }

    void setFormModified(boolean formModified) {
        this.formModified = formModified;
        ActivityCompat.invalidateOptionsMenu(getActivity());
    }

    @Override
    protected TargetPage getHeader() {
        // The header page comes from the goal type's targetSet field.
        return getFormType().targetSet;
    }

    private GoalType getFormType() {
        return GoalType.values()[getArguments().getInt(FORM_TYPE)];
    }

    /**
     * pendingTargets is not written here, so the local database keeps its earlier targets.
     * formModified stays false after saveTargets, so the confirm item stays hidden.
     */
    @Override
    public void onFailure(Exception exception) {
        AnalyticsTracker.trackEvent("sendData", "error",
                exception.getMessage());
        form.hideErrors();
        showAlertMessage(R.string.targets_setting_targets_failed);
    }

    @Override
    public void onSuccess(Response response, boolean fromLocalCache) {
        try {
            // The row is written only after the server has accepted the targets. A SQLException is
            // only logged, so the sync and the navigation below still happen.
            databaseHelper.getDao(DBTargets.class).createOrUpdate(pendingTargets);
        } catch (SQLException e) {
            Timber.e(e, "Exception");
        }

        FullSyncService.start(getActivity());

        // Coming from the progress page, Back returns there. From any other source the dashboard
        // opens and this activity is finished.
        if(getSourceType() == FormSourcePage.GOAL_PROGRESS_PAGE){
            getActivity().onBackPressed();
        } else {
            openDashboard();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are added here and removed in onStop, so they are never attached twice across
        // stop and start. Calories is watched only outside GET_ACTIVE, where its field is visible.
        steps.addTextChangedListener(this);
        activeMinutes.addTextChangedListener(this);
        if(getFormType() != GoalType.GET_ACTIVE) {
            activeCalories.addTextChangedListener(this);
        }
    }

    @Override
    public void onStop() {
        steps.removeTextChangedListener(this);
        activeMinutes.removeTextChangedListener(this);

        // Mirrors the listener registration in onStart.
        if(getFormType() != GoalType.GET_ACTIVE) {
            activeCalories.removeTextChangedListener(this);
        }

        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // getView() is null once the view has been destroyed, and then there is no focus to clear.
        View view = getView();
        if (view == null) {
            return;
        }
        View focus = view.findFocus();
        if(focus != null) {
            // Hides the soft keyboard if a field still has focus while the fragment pauses, so it
            // does not linger over the next screen.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each call that passes this check invalidates the options menu through setFormModified.
        if(formModified && (isFilled(steps) || isFilled(activeMinutes) ||
                isFilled(activeCalories))){
            setFormModified(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @OnClick(R.id.fragment_goal_form_button)
    protected void onGoToDashboardButtonClick() {
        saveTargets();
    }

    /**
     * Restarts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which, if MainActivity is already in the
     * task, removes the activities above it. The intent passes the goToDashboardIfGoalsExist flag
     * and this class's simple name as SET_RESULT_NAME. The hosting activity is then finished so it
     * does not remain behind.
     */
    private void openDashboard() {
        final Intent intent = new Intent();
        intent.setClass(getContext(), MainActivity.class);
        intent.putExtra("goToDashboardIfGoalsExist", true);
        intent.putExtra("SET_RESULT_NAME", getClass().getSimpleName());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Daily targets screen");
    }

}
