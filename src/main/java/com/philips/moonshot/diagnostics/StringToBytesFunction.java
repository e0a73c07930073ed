/*
 * map step of sendDiagnostics that encodes the JSON text as bytes for upload.
 */
package com.philips.moonshot.diagnostics;

import rx.functions.Func1;

/**
 * A simple Function to get bytes from string.
 */
final class StringToBytesFunction implements Func1<String, byte[]> {

    private static final StringToBytesFunction INSTANCE = new StringToBytesFunction();

    private StringToBytesFunction() { }

    public static Func1<String, byte[]> getInstance() {
        return INSTANCE;
    }

    @Override
    public byte[] call(String JSON) {
        // Uses the platform default charset, which on Android is UTF-8.
        return JSON.getBytes();
    }
}
