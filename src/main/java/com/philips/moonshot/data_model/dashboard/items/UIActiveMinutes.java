/*
 * Chart tile for active minutes that also reports progress toward a target. The value comes from
 * the latest of a list of database observations or from a raw double. The target comes from
 * DBTargets or from a raw double. Both are kept as whole minutes and shown with the default-locale
 * number format.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.DataModelResourceIds.StringResourceIds;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.ProgressSource;
import com.philips.moonshot.data_model.dashboard.SingleValueChartTile;
import com.philips.moonshot.data_model.database.DBTargets;
import com.philips.moonshot.data_model.database.observations.DBActiveMinutes;

import java.text.NumberFormat;
import java.util.List;

public class UIActiveMinutes extends SingleValueChartTile<DBActiveMinutes> implements ProgressSource {
    private Integer activeMinutes;
    private Integer activeMinutesTarget;
    private NumberFormat numberFormat = NumberFormat.getNumberInstance();

    public UIActiveMinutes() {
    }

    @Override
    public void setWithDBObservations(List<DBActiveMinutes> dbActiveMinutesList) {
        // Only the most recent observation counts here, unlike the summing tiles. The field is
        // cleared first, so if no latest observation is found the tile holds no value rather than
        // a stale one.
        DBActiveMinutes dbActiveMinutes = getLatest(dbActiveMinutesList);
        activeMinutes = null;
        if (dbActiveMinutes != null) {
            activeMinutes = dbActiveMinutes.getActiveMinutes();
        }
    }

    @Override
    public void setWithDouble(Double value, UnitSystem unitSystem) {
        // intValue truncates toward zero, so 29.9 becomes 29 minutes; setTargetWithDouble does the
        // same for the target.
        activeMinutes = value != null ? value.intValue() : null;
    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        return activeMinutes != null ? numberFormat.format(activeMinutes) : null;
    }

    @Override
    public int getNoValueTextResId() {
        return StringResourceIds.dashboard_day_section_no_data;
    }

    @Override
    public void setTarget(DBTargets targets) {
        activeMinutesTarget = targets.getActiveMinutes();
    }

    @Override
    public void setTargetWithDouble(Double value, UnitSystem unitSystem) {
        activeMinutesTarget = value != null ? value.intValue() : null;
    }

    @Override
    public String getTargetText(UnitSystem units) {
        return activeMinutesTarget != null ? numberFormat.format(activeMinutesTarget) : null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return StringResourceIds.dashboard_day_section_item_minor_text_null_min;
    }

    @Override
    public int getFontIconResId() {
        return StringResourceIds.font_icon_active_minutes;
    }

    @Override
    public ChartEntry getChartValue(Resources res, UnitSystem units) {
        // activeMinutes must be set before this is called, because floatValue is taken from it
        // directly. The bar height is the raw minute count and the label is the tile's major text.
        return new ChartEntry(activeMinutes.floatValue(), getMajorText(res, units));
    }

    @Override
    public Float getProgressValue() {
        // Returns null instead of dividing when either side is missing or the target is zero.
        // Otherwise it uses float division, so 45 minutes against a 30-minute target gives 1.5,
        // and progress can go above 1.
        return (activeMinutes == null || activeMinutesTarget == null || activeMinutesTarget == 0) ? null : activeMinutes / (float) activeMinutesTarget;
    }
}
