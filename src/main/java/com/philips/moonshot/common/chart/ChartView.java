/*
 * Chart view contract that takes a label and exposes its ChartConfig, adding Android callback and
 * accessibility interfaces.
 */
package com.philips.moonshot.common.chart;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEventSource;

public interface ChartView extends Drawable.Callback, KeyEvent.Callback, AccessibilityEventSource {
  public void setLabel(String label);

  public ChartConfig getBaseChart();
}
