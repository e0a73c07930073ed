/*
 * Builds dashboard charts from stored observations. createChart queries every observation of an
 * item's class over a day range once, slices them into one dataset per day with a target value,
 * loads healthy ranges from preferences converted from metric to the device's unit system, and has
 * the dashboard item draw the chart. Its fields are filled by ChartDataProviderMembersInjector, so
 * instances come from ChartDataProviderFactory.
 */
package com.philips.moonshot.common.app_util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.philips.moonshot.chart.ChartDataSet;
import com.philips.moonshot.common.chart.ChartView;
import com.philips.moonshot.common.dashboard.Range;
import com.philips.moonshot.common.dependency_injection.qualifier.UnEncryptedSharedPref;
import com.philips.moonshot.common.date.DateRange;
import com.philips.moonshot.common.units.Temperature;
import com.philips.moonshot.common.units.Weight;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.repository.ObservationRepository;
import com.philips.moonshot.data_model.repository.TargetRepository;
import com.philips.moonshot.data_model.dashboard.DashboardItem;
import com.philips.moonshot.data_model.dashboard.HealthyRanges;
import com.philips.moonshot.data_model.dashboard.MultiChartTile;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChartDataProvider {

    TargetRepository targetRepository;
    ObservationRepository observationRepository;
    @UnEncryptedSharedPref SharedPreferences preferences;
    Gson gson;
    DeviceInfo deviceInfo;

    public ChartView createChart(Context context, DashboardItem uiObservation, int days, long endTimestamp) {
        // Stays null when the database query fails, so callers get null instead of an exception.
        ChartView chart = null;
        try {
            ArrayList<ChartDataSet> chartDataSet = buildChartEntries(context, uiObservation, endTimestamp, days);
            HealthyRanges ranges = getDashboardConfig();
            chart = uiObservation.produceChart(context, (ArrayList) chartDataSet, ranges);
        } catch (SQLException ex) {
            timber.log.Timber.e(ex, "error while creating chart");
        }
        return chart;
    }

    public ChartView createChartFromObservation(Context context, Observation uiObservation, ArrayList<ChartDataSet> chartDataSet) {
        HealthyRanges ranges = getDashboardConfig();
        return uiObservation.produceChart(context, chartDataSet, ranges);
    }

    public ArrayList<ChartDataSet> buildChartEntries(Context context, DashboardItem uiObservation, long endTStamp, int days) throws SQLException {
        DateRange range = DateRange.ofDaysEndingAt(endTStamp, days);
        Calendar cal = Calendar.getInstance();
        cal.setTime(range.getStart());

        ArrayList<ChartDataSet> chartData = new ArrayList<>();

        // One query covers the whole range; each day's points are then filtered from this list in
        // memory instead of querying per day.
        List dbResults = observationRepository.queryObservations(uiObservation.getDatabaseRepresentationClass(), range.getStart().getTime(), range.getEnd().getTime());

        // Each pass covers one calendar day from the range start, so days = 7 yields seven
        // datasets keyed by consecutive day starts; adding Calendar.DATE keeps the same local time
        // of day across a daylight-saving change, where adding 24 hours would not.
        for (int i = 0; i < days; i++) {
            long startDay = cal.getTimeInMillis();
            cal.add(Calendar.DATE, 1);
            long endDay = cal.getTimeInMillis();

            List dayDataPoints = observationRepository.filterObservations(dbResults, startDay, endDay);
            // A new tile is produced for each day and loaded with only that day's points.
            MultiChartTile observation = (MultiChartTile) uiObservation.produceUIObservation();
            observation.setWithDBObservations(dayDataPoints);
            // The target is looked up with the range start, so every day in the chart gets the
            // same target value.
            float targetValue = targetRepository.getTargetValue(uiObservation.getApiName(), range.getStart(), deviceInfo.getLocaleInfo());
            ChartDataSet chartDataSet = new ChartDataSet(startDay, observation.getChartEntryValues(context.getResources(), deviceInfo.getLocaleInfo()), targetValue);

            chartData.add(chartDataSet);
        }

        return chartData;
    }

    private HealthyRanges getDashboardConfig() {
        // Ranges are stored in metric units; weight and tympanic temperature are converted to the
        // device's unit system by changing the loaded Range objects in place, and a null load is
        // returned as is.
        HealthyRanges ranges = HealthyRanges.load(preferences, gson);
        if (ranges != null && ranges.containsKey("weight")) {
            ranges.put("weight", convertWeightUnits((Range) ranges.get("weight")));
        }

        if (ranges != null && ranges.containsKey("bodyTemperatureTympanic")) {
            ranges.put("bodyTemperatureTympanic", convertTemperatureUnits((Range) ranges.get("bodyTemperatureTympanic")));
        }
        return ranges;
    }

    /**
     * BigDecimal carries the metric bounds into Weight for conversion, and the results are written
     * back into the same range object.
     */
    private Range<Double> convertWeightUnits(Range<Double> range) {
        UnitSystem system = deviceInfo.getLocaleInfo();
        Weight lowerRange = new Weight(new BigDecimal(range.lower), UnitSystem.METRIC);
        Weight upperRange = new Weight(new BigDecimal(range.upper), UnitSystem.METRIC);

        range.lower = lowerRange.getValueIn(system).doubleValue();
        range.upper = upperRange.getValueIn(system).doubleValue();
        return range;
    }

    private Range<Double> convertTemperatureUnits(Range<Double> range) {
        UnitSystem system = deviceInfo.getLocaleInfo();
        Temperature lowerRange = new Temperature(new Double(range.lower), UnitSystem.METRIC);
        Temperature upperRange = new Temperature(new Double(range.upper), UnitSystem.METRIC);

        range.lower = lowerRange.getValueIn(system);
        range.upper = upperRange.getValueIn(system);

        return range;
    }
}
