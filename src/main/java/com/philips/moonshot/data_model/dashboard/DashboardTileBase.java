/*
 * Base for dashboard tiles bound to one observation type T. Subclasses fill their state from
 * database observations or from a raw double, then render value and unit text. The final major and
 * minor text methods fall back to string resources when the subclass returns null. The target and
 * healthy-range setters do nothing unless a subclass overrides them.
 */
package com.philips.moonshot.data_model.dashboard;

import android.content.res.Resources;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.database.DBTargets;
import com.philips.moonshot.data_model.database.TimedObservation;

import java.util.List;

public abstract class DashboardTileBase<T extends TimedObservation> {

    public void setTarget(DBTargets target) {
    }

    public void setHealthyRanges(HealthyRanges healthyRanges) {
    }

    public void setTargetWithDouble(Double val, UnitSystem unitSystem) {
    }

    public abstract int getFontIconResId();

    public abstract void setWithDBObservations(List<T> observationList);

    public abstract void setWithDouble(Double value, UnitSystem unitSystem);

    public abstract String getValueText(UnitSystem unitSystem);

    public String getTargetText(UnitSystem unitSystem) {
        return null;
    }

    public abstract int getUnitResId(UnitSystem unitSystem);

    public int getNoValueTextResId() {
        return com.philips.moonshot.data_model.DataModelResourceIds
                .StringResourceIds.dashboard_day_section_item_default_major_text_null;
    }

    public final String getMajorText(Resources resources, UnitSystem unitSystem) {
        String valueText = getValueText(unitSystem);
        if (valueText == null) {
            valueText = resources.getString(getNoValueTextResId());
        }
        return valueText;
    }

    public final String getMinorText(Resources resources, UnitSystem unitSystem) {
        String targetText = getTargetText(unitSystem);
        // getTargetText returns null by default, so without an override the minor text is the unit
        // string.
        if (targetText == null) {
            targetText = resources.getString(getUnitResId(unitSystem));
        }
        return targetText;
    }

    /**
     * Returns the observation with the largest timestamp. Ties keep the first one seen because the
     * comparison is strict, e.g. timestamps 5, 9, 9 pick the first 9. An empty list, or one whose
     * timestamps are all zero or below, yields null.
     */
    protected T getLatest(List<T> observationList) {
        T result = null;
        long ts = 0;
        for (T observation : observationList) {
            if (observation.getUtcTimestamp() > ts) {
                result = observation;
                ts = observation.getUtcTimestamp();
            }
        }
        return result;
    }

}
