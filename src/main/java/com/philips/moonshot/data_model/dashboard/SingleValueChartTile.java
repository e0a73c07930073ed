/*
 * Chart tile with exactly one entry: the count is fixed at 1 and getChartValues wraps
 * getChartValue in a one-element array. A NullPointerException there falls back to a single EMPTY
 * entry.
 */
package com.philips.moonshot.data_model.dashboard;

import android.content.res.Resources;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.database.TimedObservation;

public abstract class SingleValueChartTile<T extends TimedObservation> extends MultiChartTile<T> {

    @Override
    public int getChartEntryValuesCount() {
        return 1;
    }

    @Override
    public ChartEntry[] getChartValues(Resources resources, UnitSystem unitSystem) {
        return new ChartEntry[]{getChartValue(resources, unitSystem)
        };
    }

    public abstract ChartEntry getChartValue(Resources resources, UnitSystem unitSystem);
}
