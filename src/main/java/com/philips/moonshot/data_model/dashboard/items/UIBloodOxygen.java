/*
 * Plain dashboard tile for blood oxygen saturation shown as a percentage, with no target, progress
 * or chart entry. The value comes from the latest database observation or a raw double. It is
 * shown with at most one decimal in the default locale.
 */
package com.philips.moonshot.data_model.dashboard.items;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.DataModelResourceIds.StringResourceIds;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.database.observations.DBBloodOxygen;

import java.text.NumberFormat;
import java.util.List;

public class UIBloodOxygen extends DashboardTileBase<DBBloodOxygen> {
    private Double bloodOxygen;
    private NumberFormat numberFormat = NumberFormat.getNumberInstance();

    public UIBloodOxygen() {
        numberFormat.setMaximumFractionDigits(1);
    }

    @Override
    public void setWithDBObservations(List<DBBloodOxygen> dbObservations) {
        // Cleared before the lookup, so a missing latest observation yields null rather than the
        // previous reading. A reading of 97.26 would show as 97.3.
        DBBloodOxygen dbBloodOxygen = getLatest(dbObservations);
        bloodOxygen = null;
        if (dbBloodOxygen != null) {
            bloodOxygen = dbBloodOxygen.getBloodOxygen();
        }
    }

    @Override
    public void setWithDouble(Double value, UnitSystem unitSystem) {
        bloodOxygen = value;
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        return bloodOxygen != null ? numberFormat.format(bloodOxygen) : null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return StringResourceIds.lblPercentage;
    }

    @Override
    public int getFontIconResId() {
        return StringResourceIds.font_icon_blood_oxygen;
    }
}
