/*
 * Maps one selected reading name to a delete call for the current user's temperature observations.
 * EditReadingActivity applies it inside flatMap, so the API call's return value must be an
 * Observable.
 */
package com.philips.moonshot.my_data.activity;

import com.philips.moonshot.dashboard.model.Observation;

import rx.functions.Func1;

final class ObservationFetchMapper implements Func1 {
    private final EditReadingActivity activity;

    private ObservationFetchMapper(EditReadingActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(EditReadingActivity activity) {
        return new ObservationFetchMapper(activity);
    }

    @Override
    public Object call(Object o) {
        return activity.observationApi.deleteObservation(
                activity.userSession.getUserId(), Observation.TEMPERATURE.getApiName(),
                (String) o);
    }
}
