/*
 * Tile that exposes a fixed number of chart entries, which subclasses compute. A
 * NullPointerException during that computation is replaced by getChartEntryValuesCount copies of
 * ChartEntry.EMPTY.
 */
package com.philips.moonshot.data_model.dashboard;

import android.content.res.Resources;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.database.TimedObservation;

public abstract class MultiChartTile<T extends TimedObservation> extends DashboardTileBase<T> {

    public abstract int getChartEntryValuesCount();

    public ChartEntry[] getChartEntryValues(Resources resources, UnitSystem unitSystem) {
        try {
            return getChartValues(resources, unitSystem);
        } catch (NullPointerException ignored) {
            // missing data: fall back to empty entries
        }
        // The fallback length comes from getChartEntryValuesCount, e.g. a count of 3 gives three
        // slots, each holding the same shared EMPTY instance.
        ChartEntry[] chartEntries = new ChartEntry[getChartEntryValuesCount()];
        return fillNull(chartEntries);
    }

    private ChartEntry[] fillNull(ChartEntry[] chartEntries) {
        for (int i = 0; i < chartEntries.length; i++) {
            chartEntries[i] = ChartEntry.EMPTY;
        }
        return chartEntries;
    }

    public abstract ChartEntry[] getChartValues(Resources resources, UnitSystem unitSystem);
}
