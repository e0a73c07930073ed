/*
 * Base for pages that show a sign with text above and below it and offer either a set-targets
 * button or a dashboard button. Subclasses supply the texts, the sign content and the goal type.
 * onViewCreated applies them and picks the button from the active paired device. Setting targets
 * runs as a chain: a saving dialog opens, the latest weight is read from the database, the local
 * profile is fetched, and SignViewProfileAction requests targets and opens the goal form. The
 * error paths of the weight read, the profile fetch and the targets request each dismiss the
 * dialog.
 */
package com.philips.moonshot.my_target.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.common.ui.sign.standard.complex.SignView;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.DatabaseRequestRunner;
import com.philips.moonshot.data_model.database.ResultCallback;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.my_target.database.LatestWeightDao;
import com.philips.moonshot.my_target.model.GoalType;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.sync.FullSyncService;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import java.sql.SQLException;
import java.util.EnumSet;

import rx.android.schedulers.AndroidSchedulers;

abstract class SignViewFragment extends HeaderFragment implements ResultCallback<DBWeight> {
    @InjectView(R.id.fragment_sign_view_top_text) TextView topText;
    @InjectView(R.id.fragment_sign_view) SignView signView;
    @InjectView(R.id.fragment_sign_view_bottom_text) TextView bottomText;
    @InjectView(R.id.fragment_sign_view_button) Button setTargetsButton;
    @InjectView(R.id.fragment_sign_view_dashboard_button) Button dashboardButton;

    /**
     * Injected by SignViewFragmentMembersInjector; session and userManager are used together to
     * load the current user's local profile.
     */
    AuthTokenStore session;
    DatabaseRequestRunner dataTaskRunner;
    DatabaseHelper databaseHelper;
    UserProfileRepository userManager;
    AgeCalculator ageCalculator;
    NotificationDialogs errorDialogs;
    PairedDevicesManager deviceTypeChecker;

    protected abstract CharSequence getTopText();
    protected abstract void configureSignView(SignView signView);
    protected abstract CharSequence getBottomText();
    protected abstract GoalType getTrackType();
    
    @Override
    protected CharSequence getHtmlText(int resId){
      return Html.fromHtml(getString(resId));
    }

    /**
     * -1 is the value passed to the goal form when a subclass does not override this.
     */
    protected int getDefaultValueResId(){
      return -1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Progress and background are switched off before configureSignView runs, so a subclass
        // can still turn them back on there.
        signView.setProgressEnabled(false);
        signView.setOnBackground(false);
        configureSignView(signView);
        topText.setText(getTopText());
        bottomText.setText(getBottomText());

        // MOONSHINE or MOONLIGHT wins over SCALE, so with both kinds active only the set-targets
        // button shows. With none of the three active, neither branch runs and both buttons keep
        // their layout visibility.
        if(deviceTypeChecker.isActive(DeviceKind.MOONSHINE) || deviceTypeChecker.isActive(DeviceKind.MOONLIGHT)) {
            dashboardButton.setVisibility(View.GONE);
            setTargetsButton.setVisibility(View.VISIBLE);
        }else if(deviceTypeChecker.isActive(DeviceKind.SCALE)){
            setTargetsButton.setVisibility(View.GONE);
            dashboardButton.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.fragment_sign_view_button) protected void onSetDailyTargetsButtonClick() {
        // The dialog opens before the query is queued. onSuccess or onError below receives the
        // result, and each error path dismisses the dialog.
        showSavingDialog();
        dataTaskRunner.enqueue(new LatestWeightDao(databaseHelper), this);
    }

    @OnClick(R.id.fragment_sign_view_dashboard_button) protected void goToDashboard() {
        // Sync starts before the result is set and the activity finishes. SET_RESULT_NAME carries
        // the concrete subclass's simple name, for example MyHabitsSignViewFragment when that page
        // is shown.
        FullSyncService.start(getActivity());
        final FragmentActivity activity = getActivity();
        final Intent resultIntent = new Intent();
        resultIntent.putExtra("go_to_dashboard",true);
        resultIntent.putExtra("SET_RESULT_NAME", getClass().getSimpleName());
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }

    @Override public void onSuccess(final DBWeight weight) {
        // Only the LOCAL source is queried, and results arrive on the main thread, where the
        // action reads fragment state and starts an activity. The weight may be null; the action
        // then falls back to the profile's weight.
        userManager.getProfile(session.getUserId(), EnumSet.of(UserProfileRepository.FetchSource.LOCAL))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SignViewProfileAction.create(this, weight), error -> dismissProgressDialog());
    }

    @Override public void onError(SQLException e) {
        // A failed weight query only closes the dialog; no message is shown.
        dismissProgressDialog();
    }
}
