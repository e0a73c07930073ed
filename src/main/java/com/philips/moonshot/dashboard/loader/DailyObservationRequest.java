/*
 * Fetches daily observations for one ObservationSet and saves them before handing them back.
 * loadDataFromNetwork only calls fetchObservation, which queries the service supplied by
 * CacheableRequest. For a non-null response it then injects the saver and stores the data.
 */
package com.philips.moonshot.dashboard.loader;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.network.CacheableRequest;
import com.philips.moonshot.common.observation.data.ObservationSaver;
import com.philips.moonshot.dashboard.api.DashboardApi;
import com.philips.moonshot.dashboard.model.ObservationSet;
import com.philips.moonshot.dashboard.model.response.DashboardResponse;

import javax.inject.Inject;

public class DailyObservationRequest extends CacheableRequest<DashboardResponse, DashboardApi> {
	@Inject
	ObservationSaver observationStore;

	/**
	 * getName() serves both as the userId path value of the query and as the key the saver stores
	 * the response under.
	 */
	private final ObservationSet request;

	@Override
	public DashboardResponse loadDataFromNetwork() {
		return fetchObservation();
	}

	public DailyObservationRequest(final ObservationSet request) {
		super(DashboardResponse.class, DashboardApi.class);
		this.request = request;
	}

	public DashboardResponse fetchObservation() {
		DashboardResponse res = getService().fetchDailyObservations(request.getName(),
				request.getFormattedStartDate(), request.getFormattedEndDate(),
				request.getApiNames());

		if (res != null) {
			// the saver is only injected once there is data to store
			MoonshotApp.daggerComponent.inject(this);
			observationStore.saveFetchedData(res, request.getName());
			return res;
		}
		// On a null response nothing is injected or saved, and the caller receives null.
		return null;

	}
}
