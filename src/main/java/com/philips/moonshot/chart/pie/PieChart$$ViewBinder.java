package com.philips.moonshot.chart.pie;

import android.view.View;
import android.widget.TextView;

import butterfork.ButterFork;

import com.philips.moonshot.chart.ChartResources;

/**
 * Binds the value and unit labels by id from the inflated layout. unbind clears both references.
 */
public class PieChart$$ViewBinder<T extends PieChart> implements ButterFork.ViewBinder<T> {
  @Override public void bind(ButterFork.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, ChartResources.ChartIds.value, "field 'valueText'");
    target.valueText = finder.castView(view, ChartResources.ChartIds.value, "field 'valueText'");
    view = finder.findRequiredView(source, ChartResources.ChartIds.unit, "field 'unitText'");
    target.unitText = finder.castView(view, ChartResources.ChartIds.unit, "field 'unitText'");
  }

  @Override public void unbind(T target) {
    target.valueText = null;
    target.unitText = null;
  }
}
