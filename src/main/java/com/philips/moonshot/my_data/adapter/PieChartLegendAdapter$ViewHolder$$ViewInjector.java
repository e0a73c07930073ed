/*
 * Binds a legend row's colour square and its name, value and unit text views into
 * PieChartLegendAdapter.ViewHolder; reset nulls all four.
 */
package com.philips.moonshot.my_data.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class PieChartLegendAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PieChartLegendAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if an id is missing from the legend
    // row layout.
    view = finder.findRequiredView(source, R.id.activity_piechart_legend_list_item_view_square, "field 'squareView'");
    // The square is kept as a plain View with no cast, since only its background colour is set.
    target.squareView = view;
    view = finder.findRequiredView(source, R.id.activity_piechart_legend_list_item_tv_name, "field 'nameTextView'");
    target.nameTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_piechart_legend_list_item_tv_value, "field 'valueTextView'");
    target.valueTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_piechart_legend_list_item_tv_unit, "field 'unitTextView'");
    target.unitTextView = (TextView) view;
  }

  public static void reset(PieChartLegendAdapter.ViewHolder target) {
    target.squareView = null;
    target.nameTextView = null;
    target.valueTextView = null;
    target.unitTextView = null;
  }
}
