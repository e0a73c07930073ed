/*
 * Track for a weight-loss goal, serialized by Gson as a nested weightLoss object that holds the
 * goal and a rate; the name is fixed to WEIGHT_LOST.
 */
package com.philips.moonshot.my_target.model;

import com.google.gson.annotations.SerializedName;

public class WeightLostTrack extends Track<Double> {

    @SerializedName("weightLoss")
    WeightLoss weightLoss;

    public WeightLostTrack() {
        name = TrackType.WEIGHT_LOST;
    }

    /**
     * Uses the fixed default rate 0.453592 when none is given.
     */
    public void setWeightLoss(Double goal) {
        setWeightLoss(goal, 0.453592);
    }

    public void setWeightLoss(Double goal, Double rate) {
        // Each call replaces the whole WeightLoss object rather than updating the existing one.
        weightLoss = new WeightLoss();
        weightLoss.goal = goal;
        weightLoss.rate = rate;
    }

    @Override
    public String toString() {
        return "WeightLostTrack{" +
                "weightLoss=" + weightLoss +
                ", name=" + name +
                ", exprityDate='" + expiryDate + '\'' +
                '}';
    }

    public static class WeightLoss {

        @SerializedName("goal")
        public Double goal;

        @SerializedName("rate")
        public Double rate;
    }
}
