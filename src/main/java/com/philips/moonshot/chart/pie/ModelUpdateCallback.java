/*
 * Carries a chart and its pending model from the start of a hide animation to its end, then hands
 * the model back to that chart.
 */
package com.philips.moonshot.chart.pie;

import com.philips.moonshot.chart.pie.animation.SweepAnimator;
import com.philips.moonshot.chart.pie.model.PieChartData;

//Callback that'll start the redraw animation if there's a pending set of data points
final class ModelUpdateCallback implements SweepAnimator.OnAnimationEnd {

    private final AnimatedPieChart chart;
    private final PieChartData model;

    private ModelUpdateCallback(AnimatedPieChart chart, PieChartData model) {
        this.chart = chart;
        this.model = model;
    }

    /**
     * Static factory returning the interface type, so the animator only sees OnAnimationEnd.
     */
    public static SweepAnimator.OnAnimationEnd create(AnimatedPieChart chart, PieChartData pendingModel) {
        return new ModelUpdateCallback(chart, pendingModel);
    }

    @Override
    public void onComplete() {
        chart.showNewModel(model);
    }
}
