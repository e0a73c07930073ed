/*
 * Receives one loaded dashboard item for SummaryPresenter, turns it into display text, and passes
 * that text with the matching MetricType to the callback. It reads the presenter's context,
 * deviceInfo and metricMap, so the presenter must already be injected.
 */
package com.philips.moonshot.my_data.metric;

import com.philips.moonshot.R;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.items.BloodPressureItem;
import com.philips.moonshot.dashboard.model.Observation;

/**
 * As a raw Action1, call takes an Object, and anything that is not a DashboardTileBase fails the
 * cast with a ClassCastException.
 */
final class SummaryUpdater implements rx.functions.Action1 {
    private final SummaryPresenter presenter;
    private final SummaryPresenter.SummaryCallback callback;
    private final Observation observation;

    private SummaryUpdater(SummaryPresenter presenter,
                           SummaryPresenter.SummaryCallback callback,
                           Observation observation) {
        this.presenter = presenter;
        this.callback = callback;
        this.observation = observation;
    }

    public static rx.functions.Action1 create(SummaryPresenter presenter,
                                                          SummaryPresenter.SummaryCallback callback,
                                                          Observation observation) {
        return new SummaryUpdater(presenter, callback, observation);
    }

    @Override
    public void call(Object observationItem) {
        String majorText;
        DashboardTileBase item = (DashboardTileBase) observationItem;
        majorText = item.getMajorText(presenter.context.getResources(), presenter.deviceInfo.getLocaleInfo());
        // For blood pressure the computed major text is replaced: if getValueText is null a
        // default string is shown, otherwise systolic and diastolic are joined by a slash, so 120
        // and 80 give "120/80".
        if (item instanceof BloodPressureItem) {
            if (item.getValueText(presenter.deviceInfo.getLocaleInfo()) == null) {
                majorText = presenter.context.getString(R.string.dashboard_day_section_item_default_major_text_null);
            } else {
                majorText = ((BloodPressureItem) item).getSystolic() + "/" + ((BloodPressureItem) item).getDiastolic();
            }
        }

        // Forward lookup back to the type; for example, an observation of CALORIE_BURN is reported
        // as TOTAL_CALORIES.
        callback.onSummaryReady(presenter.metricMap.get(observation), majorText);
    }
}
