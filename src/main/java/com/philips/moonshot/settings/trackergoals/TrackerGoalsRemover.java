/*
 * Listens on the Otto bus for TrackerTypeHolder events and deletes the server-side goal tied to
 * the removed tracker kind. Dependencies are injected in the constructor. registerBus must be
 * called before events are delivered, and unregisterBus stops delivery. The handler reads the
 * current goal screen type, decides by tracker kind and the other active trackers whether to
 * delete, and deleteGoals sends the request with the user id and the current progress's
 * measurement key.
 */
package com.philips.moonshot.settings.trackergoals;

import com.squareup.otto.Subscribe;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.my_target.api.TargetApi;
import com.philips.moonshot.my_target.model.TargetFragmentType;
import com.philips.moonshot.my_target.ui.fragment.GoalProgressFragment;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.settings.trackers.model.TrackerTypeHolder;

import timber.log.Timber;

public class TrackerGoalsRemover {

    /**
     * Its screen type tells whether a goal exists, and its progress supplies the measurement key
     * to delete.
     */
    GoalProgressPrefs goalManager;
    com.squareup.otto.Bus bus;
    PairedDevicesManager trackerRegistry;
    RestAdapterCache networkService;
    AuthTokenStore authTokenStore;

    /**
     * Fields are set here, and when TrackerGoalsRemoverProvider builds the instance they are set
     * again by its injector.
     */
    public TrackerGoalsRemover() {
        MoonshotApp.daggerComponent.inject(this);
    }

    public void registerBus() {
        bus.register(this);
    }

    public void unregisterBus() {
        bus.unregister(this);
    }

    /**
     * Otto calls this for each posted TrackerTypeHolder while registered. A null or MY_GOAL screen
     * type means there is no goal, so nothing is deleted. For example, removing MOONLIGHT while a
     * scale is active and the screen is LOSE_WEIGHT_PROGRESS keeps the goal.
     */
    @Subscribe
    public void removeTrackerSpecificGoals(TrackerTypeHolder spec) {
        // check if any goal exists at all
        TargetFragmentType currentScreenType = goalManager.getScreenType();

        if (currentScreenType == null || currentScreenType == TargetFragmentType.MY_GOAL) {
            Timber.i("Goal doesn't exist !");
        } else {
            switch (spec.getTrackerType()) {
                case MOONSHINE:
                case MOONLIGHT:
                    removeCurrentGoal(currentScreenType);
                    break;
                case SCALE:
                    // scale goals are only removed when no band tracker is active
                    if (!trackerRegistry.isActive(DeviceKind.MOONSHINE) && !trackerRegistry.isActive(DeviceKind.MOONLIGHT)) {
                        // getProgress must return a GoalProgressFragment for this cast to succeed.
                        deleteGoals(((GoalProgressFragment) goalManager.getProgress()).getMeasurementKey());
                    }
                    break;
                default:
                    Timber.i("Tracker has no goals. CAn't remove goals that don't exist!");
                    break;
            }
        }
    }

    /**
     * With a scale active, a LOSE_WEIGHT_PROGRESS goal is kept and any other goal is deleted.
     * Without a scale, the current goal is always deleted.
     */
    private void removeCurrentGoal(TargetFragmentType currentScreenType) {
        if (trackerRegistry.isActive(DeviceKind.SCALE)) {
            if (currentScreenType != TargetFragmentType.LOSE_WEIGHT_PROGRESS) {
                deleteGoals(((GoalProgressFragment) goalManager.getProgress()).getMeasurementKey());
            }
        } else {
            deleteGoals(((GoalProgressFragment) goalManager.getProgress()).getMeasurementKey());
        }
    }

    /**
     * Sends the stored user id with the key passed in. Success runs GoalsRefreshAction and failure
     * runs GoalsErrorAction, with no retry.
     */
    private void deleteGoals(String currentTrackerTypeName) {
        // request runs in the background, the result is handled on the main thread
        networkService.getService(TargetApi.class)
                .deleteTrack(authTokenStore.getUserId(), currentTrackerTypeName)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(GoalsRefreshAction.create(this), GoalsErrorAction.getInstance());
    }
}
