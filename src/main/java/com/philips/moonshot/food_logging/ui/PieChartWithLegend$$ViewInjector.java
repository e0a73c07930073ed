/*
 * Binds and clears the two child views of the chart-with-legend: inject looks up the chart and the
 * legend list by id and casts them into the target, and reset sets both fields to null.
 */
package com.philips.moonshot.food_logging.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife.Finder;

import com.philips.moonshot.R;

public class PieChartWithLegend$$ViewInjector {
  public static void inject(Finder finder, final com.philips.moonshot.food_logging.ui.PieChartWithLegend target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.piechart_with_legend_piechart, "field 'animatedPieChart'");
    // The view at this id must be an AnimatedPieChart, or the cast throws a ClassCastException.
    target.animatedPieChart = (AnimatedPieChart) view;
    view = finder.findRequiredView(source, R.id.piechart_with_legend_legend, "field 'legendListView'");
    target.legendListView = (ListView) view;
  }

  public static void reset(com.philips.moonshot.food_logging.ui.PieChartWithLegend target) {
    target.animatedPieChart = null;
    target.legendListView = null;
  }
}
