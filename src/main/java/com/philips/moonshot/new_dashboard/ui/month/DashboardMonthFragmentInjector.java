/*
 * Fills the dependencies of a DashboardMonthFragment. The constructor takes a base injector for
 * the DashboardPageFragment members and two providers. injectMembers runs the base injector first,
 * then sets monthDataProvider and observationRepository from the providers on every call. create
 * is a static factory equivalent to the constructor.
 */
package com.philips.moonshot.new_dashboard.ui.month;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.new_dashboard.summary.ObservationListBuilder;
import com.philips.moonshot.new_dashboard.ui.DashboardPageFragment;

public final class DashboardMonthFragmentInjector
		implements MembersInjector<DashboardMonthFragment> {
	private final MembersInjector<DashboardPageFragment> baseInjector;

	private final Provider<ObservationListBuilder> dataSourceProvider;

	private final Provider<ObservationRangeRepository> observationStoreProvider;

	public DashboardMonthFragmentInjector(
			final MembersInjector<DashboardPageFragment> baseInjector,
			final Provider<ObservationListBuilder> dataSourceProvider,
			final Provider<ObservationRangeRepository> observationStoreProvider) {
		// These null checks are assert statements, so they run only when assertions are enabled;
		// otherwise a null argument first fails later, inside injectMembers.
		assert baseInjector != null;
		this.baseInjector = baseInjector;
		assert dataSourceProvider != null;
		this.dataSourceProvider = dataSourceProvider;
		assert observationStoreProvider != null;
		this.observationStoreProvider = observationStoreProvider;
	}

	@Override
	public void injectMembers(final DashboardMonthFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The fragment is also a DashboardPageFragment, so its inherited fields are filled before
		// its own.
		this.baseInjector.injectMembers(instance);
		instance.monthDataProvider = (this.dataSourceProvider.get());
		instance.observationRepository = (this.observationStoreProvider.get());
	}

	public static MembersInjector<DashboardMonthFragment> create(
			final MembersInjector<DashboardPageFragment> baseInjector,
			final Provider<ObservationListBuilder> dataSourceProvider,
			final Provider<ObservationRangeRepository> observationStoreProvider) {
		return new DashboardMonthFragmentInjector(baseInjector, dataSourceProvider,
				observationStoreProvider);
	}
}
