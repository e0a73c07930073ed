/*
 * Represents one food item in three forms: an ORMLite row keyed by the string id, a
 * Parceler-wrapped object for Android parcels, and a JSON shape read through the nested
 * FoodDeserializer. Servings belong to the food as an eager foreign collection, and a food can
 * belong to a Meal through the foreign meal column. Identity is the id compared ignoring case, and
 * both equals and hashCode dereference it. A Food therefore needs a non-null id before it is
 * compared or placed in a hash-based collection.
 */
package com.philips.moonshot.data_model.database.food_logging;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.philips.moonshot.common.date.DateUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import org.parceler.Parcel;

@DatabaseTable(tableName = "60")
@Parcel
public class Food {
    @DatabaseField(id = true, columnName = "6")
    @SerializedName ("id")
    String id;
    @DatabaseField(columnName = "1")
    int fsid;
    @DatabaseField(columnName = "2")
    @SerializedName ("name")
    String name;
    @DatabaseField(columnName = "3")
    long lastLookUpTimestamp;
    @DatabaseField(columnName = "4")
    String description;
    /**
     * Because this field is transient, Gson's default reflection skips it and FoodDeserializer
     * fills it from the "servings" key instead. ORMLite still loads it eagerly along with the
     * food.
     */
    @ForeignCollectionField(eager = true)
    @SerializedName("serving")
    transient Collection<Serving> servings;
    @DatabaseField(columnName = "5", foreign = true, foreignAutoRefresh = true)
    transient Meal meal;
    String brandName;
    @DatabaseField(columnName = "7")
    String defaultServing;

    public Food() {
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDefaultServing(String defaultServing) {
        this.defaultServing = defaultServing;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFsid(int fsid) {
        this.fsid = fsid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastLookUpTimestamp(long lastLookUpTimestamp) {
        this.lastLookUpTimestamp = lastLookUpTimestamp;
    }

    public void setMeal(Meal meal) {
        this.meal = meal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServings(Collection<Serving> servings) {
        this.servings = servings;
    }

    public String getId() {
        return id;
    }

    public int getFsid() {
        return fsid;
    }

    public String getName() {
        return name;
    }

    public long getLastLookUpTimestamp() {
        return lastLookUpTimestamp;
    }

    public String getDescription() {
        return description;
    }

    public Collection<Serving> getServings() {
        return servings;
    }

    public Meal getMeal() {
        return meal;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getDefaultServing() {
        return defaultServing;
    }

    public Food getFood() {
        return this;
    }

    /**
     * Formats lastLookUpTimestamp through DateUtils.formatDate; a food that was never looked up
     * still holds 0 there.
     */
    public String getDate() {
        return DateUtils.formatDate(lastLookUpTimestamp);
    }

    @Override
    public String toString() {
        return "Food{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", brand='" + brandName + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // Two foods are equal when their ids match ignoring case, so "Abc" and "abc" count as the
        // same food.
        Food otherFood = (Food) o;
        return this.id.equalsIgnoreCase(otherFood.id);
    }

    @Override
    public int hashCode() {
        // Folds each character to lower case before hashing, so ids that equals treats as the same
        // get the same hash. For "A1", h becomes 97 and then 31 * 97 + 49 = 3056, and adding 37
        // returns 3093, the same as for "a1".
        int h = 0;
        for (int i = 0; i < this.id.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(this.id.charAt(i)));
        }
        return h + 37;
    }

    /**
     * Builds a Food from a JSON object by hand instead of by field reflection. This lets
     * differently named keys map onto fields and lets servings arrive in either of two shapes.
     */
    public static class FoodDeserializer implements JsonDeserializer<Food> {
        @Override
        public Food deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return parseFood(json, typeOfT, context);
        }

        public Food parseFood(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Any input that is not a JSON object, including a JSON null or a bare string, yields
            // null rather than an exception.
            if (!json.isJsonObject()) {
                return null;
            }

            JsonObject foodObject = json.getAsJsonObject();
            Food newFood = new Food();
            if (foodObject.has("servings")) {
                // a single serving may come as an object instead of an array
                JsonElement servingsJson = foodObject.get("servings");
                if (servingsJson != null) {
                    if (servingsJson.isJsonArray()) {
                        JsonArray jsonArray = servingsJson.getAsJsonArray();
                        int size = jsonArray.size();
                        newFood.servings = new ArrayList<>(size);
                        for (int i = 0; i < size; i++) {
                            newFood.servings.add(context.deserialize(jsonArray.get(i), Serving.class));
                        }
                    } else {
                        newFood.servings = new ArrayList<>(1);
                        newFood.servings.add(context.deserialize(servingsJson, Serving.class));
                    }
                }
            }

            // Keys are mapped by hand: "brand" fills brandName and "defaultServingId" fills
            // defaultServing. fsid and lastLookUpTimestamp are not read, so they stay 0.
            newFood.id = getStringOrNull(foodObject, "id");
            newFood.name = getStringOrNull(foodObject, "name");
            newFood.description = getStringOrNull(foodObject, "description");
            newFood.brandName = getStringOrNull(foodObject, "brand");
            newFood.defaultServing = getStringOrNull(foodObject, "defaultServingId");

            return newFood;
        }

        /**
         * An absent key or a JSON null value gives null. A present key whose value is an object or
         * an array makes getAsString throw.
         */
        private String getStringOrNull(JsonObject foodObject, String key) {
            return foodObject.has(key) && !foodObject.get(key).isJsonNull()
                    ? foodObject.get(key).getAsString() : null;
        }
    }
}
