/*
 * Fills the injectable fields of a DevicesPairingActivity from Dagger providers. The constructor,
 * or create, captures a base injector for the MoonshotWithToolbarSlidingActivity part plus one
 * provider per field. injectMembers then runs the base injector and assigns the five fields from
 * the providers. No provider is asked for a value until injectMembers runs, so each injection
 * receives whatever the providers return at that moment.
 */
package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserProfileRepository;
import com.philips.moonshot.pairing.PairedDevicesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesPairingActivityInjector implements MembersInjector<DevicesPairingActivity> {
	private final MembersInjector<MoonshotWithToolbarSlidingActivity> baseInjector;
	private final Provider<UserProfileRepository> userProfileRepositoryProvider;
	private final Provider<AuthTokenStore> userSessionProvider;
	private final Provider<PairedDevicesManager> pairedDevicesManagerProvider;
	private final Provider<NotificationDialogs> errorDialogHelperProvider;
	private final Provider<CountryPreferences> countryPreferencesProvider;

	public DevicesPairingActivityInjector(MembersInjector<MoonshotWithToolbarSlidingActivity> baseInjector,
	                                      Provider<UserProfileRepository> userProfileRepositoryProvider,
	                                      Provider<AuthTokenStore> userSessionProvider,
	                                      Provider<PairedDevicesManager> pairedDevicesManagerProvider,
	                                      Provider<NotificationDialogs> errorDialogHelperProvider,
	                                      Provider<CountryPreferences> countryPreferencesProvider) {
		// These asserts only check for null when Java assertions are enabled; otherwise a null
		// argument is stored as is and only fails later, when injectMembers calls into it.
		assert baseInjector != null;
		this.baseInjector = baseInjector;
		assert userProfileRepositoryProvider != null;
		this.userProfileRepositoryProvider = userProfileRepositoryProvider;
		assert userSessionProvider != null;
		this.userSessionProvider = userSessionProvider;
		assert pairedDevicesManagerProvider != null;
		this.pairedDevicesManagerProvider = pairedDevicesManagerProvider;
		assert errorDialogHelperProvider != null;
		this.errorDialogHelperProvider = errorDialogHelperProvider;
		assert countryPreferencesProvider != null;
		this.countryPreferencesProvider = countryPreferencesProvider;
	}

	@Override
	public void injectMembers(DevicesPairingActivity instance) {
		// Rejects a null activity with a clear message before the base injector or any provider is
		// touched.
		if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
		// The base injector runs first, so the five assignments below always come after the
		// inherited part has been filled.
		baseInjector.injectMembers(instance);
		// Each provider's get is called once per injection; whether that yields a new object or a
		// shared one depends on how the provider was bound. Field names differ from their types:
		// userSession receives the AuthTokenStore and errorDialogHelper the NotificationDialogs.
		instance.userProfileRepository = userProfileRepositoryProvider.get();
		instance.userSession = userSessionProvider.get();
		instance.pairedDevicesManager = pairedDevicesManagerProvider.get();
		instance.errorDialogHelper = errorDialogHelperProvider.get();
		instance.countryPreferences = countryPreferencesProvider.get();
	}

	/**
	 * Static factory taking the same arguments as the constructor, returned as the MembersInjector
	 * interface.
	 */
	public static MembersInjector<DevicesPairingActivity> create(MembersInjector<MoonshotWithToolbarSlidingActivity> baseInjector,
	                                                                Provider<UserProfileRepository> userProfileRepositoryProvider,
	                                                                Provider<AuthTokenStore> userSessionProvider,
	                                                                Provider<PairedDevicesManager> pairedDevicesManagerProvider,
	                                                                Provider<NotificationDialogs> errorDialogHelperProvider,
	                                                                Provider<CountryPreferences> countryPreferencesProvider) {
		return new DevicesPairingActivityInjector(baseInjector, userProfileRepositoryProvider, userSessionProvider, pairedDevicesManagerProvider,
		                                          errorDialogHelperProvider, countryPreferencesProvider);
	}
}
