/*
 * Holds one observation shaped for the server's JSON. Gson sends value, minutes and category under
 * the keys "v", "d" and "category". updateFrom copies timestamp and duration from a stored
 * TimedObservation and then lets each subclass's populateValue build the typed value. The
 * transient fields keep the source observation and local flags beside the payload.
 */
package com.philips.moonshot.data_model.server;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.TimedObservation;

import java.util.Date;

public abstract class ObservationRecord<DB_OBSERVATION extends TimedObservation, TYPE> {

    @SerializedName("v")
    protected TYPE value;

    @SerializedName("d")
    Integer minutes = null;

    @SerializedName("category")
    String category = null;

    /**
     * Gson skips transient fields, so the timestamp, the source observation and both flags are
     * never serialized.
     */
    transient Date timestamp = null;

    transient DB_OBSERVATION observation = null;

    transient boolean flagged = false;

    transient boolean pinned = false;

    protected abstract void populateValue(DB_OBSERVATION observation);

    public void updateFrom(DB_OBSERVATION observation) {
        this.observation = observation;
        // a duration of 60 is the default and is not sent
        if (observation.getDurationInSeconds() != null && observation.getDurationInSeconds() != 60) {
            // The value stored here is getDurationInSeconds as is: a duration of 120 puts 120
            // under "d", while null or 60 leaves minutes unchanged.
            this.minutes = observation.getDurationInSeconds();
        }
        this.timestamp = new Date(observation.getUtcTimestamp());
        // populateValue runs last so a subclass can overwrite minutes, as SLEEP does with its time
        // in bed.
        populateValue(observation);
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public boolean hasValue() {
        return value != null;
    }

    public DB_OBSERVATION getObservation() {
        return observation;
    }

    public void clearObservation() {
        observation = null;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }
}
