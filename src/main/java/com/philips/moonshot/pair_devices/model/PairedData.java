/*
 * Gives every pairing outcome a payload. The caller's expected type is inferred, so a mismatch
 * throws ClassCastException.
 */
package com.philips.moonshot.pair_devices.model;

public interface PairedData {

    <T> T getData();
}
