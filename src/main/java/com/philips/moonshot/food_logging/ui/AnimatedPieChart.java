package com.philips.moonshot.food_logging.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.philips.moonshot.food_logging.animation.PieChartAnimator;
import com.philips.moonshot.food_logging.model.NutritionModel;

public class AnimatedPieChart extends PieChart {

    private PieChartAnimator mAnimator = new PieChartAnimator();

    public AnimatedPieChart(Context context) {
        this(context, null);
    }

    public AnimatedPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the model directly on the chart, then runs the animator on it.
     */
    final void setModelWithoutAnimation(NutritionModel model) {
        super.setModel(model);
        mAnimator.animateIn(this);
    }

    /**
     * Overridden to always animate when setting the model when NOT in editor mode
     *
     * @see AnimatedPieChart#setModelWithoutAnimation(com.philips.moonshot.food_logging.model.NutritionModel)
     */
    @Override
    public void setModel(NutritionModel model) {
        // In layout previews the model is set directly, with no animation.
        if (isInEditMode()) {
            super.setModel(model);
            return;
        }

        // On the first model, the chart is set first and then animated in. Later models are passed
        // to the animator inside a setter, so the swap happens as part of the transition.
        if (this.model == null) {
            super.setModel(model);
            mAnimator.animateIn(this);
        } else {
            mAnimator.animateTransition(this, PieChartAnimator.createModelSetter(this, model));
        }
    }
}
