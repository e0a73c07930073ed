/*
 * Adds a sweep animation to the pie chart. The first model is drawn and swept in, and each later
 * model waits until the current chart has been swept out before it replaces it.
 */
package com.philips.moonshot.chart.pie;

import android.content.Context;
import android.util.AttributeSet;

import com.philips.moonshot.chart.pie.animation.SweepAnimator;
import com.philips.moonshot.chart.pie.model.PieChartData;

public class AnimatedPieChart extends PieChart {

    SweepAnimator animator = new SweepAnimator();

    public AnimatedPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedPieChart(Context context) {
        this(context, null);
    }

    @Override
    public void setModel(PieChartData newModel) {
        // In the layout editor the model is applied with no animation.
        if (isInEditMode()) {
            super.setModel(newModel);
        }
        else if (this.model == null) {
            super.setModel(newModel);
            animator.show(this);
        }
        else {
            // this.model is not replaced yet; the callback passes newModel to showNewModel once
            // the hide completes.
            animator.hide(this, ModelUpdateCallback.create(this, newModel));
        }
    }

    // Applies the pending model once the hide animation is over and shows it again
    void showNewModel(PieChartData newModel) {
        super.setModel(newModel);
        animator.show(this);
    }
}
