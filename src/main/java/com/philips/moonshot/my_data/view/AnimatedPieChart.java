/*
 * Animates model changes. The first model is set and then swept in; each later model waits for the
 * current arcs to sweep out, after which ChartModelUpdater applies it and sweeps back in.
 */
package com.philips.moonshot.my_data.view;

import android.content.Context;
import android.util.AttributeSet;

import com.philips.moonshot.my_data.metric.PieChartData;

public class AnimatedPieChart extends PieChart {

    PieChartAnimator animator = new PieChartAnimator();

    public AnimatedPieChart(Context context) {
        this(context, null);
    }

    public AnimatedPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setModel(PieChartData model) {
        // The base constructor calls setModel for the editor preview before the animator field is
        // initialised, so this branch keeps that call away from the still-null animator.
        if (isInEditMode()) {
            super.setModel(model);
        }
        else if (this.model == null) {
            super.setModel(model);
            animator.animateIn(this);
        }
        else {
            animator.animateOut(this, ChartModelUpdater.create(this, model));
        }
    }

    /**
     * Lets ChartModelUpdater set a model without going back through the animated override, which
     * would start another hide.
     */
    void superSetModel(PieChartData model) {
        super.setModel(model);
    }
}
