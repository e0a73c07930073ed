/*
 * Binds PieChartWithLegend's two view fields by looking up their ids in the given source through
 * the finder, and clears both again in reset. findRequiredView fails when an id is absent and
 * names the field in its message.
 */
package com.philips.moonshot.my_data.view;

import android.widget.ListView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class PieChartWithLegend$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.my_data.view.PieChartWithLegend target, Object source) {
    target.animatedPieChart = (com.philips.moonshot.my_data.view.AnimatedPieChart) finder.findRequiredView(source, R.id.piechart_with_legend_piechart, "field 'animatedPieChart'");
    target.legendListView = (ListView) finder.findRequiredView(source, R.id.piechart_with_legend_legend, "field 'legendListView'");
  }

  public static void reset(com.philips.moonshot.my_data.view.PieChartWithLegend target) {
    target.animatedPieChart = null;
    target.legendListView = null;
  }
}
