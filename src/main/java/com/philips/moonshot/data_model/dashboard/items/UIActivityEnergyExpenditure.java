/*
 * Chart tile for activity energy expenditure in kilocalories that also reports progress toward a
 * target. The value is either the sum of every non-null observation in a list or a raw double. The
 * target comes from DBTargets or from a raw double. Two default-locale formats share the display
 * work: whole numbers for the value and target text, and up to one decimal for small chart labels.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.DataModelResourceIds.StringResourceIds;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.ProgressSource;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.DBTargets;
import com.philips.moonshot.data_model.database.observations.DBActivityEnergyExpenditure;

import java.text.NumberFormat;
import java.util.List;

public class UIActivityEnergyExpenditure extends SingleValueChartTile<DBActivityEnergyExpenditure> implements ProgressSource {
    Double energyExpenditure;
    Double energyExpenditureTarget;
    NumberFormat numberFormat = NumberFormat.getNumberInstance();
    /**
     * Used only for chart labels of 100 or less, where one decimal place still matters.
     */
    NumberFormat chartNumberFormat = NumberFormat.getNumberInstance();

    public UIActivityEnergyExpenditure() {
        numberFormat.setMaximumFractionDigits(0);
        chartNumberFormat.setMaximumFractionDigits(1);
    }

    @Override
    public void setWithDBObservations(List<DBActivityEnergyExpenditure> dbEnergyExpenditureList) {
        // Reset first and left null until a non-null reading turns up, so an empty list, or one
        // holding only nulls, yields no value instead of 0. Readings of 120.5, null and 30.0 sum
        // to 150.5.
        energyExpenditure = null;
        for (DBActivityEnergyExpenditure dbEnergyExpenditure : dbEnergyExpenditureList) {
            Double value = dbEnergyExpenditure.getActivityEnergyExpenditure();
            if (value != null) {
                if (energyExpenditure == null) {
                    energyExpenditure = 0.0d;
                }
                energyExpenditure += value;
            }
        }
    }

    private String getChartText(Resources resources, UnitSystem units) {
        String chartText = null;
        if(energyExpenditure != null) {
            // The threshold is strict. 100.0 still gets one decimal, 100.4 shows as 100, and 42.37
            // shows as 42.4.
            NumberFormat usedFormat = energyExpenditure > 100 ? numberFormat : chartNumberFormat;
            chartText = usedFormat.format(energyExpenditure);
        }
        // With no value there is nothing to format, so the label falls back to the no-data string.
        if(chartText == null) {
            chartText = resources.getString(getNoValueTextResId());
        }
        return chartText;
    }

    @Override
    public void setWithDouble(Double energyExpenditure, UnitSystem ignoredUnits) {
        this.energyExpenditure = energyExpenditure;
    }

    @Override
    public String getValueText(UnitSystem ignoredUnits) {
        return energyExpenditure != null ? numberFormat.format(energyExpenditure) : null;
    }

    @Override
    public int getNoValueTextResId() {
        return StringResourceIds.dashboard_day_section_no_data;
    }

    @Override
    public void setTarget(DBTargets targets) {
        energyExpenditureTarget = targets.getActivityEnergyExpenditure();
    }

    @Override
    public void setTargetWithDouble(Double targetValue, UnitSystem unitSystem) {
        energyExpenditureTarget = targetValue;
    }

    @Override
    public String getTargetText(UnitSystem units) {
        return energyExpenditureTarget != null ? numberFormat.format(energyExpenditureTarget) : null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return StringResourceIds.kcal_text;
    }

    @Override
    public int getFontIconResId() {
        return StringResourceIds.font_icon_energy;
    }

    @Override
    public Float getProgressValue() {
        // Returns null when the value or the target is missing, or when the target is zero, so it
        // never divides by zero. For example, 450 kcal against a 600 kcal target gives 0.75.
        return (energyExpenditure == null || energyExpenditureTarget == null || energyExpenditureTarget == 0.0d) ? null : (float) (energyExpenditure / energyExpenditureTarget);
    }

    @Override
    public ChartEntry getChartValue(Resources res, UnitSystem units) {
        // energyExpenditure must be set before this is called, because floatValue is taken
        // directly. The label comes from getChartText, not from the major text, so small totals
        // keep one decimal.
        return new ChartEntry(energyExpenditure.floatValue(), getChartText(res, units));
    }

    public void setEnergyExpenditure(Double energyExpenditure) {
        this.energyExpenditure = energyExpenditure;
    }
}
