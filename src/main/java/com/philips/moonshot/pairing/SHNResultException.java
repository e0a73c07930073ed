package com.philips.moonshot.pairing;

import com.philips.pins.shinelib.SHNResult;

/**
 * Carries a failed SHNResult of the BLE library through an Rx error path.
 */
public class SHNResultException extends Exception {

    private final SHNResult result;

    public SHNResultException(SHNResult result) {
        this(String.valueOf(result), result);
    }

    public SHNResultException(String message, SHNResult result) {
        super(message + " (" + result + ")");
        this.result = result;
    }

    public SHNResult getResult() {
        return result;
    }
}
