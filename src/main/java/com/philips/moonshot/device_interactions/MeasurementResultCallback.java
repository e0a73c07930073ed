/*
 * Result listener tied to one observer and one data type. When the device completes an action, it
 * forwards them, the measurement cast to Double and the SHNResult to
 * MonitorSyncService.access$10100.
 */
package com.philips.moonshot.device_interactions;

import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNResultListener;
import com.philips.pins.shinelib.datatypes.SHNDataType;

final class MeasurementResultCallback implements SHNResultListener {
    private final d.e_2 observer;
    private final SHNDataType dataType;

    private MeasurementResultCallback(final d.e_2 observer, final SHNDataType dataType) {
        this.observer = observer;
        this.dataType = dataType;
    }

    public static SHNResultListener create(final d.e_2 observer, final SHNDataType dataType) {
        return new MeasurementResultCallback(observer, dataType);
    }

    @Override
    public void onActionCompleted(final Object measurement, final SHNResult result) {
        // A null measurement passes the Double cast unchanged, while a non-Double value throws
        // ClassCastException.
        MonitorSyncService.access$10100(observer, dataType, (Double) measurement, result);
    }
}
