/*
 * Builds a sleep chart from the most recent DBSleep record for the sleep-session tile. The
 * record's start time is parsed and shifted by the onset latency. Each stored sleep phase then
 * advances a running clock by its duration and adds one chart point at the end time of that phase.
 * If any phase is ASLEEP, the whole chart uses the SUNSHINE style and its level table; otherwise
 * it uses MOONSHINE. The single-value tile methods return placeholders, and the result is read
 * through getSleepChart.
 */
package com.philips.moonshot.dashboard.model.tile;

import android.content.res.Resources;

import com.j256.ormlite.dao.CloseableIterator;
import com.philips.moonshot.R;
import com.philips.moonshot.chart.ChartDataSet;
import com.philips.moonshot.chart.ChartSeries;
import com.philips.moonshot.chart.ChartStyle;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.converters.payload.SleepTotals;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.observations.DBSleep;
import com.philips.moonshot.data_model.database.observations.DBSleepPhase;
import timber.log.Timber;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SleepSessionModel extends SingleValueChartTile<DBSleep> {
    /**
     * Reset to null on every setWithDBObservations call. It stays null when there is no record or
     * no start date.
     */
    private ChartSeries sleepChart;


    /**
     * Chart levels for the MOONSHINE style are DEEP 1, LIGHT 2, REM 3 and AWAKE 4. Any other state
     * gives 5.
     */
    private int phaseToLevel(DBSleepPhase.SleepState state) {
        switch(state) {
            case AWAKE:
                return 4;
            case LIGHT:
                return 2;
            case REM:
                return 3;
            case DEEP:
                return 1;

        }
        return 5;
    }

    /**
     * Chart levels for the SUNSHINE style are ASLEEP 1 and AWAKE 2. Any other state gives 10.
     */
    private int phaseToSunshineLevel(DBSleepPhase.SleepState state) {
        switch(state) {
            case AWAKE:
                return 2;
            case ASLEEP:
                return 1;

        }
        return 10;
    }

    @Override
    public void setWithDBObservations(List<DBSleep> dbObservationSleeps) {
        sleepChart = null;
        if(dbObservationSleeps == null || dbObservationSleeps.isEmpty())
            return;

        // getLatest comes from the parent tile class. A null result leaves sleepChart null.
        DBSleep sleep = getLatest(dbObservationSleeps);
        if (sleep == null)
            return;

        // Format: 2014-03-01T11:22:33
        SleepTotals sleepStateTotals = new SleepTotals();

        ArrayList<com.philips.moonshot.common.chart.ChartDataSet> dataPoints = new ArrayList<>();

        long start = 0;
        // start of the session (after the onset latency), used as the chart's start time
        long sessionStart = 0;
        ChartStyle sleepStyle = ChartStyle.MOONSHINE;
        Timber.v(" Sleep startdate "+sleep.getStartDateTime());
        if(sleep.getStartDateTime()==null){
            Timber.v("Sleep start date not available. ");
            sleepChart = null;
            return;
        }
        // parse the start date into a long value. We'll need this to calculate the time
        // at which each data point falls in the sleep session.
        try {
            // Parsed in the default time zone. On a parse failure, start and sessionStart stay 0,
            // so later points are counted from the epoch.
            start = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss").parse(sleep.getStartDateTime()).getTime();
            // The latency is added straight onto a millisecond time. For example, a start of
            // 23:00:00 plus 600000 gives 23:10:00.
            start += sleep.getOnsetLatency() != null ? sleep.getOnsetLatency() : 0;
            // sessionStart keeps the shifted start, while start keeps advancing with each phase.
            sessionStart = start;
        } catch (ParseException e2) {
            Timber.v("Unable to parse Sleep startdate  ");
        }

        // Totals are copied whether or not phases exist, so a record without phases still yields a
        // chart that has totals but no points.
        sleep.copyTotalsTo(sleepStateTotals);
        if (sleep.getSleepPhases() != null) {
            // fetch the sleep phases closeable iterator first
            CloseableIterator<DBSleepPhase> iterator = null;
            try {
                iterator = sleep.getSleepPhases().closeableIterator();
                // check whether any sleep state is ASLEEP,  if yes the chart style will be sunshine otherwise moon shine
                while (iterator.hasNext()) {
                    DBSleepPhase sleepPhase = iterator.next();
                    // The first ASLEEP phase ends the scan. The chosen style then decides which
                    // level table every point uses.
                    if (sleepPhase.getState() == DBSleepPhase.SleepState.ASLEEP) {
                        sleepStyle = ChartStyle.SUNSHINE;
                        break;
                    }
                }

                //start building the chart dataset.
                try {
                    // first() restarts at the first phase, so phases already read by the style
                    // scan are read again. A SQLException is caught below, and any points already
                    // added are kept.
                    DBSleepPhase phase = iterator.first();
                    // The loop stops at the end of the iterator or at the first null phase.
                    do {
                        // convert seconds to milliseconds
                        if (phase != null) {
                            // Each point is stamped with the end of its phase. With sessionStart
                            // at 23:10 and phases of 600 s and 1800 s, points fall at 23:20 and
                            // 23:50.
                            start += TimeUnit.SECONDS.toMillis(phase.getDuration());
                            ChartEntry[] values = {new ChartEntry((sleepStyle == ChartStyle.SUNSHINE) ? phaseToSunshineLevel(phase.getState()) : phaseToLevel(phase.getState()), "")};
                            dataPoints.add(new ChartDataSet(start, values));
                        }

                    } while (iterator.hasNext() && (( phase = iterator.next()) != null));

                } catch (SQLException e1) {
                    Timber.e(e1,"Sleep data Sqlite exception  while fetching the data");
                }
            } finally {
                // Closing in finally releases the iterator even when the style scan or the chart
                // loop throws.
                if (iterator != null) {
                    try {
                        iterator.close();
                    } catch (SQLException e1) {
                        Timber.e(e1,"Sleep data Sqlite exception while closing the iterator");
                    }
                }
            }
        }

        // Built whenever a start date string exists, even if parsing failed or no phases were
        // read.
        sleepChart = new ChartSeries(sessionStart, sleepStateTotals, sleepStyle, dataPoints);
    }

    /**
     * This tile has no single value. This method and the overrides below return placeholders, and
     * the data is exposed only through getSleepChart.
     */
    @Override
    public ChartEntry getChartValue(Resources resources, UnitSystem unitSystem) {
        return null;
    }

    @Override
    public void setWithDouble(Double d, UnitSystem unitSystem) {
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        return " ";
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return 0;
    }

    @Override
    public int getFontIconResId() {
        return R.string.font_icon_sleep_session;
    }

    public ChartSeries getSleepChart() {
        return sleepChart;
    }
}
