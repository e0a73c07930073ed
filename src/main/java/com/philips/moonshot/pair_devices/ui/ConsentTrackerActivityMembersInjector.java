/*
 * Built through create or the constructor from an injector for the superclass and three providers,
 * all held in final fields. Each injectMembers call runs the superclass injector on the instance
 * and then asks every provider for a value, so an object is only as shared as its binding makes
 * it.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.common.activity.MoonshotWithoutToolbarCancelActivity;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.pairing.PairedDevicesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ConsentTrackerActivity's fields: the MoonshotWithoutToolbarCancelActivity fields first,
 * then pairedDevicesManager, permissionChecker and dialogHelper.
 */
public final class ConsentTrackerActivityMembersInjector implements MembersInjector<ConsentTrackerActivity> {
    private final MembersInjector<MoonshotWithoutToolbarCancelActivity> parentInjector;

    private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;

    private final Provider<DeviceInfo> permissionCheckerProvider;

    private final Provider<NotificationDialogs> dialogHelperProvider;

    public ConsentTrackerActivityMembersInjector(MembersInjector<MoonshotWithoutToolbarCancelActivity> parentInjector, Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<DeviceInfo> permissionCheckerProvider, Provider<NotificationDialogs> dialogHelperProvider) {
        // These assertions are checked only when assertions are enabled; otherwise a null provider
        // surfaces as a NullPointerException during injectMembers.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert pairedDevicesManagerProvider != null;
        this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
        assert permissionCheckerProvider != null;
        this.permissionCheckerProvider = permissionCheckerProvider;
        assert dialogHelperProvider != null;
        this.dialogHelperProvider = dialogHelperProvider;
    }

    @Override
    public void injectMembers(ConsentTrackerActivity instance) {
        // A null activity fails fast, before the parent injector or any provider runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
        instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
        // permissionChecker is typed as DeviceInfo rather than as a dedicated checker type, and
        // dialogHelper receives a NotificationDialogs.
        instance.permissionChecker = permissionCheckerProvider.get();
        instance.dialogHelper = dialogHelperProvider.get();
    }

    /**
     * Static factory equal to calling the constructor; it adds no caching, so each call yields a
     * new injector.
     */
    public static MembersInjector<ConsentTrackerActivity> create(MembersInjector<MoonshotWithoutToolbarCancelActivity> parentInjector, Provider<PairedDevicesManager> pairedDevicesManagerProvider, Provider<DeviceInfo> permissionCheckerProvider, Provider<NotificationDialogs> dialogHelperProvider) {
      return new ConsentTrackerActivityMembersInjector(parentInjector, pairedDevicesManagerProvider, permissionCheckerProvider, dialogHelperProvider);
    }
}
