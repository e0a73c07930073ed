/*
 * Adds up the floor counts of all observations and shows the total as a localized whole number
 * with a stairs label. The tile offers only text, unit and icon, with no chart or progress value.
 */
package com.philips.moonshot.data_model.dashboard.items;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.DataModelResourceIds;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.database.observations.DBFloors;

import java.text.NumberFormat;
import java.util.List;

public class FloorsItem extends DashboardTileBase<DBFloors> {
    NumberFormat numberFormat = NumberFormat.getNumberInstance();
    private Integer floors;

    @Override
    public void setWithDBObservations(List<DBFloors> observations) {
        // Null until the first non-null count. An empty list or all-null counts show no value
        // instead of 0, while 3, null and 4 give 7.
        floors = null;
        for (DBFloors observation : observations) {
            Integer source = observation.getFloors();
            if (source != null) {
                if (floors == null) {
                    floors = 0;
                }

                floors = floors + source;
            }
        }
    }

    @Override
    public void setWithDouble(Double observationValue, UnitSystem unitSystem) {
        // intValue truncates toward zero, so 5.9 becomes 5.
        floors = observationValue != null ? observationValue.intValue() : null;
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        if (floors != null) {
            return numberFormat.format(floors);
        }
        return null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return DataModelResourceIds.StringResourceIds.dashboard_day_section_item_stairs;
    }

    @Override
    public int getFontIconResId() {
        return DataModelResourceIds.StringResourceIds.font_icon_stairs_climbed;
    }
}
