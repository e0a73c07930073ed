/*
 * Saves the edited profile as soon as it is bound. bindFragment maps the form onto the stored
 * profile through the repository, starts the refresh indicator and subscribes with results
 * delivered on the main thread. CreateProfileSuccessAction and CreateProfileErrorAction route the
 * outcome to the static handlers: success switches to ViewProfilePresenter and failure back to
 * EditProfilePresenter. isValid cancels a pending save and jumps straight to the view state.
 */
package com.philips.moonshot.profile.presenter;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.device_interactions.connection.MealEnergyPlanner;
import com.philips.moonshot.profile.fragment.ProfileFragment;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class CreateProfilePresenter extends BaseProfilePresenter {

    @Inject
    UserProfileRepository userManager;
    @Inject
    DatabaseHelper database;
    @Inject
    NotificationDialogs messenger;
    @Inject
    MealEnergyPlanner mealEnergyPlanner;

    /**
     * Assigned in bindFragment; isValid dereferences it without a null check, so isValid must only
     * run after a bind.
     */
    Subscription loadSubscription;

    @Override
    public void bindFragment(ProfileFragment fragment) {
        super.bindFragment(fragment);
        // Injection has to come before the repository call below, which reads userManager and
        // would otherwise be null.
        MoonshotApp.daggerComponent.inject(this);
        this.form.showErrors();
        fragment.getRefreshIndicatorLayout().startRefreshing();
        // UserProfileFormMapper turns whatever DBUserProfile the repository passes it into the
        // result of form.populateProfile, so the form's values at this moment are what gets saved.
        Observable<DBUserProfile> observable = this.userManager.updateProfile(this.boundFragment.getUserSession().getUserId(), UserProfileFormMapper.create(this.form));
        // observeOn moves both callbacks to the main thread, because the handlers stop the
        // indicator, swap states and show dialogs.
        this.loadSubscription = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(CreateProfileSuccessAction.create(this, fragment), CreateProfileErrorAction.create(this, fragment));
    }

    static void onProfileSaved(CreateProfilePresenter presenter, ProfileFragment fragment, DBUserProfile profile) {
        presenter.boundFragment.getRefreshIndicatorLayout().stopRefreshing();
        presenter.boundFragment.setProfileState(new ViewProfilePresenter());
        // The meal energy planner is initialized only after a successful save, not on failure.
        presenter.mealEnergyPlanner.initialize();
        presenter.messenger.showMessageSilently(fragment.getActivity(), R.string.profile_changes_saved_text);
    }

    static void onProfileSaveFailed(CreateProfilePresenter presenter, ProfileFragment fragment, Throwable error) {
        AnalyticsTracker.trackEvent("sendData", "error",
                "There was an error communicating with our servers. Please check your connectivity and try again later.");
        presenter.boundFragment.getRefreshIndicatorLayout().stopRefreshing();
        // Failure puts the user back in the edit state so the save can be tried again from the
        // menu.
        presenter.boundFragment.setProfileState(new EditProfilePresenter());
        presenter.messenger.showMessage(fragment.getActivity(), R.string.technical_errors_error_communicating_text);
    }

    @Override
    public void onResume() {
    }

    @Override
    public boolean isValid() {
        // Unsubscribing first keeps a late save result from switching the state again after the
        // view state is set below.
        if (!this.loadSubscription.isUnsubscribed()) {
            this.loadSubscription.unsubscribe();
        }
        this.boundFragment.setProfileState(new ViewProfilePresenter());
        return true;
    }
}
