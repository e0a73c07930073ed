/*
 * States of a pairing procedure. Done, Failed and Canceled are its end outcomes; the other states
 * wait for an event or for caller input.
 */
package com.philips.pins.calrovia.association;

public enum AssociationState {
    WaitingForDelegate,
    Searching,
    WaitingForBroadCastID,
    WaitingForUserList,
    WaitingForUserSelection,
    WaitingForPairResult,
    WaitingForInitialMeasurement,
    WaitingForMeasurementConfirmation,
    Done,
    Failed,
    Canceled
}
