/*
 * Contract for one kind of dashboard metric that ties together its database observation, UI tile,
 * server-payload applier, dialog section and sign callback through type parameters.
 * Implementations build a chart from datasets and healthy ranges, create blank UI and database
 * observations, and report their API name.
 */
package com.philips.moonshot.data_model.dashboard;

import android.content.Context;

import com.philips.moonshot.common.chart.ChartDataSet;
import com.philips.moonshot.common.chart.ChartView;
import com.philips.moonshot.data_model.converters.ObservationApplier;
import com.philips.moonshot.data_model.database.TimedObservation;

import java.util.ArrayList;

public interface DashboardItem<
        DB_CLASS extends TimedObservation,
        UI_CLASS extends DashboardTileBase<DB_CLASS>,
        FROM_SERVER_CLASS extends ObservationApplier<DB_CLASS>,
                DIALOG_CLASS extends DashboardSection,
        SIGN_VIEW_CLASS extends SignViewCallback> {

    ChartView produceChart(Context context, ArrayList<ChartDataSet> datasets, HealthyRanges healthyRanges);

    String getApiName();

    DashboardTileBase produceUIObservation();

    TimedObservation produceDBObservation();

    Class<DB_CLASS> getDatabaseRepresentationClass();
}
