/*
 * Track kinds, each with its JSON name, a title string resource and a thumbnail drawable. The
 * three known kinds override newFragmentInstance to create their setup fragment and getRequestCode
 * to return 6, 7 or 9. UNKNOWN keeps the base methods, which throw UnsupportedOperationException,
 * and has -1 for both resource ids.
 */
package com.philips.moonshot.my_target.model;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.R;
import com.philips.moonshot.my_target.ui.fragment.GetActiveLevelListFragment;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightFragment;
import com.philips.moonshot.my_target.ui.fragment.MyHabitsSignViewFragment;

public enum TrackType {

    @SerializedName("weightLoss")
    WEIGHT_LOST(R.string.start_lose_weight_btn, R.drawable.setgoal_loseweight_thumb) {
        @Override
        public Fragment newFragmentInstance(Bundle args) {
            // Only this kind passes args on; the other two fragments are created without them.
            return LoseWeightFragment.newInstance(args);
        }

        @Override
        public int getRequestCode() {
            return 6;
        }
    },
    @SerializedName("activityIncrease")
    ACTIVITY_INCREASE(R.string.start_be_more_active_btn, R.drawable.setgoal_getactive_thumb) {
        @Override
        public Fragment newFragmentInstance(Bundle args) {
            return GetActiveLevelListFragment.newInstance();
        }

        @Override
        public int getRequestCode() {
            return 7;
        }
    },
    @SerializedName("tracking")
    TRACKING(R.string.start_track_my_habits_btn, R.drawable.setgoal_trackmyhabits_thumb) {
        @Override
        public Fragment newFragmentInstance(Bundle args) {
            return MyHabitsSignViewFragment.newInstance();
        }

        @Override
        public int getRequestCode() {
            return 9;
        }
    },
    /**
     * Used for unrecognized JSON. -1 is not a resource id, so loading the title or placeholder of
     * UNKNOWN fails.
     */
    UNKNOWN(-1, -1);

    private final int titleRes;
    private final int placeholderRes;

    public int getTitleRes() {
        return titleRes;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    TrackType(int titleRes, int placeholderRes) {
        this.titleRes = titleRes;
        this.placeholderRes = placeholderRes;
    }

    /**
     * Base behaviour for any constant without an override, which here means only UNKNOWN.
     */
    public Fragment newFragmentInstance(Bundle args) {
        throw new UnsupportedOperationException("This method is not supported for " + this);
    }

    public int getRequestCode() {
        throw new UnsupportedOperationException("This method is not supported for " + this);
    }
}
