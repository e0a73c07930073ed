/*
 * Gson target for the nested blood pressure object, with Lombok getters and value-based equals and
 * hashCode over both readings.
 */
package com.philips.moonshot.data_model.converters.payload;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class BloodPressurePayload {
    @SerializedName("systolic")
    public Integer systolic;

    @SerializedName("diastolic")
    public Integer diastolic;
}
