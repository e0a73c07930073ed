/*
 * Turns local rows into outgoing records: createRecord gives a fresh ObservationRecord for a type,
 * updateFrom fills it from a row, and Gson serializes it under the declared ObservationRecord type
 * so the JSON keys can be inspected. The tests cover value types, when "d" is left out, and the
 * hasValue and isFlagged state before and after filling.
 */
package com.philips.moonshot.data_model.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.philips.moonshot.data_model.database.observations.DBActivity;
import com.philips.moonshot.data_model.database.observations.DBSedentaryMinutes;
import com.philips.moonshot.data_model.database.observations.DBVO2Max;
import com.philips.moonshot.data_model.database.observations.DBWeight;
import com.philips.moonshot.data_model.database.other.DBHeartRate;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Local observations turned into the payload records the sync posts ("v" value, "d" duration). */
public class ObservationTypeTest {

    /**
     * Callers pass rows as Object; the cast to TimedObservation means a row of any other class
     * throws ClassCastException here.
     */
    private static JsonObject send(ObservationType type, Object observation) {
        ObservationRecord record = type.createRecord();
        record.updateFrom((com.philips.moonshot.data_model.database.TimedObservation) observation);
        // NestedEntryMap.TreeSerializer writes every record through its declared type
        return new Gson().toJsonTree(record, ObservationRecord.class).getAsJsonObject();
    }

    @Test
    public void weightIsSentInKilogramsWithoutTheDefaultDuration() {
        DBWeight weight = new DBWeight();
        weight.setUtcTimestamp(1456790400000L);
        // A 60-second duration is set, yet the weight record is expected to carry no "d" key at
        // all.
        weight.setDurationInSeconds(60);
        weight.setWeight(72.5);

        JsonObject json = send(ObservationType.WEIGHT, weight);

        assertEquals(72.5, json.get("v").getAsDouble(), 0);
        assertFalse(json.has("d"));
    }

    @Test
    public void valuesKeepTheirStoredTypeAndDuration() {
        DBHeartRate heartRate = new DBHeartRate();
        heartRate.setHeartRate(64);
        heartRate.setDurationInSeconds(300);
        DBVO2Max vo2Max = new DBVO2Max();
        vo2Max.setVo2MaxMlMin(41.5);
        DBActivity activity = new DBActivity();
        activity.setSource(DBActivity.ActivityType.RUN);

        JsonObject heart = send(ObservationType.HEART_RATE, heartRate);
        assertEquals("64", heart.get("v").getAsString());
        assertEquals(300, heart.get("d").getAsInt());
        assertEquals(41.5, send(ObservationType.VO2MAX, vo2Max).get("v").getAsDouble(), 0);
        // The RUN activity source is expected to be sent as the label "running".
        assertEquals("running", send(ObservationType.ACTIVITY, activity).get("v").getAsString());
    }

    @Test
    public void missingValueIsNotSentAndSedentaryMinutesAreFlaggedOnceFilled() {
        // A record filled from a DBWeight with no weight set reports that it has no value.
        ObservationRecord empty = ObservationType.WEIGHT.createRecord();
        empty.updateFrom(new DBWeight());
        assertFalse(empty.hasValue());

        ObservationRecord sedentary = ObservationType.SEDENTARY_MINUTES.createRecord();
        // A sedentary-minutes record starts unflagged and becomes flagged only once updateFrom
        // gives it minutes, whereas an active-minutes record is flagged from creation.
        assertFalse(sedentary.isFlagged());
        DBSedentaryMinutes minutes = new DBSedentaryMinutes();
        minutes.setSedentaryMinutes(45);
        sedentary.updateFrom(minutes);
        assertTrue(sedentary.isFlagged());
        assertTrue(ObservationType.ACTIVE_MINUTES.createRecord().isFlagged());
    }
}
