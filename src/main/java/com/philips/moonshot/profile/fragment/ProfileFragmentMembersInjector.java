/*
 * Fills ProfileFragment's package-private service fields from Providers. The constructor stores
 * the BaseFragment injector and one Provider per field, and injectMembers runs the parent
 * injection first, then asks each Provider for a value. create is a static factory taking the same
 * arguments in the same order. Each field gets whatever its Provider's get returns at injection
 * time, so whether the fragment shares instances with other objects depends on those Providers.
 */
package com.philips.moonshot.profile.fragment;

import com.philips.moonshot.common.app_util.AppPreferences;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.sync.SyncStateHolder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {

    /**
     * Injects the fields declared in BaseFragment; it runs before this class's own fields are set.
     */
    private final MembersInjector<BaseFragment> parentInjector;

    /**
     * One Provider per injected ProfileFragment field; names differ from the fields, e.g.
     * connectivityProvider feeds connectivityChecker.
     */
    private final Provider<AuthTokenStore> userSessionProvider;
    private final Provider<DeviceInfo> connectivityProvider;
    private final Provider<CountryPreferences> localeSettingsProvider;
    private final Provider<SyncStateHolder> syncManagerProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<NotificationDialogs> dialogManagerProvider;
    private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;

    public ProfileFragmentMembersInjector(final MembersInjector<BaseFragment> parentInjectorVar,
                                          final Provider<AuthTokenStore> userSessionProviderVar,
                                          final Provider<DeviceInfo> connectivityProviderVar,
                                          final Provider<CountryPreferences> localeSettingsProviderVar,
                                          final Provider<SyncStateHolder> syncManagerProviderVar,
                                          final Provider<AppPreferences> appPreferencesProviderVar,
                                          final Provider<NotificationDialogs> dialogManagerProviderVar,
                                          final Provider<PairedDevicesManager> pairedDevicesManagerProviderVar) {

        // These asserts only run when the JVM has assertions enabled; otherwise a null Provider is
        // stored and fails with a NullPointerException later, in injectMembers.
        assert parentInjectorVar != null;
        this.parentInjector = parentInjectorVar;

        assert userSessionProviderVar != null;
        this.userSessionProvider = userSessionProviderVar;

        assert connectivityProviderVar != null;
        this.connectivityProvider = connectivityProviderVar;

        assert localeSettingsProviderVar != null;
        this.localeSettingsProvider = localeSettingsProviderVar;

        assert syncManagerProviderVar != null;
        this.syncManagerProvider = syncManagerProviderVar;

        assert appPreferencesProviderVar != null;
        this.appPreferencesProvider = appPreferencesProviderVar;

        assert dialogManagerProviderVar != null;
        this.dialogManagerProvider = dialogManagerProviderVar;

        assert pairedDevicesManagerProviderVar != null;
        this.pairedDevicesManagerProvider = pairedDevicesManagerProviderVar;

    }

    @Override
    public void injectMembers(final ProfileFragment instance) {

        // An explicit check, so a null instance fails with a clear message before the parent
        // injector is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent first, so BaseFragment's fields are set before the subclass fields.
        parentInjector.injectMembers(instance);

        // Each get is called once per injection, so injecting the same fragment twice calls every
        // Provider twice and replaces the earlier values.
        instance.userSession = userSessionProvider.get();
        instance.connectivityChecker = connectivityProvider.get();
        instance.localeSettings = localeSettingsProvider.get();
        instance.syncManager = syncManagerProvider.get();
        instance.appPreferences = appPreferencesProvider.get();
        instance.dialogManager = dialogManagerProvider.get();
        instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
    }

    /**
     * Same eight arguments in the constructor's order; the Provider types are all distinct, so
     * swapped arguments fail to compile.
     */
    public static MembersInjector<ProfileFragment> create(final MembersInjector<BaseFragment> parentInjectorVar,
                                                          final Provider<AuthTokenStore> userSessionProviderVar,
                                                          final Provider<DeviceInfo> connectivityProviderVar,
                                                          final Provider<CountryPreferences> localeSettingsProviderVar,
                                                          final Provider<SyncStateHolder> syncManagerProviderVar,
                                                          final Provider<AppPreferences> appPreferencesProviderVar,
                                                          final Provider<NotificationDialogs> dialogManagerProviderVar,
                                                          final Provider<PairedDevicesManager> pairedDevicesManagerProviderVar) {

        return new ProfileFragmentMembersInjector(parentInjectorVar,
                userSessionProviderVar, connectivityProviderVar, localeSettingsProviderVar,
                syncManagerProviderVar, appPreferencesProviderVar, dialogManagerProviderVar, pairedDevicesManagerProviderVar);
    }
}
