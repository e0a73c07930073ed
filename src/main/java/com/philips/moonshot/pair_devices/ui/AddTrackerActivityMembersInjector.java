/*
 * Fills the dependency fields of an AddTrackerActivity through Dagger's MembersInjector contract.
 * The injector is built, usually through create, from an injector for the
 * MoonshotWithToolbarSlidingActivity superclass plus seven providers, and it keeps all of them in
 * final fields. Each injectMembers call hands the instance to the superclass injector first, then
 * takes one value from each provider and assigns the values in a fixed order. Because get is
 * called anew on every injection, whether two activities share an object depends on how each
 * provider is bound.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.config3.IcpClient;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.new_pairing.action.PairingFlowController;
import com.philips.moonshot.new_pairing.action.ScreenManager;
import com.philips.moonshot.pairing.PairedDevicesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTrackerActivityMembersInjector implements MembersInjector<AddTrackerActivity> {
    private final MembersInjector<MoonshotWithToolbarSlidingActivity> parentInjector;

    private final Provider<PairedDevicesManager> trackerStoreProvider;

    private final Provider<SettingsPrefs> settingsPrefsProvider;

    private final Provider<PairingFlowController> pairingNavigatorProvider;

    private final Provider<DeviceInfo> prerequisitesProvider;

    private final Provider<NotificationDialogs> popupsProvider;

    private final Provider<IcpClient> icpClientProvider;

    private final Provider<ScreenManager> pairingStateProvider;

    public AddTrackerActivityMembersInjector(MembersInjector<MoonshotWithToolbarSlidingActivity> parentInjector, Provider<PairedDevicesManager> trackerStoreProvider, Provider<SettingsPrefs> settingsPrefsProvider, Provider<PairingFlowController> pairingNavigatorProvider, Provider<DeviceInfo> prerequisitesProvider, Provider<NotificationDialogs> popupsProvider, Provider<IcpClient> icpClientProvider, Provider<ScreenManager> pairingStateProvider) {
        // These checks run only when Java assertions are enabled; with them off, a null provider
        // is stored and the failure shows up as a NullPointerException at the first injection
        // instead.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert trackerStoreProvider != null;
        this.trackerStoreProvider = trackerStoreProvider;
        assert settingsPrefsProvider != null;
        this.settingsPrefsProvider = settingsPrefsProvider;
        assert pairingNavigatorProvider != null;
        this.pairingNavigatorProvider = pairingNavigatorProvider;
        assert prerequisitesProvider != null;
        this.prerequisitesProvider = prerequisitesProvider;
        assert popupsProvider != null;
        this.popupsProvider = popupsProvider;
        assert icpClientProvider != null;
        this.icpClientProvider = icpClientProvider;
        assert pairingStateProvider != null;
        this.pairingStateProvider = pairingStateProvider;
    }

    @Override
    public void injectMembers(AddTrackerActivity instance) {
        // A null target is rejected before any provider is asked, so no dependency is created for
        // nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are filled before this class's own, and an exception here leaves all
        // seven fields below untouched.
        parentInjector.injectMembers(instance);
        // Field names differ from their types: trackerStore takes a PairedDevicesManager,
        // prerequisites a DeviceInfo, popups a NotificationDialogs, pairingNavigator a
        // PairingFlowController and pairingState a ScreenManager; the fields are written directly,
        // so they cannot be private.
        instance.trackerStore = trackerStoreProvider.get();
        instance.settingsPrefs = settingsPrefsProvider.get();
        instance.pairingNavigator = pairingNavigatorProvider.get();
        instance.prerequisites = prerequisitesProvider.get();
        instance.popups = popupsProvider.get();
        instance.icpClient = icpClientProvider.get();
        instance.pairingState = pairingStateProvider.get();
    }

    public static MembersInjector<AddTrackerActivity> create(MembersInjector<MoonshotWithToolbarSlidingActivity> parentInjector, Provider<PairedDevicesManager> trackerStoreProvider, Provider<SettingsPrefs> settingsPrefsProvider, Provider<PairingFlowController> pairingNavigatorProvider, Provider<DeviceInfo> prerequisitesProvider, Provider<NotificationDialogs> popupsProvider, Provider<IcpClient> icpClientProvider, Provider<ScreenManager> pairingStateProvider) {
      return new AddTrackerActivityMembersInjector(parentInjector, trackerStoreProvider, settingsPrefsProvider, pairingNavigatorProvider, prerequisitesProvider, popupsProvider, icpClientProvider, pairingStateProvider);
    }
}
