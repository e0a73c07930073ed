/*
 * Binds the six views of BaseMultipleFoodItemFragment's layout to the fragment's fields and clears
 * them again. The fragment's onViewCreated calls ButterFork.bind before it sets button texts or
 * click listeners, so every lookup here must succeed first. bind resolves each view under source
 * through the finder and casts it to the field's type. The quoted description names the field in
 * the error when a required view is missing or has the wrong type. unbind sets the same fields
 * back to null.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterfork.ButterFork;

import com.philips.moonshot.chart.pie.PieChartWithLegend;
import com.philips.moonshot.food_logging.FoodLoggingResources;

public class BaseMultipleFoodItemFragment$$ViewBinder<T extends BaseMultipleFoodItemFragment> implements ButterFork.ViewBinder<T> {
  /**
   * Each lookup passes the id twice: once to find the view and once to castView, which checks it
   * against the field's type.
   */
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    target.mealPartListHeader = (TextView) finder.castView(finder.findRequiredView(source,
        FoodLoggingResources.id.meal_part_list_view_header, "field 'mealPartListHeader'"), FoodLoggingResources.id.meal_part_list_view_header, "field 'mealPartListHeader'");
    target.mealPartLinearLayout = (LinearLayout) finder.castView(finder.findRequiredView(source,
        FoodLoggingResources.id.meal_part_linear_layout, "field 'mealPartLinearLayout'"), FoodLoggingResources.id.meal_part_linear_layout, "field 'mealPartLinearLayout'");
    target.progressBar = (ProgressBar) finder.castView(finder.findRequiredView(source,
        FoodLoggingResources.id.food_item_base_progress_bar, "field 'progressBar'"), FoodLoggingResources.id.food_item_base_progress_bar, "field 'progressBar'");
    // The layout's food_chart view must be a PieChartWithLegend, because updatePieChart later
    // calls setModel on this field.
    target.pieChartWithLegend = (PieChartWithLegend) finder.castView(finder.findRequiredView(source,
        FoodLoggingResources.id.food_chart, "field 'pieChartWithLegend'"), FoodLoggingResources.id.food_chart, "field 'pieChartWithLegend'");
    target.topButton = (Button) finder.castView(finder.findRequiredView(source,
        FoodLoggingResources.id.top_button, "field 'topButton'"), FoodLoggingResources.id.top_button, "field 'topButton'");
    target.bottomButton = (Button) finder.castView(finder.findRequiredView(source,
        FoodLoggingResources.id.bottom_button, "field 'bottomButton'"), FoodLoggingResources.id.bottom_button, "field 'bottomButton'");
  }

  /**
   * Every field bound above is nulled here, so a field added to bind needs a matching line in this
   * method.
   */
  @Override public void unbind(final T target) {
    target.mealPartListHeader = null;
    target.mealPartLinearLayout = null;
    target.progressBar = null;
    target.pieChartWithLegend = null;
    target.topButton = null;
    target.bottomButton = null;
  }
}
