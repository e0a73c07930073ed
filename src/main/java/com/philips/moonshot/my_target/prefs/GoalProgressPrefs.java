/*
 * Remembers which goal-progress screen to show, plus the weight and weeks for the lose-weight
 * screen, in the injected SharedPreferences. Each save method writes SCREEN_TYPE with apply().
 * getProgress reads that key back to build the matching fragment, and falls back to MY_GOAL when
 * nothing is stored. clearProgress removes all three keys. The prefs field is set only by dagger
 * injection after construction.
 */
package com.philips.moonshot.my_target.prefs;

import android.content.SharedPreferences;

import com.philips.moonshot.common.app_util.AppUtils;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.my_target.model.TargetFragmentType;

public class GoalProgressPrefs {

    @DefaultSharedPref
    SharedPreferences prefs;

    GoalProgressPrefs() {
    }

    public void saveLoseWeightProgress(double kg, double weeks) {
        // SharedPreferences has no double type, so each value is stored as its raw long bits and
        // getProgress turns the bits back into a double.
        prefs.edit()
            .putLong("WEIGHT", Double.doubleToRawLongBits(kg))
            .putLong("WEEKS", Double.doubleToRawLongBits(weeks))
            .putString("SCREEN_TYPE", TargetFragmentType.LOSE_WEIGHT_PROGRESS.name())
            .apply();
    }

    public void saveTrackHabitsProgress() {
        prefs.edit()
            .putString("SCREEN_TYPE", TargetFragmentType.TRACK_MY_HABITS_PROGRESS.name())
            .apply();
    }

    public void saveGetActiveProgress() {
        prefs.edit()
            .putString("SCREEN_TYPE", TargetFragmentType.GET_ACTIVE_PROGRESS.name())
            .apply();
    }

    public void saveMyGoal() {
        prefs.edit()
            .putString("SCREEN_TYPE", TargetFragmentType.MY_GOAL.name())
            .apply();
    }

    public TargetFragmentType getScreenType() {
        String screenType = prefs.getString("SCREEN_TYPE", TargetFragmentType.MY_GOAL.name());
        // valueOf throws IllegalArgumentException if the stored name matches no TargetFragmentType
        // constant.
        return TargetFragmentType.valueOf(screenType);
    }

    public BaseFragment getProgress() {
        BaseFragment fragment;
        String screenType = prefs.getString("SCREEN_TYPE", TargetFragmentType.MY_GOAL.name());
        TargetFragmentType type = TargetFragmentType.valueOf(screenType);

        switch (type) {
            case LOSE_WEIGHT_PROGRESS:
                // A missing key reads as 0L bits, which decode to 0.0, so an absent weight or
                // weeks shows as 0 before being passed to roundToPlaces with 1.
                double kg = AppUtils.roundToPlaces(Double.longBitsToDouble(prefs.getLong("WEIGHT", 0)), 1);
                double weeks = AppUtils.roundToPlaces(Double.longBitsToDouble(prefs.getLong("WEEKS", 0)), 1);
                fragment = TargetFragmentType.LOSE_WEIGHT_PROGRESS.createFragment(kg, weeks);
                break;
            case GET_ACTIVE_PROGRESS:
            case TRACK_MY_HABITS_PROGRESS:
            case MY_GOAL:
                fragment = type.createFragment();
                break;
            // Reached only by a TargetFragmentType constant not listed above.
            default:
                throw new UnsupportedOperationException();
        }

        return fragment;
    }

    public void clearProgress() {
        // With SCREEN_TYPE removed, later reads fall back to MY_GOAL.
        prefs.edit().remove("WEIGHT").remove("WEEKS").remove("SCREEN_TYPE").apply();
    }

}
