/*
 * Dashboard item for a blood glucose reading. It formats the nullable value with at most one
 * fraction digit and supplies the normal and null text hooks declared by DashBoardItem.
 */
package com.philips.moonshot.dashboard.model.dashboard_items;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.R;
import com.philips.moonshot.dashboard.model.DashBoardItem;

import java.text.NumberFormat;

import org.parceler.Parcel;

@Parcel
public class BloodGlucose extends DashBoardItem {
    @SerializedName("bloodGlucose")
    Float bloodGlucose;

    NumberFormat numberFormat = NumberFormat.getNumberInstance();

    public BloodGlucose() {
        // Caps the fraction digits at one, so 5.67 is shown as "5.7", using the default locale's
        // grouping and decimal symbols.
        numberFormat.setMaximumFractionDigits(1);
    }

    @Override
    public Integer getFontIconResId() {
        return R.string.font_icon_blood_glucose;
    }

    @Override
    protected String getNormalMajorText(Context context) {
        String bloodGlucoseText = null;
        if (bloodGlucose != null) {
            bloodGlucoseText = numberFormat.format(bloodGlucose);
        }
        return bloodGlucoseText;
    }

    @Override
    protected String getNormalMinorText(Context context) {
        return context.getString(R.string.lblPercentage);
    }

    @Override
    protected String getNullMajorText(Context context) {
        return context.getString(R.string.dashboard_day_section_item_default_major_text_null);
    }

    @Override
    protected String getNullMinorText(Context context) {
        return null;
    }
}
