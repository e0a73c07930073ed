/*
 * Hints naming the action an association procedure expects from its caller, or None when nothing
 * is expected.
 */
package com.philips.pins.calrovia.association;

public enum AssociationHint {
    SetDelegate,
    PutDeviceIntoPairingMode,
    ProvideCustomBroadCastId,
    SelectUser,
    TakeInitialMeasurement,
    ConfirmMeasurement,
    None
}
