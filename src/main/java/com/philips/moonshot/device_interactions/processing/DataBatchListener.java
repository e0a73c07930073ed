/*
 * Callback contract for receiving one SHNLog of device data at a time.
 */
package com.philips.moonshot.device_interactions.processing;

import com.philips.pins.shinelib.datatypes.SHNLog;

public interface DataBatchListener {
    void onDataBatch(SHNLog dataBatch);
}
