/*
 * Fills DatabaseInitialiseService's three dependency fields for Dagger. The constructor stores one
 * provider per field plus an injector for the IntentService supertype. injectMembers runs the
 * supertype injector first and then assigns each field from its provider, so each injection takes
 * whatever the providers return at that moment. create is a static shorthand for the constructor.
 */
package com.philips.moonshot.user_management.service;

import android.app.IntentService;

import dagger.MembersInjector;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import javax.inject.Provider;

public final class DatabaseInitialiseService_MembersInjector
		implements
			MembersInjector<DatabaseInitialiseService> {
	private final MembersInjector<IntentService> supertypeInjector;
	private final Provider<UserProfileRepository> userManagerProvider;
	private final Provider<AuthTokenStore> authTokenStoreProvider;
	private final Provider<DatabaseHelper> databaseHelperProvider;

	public DatabaseInitialiseService_MembersInjector(
			MembersInjector<IntentService> supertypeInjector,
			Provider<UserProfileRepository> userManagerProvider,
			Provider<AuthTokenStore> authTokenStoreProvider,
			Provider<DatabaseHelper> databaseHelperProvider) {
		// These asserts only check when Java assertions are enabled; otherwise a null provider is
		// stored as is.
		assert supertypeInjector != null;
		this.supertypeInjector = supertypeInjector;
		assert userManagerProvider != null;
		this.userManagerProvider = userManagerProvider;
		assert authTokenStoreProvider != null;
		this.authTokenStoreProvider = authTokenStoreProvider;
		assert databaseHelperProvider != null;
		this.databaseHelperProvider = databaseHelperProvider;
	}

	@Override
	public void injectMembers(DatabaseInitialiseService instance) {
		// A null service raises NullPointerException before any provider is called.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// The IntentService supertype is injected before the subclass fields are assigned.
		supertypeInjector.injectMembers(instance);
		instance.userManager = userManagerProvider.get();
		instance.authTokenStore = authTokenStoreProvider.get();
		instance.databaseHelper = databaseHelperProvider.get();
	}

	public static MembersInjector<DatabaseInitialiseService> create(
			MembersInjector<IntentService> supertypeInjector,
			Provider<UserProfileRepository> userManagerProvider,
			Provider<AuthTokenStore> authTokenStoreProvider,
			Provider<DatabaseHelper> databaseHelperProvider) {
		return new DatabaseInitialiseService_MembersInjector(supertypeInjector,
				userManagerProvider, authTokenStoreProvider, databaseHelperProvider);
	}
}
