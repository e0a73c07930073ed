/*
 * Holds the systolic and diastolic readings of the newest blood pressure observation and offers
 * them to the dashboard as text, two chart entries and a progress fraction. setWithDBObservations
 * or the two setters fill the shared systolic and diastolic fields, and the text, chart and
 * progress methods only read them. getValueText and getProgressValue return null unless both
 * readings are present. getChartValues unboxes both directly, so the values must be set before
 * charting.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.res.Resources;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.data_model.DataModelResourceIds;
import com.philips.moonshot.data_model.dashboard.ChartEntry;
import com.philips.moonshot.data_model.dashboard.MultiChartTile;
import com.philips.moonshot.data_model.dashboard.ProgressSource;
import com.philips.moonshot.data_model.database.observations.DBBloodPressure;

import java.text.NumberFormat;
import java.util.List;

public class BloodPressureItem extends MultiChartTile<DBBloodPressure> implements ProgressSource {

    private Integer systolic;
    private Integer diastolic;
    NumberFormat numberFormat = NumberFormat.getNumberInstance();

    @Override
    public int getChartEntryValuesCount() {
        // Fixed at two to match the array from getChartValues, which holds systolic at index 0 and
        // diastolic at index 1.
        return 2;
    }

    @Override
    public ChartEntry[] getChartValues(Resources resources, UnitSystem unitSystem) {
        ChartEntry[] chartEntries = new ChartEntry[2];
        chartEntries[0] = new ChartEntry(systolic.intValue(), numberFormat.format(systolic));
        chartEntries[1] = new ChartEntry(diastolic.intValue(), numberFormat.format(diastolic));
        return chartEntries;
    }

    @Override
    public void setWithDBObservations(List<DBBloodPressure> observations) {
        DBBloodPressure latestObservation = getLatest(observations);

        // Both fields are cleared before reading. An empty list or a missing latest observation
        // then leaves the tile with no value instead of stale readings.
        systolic = null;
        diastolic = null;
        if (latestObservation != null) {
            systolic = latestObservation.getSystolic();
            diastolic = latestObservation.getDiastolic();
        }
    }

    /**
     * Leaves both readings unchanged, because a single double cannot carry the pair. This tile is
     * filled only from observations or the two setters.
     */
    @Override
    public void setWithDouble(Double observationValue, UnitSystem unitSystem) {

    }

    @Override
    public String getValueText(UnitSystem unitSystem) {
        String value = null;
        if (diastolic != null && systolic != null) {
            // Stacks the two readings on separate lines with systolic on top, so 120 and 80 give
            // "120\n80".
            value = String.format("%s\n%s", numberFormat.format(systolic), numberFormat.format(diastolic));
        }
        return value;
    }

    @Override
    public int getNoValueTextResId() {
        return DataModelResourceIds.StringResourceIds.dashboard_day_section_item_default_major_text_null_null;
    }

    @Override
    public int getUnitResId(UnitSystem unitSystem) {
        return DataModelResourceIds.StringResourceIds.blood_pressure_mm_hg_text;
    }

    @Override
    public int getFontIconResId() {
        return DataModelResourceIds.StringResourceIds.font_icon_blood_pressure2;
    }

    public Integer getSystolic() {
        return systolic;
    }

    public Integer getDiastolic() {
        return diastolic;
    }

    public void setSystolic(Integer systolic) {
        this.systolic = systolic;
    }

    public void setDiastolic(Integer diastolic) {
        this.diastolic = diastolic;
    }

    @Override
    public Float getProgressValue() {
        if (systolic == null || diastolic == null) {
            return null;
        }
        // The higher of the two scaled readings wins, so whichever reading is further along its
        // own scale drives the tile.
        return Math.max(systolicProgress(), diastolicProgress());
    }

    private float systolicProgress() {
        int startValue = 19;
        int valueRange = 200;
        float maxProgress = 0.93f;
        // Maps systolic linearly from 19 over a span of 200 and clamps the result to 0..0.93. For
        // example, 120 gives (120 - 19) / 200 = 0.505.
        float linearProgress = (systolic - startValue) / (float) valueRange;
        linearProgress = Math.min(maxProgress, linearProgress);
        return Math.max(0.0f, linearProgress);
    }

    private float diastolicProgress() {
        int diastolicStart = 29;
        int diastolicRange = 100;
        float maxProgress = 0.93f;
        // Uses the same mapping for diastolic, starting at 29 over a span of 100. A reading of 80
        // gives 0.51, which beats a systolic 0.505 in getProgressValue.
        float linearProgress = (diastolic - diastolicStart) / (float) diastolicRange;
        linearProgress = Math.min(maxProgress, linearProgress);
        return Math.max(0.0f, linearProgress);
    }

}
