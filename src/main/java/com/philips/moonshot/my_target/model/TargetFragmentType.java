/*
 * Maps each goal screen to a factory for its fragment; each constant overrides createFragment, and
 * only LOSE_WEIGHT_PROGRESS reads the arguments.
 */
package com.philips.moonshot.my_target.model;

import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.my_target.ui.fragment.ActivityIncreaseFragment;
import com.philips.moonshot.my_target.ui.fragment.LoseWeightGoalFragment;
import com.philips.moonshot.my_target.ui.fragment.MyTargetFragment;
import com.philips.moonshot.my_target.ui.fragment.TrackHabitsFragment;

public enum TargetFragmentType {

    MY_GOAL {
        @Override
        public BaseFragment createFragment(Object... args) {
            return MyTargetFragment.newInstance();
        }
    },
    LOSE_WEIGHT_PROGRESS {
        @Override
        public BaseFragment createFragment(Object... args) {
            // Expects at least two arguments, both boxed Doubles; the casts unbox them, so a
            // missing argument throws ArrayIndexOutOfBoundsException, a null throws
            // NullPointerException and any other type throws ClassCastException.
            return LoseWeightGoalFragment.newInstance(
                    (double) args[0], (double) args[1]);
        }
    },
    GET_ACTIVE_PROGRESS {
        @Override
        public BaseFragment createFragment(Object... args) {
            return ActivityIncreaseFragment.newInstance();
        }
    },
    TRACK_MY_HABITS_PROGRESS {
        @Override
        public BaseFragment createFragment(Object... args) {
            return TrackHabitsFragment.newInstance();
        }
    };

    public abstract BaseFragment createFragment(Object... args);
}
