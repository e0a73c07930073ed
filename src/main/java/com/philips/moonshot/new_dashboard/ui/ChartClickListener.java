/*
 * Callback for a chart click, given its date, bounds and an int.
 */
package com.philips.moonshot.new_dashboard.ui;

import android.graphics.RectF;

import java.util.Date;

public interface ChartClickListener {
    void onChartClick(Date date, RectF chartRect, int which);
}
