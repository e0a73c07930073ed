/*
 * Plain model that Gson fills from a day-log JSON object, mapping keys such as id and contents
 * onto fields through @SerializedName, with setters and getters for other code.
 */
package com.philips.moonshot.food_logging.entries;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * DayLog contains the food items entered within a category of a given day.
 *
 * FoodEntry, MealLog and DayLog models represent JSON entities.
 * */
public class DayLog {

    /**
     * Transient, so Gson neither reads nor writes it; only setRowId assigns it.
     */
    transient long rowId;

    @SerializedName("date")
    String date;

    @SerializedName("category")
    String category;

    @SerializedName("loggedAt")
    String loggedAt;

    /**
     * Starts empty so a JSON object without contents still gives a usable list; Gson keeps this
     * initializer because the class has a no-argument constructor.
     */
    @SerializedName("contents")
    List<FoodEntry> entries = new ArrayList<>();

    /**
     * The JSON id is read as a number here, unlike MealLog, where id goes into a string.
     */
    @SerializedName("id")
    long serverId;

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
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

    public long getServerId() {
        return serverId;
    }

    public String getDate() {
        return date;
    }

    public String getCategory() {
        return category;
    }

    public List<FoodEntry> getEntries() {
        return entries;
    }
}
