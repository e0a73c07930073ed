/*
 * Forwards data-model debug text from a SubscriptionSource to one result listener set through
 * setListener. Each received block becomes one completion: its value with SHNOk, or null with an
 * invalid-response error if the block is null. Setting a null source reports connection lost to
 * that listener, if one is set.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.protocol.DataBlock;
import com.philips.pins.protocol.SubscriptionListener;
import com.philips.pins.protocol.SubscriptionSource;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNValueResultListener;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDataModelDebugging;
import com.philips.pins.shinelib.utility.SHNLogger;

public class ModelDebuggingCapability implements SHNCapabilityDataModelDebugging {

    private SHNValueResultListener<String> connectionCallback;
    private SubscriptionSource connection;

    private SubscriptionListener connectionListener = new SubscriptionListener() {
        @Override
        public void onDataReceived(DataBlock dataBlock) {
            // Data that arrives before setListener is called is discarded.
            if (connectionCallback != null) {
                if (dataBlock != null) {
                    connectionCallback.onActionCompleted(dataBlock.getValue(), SHNResult.SHNOk);
                } else {
                    connectionCallback.onActionCompleted(null, SHNResult.SHNErrorInvalidResponse);
                }
            }
        }

        @Override
        public void onConfirmEnable(boolean enabled) {
            // The enable confirmation is only logged; the listener is not called.
            SHNLogger.logDebug("DataModelDebugging", "ConfirmEnable() called with: " + "enabled = [" + enabled + "]");
        }
    };

    public void setListener(SHNValueResultListener<String> connectionCallback) {
        this.connectionCallback = connectionCallback;
    }

    public void setConnection(SubscriptionSource connection) {
        this.connection = connection;
        if (this.connection != null) {
            this.connection.setListener(connectionListener);
        } else {
            // The listener stays registered, so a later non-null connection keeps delivering to
            // it.
            if (connectionCallback != null) {
                connectionCallback.onActionCompleted(null, SHNResult.SHNErrorConnectionLost);
            }
        }
    }
}
