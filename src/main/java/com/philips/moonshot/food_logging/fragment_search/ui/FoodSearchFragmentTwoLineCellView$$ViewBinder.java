/*
 * View binder that looks up the two text views of the two-line cell by resource id and assigns
 * them to the cell's fields. unbind clears both fields again.
 */
package com.philips.moonshot.food_logging.fragment_search.ui;

import android.widget.TextView;

import butterfork.ButterFork;

import com.philips.moonshot.food_logging.FoodLoggingResources;

public class FoodSearchFragmentTwoLineCellView$$ViewBinder<T extends FoodSearchFragmentTwoLineCellView> implements ButterFork.ViewBinder<T> {
    @Override
    public void bind(ButterFork.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from the
        // source, and castView checks that the found view is a TextView.
        target.primaryTv = (TextView) finder.castView(finder.findRequiredView(source, FoodLoggingResources.id.fragment_food_logging_search_two_line_cell_primary, "field 'primaryTv'"), FoodLoggingResources.id.fragment_food_logging_search_two_line_cell_primary, "field 'primaryTv'");
        target.secondaryTv = (TextView) finder.castView(finder.findRequiredView(source, FoodLoggingResources.id.fragment_food_logging_search_two_line_cell_secondary, "field 'secondaryTv'"), FoodLoggingResources.id.fragment_food_logging_search_two_line_cell_secondary, "field 'secondaryTv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the cell's references to its child views after unbind.
        target.primaryTv = null;
        target.secondaryTv = null;
    }
}
