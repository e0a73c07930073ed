/*
 * Supplies a progress value as a boxed Float, so null is possible.
 */
package com.philips.moonshot.data_model.dashboard;

public interface ProgressSource {
    Float getProgressValue();
}
