/*
 * Holds the latest body temperature as a Temperature and shows it in whatever unit system the
 * caller asks for. Observation values are read as metric, while setWithDouble takes the value in
 * the supplied unit system. Every reader converts with getValueIn, so the stored unit and the
 * display unit can differ. getProgressValue always works in Celsius. getChartValue dereferences
 * the temperature, so a value must be present before charting.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.units.Temperature;
import com.philips.moonshot.common.units2.MeasureType;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.DataModelResourceIds;
import com.philips.moonshot.data_model.DataModelResourceIds.StringResourceIds;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.ProgressSource;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.observations.DBBodyTemperature;

import java.text.NumberFormat;
import java.util.List;

public class BodyTemperatureItem extends SingleValueChartTile<DBBodyTemperature> implements ProgressSource {
    NumberFormat numberFormat = NumberFormat.getNumberInstance();
    /**
     * Null means there is no reading. Otherwise the value keeps the unit it was created with and
     * is converted on each read.
     */
    private Temperature temperature;

    @Override
    public ChartEntry getChartValue(Resources resources, UnitSystem unitSystem) {
        return new ChartEntry((float) temperature.getValueIn(unitSystem), getMajorText(resources, unitSystem));
    }

    @Override
    public void setWithDBObservations(List<DBBodyTemperature> observations) {
        // Cleared first, so an empty list or a latest observation without a temperature leaves no
        // value.
        temperature = null;
        DBBodyTemperature latestObservation = getLatest(observations);
        if (latestObservation != null) {
            temperature = toTemperature(latestObservation.getBodyTemperature());
        }
    }

    @Override
    public void setWithDouble(Double observationValue, UnitSystem unitSystem) {
        if (observationValue != null) {
            temperature = new Temperature(observationValue, unitSystem);
        } else {
            temperature = null;
        }
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        String value = null;
        // The decimal places are set on every call from the unit system, so one shared format
        // serves both metric and imperial. The setting stays on the format after the call returns.
        numberFormat.setMaximumFractionDigits(unitSystem.getDecimals(MeasureType.TEMPERATURE));
        if (temperature != null) {
            value = numberFormat.format(temperature.getValueIn(unitSystem));
        }
        return value;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        // Any unit system other than METRIC gets the Fahrenheit label.
        return unitSystem == UnitSystem.METRIC ? StringResourceIds.dashboard_day_section_item_minor_text_null_centigrade : StringResourceIds.dashboard_day_section_item_minor_text_null_fahrenheit;
    }

    @Override
    public int getFontIconResId() {
        return DataModelResourceIds.StringResourceIds.font_icon_body_temp;
    }

    private Temperature toTemperature(Double observationValue) {
        Temperature temperature = null;
        if (observationValue != null) {
            // Database temperatures are taken as metric values.
            temperature = new Temperature(observationValue, UnitSystem.METRIC);
        }
        return temperature;
    }

    // 0.07 at or below 30 °C, 0.93 at or above 45 °C, linear in between
    @Override
    public Float getProgressValue() {
        Float linearProgress = null;

        if (temperature != null) {
            // Progress is computed in Celsius whatever unit the value was stored in, so the same
            // reading lands on the same point in either unit system.
            double temperatureInCelsius = temperature.getValueIn(UnitSystem.METRIC);
            int minTick = 30;
            int maxTick = 45;
            float minRangeProgress = 0.07f;
            float maxRangeProgress = 0.93f;
            if (temperatureInCelsius <= minTick) {
                linearProgress = minRangeProgress;
            } else if (temperatureInCelsius >= maxTick) {
                linearProgress = maxRangeProgress;
            } else {
                // Between the ticks the fraction of the 30..45 span is mapped onto 0.07..0.93. For
                // example, 37 °C gives 0.07 + 0.86 * 7 / 15 ≈ 0.47.
                linearProgress = minRangeProgress + (maxRangeProgress - minRangeProgress)
                        * (float) (temperatureInCelsius - minTick) / (maxTick - minTick);
            }
        }

        return linearProgress;
    }
}
