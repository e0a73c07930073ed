/*
 * Gson model for one food item logged in a day or a meal, read from and written to JSON through
 * its @SerializedName keys, with setters to build one and getters to read it.
 */
package com.philips.moonshot.food_logging.entries;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.data_model.database.food_logging.NutritionFacts;
import com.philips.moonshot.data_model.database.food_logging.Serving;

/**
 * FoodEntry represents a Food item that has been logged as part of a day log or a meal.
 *
 * FoodEntry, MealLog and DayLog models represent JSON entities.
 * */
public class FoodEntry {

    /**
     * Held as a string, so Gson reads a numeric JSON id in as its text.
     */
    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    /**
     * A primitive double, so an absent amount reads as 0.0 rather than null.
     */
    @SerializedName("amount")
    double amount;

    /**
     * Nested objects are filled by whatever adapter the reading Gson has for NutritionFacts and
     * Serving; absent keys leave them null.
     */
    @SerializedName("nutritionFacts")
    NutritionFacts nutritionFacts;

    @SerializedName("serving")
    Serving serving;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setNutritionFacts(NutritionFacts nutritionFacts) {
        this.nutritionFacts = nutritionFacts;
    }

    public void setServing(Serving serving) {
        this.serving = serving;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Serving getServing() {
        return serving;
    }

    public double getAmount() {
        return amount;
    }

    public NutritionFacts getNutritionFacts() {
        return nutritionFacts;
    }
}
