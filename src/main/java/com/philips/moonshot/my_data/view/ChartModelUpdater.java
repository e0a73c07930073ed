/*
 * Runs when a hide animation finishes. It swaps the new model into the chart through the
 * non-animated setter, then starts the sweep-in on the chart's shared animator.
 */
package com.philips.moonshot.my_data.view;

import com.philips.moonshot.my_data.metric.PieChartData;

final class ChartModelUpdater implements PieChartAnimator.AnimationEndCallback {
    private final AnimatedPieChart chart;
    private final PieChartData model;

    private ChartModelUpdater(AnimatedPieChart chart, PieChartData model) {
        this.chart = chart;
        this.model = model;
    }
    public static PieChartAnimator.AnimationEndCallback create(AnimatedPieChart chart, PieChartData model) {
        return new ChartModelUpdater(chart, model);
    }
    @Override
    public void onComplete() {
        // The model must be set before animating in, because the sweep scales the arc angles that
        // this call rebuilds.
        chart.superSetModel(model);
        chart.animator.animateIn(chart);

    }
}
