/*
 * Fills AppUpgradeReceiver's prefs field for Dagger: the supertype injector runs first, then the
 * field gets whatever the SharedPreferences provider returns at that moment.
 */
package com.philips.moonshot.user_management.receiver;

import android.content.BroadcastReceiver;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpgradeReceiver_MembersInjector
		implements
			MembersInjector<AppUpgradeReceiver> {
	private final MembersInjector<BroadcastReceiver> supertypeInjector;
	private final Provider<SharedPreferences> prefsProvider;

	public AppUpgradeReceiver_MembersInjector(
			MembersInjector<BroadcastReceiver> supertypeInjector,
			Provider<SharedPreferences> prefsProvider) {
		// These asserts only check when Java assertions are enabled; otherwise a null argument is
		// stored as is.
		assert supertypeInjector != null;
		this.supertypeInjector = supertypeInjector;
		assert prefsProvider != null;
		this.prefsProvider = prefsProvider;
	}

	@Override
	public void injectMembers(AppUpgradeReceiver instance) {
		// A null receiver raises NullPointerException before the supertype injector or the
		// provider is called.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		supertypeInjector.injectMembers(instance);
		instance.prefs = prefsProvider.get();
	}

	public static MembersInjector<AppUpgradeReceiver> create(
			MembersInjector<BroadcastReceiver> supertypeInjector,
			Provider<SharedPreferences> prefsProvider) {
		return new AppUpgradeReceiver_MembersInjector(supertypeInjector,
				prefsProvider);
	}
}
