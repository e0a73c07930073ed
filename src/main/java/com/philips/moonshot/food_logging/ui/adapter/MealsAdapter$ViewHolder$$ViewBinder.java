/*
 * Binds the meal row holder's name, calories and item-count text views by resource id after the
 * row is inflated, and sets them to null on unbind. Each lookup goes through the finder, which
 * fails if the view is missing, and the found view is cast to the TextView field it fills.
 */
package com.philips.moonshot.food_logging.ui.adapter;

import butterfork.ButterFork;

import com.philips.moonshot.food_logging.FoodLoggingResources;

public class MealsAdapter$ViewHolder$$ViewBinder<T extends MealsAdapter.ViewHolder> implements butterfork.ButterFork.ViewBinder<T> {

    @Override
    public void bind(ButterFork.Finder finder, T target, Object source) {
        android.view.View view;

        view = finder.findRequiredView(source, FoodLoggingResources.id.diary_meal_row_tv_name, "field 'mealNameTV'");

        target.mealNameTV = finder.castView(view, FoodLoggingResources.id.diary_meal_row_tv_name, "field 'mealNameTV'");

        view = finder.findRequiredView(source, FoodLoggingResources.id.diary_meal_row_tv_calories, "field 'caloriesTV'");

        target.caloriesTV = finder.castView(view, FoodLoggingResources.id.diary_meal_row_tv_calories, "field 'caloriesTV'");

        view = finder.findRequiredView(source, FoodLoggingResources.id.diary_meal_row_tv_items, "field 'itemsCountTV'");

        target.itemsCountTV = finder.castView(view, FoodLoggingResources.id.diary_meal_row_tv_items, "field 'itemsCountTV'");

    }

    @Override
    public void unbind(T target) {
        target.mealNameTV = null;
        target.caloriesTV = null;
        target.itemsCountTV = null;
    }
}
