/*
 * Gson model for a logged meal, read from JSON with its food items under contents; rowId is kept
 * out of the JSON and set separately.
 */
package com.philips.moonshot.food_logging.entries;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * MealLog contains a list of food items that make up a meal
 *
 * FoodEntry, MealLog and DayLog models represent JSON entities.
 * */
public class MealLog {
    /**
     * Transient, so Gson skips it in both directions; only setRowId assigns it.
     */
    transient long rowId;

    /**
     * mealId and entryId come from different keys, mealId from mealId and entryId from id, and
     * only mealId has a setter.
     */
    @SerializedName("mealId")
    String mealId;

    @SerializedName("id")
    String entryId;

    @SerializedName("name")
    String name;

    @SerializedName("category")
    String category;

    @SerializedName("loggedAt")
    String loggedAt;

    /**
     * Initialized empty so a missing contents key yields an empty list instead of null.
     */
    @SerializedName("contents")
    List<FoodEntry> entries = new ArrayList<>();

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setMealId(String mealId) {
        this.mealId = mealId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLoggedAt(String loggedAt) {
        this.loggedAt = loggedAt;
    }

    public long getRowId() {
        return rowId;
    }

    public String getMealId() {
        return mealId;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getName() {
        return name;
    }

    public List<FoodEntry> getEntries() {
        return entries;
    }
}
