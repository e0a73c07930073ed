/*
 * Stand-in for the app's REST servers: food search over foods.json, meals and meal templates,
 * newsfeed cards, app versions, web-page config and pages, and the virtual assistant's /ask
 * (see Backend).
 */
package com.philips.moonshot.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class Content {

    private static final String CARD_TIME = "yyyy-MM-dd'T'HH:mm:ss.S'Z'";

    private Content() {
    }

    static void register(Backend b) {
        b.route("GET", "/api/foods", c -> {
            String[] words = words(c);
            int limit = number(c, "limit", 20);
            int page = number(c, "page", 0);
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement food : b.foods) {
                String text = (Backend.str(food.getAsJsonObject(), "name") + " " + Backend.str(food.getAsJsonObject(), "description")
                        + " " + Backend.str(food.getAsJsonObject(), "brand")).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String word : words) all &= text.contains(word);
                if (all) found.add(food);
            }
            JsonObject result = new JsonObject();
            result.addProperty("totalNumberOfResults", found.size());
            int from = Math.min(found.size(), page * limit);
            result.add("foodItems", Backend.array(found.subList(from, Math.min(found.size(), from + limit))));
            return result;
        });
        b.route("GET", "/api/foods/autocomplete", c -> {
            String prefix = String.join(" ", words(c));
            int limit = number(c, "limit", 5);
            Set<String> names = new LinkedHashSet<>();
            for (JsonElement food : b.foods) {
                String name = Backend.str(food.getAsJsonObject(), "name");
                String lower = name.toLowerCase(Locale.ROOT);
                if ((lower.startsWith(prefix) || lower.contains(" " + prefix)) && names.size() < limit) names.add(name);
            }
            JsonArray tags = new JsonArray();
            for (String name : names) tags.add(new JsonPrimitive(name));
            return tags;
        });
        b.route("GET", "/api/foods/{foodId}", c -> {
            for (JsonElement food : b.foods) {
                if (c.path.get("foodId").equals(Backend.str(food.getAsJsonObject(), "id"))) return food;
            }
            throw new Backend.ApiError(404, "404", "Food not found");
        });
        registerMeals(b, "meals", "mealId", a -> a.meals);
        registerMeals(b, "mealTemplates", "mealTemplateId", a -> a.mealTemplates);
        b.route("GET", "/api/users/{id}/cards", c -> {
            Backend.Account a = b.user(c);
            long start = Backend.parseOrFail(c.query.get("start"), Backend.UTC, "yyyy-MM-dd'T'HH:mm").getTime();
            long end = Backend.parseOrFail(c.query.get("end"), Backend.UTC, "yyyy-MM-dd'T'HH:mm").getTime();
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject card : a.cards.values()) {
                long time = Backend.parse(Backend.str(card, "timestamp"), Backend.UTC, CARD_TIME).getTime();
                if (time >= start && time <= end) cards.add(card);
            }
            Collections.sort(cards, (x, y) -> Backend.str(x, "timestamp").compareTo(Backend.str(y, "timestamp")));
            return Backend.array(cards);
        });
        b.route("DELETE", "/api/users/{id}/cards/{cardId}", c -> {
            if (b.user(c).cards.remove(c.path.get("cardId")) == null) throw new Backend.ApiError(404, "404", "No such card");
            return null;
        });
        b.route("PUT", "/api/users/{id}/cards/{cardId}/metadata", c -> {
            JsonObject card = b.user(c).cards.get(c.path.get("cardId"));
            if (card == null) throw new Backend.ApiError(404, "404", "No such card");
            JsonElement metadata = c.json().get("metadata");
            if (metadata != null && metadata.isJsonObject()) {
                for (Map.Entry<String, JsonElement> flag : metadata.getAsJsonObject().entrySet()) {
                    if (flag.getKey().startsWith("is") && flag.getValue().isJsonPrimitive()) card.add(flag.getKey(), flag.getValue());
                }
            }
            return null;
        });
        b.route("GET", "/api/config/app_versions", c -> b.reference.get("appVersions"));
        b.route("GET", "/web_pages/config-mob-cq5.json", c -> pageUrls(b.reference.get("content"), c.base()));
        b.route("GET", "/web_pages/config-mob-hh-cq5.json", c -> pageUrls(b.reference.get("content"), c.base()));
        b.route("GET", "/web_pages/{page}", c -> page(b, c.path.get("page").replaceAll("\\.html$", "")));
        b.route("GET", "/kol", c -> page(b, "kol"));
        b.route("GET", "/chat/ask", c -> ask(b, c));
    }

    interface MealStore {
        Map<Long, JsonObject> of(Backend.Account a);
    }

    /** Logged meals (DayLog) and meal templates (MealLog): each stored with a server id. */
    private static void registerMeals(Backend b, String collection, String idName, MealStore store) {
        String path = "/api/users/{userId}/" + collection;
        b.route("GET", path, c -> {
            String start = c.query.get("startDate");
            String end = c.query.get("endDate");
            String categories = c.query.get("categories");
            List<String> wanted = categories == null ? null : java.util.Arrays.asList(categories.toLowerCase(Locale.ROOT).split(","));
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject meal : store.of(b.user(c)).values()) {
                String date = Backend.str(meal, "date");
                String day = date == null ? "" : date.substring(0, Math.min(10, date.length()));
                String category = Backend.str(meal, "category");
                if ((start != null && day.compareTo(start) < 0) || (end != null && day.compareTo(end) > 0)) continue;
                if (wanted != null && (category == null || !wanted.contains(category.toLowerCase(Locale.ROOT)))) continue;
                result.add(meal);
            }
            return Backend.array(result);
        });
        b.route("POST", path, c -> {
            Backend.Account a = b.user(c);
            JsonObject meal = c.json();
            if (collection.equals("meals") && Backend.blank(Backend.str(meal, "date"))) {
                throw new Backend.ApiError(400, "1000", "date is mandatory");
            }
            long id = b.newId();
            meal.addProperty("id", id);
            store.of(a).put(id, meal);
            return idOf(id);
        });
        b.route("PUT", path + "/{" + idName + "}", c -> {
            Map<Long, JsonObject> meals = store.of(b.user(c));
            long id = existingId(meals, c.path.get(idName));
            JsonObject meal = c.json();
            meal.addProperty("id", id);
            meals.put(id, meal);
            return idOf(id);
        });
        b.route("DELETE", path + "/{" + idName + "}", c -> {
            Map<Long, JsonObject> meals = store.of(b.user(c));
            meals.remove(existingId(meals, c.path.get(idName)));
            return null;
        });
    }

    private static long existingId(Map<Long, JsonObject> meals, String id) throws Backend.ApiError {
        try {
            long value = Long.parseLong(id);
            if (meals.containsKey(value)) return value;
        } catch (NumberFormatException e) {
            // not one of ours
        }
        throw new Backend.ApiError(404, "404", "No such meal");
    }

    private static JsonObject idOf(long id) {
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        return result;
    }

    /** Energy intake of each logged meal: the calories of each serving times its amount. */
    static List<Backend.Obs> mealCalories(Backend.Account a) {
        List<Backend.Obs> list = new ArrayList<>();
        TimeZone tz = a.timeZone();
        for (JsonObject meal : a.meals.values()) {
            Date date = Backend.parse(Backend.str(meal, "loggedAt"), tz, "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss");
            if (date == null) date = Backend.parse(Backend.str(meal, "date"), tz, "yyyy-MM-dd");
            JsonElement contents = meal.get("contents");
            if (date == null || contents == null || !contents.isJsonArray()) continue;
            double calories = 0;
            for (JsonElement entry : contents.getAsJsonArray()) {
                JsonObject e = entry.getAsJsonObject();
                JsonObject serving = e.has("serving") && e.get("serving").isJsonObject() ? e.getAsJsonObject("serving") : null;
                JsonObject facts = serving != null && serving.has("nutritionFacts") ? serving.getAsJsonObject("nutritionFacts")
                        : e.has("nutritionFacts") && e.get("nutritionFacts").isJsonObject() ? e.getAsJsonObject("nutritionFacts") : null;
                double amount = e.has("amount") ? e.get("amount").getAsDouble() : 1;
                if (facts != null && facts.has("calories")) calories += amount * facts.get("calories").getAsDouble();
            }
            Backend.Obs o = new Backend.Obs();
            o.type = "energyIntake";
            o.source = "meals";
            o.time = date.getTime();
            o.value = Backend.num(calories);
            list.add(o);
        }
        return list;
    }

    /** The cards a new account starts its newsfeed with. */
    static void welcome(Backend b, Backend.Account a) {
        String now = Backend.format(CARD_TIME, Backend.UTC).format(new Date());
        for (JsonElement template : b.reference.getAsJsonArray("welcomeCards")) {
            JsonObject card = Accounts.copy(template.getAsJsonObject());
            String id = String.valueOf(b.newId());
            card.addProperty("cardId", id);
            card.addProperty("timestamp", now);
            for (String flag : new String[]{"isFavourite", "isOpened", "isRead", "isShared"}) card.addProperty(flag, false);
            a.cards.put(id, card);
        }
    }

    /** A weight reading against the weight target gives the day's feedback card; a later reading replaces it. */
    static void weightFeedback(Backend.Account a, long time, JsonElement value) {
        JsonElement target = a.targets.get("weight");
        if (target == null || !target.isJsonObject() || !target.getAsJsonObject().has("value")) return;
        JsonObject point = new JsonObject();
        point.addProperty("observationName", "weight");
        point.addProperty("value", value.getAsString());
        point.addProperty("target", target.getAsJsonObject().get("value").getAsString());
        JsonObject card = new JsonObject();
        String id = "weight-" + Backend.format("yyyy-MM-dd", a.timeZone()).format(new Date(time));
        card.addProperty("cardId", id);
        card.addProperty("timestamp", Backend.format(CARD_TIME, Backend.UTC).format(new Date(time)));
        card.addProperty("title", "Your weight");
        JsonObject style = new JsonObject();
        style.addProperty("cardType", "Feedback");
        card.add("style", style);
        JsonArray data = new JsonArray();
        data.add(point);
        card.add("data", data);
        for (String flag : new String[]{"isFavourite", "isOpened", "isRead", "isShared"}) card.addProperty(flag, false);
        a.cards.put(id, card);
    }

    private static String[] words(Backend.Call c) throws Backend.ApiError {
        String search = c.query.get("search");
        if (Backend.blank(search)) throw new Backend.ApiError(400, "1000", "search is mandatory");
        return search.trim().toLowerCase(Locale.ROOT).split("\\s+");
    }

    private static int number(Backend.Call c, String name, int fallback) throws Backend.ApiError {
        String value = c.query.get(name);
        try {
            return Backend.blank(value) ? fallback : Math.max(0, Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(400, "1254", name + " is not a number");
        }
    }

    /** The content config with each page name turned into the URL this server shows it at. */
    private static JsonElement pageUrls(JsonElement element, String base) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                JsonElement value = e.getValue();
                if (value.isJsonObject() && value.getAsJsonObject().has("languages")) {
                    JsonObject languages = new JsonObject();
                    for (Map.Entry<String, JsonElement> l : value.getAsJsonObject().getAsJsonObject("languages").entrySet()) {
                        languages.addProperty(l.getKey(), base + "/web_pages/" + l.getValue().getAsString() + ".html");
                    }
                    JsonObject text = new JsonObject();
                    text.add("languages", languages);
                    copy.add(e.getKey(), text);
                } else {
                    copy.add(e.getKey(), pageUrls(value, base));
                }
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) copy.add(pageUrls(item, base));
            return copy;
        }
        return element;
    }

    private static String page(Backend b, String name) throws Backend.ApiError {
        String title = Backend.str(b.reference.getAsJsonObject("pages"), name);
        if (title == null) throw new Backend.ApiError(404, "404", "No such page");
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
    }

    /** Answers a question from the assistant's answers whose keywords it names; one session per conversation. */
    private static Object ask(Backend b, Backend.Call c) throws Backend.ApiError {
        String question = c.query.get("q");
        if (Backend.blank(question)) throw new Backend.ApiError(400, "1000", "q is mandatory");
        JsonObject assistant = b.reference.getAsJsonObject("assistant");
        String text = Backend.str(assistant, "fallback");
        String lower = question.toLowerCase(Locale.ROOT);
        search:
        for (JsonElement answer : assistant.getAsJsonArray("answers")) {
            for (JsonElement keyword : answer.getAsJsonObject().getAsJsonArray("keywords")) {
                if (lower.contains(keyword.getAsString())) {
                    text = Backend.str(answer.getAsJsonObject(), "text");
                    break search;
                }
            }
        }
        JsonObject part = new JsonObject();
        part.addProperty("text", text);
        part.add("links", new JsonArray());
        JsonObject group = new JsonObject();
        JsonArray parts = new JsonArray();
        parts.add(part);
        group.add("outputParts", parts);
        JsonArray outputs = new JsonArray();
        outputs.add(group);
        JsonObject response = new JsonObject();
        String session = c.query.get("session.id");
        response.addProperty("sessionId", Backend.blank(session) ? UUID.randomUUID().toString() : session);
        response.add("outputs", outputs);
        return response;
    }
}
