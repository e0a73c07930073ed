package com.philips.moonshot.data_model.dashboard;

public abstract class CircularProgress implements ProgressSource {

    /**
     * Maps a value onto a 0..1 circle: the target range spans lowerProgress..upperProgress,
     * and the result is rotated by half a turn.
     */
    public static float computeCircularProgress(ProgressMeter meter, float value, float minValue, float maxtValue, float lowerTarget, float upperTarget, float lowerProgress, float upperProgress) {

        float result;
        // Requires minValue < lowerTarget < upperTarget < maxtValue; equal bounds divide by zero
        // and give NaN or infinity.
        if (value < lowerTarget) {
            result = lowerProgress * (value - minValue) / (lowerTarget - minValue);
        } else if (value > upperTarget) {
            result = upperProgress + (1f - upperProgress) * (value - upperTarget) / (maxtValue - upperTarget);
        } else {
            result = lowerProgress + (upperProgress - lowerProgress) * (value - lowerTarget) / (upperTarget - lowerTarget);
        }

        // E.g. 0.5 becomes 1.0 and wraps to 0; 0.3 becomes 0.8. Values below minValue can stay
        // negative, since % keeps the sign.
        result += .5f;
        result = result % 1f;

        return result;
    }
}
