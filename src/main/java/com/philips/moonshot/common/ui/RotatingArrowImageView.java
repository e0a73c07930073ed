/*
 * Arrow image that turns between 0 and 180 degrees with a Rebound spring when toggled. Each spring
 * update writes the current value straight into setRotation, so the spring value is the angle in
 * degrees.
 */
package com.philips.moonshot.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.philips.moonshot.R;

public class RotatingArrowImageView extends ImageView {
    Spring rotationSpring;
    boolean toggled;

    public RotatingArrowImageView(Context context) {
        this(context, null);
    }

    public RotatingArrowImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RotatingArrowImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Each view gets its own SpringSystem. The spring starts at rest at 0, so the arrow begins
        // unrotated, and it runs with tension 100 and friction 10.
        rotationSpring = SpringSystem.create().createSpring();
        setImageResource(R.drawable.blue_arrow_down);
        setScaleType(ImageView.ScaleType.CENTER);
        rotationSpring.setCurrentValue(0);
        rotationSpring.setAtRest();
        rotationSpring.setSpringConfig(new SpringConfig(100, 10));
        rotationSpring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                double angle = spring.getCurrentValue();
                setRotation((float) angle);
            }
        });
    }

    public boolean getToggled() {
        return toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
        // Only the target moves: toggling true from rest at 0 passes through intermediate angles
        // to 180, and false turns it back to 0.
        rotationSpring.setEndValue(toggled ? 180 : 0);
    }
}
