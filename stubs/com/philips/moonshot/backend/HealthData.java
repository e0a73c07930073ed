/*
 * Stand-in for the app's REST servers: observations (upload, daily summaries, readings by type,
 * chart series, heart-rate zones, activities, sleep data, connected services), targets and tracks
 * (see Backend).
 */
package com.philips.moonshot.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

final class HealthData {

    private static final String DAY = "yyyy-MM-dd";
    private static final String[] SLEEP_STATES = {"awake", "sleeping", "deep", "light", "rem", "unknown"};

    private HealthData() {
    }

    static void register(Backend b) {
        b.route("POST", "/api/users/{id}/observation", c -> post(b, b.user(c), c));
        b.route("GET", "/api/users/{userId}/observations/daily", c -> daily(b, b.user(c), c));
        b.route("GET", "/api/users/{user}/observations/{observation}", c -> chart(b, b.user(c), c));
        b.route("GET", "/api/users/{userId}/observation/{type}", c -> readings(b.user(c), c));
        b.route("DELETE", "/api/users/{userId}/observation/{type}/{id}", c -> {
            Backend.Account a = b.user(c);
            for (Iterator<Backend.Obs> it = a.observations.iterator(); it.hasNext(); ) {
                Backend.Obs o = it.next();
                if (String.valueOf(o.id).equals(c.path.get("id")) && o.type.equals(c.path.get("type"))) {
                    it.remove();
                    return null;
                }
            }
            throw new Backend.ApiError(404, "404", "No such observation");
        });
        b.route("GET", "/api/users/{user}/zones/{zone}", c -> zones(b.user(c), c));
        b.route("GET", "/api/users/{user}/activities", c -> activities(b.user(c), c));
        b.route("POST", "/api/users/{id}/sleepdata", c -> {
            Backend.Account a = b.user(c);
            if (c.body.length == 0) throw new Backend.ApiError(400, "3001", "Empty sleep data");
            a.sleepData.add(c.body);
            return null;
        });
        b.route("PUT", "/api/users/{userId}/services/{serviceName}/observations", c -> {
            Backend.Account a = b.user(c);
            JsonElement names = c.jsonElement();
            if (!names.isJsonArray()) throw new Backend.ApiError(400, "104", "Expected a list of observations");
            a.services.put(c.path.get("serviceName"), names.getAsJsonArray());
            return null;
        });
        b.route("DELETE", "/api/users/{userId}/services/{serviceName}", c -> {
            if (b.user(c).services.remove(c.path.get("serviceName")) == null) throw new Backend.ApiError(404, "404", "No such service");
            return null;
        });
        b.route("GET", "/api/users/{userId}/targets", c -> b.user(c).targets);
        b.route("PUT", "/api/users/{userId}/targets", c -> {
            b.user(c).targets = c.json();
            return null;
        });
        b.route("GET", "/api/users/{userId}/availableTracks", c -> {
            b.user(c);
            JsonArray tracks = new JsonArray();
            for (String name : new String[]{"weightLoss", "activityIncrease", "tracking"}) tracks.add(new com.google.gson.JsonPrimitive(name));
            return tracks;
        });
        b.route("GET", "/api/users/{userId}/track", c -> b.user(c).track);
        b.route("PUT", "/api/users/{userId}/track", c -> {
            JsonObject track = c.json();
            if (Backend.blank(Backend.str(track, "name"))) throw new Backend.ApiError(400, "1000", "Track name is mandatory");
            b.user(c).track = track;
            return null;
        });
        b.route("DELETE", "/api/users/{userId}/track/{trackName}", c -> {
            Backend.Account a = b.user(c);
            if (!c.path.get("trackName").equals(Backend.str(a.track, "name"))) throw new Backend.ApiError(404, "404", "Track not active");
            a.track = new JsonObject();
            return null;
        });
    }

