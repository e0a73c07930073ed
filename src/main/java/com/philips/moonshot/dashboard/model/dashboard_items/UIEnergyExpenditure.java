/*
 * Dashboard item for energy expenditure that turns a day's DBEnergyExpenditure rows, or a single
 * double, into one nullable total. It renders that total as value text, chart text and a
 * ChartValue. One formatter with no fraction digits serves the headline and large chart values,
 * and a one-digit formatter serves small chart values. The unit is the kcal string whatever the
 * measurement system.
 */
package com.philips.moonshot.dashboard.model.dashboard_items;

import android.content.res.Resources;

import com.philips.moonshot.R;
import com.philips.moonshot.common.model.database.observations.DBEnergyExpenditure;
import com.philips.moonshot.common.measurement.MeasurementSystem;
import com.philips.moonshot.dashboard.model.ChartValue;
import com.philips.moonshot.dashboard.model.DashBoardObservationItem;

import java.text.NumberFormat;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class UIEnergyExpenditure extends DashBoardObservationItem<DBEnergyExpenditure> {
    Double energyExpenditure;

    NumberFormat numberFormat = NumberFormat.getNumberInstance();
    NumberFormat chartNumberFormat = NumberFormat.getNumberInstance();

    public UIEnergyExpenditure() {
        numberFormat.setMaximumFractionDigits(0);
        chartNumberFormat.setMaximumFractionDigits(1);
    }

    private String getChartText(Resources resources, MeasurementSystem measurementSystem) {
        String text = null;
        if (energyExpenditure != null) {
            NumberFormat formatter = chartNumberFormat;
            // Values above 100 lose their decimals in the chart, so 250.4 is labelled "250" while
            // 42.37 becomes "42.4"; exactly 100 keeps the one-digit formatter and shows "100".
            if (energyExpenditure > 100) {
                formatter = numberFormat;
            }
            text = formatter.format(energyExpenditure);
        }
        if (text == null) {
            // With no value the label falls back to the item's no-value string, so a chart point
            // always carries text.
            text = resources.getString(getNoValueTextResId());
        }
        return text;
    }

    @Override
    public ChartValue getChartValue(Resources resources, MeasurementSystem measurementSystem) {
        // A missing value is plotted at 0 while its label still reads as no value.
        return new ChartValue(energyExpenditure != null ? energyExpenditure.floatValue() : 0f,
                getChartText(resources, measurementSystem));
    }

    public Double getEnergyExpenditure() {
        return energyExpenditure;
    }

    @Override
    public int getFontIconResId() {
        return R.string.font_icon_calorie_burn;
    }

    @Override
    public int getUnitResId(MeasurementSystem measurementSystem) {
        return R.string.kcal_text;
    }

    @Override
    public String getValueText(MeasurementSystem measurementSystem) {
        String energyExpenditureText = null;
        if (energyExpenditure != null) {
            energyExpenditureText = numberFormat.format(energyExpenditure);
        }
        return energyExpenditureText;
    }

    public void setEnergyExpenditure(Double energyExpenditure) {
        this.energyExpenditure = energyExpenditure;
    }

    @Override
    public void setWithDBObservations(List<DBEnergyExpenditure> objects) {
        // Resetting first keeps an earlier total from leaking in; an empty list or all-null rows
        // leave the result null rather than 0. Rows of 120.5, null and 80 sum to 200.5.
        energyExpenditure = null;
        for (DBEnergyExpenditure dbEnergyExpenditure : objects) {
            Double expenditure = dbEnergyExpenditure.getEnergyExpenditure();
            if (expenditure != null) {
                if (energyExpenditure == null) {
                    energyExpenditure = 0.0;
                }
                energyExpenditure += expenditure;
            }
        }
    }

    @Override
    public void setWithDouble(Double value, MeasurementSystem measurementSystem) {
        energyExpenditure = value;
    }
}
