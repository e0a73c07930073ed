/*
 * Marker subtype of ProgressSource that adds no methods of its own.
 */
package com.philips.moonshot.data_model.dashboard;

public interface ProgressMeter extends ProgressSource{
}
