/*
 * Enumerates three device states: free, pairing a device, uploading data.
 */
package com.calrovia.ble.protocol;

enum DeviceStatus {
    FREE_STATUS,
    PAIR_DEVICE_STATUS,
    DATA_UPLOAD_STATUS
}
