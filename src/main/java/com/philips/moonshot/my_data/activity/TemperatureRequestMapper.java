/*
 * Turns one DateRange into a temperature query for the current user. EditReadingActivity applies
 * it to each range from the weekly splitter, so a load makes one request per range.
 */
package com.philips.moonshot.my_data.activity;

import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.observation.data.DateRange;
import com.philips.moonshot.dashboard.model.Observation;

import rx.functions.Func1;

final class TemperatureRequestMapper implements Func1 {
    private final EditReadingActivity activity;

    private TemperatureRequestMapper(EditReadingActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(EditReadingActivity activity) {
        return new TemperatureRequestMapper(activity);
    }

    @Override
    public Object call(Object o) {
        DateRange range = (DateRange) o;
        // Both bounds are formatted in UTC, regardless of the device's time zone.
        String start = DateFormatter.DATE_TIME_MINUTES_T.formatUtc(range.getFrom());
        String end = DateFormatter.DATE_TIME_MINUTES_T.formatUtc(range.getTo());
        return activity.observationApi.getObservations(
                activity.userSession.getUserId(), Observation.TEMPERATURE.getApiName(),
                start, end);
    }
}
