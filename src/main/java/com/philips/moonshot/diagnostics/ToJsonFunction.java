/*
 * map step of sendDiagnostics that serializes the DataBundle with the injected Gson, so the
 * @SerializedName names become the JSON keys.
 */
package com.philips.moonshot.diagnostics;

import com.google.gson.Gson;

import rx.functions.Func1;

/**
 * A function to translate the bundle of data into JSON.
 */
final class ToJsonFunction implements Func1<DataBundle, String> {
    private final Gson gson;

    private ToJsonFunction(Gson gson) {
        this.gson = gson;
    }

    public static Func1<DataBundle, String> create(Gson gson) {
        return new ToJsonFunction(gson);
    }

    @Override
    public String call(DataBundle dataBundle) {
        // The whole bundle, including every series, becomes one JSON string.
        return gson.toJson(dataBundle);
    }
}
