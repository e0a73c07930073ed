/*
 * RxJava callback that, when a user profile arrives, calls the goal progress fragment's
 * onProfileLoaded with that profile and the weight captured at creation. This way a weight chosen
 * before the profile request travels along with the later result.
 */
package com.philips.moonshot.my_target.ui.fragment;

import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import rx.functions.Action1;

final class GoalProgressProfileAction implements Action1 {
    private final GoalProgressFragment fragment;
    private final DBWeight weight;

    private GoalProgressProfileAction(GoalProgressFragment fragment, DBWeight weight) {
        this.fragment = fragment;
        this.weight = weight;
    }

    public static Action1 create(GoalProgressFragment fragment, DBWeight weight) {
        return new GoalProgressProfileAction(fragment, weight);
    }

    @Override
    public void call(Object profile) {
        fragment.onProfileLoaded(weight, (DBUserProfile) profile);
    }
}
