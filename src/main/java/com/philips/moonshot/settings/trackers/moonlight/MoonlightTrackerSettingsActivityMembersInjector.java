/*
 * Fills the injected fields of a MoonlightTrackerSettingsActivity: the inherited fields first
 * through the base activity injector, then five of the activity's own fields, each from its own
 * Provider. The six collaborators are fixed at construction and reused for every activity
 * injected. get() is called anew on every injection, so each instance receives whatever its
 * provider returns at that moment. create is a static factory that only calls the constructor.
 */
package com.philips.moonshot.settings.trackers.moonlight;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.MoonlightPreferences;

public final class MoonlightTrackerSettingsActivityMembersInjector implements MembersInjector<MoonlightTrackerSettingsActivity> {
    private final MembersInjector<MoonshotWithToolbarSlidingActivity> baseInjector;
    private final Provider<MoonlightPreferences> trackerSettingsProvider;
    private final Provider<PairedDevicesManager> deviceManagerProvider;
    private final Provider<DeviceInfo> connectivityCheckerProvider;
    private final Provider<NotificationDialogs> errorDialogHelperProvider;
    private final Provider<UserState> userStateProvider;

    /**
     * Each null check is an assert statement, which runs only when Java assertions are enabled;
     * without them a null argument is stored and only fails later, inside injectMembers, when
     * get() or injectMembers is called on it.
     */
    public MoonlightTrackerSettingsActivityMembersInjector(MembersInjector<MoonshotWithToolbarSlidingActivity> baseInjector, Provider<MoonlightPreferences> trackerSettingsProvider, Provider<PairedDevicesManager> deviceManagerProvider, Provider<DeviceInfo> connectivityCheckerProvider, Provider<NotificationDialogs> errorDialogHelperProvider, Provider<UserState> userStateProvider) {
        assert(baseInjector != null);

        this.baseInjector = baseInjector;

        assert(trackerSettingsProvider != null);

        this.trackerSettingsProvider = trackerSettingsProvider;

        assert(deviceManagerProvider != null);

        this.deviceManagerProvider = deviceManagerProvider;

        assert(connectivityCheckerProvider != null);

        this.connectivityCheckerProvider = connectivityCheckerProvider;

        assert(errorDialogHelperProvider != null);

        this.errorDialogHelperProvider = errorDialogHelperProvider;

        assert(userStateProvider != null);

        this.userStateProvider = userStateProvider;
    }

    @Override
    public void injectMembers(MoonlightTrackerSettingsActivity instance) {
        // A null activity is rejected with an explicit NullPointerException before the base
        // injector or any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base injection runs first so the inherited fields are set before this class's own
            // fields; the five assignments that follow do not depend on each other's order.
            baseInjector.injectMembers(instance);
            instance.trackerSettings = trackerSettingsProvider.get();
            instance.deviceManager = deviceManagerProvider.get();
            instance.connectivityChecker = connectivityCheckerProvider.get();
            instance.errorDialogHelper = errorDialogHelperProvider.get();
            instance.userState = userStateProvider.get();
        }
    }

    /**
     * Same as the constructor, with the same assert-only null checks on every argument.
     */
    public static MembersInjector<MoonlightTrackerSettingsActivity> create(MembersInjector<MoonshotWithToolbarSlidingActivity> baseInjector, Provider<MoonlightPreferences> trackerSettingsProvider, Provider<PairedDevicesManager> deviceManagerProvider, Provider<DeviceInfo> connectivityCheckerProvider, Provider<NotificationDialogs> errorDialogHelperProvider, Provider<UserState> userStateProvider) {
        return new MoonlightTrackerSettingsActivityMembersInjector(baseInjector, trackerSettingsProvider, deviceManagerProvider, connectivityCheckerProvider, errorDialogHelperProvider, userStateProvider);
    }
}
