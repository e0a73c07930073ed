/*
 * Chart tile for total energy expenditure in kilocalories, with no target or progress. It sums the
 * non-null observations in a list, or takes a raw double, and labels chart bars with one of two
 * default-locale formats depending on size. Its fields are package-private so the Parcelable
 * wrapper can copy them directly.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.DataModelResourceIds.StringResourceIds;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.observations.DBEnergyExpenditure;

import java.text.NumberFormat;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class UIEnergyExpenditure extends SingleValueChartTile<DBEnergyExpenditure> {
    Double energyExpenditure;
    /**
     * Gives whole numbers, used for the value text and for chart labels above 100.
     */
    NumberFormat numberFormat = NumberFormat.getNumberInstance();
    /**
     * Gives up to one decimal, used only for chart labels of 100 or less.
     */
    NumberFormat chartNumberFormat = NumberFormat.getNumberInstance();

    public UIEnergyExpenditure() {
        numberFormat.setMaximumFractionDigits(0);
        chartNumberFormat.setMaximumFractionDigits(1);
    }

    @Override
    public void setWithDBObservations(List<DBEnergyExpenditure> dbEnergyExpenditureList) {
        // Cleared first and left null until a non-null reading appears, so an empty or all-null
        // list means no value rather than 0. Readings of 80.0 and 12.5 sum to 92.5.
        energyExpenditure = null;
        for (DBEnergyExpenditure dbEnergyExpenditure : dbEnergyExpenditureList) {
            Double value = dbEnergyExpenditure.getEnergyExpenditure();
            if (value != null) {
                if (energyExpenditure == null) {
                    energyExpenditure = 0.0d;
                }
                energyExpenditure += value;
            }
        }
    }

    @Override
    public void setWithDouble(Double value, UnitSystem ignoredUnits) {
        this.energyExpenditure = value;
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
    public int getUnitResId(UnitSystem unitSystem) {
        return StringResourceIds.kcal_text;
    }

    @Override
    public int getFontIconResId() {
        return StringResourceIds.font_icon_calorie_burn;
    }

    @Override
    public ChartEntry getChartValue(Resources res, UnitSystem units) {
        // energyExpenditure must be set before this is called, because floatValue is taken
        // directly.
        return new ChartEntry(energyExpenditure.floatValue(), getChartText(res, units));
    }

    private String getChartText(Resources resources, UnitSystem units) {
        if (energyExpenditure != null) {
            // Strictly above 100 uses the whole-number format, so 250.4 shows as 250. Anything up
            // to and including 100 keeps one decimal, so 42.37 shows as 42.4.
            NumberFormat usedFormat = energyExpenditure > 100.0d ? numberFormat : chartNumberFormat;
            String text = usedFormat.format(energyExpenditure);
            if (text != null) {
                return text;
            }
        }
        // Reached when there is no total to format, so the bar gets the no-data string.
        return resources.getString(getNoValueTextResId());
    }

    public Double getEnergyExpenditure() {
        return energyExpenditure;
    }

    public void setEnergyExpenditure(Double energyExpenditure) {
        this.energyExpenditure = energyExpenditure;
    }
}
