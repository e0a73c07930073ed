/*
 * Binds FoodDiaryFragment's views from a source. bind looks up each required view by id, casts it
 * into the date label, the nutrition chart and the meal list fields, and attaches a debounced
 * click listener to the calendar button that calls onCalendarButtonClicked. unbind clears the
 * three fields again.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.view.View;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.food_logging.R;

public class FoodDiaryFragment$$ViewBinder<T extends FoodDiaryFragment> implements ButterFork.ViewBinder<T> {
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field for the finder's error when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.food_diary_tv_date, "field 'dateTV'");
    target.dateTV = finder.castView(view, R.id.food_diary_tv_date, "field 'dateTV'");
    view = finder.findRequiredView(source, R.id.food_diary_chart_nutrition, "field 'nutritionDataPieChart'");
    target.nutritionDataPieChart = finder.castView(view, R.id.food_diary_chart_nutrition, "field 'nutritionDataPieChart'");
    view = finder.findRequiredView(source, R.id.food_diary_rv_meals, "field 'mealsRV'");
    target.mealsRV = finder.castView(view, R.id.food_diary_rv_meals, "field 'mealsRV'");
    view = finder.findRequiredView(source, R.id.food_diary_ib_calendar, "method 'onCalendarButtonClicked'");
    // The debouncing listener drops clicks that arrive while one is already being handled, so
    // quick double taps open the date picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onCalendarButtonClicked();
      }
    });
  }

  /**
   * Only the fields are nulled; the calendar button keeps its listener and its reference to the
   * target.
   */
  @Override public void unbind(T target) {
    target.dateTV = null;
    target.nutritionDataPieChart = null;
    target.mealsRV = null;
  }
}
