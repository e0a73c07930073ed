/*
 * Groups observation records into a three-level map for JSON output: a UTC date key, then a
 * category, then a per-record key. addEntry fills the tree from the top and creates the
 * MonthEntries and DayEntries levels on demand. TreeSerializer then walks it back down with Gson,
 * writing group nodes under the owner label taken from the source and each record through the
 * context. Every level is a plain HashMap, so key order in the output follows hash order.
 */
package com.philips.moonshot.common.auth.sync;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.data_model.server.ObservationRecord;
import com.philips.moonshot.data_model.database.TimedObservation;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class NestedEntryMap extends HashMap<String, NestedEntryMap.MonthEntries> {
    String ownerId;

    public NestedEntryMap(TimedObservation.ObservationSource source) {
        ownerId = source.label;
    }

    /**
     * Null records and records without a value are dropped silently; a later record with the same
     * date, category and record key replaces the earlier one.
     */
    public void addEntry(String category, ObservationRecord entry) {
        if(entry != null && entry.hasValue()) {
            String dateKey = DateFormatter.DATE_ISO_ALT.formatUtc(entry.getTimestamp());
            MonthEntries groupEntries = get(dateKey);
            if(groupEntries == null) {
                groupEntries = new MonthEntries();
                put(dateKey, groupEntries);
            }
            groupEntries.addEntry(category, entry);
        }
    }

    public static class DayEntries extends HashMap<String, ObservationRecord> {

        public void putEntry(ObservationRecord entry) {
            String entryKey = DateFormatter.DATE_TIME_OFFSET_ALT.formatUtc(entry.getTimestamp());
            // Flagged records are keyed by their local date instead of the full UTC timestamp, so
            // at most one flagged record per local day and category remains.
            if(entry.isFlagged()) {
                entryKey = DateFormatter.DATE_ISO_ALT.formatLocal(entry.getTimestamp());
            }
            put(entryKey, entry);
        }
    }

    public static class MonthEntries extends HashMap<String, DayEntries> {

        public void addEntry(String category, ObservationRecord entry) {
            DayEntries areaEntries = get(category);
            if(areaEntries == null) {
                areaEntries = new DayEntries();
                put(category, areaEntries);
            }
            areaEntries.putEntry(entry);
        }
    }

    /**
     * Register this only for NestedEntryMap values: serialize casts its input and throws
     * ClassCastException for any other type.
     */
    public static class TreeSerializer implements JsonSerializer {

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
            return serializeTree((NestedEntryMap) src, typeOfSrc, context);
        }

        public JsonElement serializeTree(NestedEntryMap entryMap, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject root = new JsonObject();
            for (Map.Entry<String, MonthEntries> groupEntry : entryMap.entrySet()) {
                JsonElement groupNode = serializeGroup(groupEntry.getValue(), context);
                root.add(entryMap.ownerId, groupNode);
            }
            return root;
        }

        protected JsonElement serializeGroup(MonthEntries groupEntries, JsonSerializationContext context) {
            JsonObject root = new JsonObject();
            for (Map.Entry<String, DayEntries> areaEntry : groupEntries.entrySet()) {
                JsonElement areaNode = serializeDay(areaEntry.getValue(), context);
                root.add(areaEntry.getKey(), areaNode);
            }
            return root;
        }

        protected JsonElement serializeDay(DayEntries areaEntries, JsonSerializationContext context) {
            JsonObject root = new JsonObject();
            for (Map.Entry<String, ObservationRecord> dataEntry : areaEntries.entrySet()) {
                // Each record goes through the context, so any adapter registered for
                // ObservationRecord is applied.
                JsonElement dataNode = context.serialize(dataEntry.getValue(), ObservationRecord.class);
                root.add(dataEntry.getKey(), dataNode);
            }
            return root;
        }
    }
}
