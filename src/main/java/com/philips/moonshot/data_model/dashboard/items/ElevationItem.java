/*
 * Sums the elevation values of all given observations into one Length and shows the total as text
 * in metres or feet. Observation values are treated as metric, while setWithDouble takes the value
 * in the caller's unit system. The tile offers only text, unit and icon, with no chart or progress
 * value.
 */
package com.philips.moonshot.data_model.dashboard.items;

import com.philips.moonshot.common.units.Length;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.DataModelResourceIds;
import com.philips.moonshot.data_model.DataModelResourceIds.StringResourceIds;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.database.observations.DBElevation;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

public class ElevationItem extends DashboardTileBase<DBElevation> {
    NumberFormat numberFormat = NumberFormat.getNumberInstance();
    private Length elevation;

    public ElevationItem() {
        // Allows at most one decimal place, so 15.56 is formatted as 15.6.
        numberFormat.setMaximumFractionDigits(1);
    }

    @Override
    public void setWithDBObservations(List<DBElevation> observations) {
        // The sum stays null until the first non-null value and only then starts at 0. An empty
        // list, or one with only null values, therefore gives no elevation rather than 0. For
        // example, 12.0, null and 3.5 sum to 15.5.
        Double elevationSum = null;
        for (DBElevation observation : observations) {
            Double elevation = observation.getElevation();
            if (elevation != null) {
                if (elevationSum == null) {
                    elevationSum = 0d;
                }
                elevationSum = elevationSum + elevation;
            }
        }
        elevation = toElevation(elevationSum);

    }

    @Override
    public void setWithDouble(Double observationValue, UnitSystem unitSystem) {
        if (observationValue != null) {
            // new BigDecimal(double) keeps the exact binary value of the double, and the
            // one-decimal format rounds it only for display.
            elevation = new Length(new BigDecimal(observationValue), unitSystem);
        } else {
            elevation = null;
        }
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        if (elevation != null) {
            return numberFormat.format(elevation.getValueIn(unitSystem).doubleValue());
        }
        return null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        // Any unit system other than METRIC gets the feet label.
        return unitSystem == UnitSystem.METRIC ? StringResourceIds.dashboard_day_section_item_minor_text_null_meter : StringResourceIds.dashboard_day_section_item_minor_text_null_feet;
    }

    @Override
    public int getFontIconResId() {
        return DataModelResourceIds.StringResourceIds.font_icon_elevation;
    }

    private Length toElevation(Double elevationInMeters) {
        Length length = null;
        if (elevationInMeters != null) {
            length = new Length(new BigDecimal(elevationInMeters), UnitSystem.METRIC);
        }
        return length;
    }
}
