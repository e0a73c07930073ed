// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib;

/** Result codes of every SDK operation. */
public enum SHNResult {
    SHNOk,
    SHNAborted,
    SHNErrorConnectionLost,
    SHNErrorInvalidParameter,
    SHNErrorInvalidResponse,
    SHNErrorInvalidState,
    SHNErrorProcedureAlreadyInProgress,
    SHNErrorBluetoothDisabled,
    SHNErrorAssociationFailed,
    SHNErrorUnsupportedOperation,
    SHNErrorTimeout,
    SHNErrorOperationFailed,
    SHNErrorUserConfigurationIncomplete,
    SHNErrorUserConfigurationInvalid,
    SHNErrorUnsupportedDataType,
    SHNErrorUnknown,
    SHNErrorBondLost,
    SHNErrorUnknownLogSyncRecordType,
    SHNErrorResponseIncomplete,
    SHNErrorPluginDenied,
    SHNErrorLogSyncBufferFormat,
    SHNErrorUserNotAuthorized,
    SHNErrorUnknownDeviceType
}
