/*
 * Builds the dashboard tutorial's fragment list for one goal type and parcels only the four
 * constructor inputs. The pages themselves are never written to a parcel. Unparcelling calls the
 * public constructor again, which rebuilds a fresh list from the same goal, anchor and texts.
 */
package com.philips.moonshot.tutorial.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.philips.moonshot.R;
import com.philips.moonshot.my_target.model.TargetFragmentType;
import com.philips.moonshot.tutorial.ui.PageWithDoubleDataFragment;
import com.philips.moonshot.tutorial.ui.PageWithMenuFragment;
import com.philips.moonshot.tutorial.ui.PageWithSignViewFragment;
import com.philips.moonshot.tutorial.ui.PageWithTextImageFragment;
import com.philips.moonshot.tutorial.ui.PageWithToolTipManualFragment;
import com.philips.moonshot.tutorial.ui.PageWithToolTipZoneFragment;

import java.util.LinkedList;
import java.util.List;

public class DashboardTutorialPagesAdapterData implements PagesAdapterData {

    /**
     * Lets Android recreate the object from a parcel through the private Parcel constructor.
     */
    public static final Parcelable.Creator<DashboardTutorialPagesAdapterData> CREATOR = new
            Parcelable.Creator<DashboardTutorialPagesAdapterData>() {
                @Override
                public DashboardTutorialPagesAdapterData createFromParcel(Parcel source) {
                    return new DashboardTutorialPagesAdapterData(source);
                }

                @Override
                public DashboardTutorialPagesAdapterData[] newArray(int size) {
                    return new DashboardTutorialPagesAdapterData[size];
                }
            };

    private final TargetFragmentType goalType;
    private final PointF anchor;
    private final String primaryText;
    private final String secondaryText;
    /**
     * Filled once in the constructor and read by position; its size sets getCount.
     */
    private final List<Fragment> pages = new LinkedList<>();

    public DashboardTutorialPagesAdapterData(TargetFragmentType goalType, PointF anchor, String primaryText, String secondaryText) {
        this.goalType = goalType;
        this.anchor = anchor;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;

        // The order of the adds is the order the pager shows: the double-data page comes first and
        // the text-image page last.
        pages.add(PageWithDoubleDataFragment.newInstance());
        // Only the weight-loss goal adds the sign-view page, which uses the anchor and both texts.
        // That goal therefore has six pages, and every other goal has five.
        if (goalType == TargetFragmentType.LOSE_WEIGHT_PROGRESS) {
            pages.add(PageWithSignViewFragment.newInstance(
                    R.string.latest_weight_reading_displayed,
                    R.string.step_on_scales_now,
                    primaryText,
                    secondaryText,
                    anchor));
        }
        pages.add(PageWithToolTipManualFragment.newInstance());
        pages.add(PageWithToolTipZoneFragment.newInstance());
        pages.add(PageWithMenuFragment.newInstance(R.string.do_not_forget_to_get_insights_and_feedback_from_newsfeed_text));
        pages.add(PageWithTextImageFragment.newInstance());
    }

    private DashboardTutorialPagesAdapterData(Parcel source) {
        // Reads in the same order that writeToParcel writes. The goal is restored by ordinal, so
        // the enum order must not change between writing and reading.
        this(TargetFragmentType.values()[source.readInt()],
                source.<PointF>readParcelable(PointF.class.getClassLoader()),
                source.readString(),
                source.readString());
    }

    @Override
    public Fragment getPage(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // goalType must be non-null here, because its ordinal is written as the first int.
        dest.writeInt(goalType.ordinal());
        dest.writeParcelable(anchor, 0);
        dest.writeString(primaryText);
        dest.writeString(secondaryText);
    }
}
