/*
 * flatMap step of sendDiagnostics that submits the JSON bytes to ICP through the injected
 * IcpClient, wrapped as a DataCollection request.
 */
package com.philips.moonshot.diagnostics;

import com.philips.icpinterface.DataCollection;

import rx.Observable;
import rx.functions.Func1;

/**
 * Function to send the data to the network.
 */
final class SendBytesFunction implements Func1<byte[], Observable<DataCollection>> {

    private final DeviceDiagnostics diagnostics;

    private SendBytesFunction(DeviceDiagnostics diagnostics) {
        this.diagnostics = diagnostics;
    }

    public static Func1<byte[], Observable<DataCollection>> create(DeviceDiagnostics diagnostics) {
        return new SendBytesFunction(diagnostics);
    }

    @Override
    public Observable<DataCollection> call(byte[] bytes) {
        // icpClient is read when this runs, so injection must have happened before the pipeline
        // reaches this step.
        return diagnostics.icpClient.execute(CreateDataCollectionFunction.create(bytes));
    }
}
