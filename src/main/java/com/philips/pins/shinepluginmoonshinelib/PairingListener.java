/*
 * Callback that MoonshinePairing invokes when set and on each state change.
 */
package com.philips.pins.shinepluginmoonshinelib;

public interface PairingListener {
    void onProcedureChanged(MoonshinePairing procedure);
}
