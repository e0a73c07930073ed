/*
 * Gson target for one sleep record: summary durations, efficiency, quality, onset latency, a start
 * time kept as an unparsed string, and an ordered list of phases. Lombok generates the getters
 * SleepConverter reads, and the boxed types leave absent keys as null.
 */
package com.philips.moonshot.data_model.converters.payload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class SleepRecord {

    @SerializedName("duration")
    Integer duration;

    @SerializedName("efficiency")
    Double efficiency;

    @SerializedName("quality")
    Integer quality;

    @SerializedName("onsetLatency")
    Integer onsetLatency;

    @SerializedName("interruptionDuration")
    Integer interruptionDuration;

    @SerializedName("awakeDuration")
    Integer awakeDuration;

    @SerializedName("startDateTime")
    String startDateTime;

    @SerializedName("lightDuration")
    Integer lightDuration;

    @SerializedName("deepDuration")
    Integer deepDuration;

    @SerializedName("remDuration")
    Integer remDuration;

    @SerializedName("phases")
    List<SleepPhase> phases;
}
