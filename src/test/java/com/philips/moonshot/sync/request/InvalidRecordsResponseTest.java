/*
 * Reads the server's invalid-records warning through the response's own deserializer registered on
 * Gson. The test keeps only record groups that are JSON objects and takes each record's key as its
 * id, and an answer without a warning, even a bare array, gives an empty map.
 */
package com.philips.moonshot.sync.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The server's warning about rejected records after an observation upload. */
public class InvalidRecordsResponseTest {

    /**
     * The deserializer is registered for InvalidRecordsResponse, so fromJson below goes through it
     * and not through Gson's reflection.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(InvalidRecordsResponse.class, new InvalidRecordsResponse.InvalidRecordsDeserializer())
            .create();

    @Test
    public void rejectedRecordIdsAreReadPerTypeAndGroup() {
        InvalidRecordsResponse response = gson.fromJson(
                "{\"warning\":{\"invalidRecords\":{\"steps\":{\"2016-03-01\":{\"t1\":\"bad\",\"t2\":1},\"x\":5},\"weight\":3}}}",
                InvalidRecordsResponse.class);

        // Under steps, the group "2016-03-01" keeps both ids whether their value is a string or a
        // number; "x": 5 under steps and "weight": 3 are not objects and do not appear.
        assertEquals("{steps={2016-03-01=[t1, t2]}}", response.getInvalidRecords().toString());
    }

    @Test
    public void anAnswerWithoutWarningHasNoRejectedRecords() {
        assertTrue(gson.fromJson("{\"ok\":true}", InvalidRecordsResponse.class).getInvalidRecords().isEmpty());
        assertTrue(gson.fromJson("[]", InvalidRecordsResponse.class).getInvalidRecords().isEmpty());
    }
}