    /** Body: {source: {type: {time: {"v": value, "d": seconds, "category": ...}}}}. */
    private static Object post(Backend b, Backend.Account a, Backend.Call c) throws Backend.ApiError {
        JsonObject invalid = new JsonObject();
        TimeZone tz = a.timeZone();
        for (Map.Entry<String, JsonElement> source : c.json().entrySet()) {
            if (!source.getValue().isJsonObject()) continue;
            for (Map.Entry<String, JsonElement> type : source.getValue().getAsJsonObject().entrySet()) {
                if (!type.getValue().isJsonObject()) continue;
                for (Map.Entry<String, JsonElement> entry : type.getValue().getAsJsonObject().entrySet()) {
                    JsonObject record = entry.getValue().isJsonObject() ? entry.getValue().getAsJsonObject() : null;
                    Date time = Backend.parse(entry.getKey(), Backend.UTC, "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            "yyyy-MM-dd'T'HH:mm:ss.S'Z'");
                    if (time == null) time = Backend.parse(entry.getKey(), tz, DAY);
                    if (record == null || time == null || record.get("v") == null || record.get("v").isJsonNull()) {
                        if (!invalid.has(type.getKey())) invalid.add(type.getKey(), new JsonObject());
                        JsonObject group = invalid.getAsJsonObject(type.getKey());
                        if (!group.has(source.getKey())) group.add(source.getKey(), new JsonObject());
                        group.getAsJsonObject(source.getKey()).addProperty(entry.getKey(), "invalid");
                        continue;
                    }
                    store(b, a, source.getKey(), type.getKey(), time.getTime(), record);
                    if (type.getKey().equals("weight")) Content.weightFeedback(a, time.getTime(), record.get("v"));
                }
            }
        }
        JsonObject response = new JsonObject();
        if (invalid.entrySet().size() > 0) {
            JsonObject warning = new JsonObject();
            warning.add("invalidRecords", invalid);
            response.add("warning", warning);
        }
        return response;
    }

    /** A record for the same source, type and time replaces the one sent before. */
    private static void store(Backend b, Backend.Account a, String source, String type, long time, JsonObject record) {
        Backend.Obs o = null;
        for (Backend.Obs known : a.observations) {
            if (known.time == time && known.type.equals(type) && known.source.equals(source)) o = known;
        }
        if (o == null) {
            o = new Backend.Obs();
            o.id = b.newId();
            o.source = source;
            o.type = type;
            o.time = time;
            a.observations.add(o);
        }
        o.value = record.get("v");
        o.seconds = record.has("d") && !record.get("d").isJsonNull() ? record.get("d").getAsInt() : null;
        o.category = Backend.str(record, "category");
    }

    /** Observations of one API name, oldest first; energy intake includes the meals logged. */
    static List<Backend.Obs> series(Backend.Account a, String apiName) {
        List<Backend.Obs> list = new ArrayList<>();
        for (Backend.Obs o : a.observations) {
            if (o.type.equals(apiName) || (apiName.equals("sedentaryMinutes") && o.type.equals("inactiveMinutes"))
                    || (apiName.equals("restingRespirationRate") && o.type.equals("respirationRate"))) {
                list.add(o);
            }
        }
        if (apiName.equals("energyIntake")) list.addAll(Content.mealCalories(a));
        Backend.sortByTime(list);
        return list;
    }

    /** {day: {apiName: summary, "targets": {...}}} for each day of the range with data. */
    private static Object daily(Backend b, Backend.Account a, Backend.Call c) throws Backend.ApiError {
        TimeZone tz = a.timeZone();
        long start = Backend.parseOrFail(c.query.get("start"), tz, DAY).getTime();
        long end = Backend.parseOrFail(c.query.get("end"), tz, DAY).getTime() + 24L * 3600 * 1000;
        SimpleDateFormat day = Backend.format(DAY, tz);
        TreeMap<String, JsonObject> days = new TreeMap<>();
        String names = c.query.get("observations");
        // No list asks for every stored type.
        java.util.Set<String> stored = new java.util.TreeSet<>();
        for (Backend.Obs o : a.observations) stored.add(o.type);
        for (String name : names == null ? stored.toArray(new String[0]) : names.split(",")) {
            name = name.trim();
            if (name.isEmpty()) continue;
            Map<String, List<Backend.Obs>> byDay = new LinkedHashMap<>();
            for (Backend.Obs o : series(a, name)) {
                if (o.time < start || o.time >= end) continue;
                String key = day.format(new Date(o.time));
                if (!byDay.containsKey(key)) byDay.put(key, new ArrayList<Backend.Obs>());
                byDay.get(key).add(o);
            }
            for (Map.Entry<String, List<Backend.Obs>> e : byDay.entrySet()) {
                if (!days.containsKey(e.getKey())) days.put(e.getKey(), new JsonObject());
                days.get(e.getKey()).add(name, summary(name, e.getValue(), tz));
            }
        }
        JsonObject targets = dayTargets(a);
        JsonObject response = new JsonObject();
        for (Map.Entry<String, JsonObject> e : days.entrySet()) {
            if (targets != null) e.getValue().add("targets", targets);
            response.add(e.getKey(), e.getValue());
        }
        return response;
    }

    private static JsonObject summary(String name, List<Backend.Obs> list, TimeZone tz) {
        JsonObject s = new JsonObject();
        Backend.Obs latest = list.get(list.size() - 1);
        if (name.equals("sleep")) {
            Backend.Obs longest = latest;
            for (Backend.Obs o : list) if (sleepDuration(o) > sleepDuration(longest)) longest = o;
            s.add("max", sleepRecord(longest, tz));
            return s;
        }
        if (!latest.value.isJsonPrimitive()) {
            s.add("latest", latest.value);
            return s;
        }
        double total = 0, min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (Backend.Obs o : list) {
            double v = o.value.getAsDouble();
            total += v;
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        s.add("total", Backend.num(total));
        s.add("latest", latest.value);
        s.add("value", latest.value);
        s.add("min", Backend.num(min));
        s.add("max", Backend.num(max));
        s.addProperty("count", list.size());
        if (latest.category != null) s.addProperty("partOfBody", latest.category);
        return s;
    }

    /** The targets in force, as the day's DBTargets: the value of each target the user set. */
    private static JsonObject dayTargets(Backend.Account a) {
        JsonObject targets = new JsonObject();
        for (String name : new String[]{"weight", "activityEnergyExpenditure", "energyIntake", "steps", "activeMinutes"}) {
            JsonElement target = a.targets.get(name);
            if (target != null && target.isJsonObject() && target.getAsJsonObject().has("value")) {
                targets.add(name, target.getAsJsonObject().get("value"));
            }
        }
        return targets.entrySet().isEmpty() ? null : targets;
    }

    private static int sleepDuration(Backend.Obs o) {
        if (o.seconds != null) return o.seconds;
        int total = 0;
        for (JsonElement phase : phases(o)) total += phaseDuration(phase);
        return total;
    }

    private static JsonArray phases(Backend.Obs o) {
        JsonElement phases = o.value.isJsonObject() ? o.value.getAsJsonObject().get("phases") : null;
        return phases != null && phases.isJsonArray() ? phases.getAsJsonArray() : new JsonArray();
    }

    private static int phaseDuration(JsonElement phase) {
        JsonElement d = phase.getAsJsonObject().get("d");
        return d == null || d.isJsonNull() ? 0 : d.getAsInt();
    }

    private static String phaseStage(JsonElement phase) {
        String v = Backend.str(phase.getAsJsonObject(), "v");
        if (v != null && v.matches("\\d+") && Integer.parseInt(v) < SLEEP_STATES.length) return SLEEP_STATES[Integer.parseInt(v)];
        return v == null ? "unknown" : v;
    }

    /** One night: duration in bed, time per stage, efficiency and the phases in order. */
    private static JsonObject sleepRecord(Backend.Obs o, TimeZone tz) {
        Map<String, Integer> perStage = new LinkedHashMap<>();
        JsonArray phases = new JsonArray();
        int phaseTotal = 0;
        int onsetLatency = 0;
        boolean asleep = false;
        for (JsonElement phase : phases(o)) {
            String stage = phaseStage(phase);
            int d = phaseDuration(phase);
            Integer before = perStage.get(stage);
            perStage.put(stage, (before == null ? 0 : before) + d);
            phaseTotal += d;
            if (!asleep && stage.equals("awake")) onsetLatency += d; else asleep = true;
            JsonObject p = new JsonObject();
            p.addProperty("v", stage);
            p.addProperty("d", d);
            phases.add(p);
        }
        int awake = perStage.containsKey("awake") ? perStage.get("awake") : 0;
        JsonObject r = new JsonObject();
        r.addProperty("duration", sleepDuration(o));
        r.add("efficiency", Backend.num(phaseTotal == 0 ? 0 : Math.round(1000.0 * (phaseTotal - awake) / phaseTotal) / 10.0));
        r.addProperty("onsetLatency", onsetLatency);
        r.addProperty("interruptionDuration", awake - onsetLatency);
        r.addProperty("awakeDuration", awake);
        r.addProperty("lightDuration", perStage.containsKey("light") ? perStage.get("light") : 0);
        r.addProperty("deepDuration", perStage.containsKey("deep") ? perStage.get("deep") : 0);
        r.addProperty("remDuration", perStage.containsKey("rem") ? perStage.get("rem") : 0);
        r.addProperty("startDateTime", Backend.format("yyyy-MM-dd'T'HH:mm:ssZ", tz).format(new Date(o.time)));
        r.add("phases", phases);
        return r;
    }

    /** Readings of one type between start and end (UTC, minutes): [{name, value, date}]. */
    private static Object readings(Backend.Account a, Backend.Call c) throws Backend.ApiError {
        String pattern = "yyyy-MM-dd'T'HH:mm";
        long start = Backend.parseOrFail(c.query.get("start"), Backend.UTC, pattern).getTime();
        long end = Backend.parseOrFail(c.query.get("end"), Backend.UTC, pattern).getTime();
        SimpleDateFormat format = Backend.format(pattern, Backend.UTC);
        JsonArray result = new JsonArray();
        for (Backend.Obs o : series(a, c.path.get("type"))) {
            if (o.time < start || o.time > end || o.id <= 0) continue;
            JsonObject reading = new JsonObject();
            reading.addProperty("name", String.valueOf(o.id));
            reading.addProperty("value", o.value.isJsonPrimitive() ? o.value.getAsString() : o.value.toString());
            reading.addProperty("date", format.format(new Date(o.time)));
            result.add(reading);
        }
        return result;
    }

    /** Chart series: {day: {secondsIntoDay: {"v": value}}}, one bucket per resolution step. */
    private static Object chart(Backend b, Backend.Account a, Backend.Call c) throws Backend.ApiError {
        String name = c.path.get("observation");
        String pattern = "yyyy-MM-dd'T'HH:mm:ss";
        long start = Backend.parseOrFail(c.query.get("start"), Backend.UTC, pattern).getTime();
        long end = Backend.parseOrFail(c.query.get("end"), Backend.UTC, pattern).getTime();
        int resolution = c.query.containsKey("resolution") ? Integer.parseInt(c.query.get("resolution")) : 3600;
        if (resolution <= 0) throw new Backend.ApiError(400, "1254", "Resolution must be positive");
        TimeZone tz = a.timeZone();
        SimpleDateFormat day = Backend.format(DAY, tz);
        Map<String, Map<Integer, List<Backend.Obs>>> buckets = new TreeMap<>();
        for (Backend.Obs o : series(a, name)) {
            if (o.time < start || o.time >= end) continue;
            long dayStart = Backend.startOfDay(o.time, tz);
            int offset = (int) ((o.time - dayStart) / 1000 / resolution * resolution);
            String key = day.format(new Date(dayStart));
            if (!buckets.containsKey(key)) buckets.put(key, new TreeMap<Integer, List<Backend.Obs>>());
            Map<Integer, List<Backend.Obs>> ofDay = buckets.get(key);
            if (!ofDay.containsKey(offset)) ofDay.put(offset, new ArrayList<Backend.Obs>());
            ofDay.get(offset).add(o);
        }
        JsonObject response = new JsonObject();
        for (Map.Entry<String, Map<Integer, List<Backend.Obs>>> d : buckets.entrySet()) {
            JsonObject points = new JsonObject();
            for (Map.Entry<Integer, List<Backend.Obs>> bucket : d.getValue().entrySet()) {
                JsonObject point = new JsonObject();
                point.add("v", bucketValue(name, bucket.getValue(), tz));
                points.add(String.valueOf(bucket.getKey()), point);
            }
            response.add(d.getKey(), points);
        }
        return response;
    }

    private static JsonElement bucketValue(String name, List<Backend.Obs> list, TimeZone tz) {
        Backend.Obs latest = list.get(list.size() - 1);
        if (name.equals("sleep")) {
            JsonObject totals = sleepRecord(latest, tz);
            totals.remove("phases");
            return totals;
        }
        if (!latest.value.isJsonPrimitive()) return latest.value;
        double total = 0;
        for (Backend.Obs o : list) total += o.value.getAsDouble();
        if (name.equals("energyIntake")) {
            JsonObject value = new JsonObject();
            value.add("value", Backend.num(total));
            value.addProperty("category", "total");
            return value;
        }
        return new com.google.gson.JsonPrimitive(Backend.SUMMED.contains(name) ? total : total / list.size());
    }

    /** Heart-rate zones from the user's age, and the seconds spent in each on the given day. */
    private static Object zones(Backend.Account a, Backend.Call c) throws Backend.ApiError {
        TimeZone tz = a.timeZone();
        long dayStart = Backend.parseOrFail(c.query.get("start"), tz, DAY).getTime();
        Date birth = Backend.parse(Backend.str(a.profile, "dateOfBirth"), tz, DAY);
        int age = 30;
        if (birth != null) {
            Calendar now = Calendar.getInstance(tz);
            Calendar born = Calendar.getInstance(tz);
            born.setTime(birth);
            age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        }
        int maxRate = 220 - age;
        int[] bounds = new int[5];
        for (int i = 0; i < 5; i++) bounds[i] = (int) Math.round(maxRate * (0.5 + 0.1 * i));
        JsonObject ranges = new JsonObject();
        int[] seconds = new int[4];
        for (int i = 0; i < 4; i++) {
            JsonObject range = new JsonObject();
            range.addProperty("lower", bounds[i]);
            range.addProperty("upper", bounds[i + 1]);
            ranges.add("zone" + (i + 1), range);
        }
        for (Backend.Obs o : series(a, c.path.get("zone"))) {
            if (o.time < dayStart || o.time >= dayStart + 24L * 3600 * 1000 || !o.value.isJsonPrimitive()) continue;
            double rate = o.value.getAsDouble();
            for (int i = 0; i < 4; i++) {
                if (rate >= bounds[i] && (rate < bounds[i + 1] || i == 3)) seconds[i] += o.seconds == null ? 60 : o.seconds;
            }
        }
        JsonObject counts = new JsonObject();
        for (int i = 0; i < 4; i++) counts.addProperty("zone" + (i + 1), seconds[i]);
        JsonObject response = new JsonObject();
        response.add("ranges", ranges);
        response.add(c.query.get("start"), counts);
        return response;
    }

    /** {day: [{activityType, startDateTime, endDateTime}]} from the activity observations. */
    private static Object activities(Backend.Account a, Backend.Call c) throws Backend.ApiError {
        TimeZone tz = a.timeZone();
        String startText = c.query.get("startDate");
        String endText = c.query.get("endDate");
        long start = Backend.parseOrFail(startText == null ? null : startText.substring(0, Math.min(10, startText.length())), tz, DAY).getTime();
        long end = Backend.parseOrFail(endText == null ? null : endText.substring(0, Math.min(10, endText.length())), tz, DAY).getTime()
                + 24L * 3600 * 1000;
        SimpleDateFormat day = Backend.format(DAY, tz);
        SimpleDateFormat time = Backend.format("yyyy-MM-dd'T'HH:mm:ssZ", tz);
        Map<String, JsonArray> byDay = new TreeMap<>();
        for (Backend.Obs o : series(a, "activity")) {
            if (o.time < start || o.time >= end) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("activityType", o.value.getAsString());
            entry.addProperty("startDateTime", time.format(new Date(o.time)));
            entry.addProperty("endDateTime", time.format(new Date(o.time + 1000L * (o.seconds == null ? 60 : o.seconds))));
            String key = day.format(new Date(o.time));
            if (!byDay.containsKey(key)) byDay.put(key, new JsonArray());
            byDay.get(key).add(entry);
        }
        JsonObject response = new JsonObject();
        for (Map.Entry<String, JsonArray> e : byDay.entrySet()) response.add(e.getKey(), e.getValue());
        return response;
    }
}
