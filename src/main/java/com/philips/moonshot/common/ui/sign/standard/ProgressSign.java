package com.philips.moonshot.common.ui.sign.standard;

/**
 * Sign contract with ring-specific controls added: a sweep gradient along the ring, the major text
 * size relative to the view, and separate visibility for the progress arc and for the pointer at
 * its end.
 */
public interface ProgressSign extends SignControl {
    /**
     * Set the colors of a sweep gradient drawn around the ring, so the ring does not have to be
     * a consistent color but can show different colors or color brightness along its circumference.
     * Passing null or arrays of different length removes the gradient.
     *
     * @param colors   Array of color resource ids
     * @param segments Array of positions, inside and including the [0,1] range, fraction around the ring where the color applies.
     *                 Should match elements with colors.
     */
    void setArcColors(final int[] colors, final float[] segments);

    /**
     * Set the relative size of the major text, as a fraction of the size of the view.
     *
     * @param fraction fraction of the smaller view dimension
     */
    void setMajorTextFontRelativeSize(final float fraction);

    /**
     * Show or hide the progress arc.
     *
     * @param visible at true the progress arc is drawn.
     */
    void setProgressArcVisible(boolean visible);

    /**
     * Show or hide the pointer at the end of the progress arc.
     *
     * @param visible at true the progress pointer is drawn.
     */
    void setProgressPointerVisible(boolean visible);
}
