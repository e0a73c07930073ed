/*
 * One sleep phase: the stage label from JSON key "v" and its duration from "d".
 */
package com.philips.moonshot.data_model.converters.payload;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class SleepPhase {
    @SerializedName("v")
    String stage;
    @SerializedName("d")
    Integer duration;
}
