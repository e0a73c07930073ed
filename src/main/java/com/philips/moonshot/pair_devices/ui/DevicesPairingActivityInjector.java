package com.philips.moonshot.pair_devices.ui;

import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.demo.UserProfileRepository;
import com.philips.moonshot.pairing.PairedDevicesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of DevicesPairingActivity: base class members first, then one field
 * per provider.
 */
public final class DevicesPairingActivityInjector implements MembersInjector<DevicesPairingActivity> {
	private final MembersInjector<MoonshotWithToolbarSlidingActivity> baseInjector;
	private final Provider<UserProfileRepository> moonshotService;
	private final Provider<AuthTokenStore> appUtilProvider;
	private final Provider<PairedDevicesManager> pairingProvider;
	private final Provider<NotificationDialogs> dialogProvider;
	private final Provider<CountryPreferences> preferencesProvider;

	public DevicesPairingActivityInjector(MembersInjector<MoonshotWithToolbarSlidingActivity> baseInjector,
	                                      Provider<UserProfileRepository> moonshotService,
	                                      Provider<AuthTokenStore> appUtilProvider,
	                                      Provider<PairedDevicesManager> pairingProvider,
	                                      Provider<NotificationDialogs> dialogProvider,
	                                      Provider<CountryPreferences> preferencesProvider) {
		// These checks run only when assertions are enabled; otherwise a null provider is stored
		// and fails later on get().
		assert baseInjector != null;
		this.baseInjector = baseInjector;
		assert moonshotService != null;
		this.moonshotService = moonshotService;
		assert appUtilProvider != null;
		this.appUtilProvider = appUtilProvider;
		assert pairingProvider != null;
		this.pairingProvider = pairingProvider;
		assert dialogProvider != null;
		this.dialogProvider = dialogProvider;
		assert preferencesProvider != null;
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public void injectMembers(DevicesPairingActivity instance) {
		// A null instance is rejected before any injection happens.
		if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
		// Base injection comes first so superclass fields are in place before this class's own.
		baseInjector.injectMembers(instance);
		// Field and provider names differ: dataManager gets the UserProfileRepository, userSession
		// the AuthTokenStore, pairingTracker the PairedDevicesManager, errorDialogHelper the
		// NotificationDialogs and featureChecker the CountryPreferences.
		instance.dataManager = moonshotService.get();
		instance.userSession = appUtilProvider.get();
		instance.pairingTracker = pairingProvider.get();
		instance.errorDialogHelper = dialogProvider.get();
		instance.featureChecker = preferencesProvider.get();
	}

	public static MembersInjector<DevicesPairingActivity> create(MembersInjector<MoonshotWithToolbarSlidingActivity> baseInjector,
	                                                                Provider<UserProfileRepository> moonshotService,
	                                                                Provider<AuthTokenStore> appUtilProvider,
	                                                                Provider<PairedDevicesManager> pairingProvider,
	                                                                Provider<NotificationDialogs> dialogProvider,
	                                                                Provider<CountryPreferences> preferencesProvider) {
		return new DevicesPairingActivityInjector(baseInjector, moonshotService, appUtilProvider, pairingProvider,
		                                          dialogProvider, preferencesProvider);
	}
}
