package com.philips.pins.c.association;

/**
 * Tells the delegate what input, if any, the current association state expects.
 */
public enum AssociationHint {
    SetDelegate,
    PutDeviceIntoPairingMode,
    ProvideCustomBroadCastId,
    SelectUser,
    TakeInitialMeasurement,
    ConfirmMeasurement,
    None
}
