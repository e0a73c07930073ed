/*
 * Dashboard tile for one blood glucose reading, filled from JSON through the Gson-mapped field or
 * from a Parcel. It gives its DashboardTile parent a normal and a null variant of both the major
 * and the minor label text.
 */
package com.philips.moonshot.data_model.dashboard.items;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.DataModelResourceIds.StringResourceIds;
import com.philips.moonshot.data_model.dashboard.DashboardTile;

import java.text.NumberFormat;

import org.parceler.Parcel;

@Parcel
public class BloodGlucose extends DashboardTile {
    @SerializedName("bloodGlucose")
    Float bloodGlucose;
    /**
     * Package-private so the Parcelable wrapper in this package can assign it directly. The
     * constructor limits it to one fraction digit, so 5.64 shows as 5.6 in the default locale.
     */
    NumberFormat numberFormat = NumberFormat.getNumberInstance();

    public BloodGlucose() {
        numberFormat.setMaximumFractionDigits(1);
    }

    @Override
    protected String getNormalMajorText(Context context) {
        return bloodGlucose != null ? numberFormat.format(bloodGlucose) : null;
    }

    @Override
    protected String getNullMajorText(Context context) {
        return context.getString(StringResourceIds.dashboard_day_section_item_default_major_text_null);
    }

    @Override
    protected String getNormalMinorText(Context context) {
        return context.getString(StringResourceIds.lblPercentage);
    }

    @Override
    protected String getNullMinorText(Context context) {
        return null;
    }

    @Override
    public Integer getFontIconResId() {
        return StringResourceIds.font_icon_blood_glucose;
    }
}
