/*
 * Gson payload listing phases, each serialized compactly as v for its string value and d for its
 * Integer duration.
 */
package com.philips.moonshot.data_model.server_payload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Phases {

    @SerializedName("phases")
    List<Phase> phases;

    public Phases(List<Phase> phases) {
        this.phases = phases;
    }

    /**
     * It is static, so a Phase can be built without a Phases instance.
     */
    static public class Phase {

        @SerializedName("v")
        String value;

        @SerializedName("d")
        Integer duration;

        public Phase(String value, Integer duration) {
            this.value = value;
            this.duration = duration;
        }
    }
}
