/*
 * Gson payload carrying systolic and diastolic readings as nullable Integers under those JSON
 * names.
 */
package com.philips.moonshot.data_model.server_payload;

import com.google.gson.annotations.SerializedName;

public class BloodPressure {


    @SerializedName("systolic")
    Integer systolic;

    @SerializedName("diastolic")
    Integer diastolic;

    public BloodPressure(Integer systolic, Integer diastolic) {
        this.systolic = systolic;
        this.diastolic = diastolic;
    }
}
