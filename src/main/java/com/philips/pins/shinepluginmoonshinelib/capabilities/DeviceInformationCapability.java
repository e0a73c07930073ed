/*
 * Serves device-information reads from two sources. Standard fields go straight to the transport
 * service, while serial number, CTN and cloud-component name and version are requested from the
 * device over a ControlChannel. Channel requests wait in three FIFO queues, one per kind of device
 * request, and the anonymous ResponseListener empties each queue when the matching response
 * arrives. A kind of request is sent to the device only when its queue is empty, so callers that
 * overlap share one round trip. Setting a null channel fails every queued request with a
 * connection-lost error.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.protocol.BlockSet7;
import com.philips.pins.protocol.ControlChannel;
import com.philips.pins.protocol.DataBlock;
import com.philips.pins.protocol.ProfileData;
import com.philips.pins.protocol.ResponseListener;
import com.philips.pins.protocol.TimedValue;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNStringResultListener;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDeviceInformation;

import java.util.Date;
import java.util.LinkedList;
import java.util.Queue;

public class DeviceInformationCapability implements SHNCapabilityDeviceInformation {

    private final com.philips.pins.shinelib.services.SHNServiceDeviceInformation transport;
    private ControlChannel connection;
    /**
     * Holds both name and version requests, because one cloud-component response carries both.
     */
    private Queue<PendingRequest> pendingCloudRequests;

    /**
     * Attached to the channel in setConnection; each handler empties the queue for its response
     * kind.
     */
    private ResponseListener connectionListener = new ResponseListener() {
        @Override
        public void onBlockSet7(BlockSet7 blockSet) {
            // No-op
        }

        @Override
        public void onCloudComponentInfo(TimedValue timedValue) {
            while (!pendingCloudRequests.isEmpty()) {
                PendingRequest pendingRequest = pendingCloudRequests.remove();
                SHNDeviceInformationListener deviceInfoCallback = pendingRequest.getCallback();
                SHNDeviceInformationType infoType = pendingRequest.getType();

                // Each queued caller gets only the part it asked for: the block value for the
                // name, or the count as decimal text for the version, so a count of 3 gives "3".
                if (infoType == SHNDeviceInformationType.DeviceCloudComponentName) {
                    deviceInfoCallback.onDeviceInformation(SHNDeviceInformationType.DeviceCloudComponentName, timedValue.block.getValue(), new Date());
                }

                if (infoType == SHNDeviceInformationType.DeviceCloudComponentVersion) {
                    deviceInfoCallback.onDeviceInformation(SHNDeviceInformationType.DeviceCloudComponentVersion, Integer.toString(timedValue.count), new Date());
                }
            }
        }

        @Override
        public void onSerialNumber(DataBlock dataBlock) {
            // Empties the whole queue, so every caller queued since the single requestSerialNumber
            // call receives the same value.
            while (!pendingSerialRequests.isEmpty()) {
                PendingRequest pendingRequest = pendingSerialRequests.remove();
                deliverString(pendingRequest, dataBlock.getValue());
            }
        }

        @Override
        public void onCtn(DataBlock dataBlock) {
            // Same draining rule as for serial numbers: one onCtn answers every queued CTN caller.
            while (!pendingCtnRequests.isEmpty()) {
                PendingRequest pendingRequest = pendingCtnRequests.remove();
                deliverString(pendingRequest, dataBlock.getValue());
            }
        }

        @Override
        public void onHrmPairingCode(int hrmPairingCode) {
            // No-op
        }

        @Override
        public void onProfileData(ProfileData profileData) {
            // No-op
        }
    };
    /**
     * Declared after the listener, which works because the anonymous class reads these fields only
     * when a response arrives, after the constructor has created them.
     */
    private Queue<PendingRequest> pendingCtnRequests;
    private Queue<PendingRequest> pendingSerialRequests;

    public DeviceInformationCapability(com.philips.pins.shinelib.services.SHNServiceDeviceInformation transport) {
        this.transport = transport;

        // Queues start empty, so the first request of each kind triggers a device request.
        this.pendingCloudRequests = new LinkedList<>();
        this.pendingCtnRequests = new LinkedList<>();
        this.pendingSerialRequests = new LinkedList<>();
    }

    @Override
    public void readDeviceInformation(SHNDeviceInformationType type, final SHNStringResultListener callback) {
        // Adapts the typed listener to a string-result one: success gives the value with SHNOk,
        // and an error gives null with the error code; type and timestamp are dropped.
        requestDeviceInformation(type, new SHNDeviceInformationListener() {
            @Override
            public void onDeviceInformation(SHNDeviceInformationType type, String result, Date timestamp) {
                callback.onActionCompleted(result, SHNResult.SHNOk);
            }

            @Override
            public void onError(SHNDeviceInformationType type, SHNResult error) {
                callback.onActionCompleted(null, error);
            }
        });
    }

    @Override
    public void requestDeviceInformation(SHNDeviceInformationType type, SHNDeviceInformationListener callback) {
        // A type named in neither group matches no case, so the call returns without invoking the
        // callback.
        switch (type) {
            case ManufacturerName:
            case ModelNumber:
            case HardwareRevision:
            case FirmwareRevision:
            case SoftwareRevision:
            case SystemID:
                transport.readDeviceInformation(type, callback);
                break;
            case SerialNumber:
            case DeviceCloudComponentVersion:
            case DeviceCloudComponentName:
            case CTN:
                enqueueRequest(type, callback);
                break;
        }
    }

    /**
     * Replacing the channel does not clear the queues; a non-null channel only receives the
     * listener, so earlier queued requests wait for this channel's responses.
     */
    public void setConnection(ControlChannel connection) {
        this.connection = connection;
        if (this.connection != null) {
            this.connection.setListener(connectionListener);
        } else {
            failPendingRequests();
        }
    }

    /**
     * Fails the queues in order: cloud, then CTN, then serial. Each queue ends empty, so later
     * responses find nothing to deliver.
     */
    private void failPendingRequests() {
        while (!pendingCloudRequests.isEmpty()) {
            deliverError(pendingCloudRequests.remove(), SHNResult.SHNErrorConnectionLost);
        }

        while (!pendingCtnRequests.isEmpty()) {
            deliverError(pendingCtnRequests.remove(), SHNResult.SHNErrorConnectionLost);
        }

        while (!pendingSerialRequests.isEmpty()) {
            deliverError(pendingSerialRequests.remove(), SHNResult.SHNErrorConnectionLost);
        }
    }

    /**
     * Only a request that finds its queue empty reaches the device. For example, two CTN reads in
     * a row send one requestCtn, and both callbacks fire from the single onCtn. The request is
     * sent before the add, so the emptiness check sees the queue as it was before this caller.
     */
    private void enqueueRequest(SHNDeviceInformationType type, SHNDeviceInformationListener callback) {
        if (connection != null) {
            if (type == SHNDeviceInformationType.CTN) {
                if (pendingCtnRequests.isEmpty()) {
                    connection.requestCtn();
                }
                pendingCtnRequests.add(new PendingRequest(type, callback));
            }

            if (type== SHNDeviceInformationType.DeviceCloudComponentName ||
                    type == SHNDeviceInformationType.DeviceCloudComponentVersion) {
                if (pendingCloudRequests.isEmpty()) {
                    connection.requestCloudComponentInfo();
                }

                pendingCloudRequests.add(new PendingRequest(type, callback));
            }

            if (type == SHNDeviceInformationType.SerialNumber) {
                if (pendingSerialRequests.isEmpty()) {
                    connection.requestSerialNumber();
                }

                pendingSerialRequests.add(new PendingRequest(type, callback));
            }
        } else {
            // Without a channel nothing is queued, and the caller is told at once that the
            // connection is lost.
            callback.onError(type, SHNResult.SHNErrorConnectionLost);
        }
    }

    private void deliverString(PendingRequest pendingRequest, String value) {
        pendingRequest.getCallback().onDeviceInformation(
                pendingRequest.getType(), value, new Date());
    }

    private void deliverError(PendingRequest pendingRequest, SHNResult error) {
        pendingRequest.getCallback().onError(
                pendingRequest.getType(), error);
    }

    /**
     * Pairs a requested type with its listener, so a shared response can be routed to each caller
     * under the right type.
     */
    private class PendingRequest {
        private final SHNDeviceInformationType type;
        private final SHNDeviceInformationListener callback;

        public PendingRequest(SHNDeviceInformationType type, SHNDeviceInformationListener callback) {
            this.type = type;
            this.callback = callback;
        }

        public SHNDeviceInformationType getType() {
            return type;
        }

        public SHNDeviceInformationListener getCallback() {
            return callback;
        }
    }
}
