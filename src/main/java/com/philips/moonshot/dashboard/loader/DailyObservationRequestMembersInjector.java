/*
 * Fills the injectable fields of a DailyObservationRequest. injectMembers first runs the parent
 * injector for the CacheableRequest part, then sets observationStore from its provider. The static
 * create method is only a shortcut for the constructor.
 */
package com.philips.moonshot.dashboard.loader;

import com.philips.moonshot.common.network.CacheableRequest;
import com.philips.moonshot.common.observation.data.ObservationSaver;
import com.philips.moonshot.dashboard.api.DashboardApi;
import com.philips.moonshot.dashboard.model.response.DashboardResponse;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DailyObservationRequestMembersInjector implements
		MembersInjector<DailyObservationRequest> {
	private final MembersInjector<CacheableRequest<DashboardResponse, DashboardApi>> parentInjector;

	public DailyObservationRequestMembersInjector(
			final MembersInjector<CacheableRequest<DashboardResponse, DashboardApi>> parentInjector,
			final Provider<ObservationSaver> observationStoreProvider) {
		// These asserts run only when the JVM enables assertions; otherwise a null argument is
		// stored and only fails later, when injectMembers uses it.
		assert parentInjector != null;
		this.parentInjector = parentInjector;
		assert observationStoreProvider != null;
		this.observationStoreProvider = observationStoreProvider;
	}

	@Override
	public void injectMembers(final DailyObservationRequest instance) {
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// The parent runs first so the superclass members are set before this class's own field,
		// and the provider is asked again on every injection.
		this.parentInjector.injectMembers(instance);
		instance.observationStore = this.observationStoreProvider.get();
	}

	private final Provider<ObservationSaver> observationStoreProvider;

	public static MembersInjector<DailyObservationRequest> create(
			final MembersInjector<CacheableRequest<DashboardResponse, DashboardApi>> parentInjector,
			final Provider<ObservationSaver> observationStoreProvider) {
		return new DailyObservationRequestMembersInjector(parentInjector,
				observationStoreProvider);
	}
}
