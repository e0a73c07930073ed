/*
 * Wires the pie chart's centre value and unit TextViews from its inflated layout, and clears both
 * fields on unbind.
 */
package com.philips.moonshot.chart.pie;

import android.view.View;
import android.widget.TextView;

import butterfork.ButterFork;

import com.philips.moonshot.R;

public class PieChart$$ViewBinder<T extends PieChart> implements ButterFork.ViewBinder<T> {
  @Override public void bind(ButterFork.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order; once bind returns, PieChart's init can safely set text on
    // unitText.
    view = finder.findRequiredView(source, R.id.value, "field 'valueText'");
    target.valueText = finder.castView(view, R.id.value, "field 'valueText'");
    view = finder.findRequiredView(source, R.id.unit, "field 'unitText'");
    target.unitText = finder.castView(view, R.id.unit, "field 'unitText'");
  }

  @Override public void unbind(T target) {
    target.valueText = null;
    target.unitText = null;
  }
}
