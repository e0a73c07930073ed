/*
 * Holds sleep summary totals as primitive fields mapped to JSON keys, with getters for all seven
 * fields and setters for every field except efficiency.
 */
package com.philips.moonshot.data_model.converters.payload;

import com.google.gson.annotations.SerializedName;

public class SleepTotals {

    /**
     * Primitive fields mean a key missing from the JSON reads back as 0 or 0.0, never null, unlike
     * the boxed fields of SleepRecord.
     */
    @SerializedName("duration")
    int duration;

    /**
     * Efficiency is the one field with no setter in this class.
     */
    @SerializedName("efficiency")
    double efficiency;

    @SerializedName("interruptionDuration")
    int interruptionDuration;

    @SerializedName("lightDuration")
    int lightDuration;

    @SerializedName("deepDuration")
    int deepDuration;

    @SerializedName("remDuration")
    int remDuration;

    @SerializedName("awakeDuration")
    int awakeDuration;

    /**
     * The setters let totals be built in code rather than only read from JSON; they take plain
     * ints, so null can never be stored.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterruptionDuration(int interruptionDuration) {
        this.interruptionDuration = interruptionDuration;
    }

    public void setLightDuration(int lightDuration) {
        this.lightDuration = lightDuration;
    }

    public void setDeepDuration(int deepDuration) {
        this.deepDuration = deepDuration;
    }

    public void setRemDuration(int remDuration) {
        this.remDuration = remDuration;
    }

    public void setAwakeDuration(int awakeDuration) {
        this.awakeDuration = awakeDuration;
    }

    public int getDuration() {
        return duration;
    }

    public double getEfficiency() {
        return efficiency;
    }

    public int getInterruptionDuration() {
        return interruptionDuration;
    }

    public int getLightDuration() {
        return lightDuration;
    }

    public int getDeepDuration() {
        return deepDuration;
    }

    public int getRemDuration() {
        return remDuration;
    }

    public int getAwakeDuration() {
        return awakeDuration;
    }
}
