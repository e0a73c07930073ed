/*
 * A HashMap of Target values keyed by fixed metric names such as "weight" and "steps", with a
 * typed getter and setter for each key. Getters return null when the key is absent, and setters
 * replace any earlier value. The @Parcel annotation ties it to the generated wrapper, which writes
 * it as a plain map.
 */
package com.philips.moonshot.my_target.model;

import java.util.HashMap;

import org.parceler.Parcel;

@Parcel
public class UserTargets extends HashMap<String, Target> {

    public Target<Double> getHealthScore() {
        // These keys become the keys of the body sent by putTargets, so changing a string changes
        // what the server receives.
        return get("generalHealth");
    }

    public void setHealthScore(Target<Integer> healthScore) {
        put("generalHealth", healthScore);
    }

    public Target<Double> getWeight() {
        return get("weight");
    }

    public void setWeight(Target<Double> weight) {
        // put replaces any target already stored under "weight". Passing null stores a null entry
        // instead of removing the key.
        put("weight", weight);
    }

    public Target<Double> getSleepDuration() {
        return get("sleepDuration");
    }

    public void setSleepDuration(Target<Integer> sleepDuration) {
        put("sleepDuration", sleepDuration);
    }

    public Target<Double> getSteps() {
        return get("steps");
    }

    public void setSteps(Target<Integer> steps) {
        put("steps", steps);
    }

    public Target<Double> getActiveMinutes() {
        return get("activeMinutes");
    }

    public void setActiveMinutes(Target<Integer> activeMinutes) {
        put("activeMinutes", activeMinutes);
    }

    public Target<Double> getEnergyExpenditure() {
        return get("energyExpenditure");
    }

    public void setEnergyExpenditure(Target<Double> energyExpenditure) {
        put("energyExpenditure", energyExpenditure);
    }

    public Target<Double> getEnergyIntake() {
        return get("energyIntake");
    }

    public void setEnergyIntake(Target<Double> energyIntake) {
        put("energyIntake", energyIntake);
    }

    public Target<Double> getActivityEnergyExpenditure() {
        return get("activityEnergyExpenditure");
    }

    public void setActivityEnergyExpenditure(Target<Double> energyExpenditureActivity) {
        put("activityEnergyExpenditure", energyExpenditureActivity);
    }

    public Target<Double> getTotalEnergyExpenditure() {
        return get("totalEnergyExpenditure");
    }

    public void setTotalEnergyExpenditure(Target<Double> energyExpenditureTotal) {
        put("totalEnergyExpenditure", energyExpenditureTotal);
    }

}
