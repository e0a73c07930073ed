/*
 * Copies the three legend row views into a PieChartLegendAdapter.ViewHolder from an inflated row,
 * and clears them again. bind must run before the holder's fields are read. unbind drops the
 * references so the row views can be released.
 */
package com.philips.moonshot.chart.pie.adapter;

import android.view.View;
import android.widget.TextView;

import butterfork.ButterFork;

import com.philips.moonshot.R;

public class PieChartLegendAdapter$ViewHolder$$ViewBinder<T extends PieChartLegendAdapter.ViewHolder> implements ButterFork.ViewBinder<T> {
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    View view;
    // squareView stays a plain View because only its background color is set, so it needs no
    // castView.
    view = finder.findRequiredView(source, R.id.piechart_legend_list_item_view_square, "field 'squareView'");
    target.squareView = view;
    view = finder.findRequiredView(source, R.id.piechart_legend_list_item_tv_name, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.piechart_legend_list_item_tv_name, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.piechart_legend_list_item_tv_value, "field 'valueTextView'");
    target.valueTextView = finder.castView(view, R.id.piechart_legend_list_item_tv_value, "field 'valueTextView'");
  }

  @Override public void unbind(T target) {
    target.squareView = null;
    target.nameTextView = null;
    target.valueTextView = null;
  }
}
