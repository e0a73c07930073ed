/*
 * Builds the ICP DataCollection request that carries the serialized diagnostics bytes;
 * SendBytesFunction hands it to IcpClient.execute, which supplies the listener for the result.
 */
package com.philips.moonshot.diagnostics;

import com.philips.icpinterface.DataCollection;
import com.philips.icpinterface.ResultListener;
import com.philips.moonshot.common.config3.IcpClient;

/**
 * A Function to create a DataCollection from byte data.
 */
final class CreateDataCollectionFunction implements IcpClient.RequestCall<DataCollection> {

    private final byte[] bytes;

    private CreateDataCollectionFunction(byte[] bytes) {
        this.bytes = bytes;
    }

    public static IcpClient.RequestCall<DataCollection> create(byte[] bytes) {
        return new CreateDataCollectionFunction(bytes);
    }

    @Override
    public DataCollection call(ResultListener resultListener) {
        DataCollection dataCollection = new DataCollection(resultListener);
        dataCollection.setData(bytes);
        dataCollection.setContractUID("CPH.Device.Data");
        dataCollection.setMimeType("text/json");
        // One metadata slot is allocated before the single addMetadata call that follows it.
        dataCollection.allocateMetadata(1);
        dataCollection.addMetadata("BlobDataType", "kvpseries");
        return dataCollection;
    }
}
