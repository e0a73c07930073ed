/*
 * Wires each of a ServingPicker's six view fields to a view of its inflated layout by resource id,
 * and sets them back to null on unbind. bind has to run after the layout is inflated into the
 * picker. Each lookup is required, and its result is cast to the field's widget type.
 */
package com.philips.moonshot.food_logging.ui;

import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterfork.ButterFork;

import com.philips.moonshot.food_logging.FoodLoggingResources;

public class ServingPicker$$ViewBinder<T extends ServingPicker> implements ButterFork.ViewBinder<T> {
    @Override
    public void bind(ButterFork.Finder finder, T target, Object source) {
        // Each quoted string names the field being filled and is handed to both the lookup and the
        // cast.
        target.parentRoot = (LinearLayout) finder.castView(finder.findRequiredView(source, FoodLoggingResources.id.food_item_serving_parent_root, "field 'parentRoot'"), FoodLoggingResources.id.food_item_serving_parent_root, "field 'parentRoot'");
        // childRoot is the panel of wheels that a tap on the header row shows and hides.
        target.childRoot = (LinearLayout) finder.castView(finder.findRequiredView(source, FoodLoggingResources.id.food_item_serving_child_root, "field 'childRoot'"), FoodLoggingResources.id.food_item_serving_child_root, "field 'childRoot'");
        target.descriptionTV = (TextView) finder.castView(finder.findRequiredView(source, FoodLoggingResources.id.food_item_serving_parent_row_tv_description, "field 'descriptionTV'"), FoodLoggingResources.id.food_item_serving_parent_row_tv_description, "field 'descriptionTV'");
        // These three wheels are the ones ServingPicker later fills and configures in setServings.
        target.intPicker = (NumberPicker) finder.castView(finder.findRequiredView(source, FoodLoggingResources.id.food_item_serving_child_row_np_multiplier_int, "field 'intPicker'"), FoodLoggingResources.id.food_item_serving_child_row_np_multiplier_int, "field 'intPicker'");
        target.fractionPicker = (NumberPicker) finder.castView(finder.findRequiredView(source, FoodLoggingResources.id.food_item_serving_child_row_np_multiplier_fraction, "field 'fractionPicker'"), FoodLoggingResources.id.food_item_serving_child_row_np_multiplier_fraction, "field 'fractionPicker'");
        target.servingPicker = (NumberPicker) finder.castView(finder.findRequiredView(source, FoodLoggingResources.id.food_item_serving_child_row_np_description, "field 'servingPicker'"), FoodLoggingResources.id.food_item_serving_child_row_np_description, "field 'servingPicker'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields are null, so any later listener callback or picker method that
        // reads them would throw a NullPointerException.
        target.parentRoot = null;
        target.childRoot = null;
        target.descriptionTV = null;
        target.intPicker = null;
        target.fractionPicker = null;
        target.servingPicker = null;
    }
}
