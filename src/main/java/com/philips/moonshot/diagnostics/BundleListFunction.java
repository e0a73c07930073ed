/*
 * Wraps the list of data series from sendDiagnostics into one DataBundle, reading the user id from
 * the diagnostics' auth token store each time it is called.
 */
package com.philips.moonshot.diagnostics;

import java.util.List;

import rx.functions.Func1;

/**
 * Function to place the list in a bundle with a userId.
 */
final class BundleListFunction implements Func1<List<DataSeries>, DataBundle> {
    private final DeviceDiagnostics diagnostics;

    private BundleListFunction(DeviceDiagnostics diagnostics) {
        this.diagnostics = diagnostics;
    }

    public static Func1<List<DataSeries>, DataBundle> create(DeviceDiagnostics diagnostics) {
        return new BundleListFunction(diagnostics);
    }

    @Override
    public DataBundle call(List<DataSeries> dataSeries) {
        // The user id is turned into a URN, so an id of abc becomes "urn:cphuser|abc".
        return new DataBundle("", String.format("urn:%s|%s", "cphuser", diagnostics.authTokenStore.getUserId()), dataSeries);
    }
}
