/*
 * Binds the views of BaseSingleFoodItemFragment's layout to its fields and wires its two buttons
 * to the fragment's click methods. The fragment calls ButterFork.bind in onCreateView and then
 * immediately calls setLoading(true), which uses progressBar and content. For that reason every
 * required view must be found here first. Each button view is fetched once, cast into its field,
 * and given a DebouncingOnClickListener that calls topButtonClicked or bottomButtonClicked with
 * the clicked view. Those methods pass the view on to the subclass's abstract handlers. unbind
 * nulls the seven fields but leaves the button listeners in place.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.chart.pie.PieChartWithLegend;
import com.philips.moonshot.food_logging.FoodLoggingResources;
import com.philips.moonshot.food_logging.ui.ServingPicker;

public class BaseSingleFoodItemFragment$$ViewBinder<T extends BaseSingleFoodItemFragment> implements ButterFork.ViewBinder<T> {
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    // setLoading toggles content against progressBar, so content starts hidden while the food is
    // loading.
    target.content = (ScrollView) finder.castView(finder.findRequiredView(source,
        FoodLoggingResources.id.food_item_base_content, "field 'content'"), FoodLoggingResources.id.food_item_base_content, "field 'content'");
    target.progressBar = (ProgressBar) finder.castView(finder.findRequiredView(source,
        FoodLoggingResources.id.food_item_base_progress_bar, "field 'progressBar'"), FoodLoggingResources.id.food_item_base_progress_bar, "field 'progressBar'");
    target.foodNameTV = (TextView) finder.castView(finder.findRequiredView(source,
        FoodLoggingResources.id.food_item_base_tv_name, "field 'foodNameTV'"), FoodLoggingResources.id.food_item_base_tv_name, "field 'foodNameTV'");
    target.pieChartWithLegend = (PieChartWithLegend) finder.castView(finder.findRequiredView(source,
        FoodLoggingResources.id.food_item_base_chart_nutrition, "field 'pieChartWithLegend'"), FoodLoggingResources.id.food_item_base_chart_nutrition, "field 'pieChartWithLegend'");
    // The same view is reused for both buttons, so the exact view that is cast into the field is
    // also the one that receives the listener.
    View view;
    view = finder.findRequiredView(source, FoodLoggingResources.id.food_item_base_btn_top, "field 'topButton' and method 'topButtonClicked'");
    target.topButton = (Button) finder.castView(view, FoodLoggingResources.id.food_item_base_btn_top, "field 'topButton'");
    // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        // topButtonClicked forwards the view to the subclass's onTopButtonClicked.
        target.topButtonClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, FoodLoggingResources.id.food_item_base_btn_bottom, "field 'bottomButton' and method 'bottomButtonClicked'");
    target.bottomButton = (Button) finder.castView(view, FoodLoggingResources.id.food_item_base_btn_bottom, "field 'bottomButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        // bottomButtonClicked forwards the view to the subclass's onBottomButtonClicked.
        target.bottomButtonClicked(clickedView);
      }
    });
    // bindFood and updateNutrition read the servings and multiplier from this field after the food
    // has loaded.
    target.servingPicker = (ServingPicker) finder.castView(finder.findRequiredView(source,
        FoodLoggingResources.id.food_item_base_serving_picker, "field 'servingPicker'"), FoodLoggingResources.id.food_item_base_serving_picker, "field 'servingPicker'");
  }

  @Override public void unbind(final T target) {
    target.content = null;
    target.progressBar = null;
    target.foodNameTV = null;
    target.pieChartWithLegend = null;
    target.topButton = null;
    target.bottomButton = null;
    target.servingPicker = null;
  }
}
