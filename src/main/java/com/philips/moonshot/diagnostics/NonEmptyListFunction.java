/*
 * Filter predicate in sendDiagnostics that lets the collected list of series through only when it
 * holds at least one entry.
 */
package com.philips.moonshot.diagnostics;

import java.util.List;

import rx.functions.Func1;

/**
 * Function to check if a list is empty.
 */
final class NonEmptyListFunction implements Func1<List<DataSeries>, Boolean> {

    private static final NonEmptyListFunction INSTANCE = new NonEmptyListFunction();

    private NonEmptyListFunction() { }

    public static Func1<List<DataSeries>, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(List<DataSeries> dataSeries) {
        // An empty list, which occurs when no kind is paired, is dropped, so no upload takes
        // place.
        return !dataSeries.isEmpty();
    }
}
