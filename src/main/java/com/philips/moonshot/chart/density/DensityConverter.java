package com.philips.moonshot.chart.density;

/**
 * A class which helps to convert dp units to pixel values
 */
public class DensityConverter {

    final float density;

    public DensityConverter(float density) {
        this.density = density;
    }

    /**
     * Adding 0.5 rounds to the nearest pixel, e.g. 3dp at density 1.5 gives 5px.
     */
    public int toPixels(int dp) {
        return (int) (dp * density + 0.5f);
    }
}
