/*
 * Builds one DaySummary from the top-level entries of a JSON object. A key that parses as
 * yyyy-MM-dd supplies the date, and its value becomes the counts. A key that fails to parse has
 * its value read as the ranges.
 */
package com.philips.moonshot.chart.request.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.philips.moonshot.chart.summary.CountMap;
import com.philips.moonshot.chart.summary.DaySummary;
import com.philips.moonshot.chart.summary.RangeMap;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.Set;

public class ZonesDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext jsonDeserializationContext) {
        return parseZones(element, type, jsonDeserializationContext);
    }

    public DaySummary parseZones(JsonElement element, Type type, JsonDeserializationContext jsonDeserializationContext) {
        DaySummary summary = new DaySummary();

        Set<Map.Entry<String, JsonElement>> entrySet = element.getAsJsonObject().entrySet();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        for (Map.Entry<String, JsonElement> entry: entrySet){
            try {
                // SimpleDateFormat.parse also accepts a key that merely starts with a valid date.
                // If several date keys appear, each overwrites date and counts, so the last one
                // iterated wins, and the same holds for ranges.
                summary.date = simpleDateFormat.parse(entry.getKey());
                summary.counts = (CountMap)jsonDeserializationContext.deserialize(entry.getValue(), CountMap.class);
            } catch (ParseException e) {
                // Only ParseException is caught, so a Gson failure while reading counts leaves
                // date already set and propagates out of parseZones.
                summary.ranges = (RangeMap)jsonDeserializationContext.deserialize(entry.getValue(), RangeMap.class);
            }
        }

        return summary;
    }
}
