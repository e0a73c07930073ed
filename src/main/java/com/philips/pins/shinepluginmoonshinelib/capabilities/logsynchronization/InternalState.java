/*
 * Named states of the log synchronization state machine.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities.logsynchronization;

enum InternalState {
    Created, SupportedDataFieldsRequested, Idle, Starting, Synchronizing, Recovering, Aborting
}
