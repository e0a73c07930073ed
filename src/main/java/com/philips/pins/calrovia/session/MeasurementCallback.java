/*
 * Implemented by LogSynchronizationCapability and handed to ConnectionManager.connectDevice;
 * measurements arrive one per call with their timestamp, and onFinished ends the session with a
 * result that decides whether the log succeeds or fails.
 */
package com.philips.pins.calrovia.session;

import com.philips.pins.calrovia.ExtendedWeightData;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.datatypes.SHNDataBloodPressure;
import com.philips.pins.shinelib.datatypes.SHNDataBodyComposition;

import java.util.Date;

/**
 * This interface is used to receive measurements from the CalroVia SDK.
 */
public interface MeasurementCallback {

    void onWeightMeasurement(ExtendedWeightData weightData, SHNDataBodyComposition bodyCompositionData, Date timestamp);
    void onFinished(SHNResult result);
    void onBloodPressureMeasurement(SHNDataBloodPressure bloodPressureData, Date timestamp);
}
