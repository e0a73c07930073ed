/*
 * Totals the calorie intake of all observations and compares it with an energy target. The intake
 * comes from the summed observations or from a raw double. The target comes from DBTargets or from
 * a raw double. getValueText and getTargetText format the two independently, and getProgressValue
 * divides the intake by the target. getChartValue unboxes the intake, so a value must be set
 * before charting.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.DataModelResourceIds;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.ProgressSource;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.DBTargets;
import com.philips.moonshot.data_model.database.observations.DBEnergyIntake;

import java.text.NumberFormat;
import java.util.List;

public class EnergyIntakeItem extends SingleValueChartTile<DBEnergyIntake> implements ProgressSource {

    NumberFormat numberFormat = NumberFormat.getNumberInstance();
    private Double energyIntake;
    private Double energyTarget;

    public EnergyIntakeItem() {
        // Shows whole numbers only, so 1834.6 kcal is formatted as 1835.
        numberFormat.setMaximumFractionDigits(0);
    }

    @Override
    public ChartEntry getChartValue(Resources resources, UnitSystem unitSystem) {
        return new ChartEntry(energyIntake.floatValue(), getMajorText(resources, unitSystem));
    }

    @Override
    public void setWithDBObservations(List<DBEnergyIntake> observations) {
        // Null until the first non-null calorie value. A list without any calorie values therefore
        // gives no intake rather than 0.
        energyIntake = null;
        for (DBEnergyIntake observation : observations) {
            Double source = observation.getCalorieIntake();
            if (source != null) {
                if (energyIntake == null) {
                    energyIntake = 0.0;
                }

                energyIntake = energyIntake + source;
            }
        }

        // A negative total is floored at 0, so -150 shows as 0 and gives zero progress.
        if (energyIntake != null && energyIntake < 0) {
            energyIntake = 0.0;
        }
    }

    @Override
    public void setWithDouble(Double observationValue, UnitSystem unitSystem) {
        energyIntake = observationValue;
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        if (energyIntake != null) {
            return numberFormat.format(energyIntake);
        }
        return null;
    }

    @Override
    public int getNoValueTextResId() {
        return DataModelResourceIds.StringResourceIds.dashboard_day_section_no_data;
    }

    @Override
    public void setTarget(DBTargets target) {
        // Replaces the target with the energy intake from the targets. If that value is null,
        // getProgressValue returns null.
        energyTarget = target.getEnergyIntake();
    }

    @Override
    public void setTargetWithDouble(Double targetValue, UnitSystem unitSystem) {
        energyTarget = targetValue;
    }

    @Override
    public String getTargetText(UnitSystem unitSystem) {
        if (energyTarget != null) {
            return numberFormat.format(energyTarget);
        }
        return null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return DataModelResourceIds.StringResourceIds.kcal_text;
    }

    @Override
    public int getFontIconResId() {
        return DataModelResourceIds.StringResourceIds.font_icon_calorie_intake;
    }

    @Override
    public Float getProgressValue() {
        // A zero target returns null instead of dividing by zero. Otherwise the ratio is not
        // capped, so 2500 kcal against a 2000 target gives 1.25.
        if (energyTarget == null || energyIntake == null || energyTarget == 0) {
            return null;
        }
        return (float) (energyIntake / energyTarget);
    }
}
