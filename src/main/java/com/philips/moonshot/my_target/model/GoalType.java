/*
 * Goal categories, each tied through the public targetSet field to the TargetPage that lists its
 * targets.
 */
package com.philips.moonshot.my_target.model;

public enum GoalType {

    LOSE_WEIGHT(TargetPage.LOSE_WEIGHT_TARGETS),
    GET_ACTIVE(TargetPage.GET_ACTIVE_TARGETS),
    TRACK_MY_HABIT(TargetPage.MY_HABITS_TARGETS);

    public final TargetPage targetSet;

    GoalType(TargetPage targetSet) {
        this.targetSet = targetSet;
    }
}
