/*
 * Binds the animated pie chart and the legend list of the combined layout to their fields, and
 * sets both fields back to null on unbind.
 */
package com.philips.moonshot.chart.pie;

import android.view.View;
import android.widget.ListView;

import butterfork.ButterFork;

import com.philips.moonshot.R;

public class PieChartWithLegend$$ViewBinder<T extends PieChartWithLegend> implements ButterFork.ViewBinder<T> {
  @Override public void bind(ButterFork.Finder finder, final T target, Object source) {
    View view;
    // Both lookups must succeed before PieChartWithLegend's init continues, since init configures
    // these two views right away.
    view = finder.findRequiredView(source, R.id.piechart, "field 'animatedPieChart'");
    target.animatedPieChart = finder.castView(view, R.id.piechart, "field 'animatedPieChart'");
    view = finder.findRequiredView(source, R.id.piechart_with_legend_legend, "field 'legendListView'");
    target.legendListView = finder.castView(view, R.id.piechart_with_legend_legend, "field 'legendListView'");
  }

  @Override public void unbind(T target) {
    target.animatedPieChart = null;
    target.legendListView = null;
  }
}
