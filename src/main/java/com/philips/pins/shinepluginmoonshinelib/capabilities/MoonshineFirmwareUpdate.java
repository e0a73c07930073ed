/*
 * Uploads a firmware image to the device and then deploys it, driving a state machine held in
 * UploadState over a LogControl interface. uploadFirmware splits the image into 256-byte chunks
 * and asks for an upload to start. The shared uploadCallback then moves the upload along: it sends
 * a window of chunks, sends the next chunk as each one is confirmed, and finalizes once every
 * chunk is done. setInterface must supply a non-null interface before anything can start. Losing
 * the interface mid-upload parks the state in WaitForResume, and the next interface resumes from
 * the device's offset. After a deploy is confirmed, a scan for deviceAddress, or a reconnection
 * through setInterface, finishes the deploy.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.protocol.BlockRecord;
import com.philips.pins.protocol.ImageWriteStatus;
import com.philips.pins.protocol.LogControl;
import com.philips.pins.protocol.LogListener;
import com.philips.pins.protocol.UpdateStatus;
import com.philips.pins.shinelib.DeviceScanManager;
import com.philips.pins.shinelib.DeviceScanPlugin;
import com.philips.pins.shinelib.DeviceScanRequest;
import com.philips.pins.shinelib.FirmwareInfoCallback;
import com.philips.pins.shinelib.SHNDeviceScanner;
import com.philips.pins.shinelib.SHNFirmwareInfo;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.ScanResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityFirmwareUpdate;
import com.philips.pins.shinelib.utility.SHNLogger;
import com.philips.pins.shinelib.utility.ScanRecord;
import com.philips.pins.shinepluginmoonshinelib.ManufacturerData;
import com.philips.pins.shinepluginmoonshinelib.MoonlightBandPlugin;
import com.philips.pins.shinepluginmoonshinelib.MoonshineWatchPlugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class MoonshineFirmwareUpdate implements SHNCapabilityFirmwareUpdate {

    private LogControl uploadInterface;
    private SHNCapabilityFirmwareUpdate.SHNCapabilityFirmwareUpdateListener listener;

    private static final String TAG = "FirmwareUpdateMoonshine";

    /**
     * Window size the device reports in its start confirmation: how many chunks may be in flight
     * at once.
     */
    private byte blockCount;
    private BlockRecord[] chunks;
    private int imageSize;
    /**
     * Position in chunks of the next chunk to send, distinct from the window slot index that is
     * passed to writeChunk.
     */
    private int chunkIndex;
    /**
     * Chunks counted as written; it drives progress and triggers finalizeUpload when it equals
     * chunks.length.
     */
    private int uploadedCount;
    /**
     * Callbacks waiting for firmware info, answered in arrival order by onUpgradeStatus and failed
     * with connection lost by failPendingCallbacks.
     */
    private Queue<FirmwareInfoCallback> pendingCallbacks = new LinkedList<FirmwareInfoCallback>();
    /**
     * Starts unavailable, so any upload or deploy before setInterface fails with
     * SHNErrorConnectionLost.
     */
    private UploadState state = UploadState.InterfaceUnavailable;
    private DeviceScanManager scanner;
    private DeviceScanRequest scanRequest;
    private String deviceAddress;

    public enum UploadState {
        InterfaceUnavailable,
        InterfaceAvailable,
        StartingUpload,
        Uploading,
        Verifying,
        WaitForResume,
        Resuming,
        Deploying,
        Aborting,
        Resetting
    }

    /**
     * The scanner is used only after a deploy is confirmed, to find the device at deviceAddress
     * again.
     */
    public MoonshineFirmwareUpdate(DeviceScanManager deviceScanner, String deviceAddress) {
        this.scanner = deviceScanner;
        this.deviceAddress = deviceAddress;
    }

    @Override
    public void uploadFirmware(byte[] data) {
        // The checks run in order and the first match wins; errors go to the listener rather than
        // being thrown.
        SHNResult error = SHNResult.SHNOk;
        if (state == UploadState.InterfaceUnavailable) {
            error = SHNResult.SHNErrorConnectionLost;
        } else if (isBusy()) {
            error = SHNResult.SHNErrorProcedureAlreadyInProgress;
        } else if (state == UploadState.Resetting
                || state == UploadState.Deploying) {
            error = SHNResult.SHNErrorInvalidState;
        } else if (data == null || data.length == 0) {
            error = SHNResult.SHNErrorInvalidParameter;
        }

        if (error == SHNResult.SHNOk) {
            imageSize = data.length;
            // The 256-byte chunk size must match the arithmetic in resumeFrom and isChunkBoundary.
            chunks = ByteChunker.split(data, 256);
            uploadInterface.startUpload();
            setState(UploadState.StartingUpload);
        } else {
            notifyUploadFailed(error);
        }
        SHNLogger.debug(TAG, "Firmware upload start: result " + error);
    }

    @Override
    public void abortFirmwareUpload() {
        SHNLogger.debug(TAG, "Abort firmware upload ");
        // In these states the device has an upload open, so the abort is sent and completes in
        // onConfirmAbort.
        if (state == UploadState.Uploading
                || state == UploadState.StartingUpload
                || state == UploadState.Resuming) {
            uploadInterface.abortUpload();
            setState(UploadState.Aborting);
        } else if (state == UploadState.WaitForResume) {
            setState(UploadState.InterfaceUnavailable);
            notifyUploadFailed(SHNResult.SHNAborted);
        }
    }

    @Override
    public void deployFirmware() {
        SHNResult result = SHNResult.SHNOk;
        if (state == UploadState.InterfaceUnavailable) {
            result = SHNResult.SHNErrorConnectionLost;
        } else if (state == UploadState.Deploying) {
            result = SHNResult.SHNErrorProcedureAlreadyInProgress;
        } else if (isBusy() || state == UploadState.Resetting) {
            result = SHNResult.SHNErrorInvalidState;
        }

        if (result == SHNResult.SHNOk) {
            uploadInterface.deploy();
            setState(UploadState.Deploying);
        } else {
            notifyDeployFailed(result);
        }
        SHNLogger.debug(TAG, "Firmware deploy: result " + result);
    }

    @Override
    public void setSHNCapabilityFirmwareUpdateListener(SHNCapabilityFirmwareUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Maps every internal state onto the coarser public state. For example, WaitForResume and
     * Aborting both report uploading.
     */
    public SHNFirmwareUpdateState getState() {
        SHNFirmwareUpdateState result = null;

        switch (state) {
            case InterfaceUnavailable:
            case InterfaceAvailable:
            case Resetting:
                result = SHNFirmwareUpdateState.SHNFirmwareUpdateStateIdle;
                break;
            case StartingUpload:
                result = SHNFirmwareUpdateState.SHNFirmwareUpdateStatePreparing;
                break;
            case WaitForResume:
            case Resuming:
            case Uploading:
            case Aborting:
                result = SHNFirmwareUpdateState.SHNFirmwareUpdateStateUploading;
                break;
            case Deploying:
                result = SHNFirmwareUpdateState.SHNFirmwareUpdateStateDeploying;
                break;
            case Verifying:
                result = SHNFirmwareUpdateState.SHNFirmwareUpdateStateVerifying;
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * A null interface means the connection is gone, and a non-null one means it is (re)connected.
     */
    public void setInterface(LogControl uploadInterface) {
        this.uploadInterface = uploadInterface;
        if (uploadInterface != null) {
            handleInterfaceAvailable();
        } else {
            handleInterfaceUnavailable();
        }
    }

    /**
     * A single listener instance, bound to each new interface in handleInterfaceAvailable.
     * Responses are acted on only in the state that expects them.
     */
    private LogListener uploadCallback = new LogListener() {
        @Override
        public void onConfirmAbort(ImageWriteStatus status) {
            SHNLogger.debug(TAG, "Firmware upload: ConfirmAbort " + status);
            if (status == ImageWriteStatus.Ok) {
                // In Resetting the failure was already reported by whoever called reset, so this
                // only returns to available.
                if (state == UploadState.Resetting) {
                    setState(UploadState.InterfaceAvailable);
                } else if (state == UploadState.Aborting) {
                    setState(UploadState.InterfaceAvailable);
                    notifyUploadFailed(SHNResult.SHNAborted);
                }
            } else {
                // A failed abort triggers another abort, so Resetting repeats until the device
                // confirms with Ok.
                if (state == UploadState.Resetting) {
                    reset();
                } else if (state == UploadState.Aborting) {
                    reset();
                    notifyUploadFailed(SHNResult.SHNErrorInvalidResponse);
                } else {
                    handleUnexpectedResponse();
                }
            }
        }

        @Override
        public void onConfirmStart(ImageWriteStatus status, byte chunkCount) {
            SHNLogger.debug(TAG, "Firmware upload: ConfirmStart " + status);
            // Stored before the status check, so it is overwritten even by a failed start.
            blockCount = chunkCount;
            if (status == ImageWriteStatus.Ok) {
                if (state == UploadState.StartingUpload) {
                    // Sends up to blockCount chunks at once, then waits for per-slot
                    // confirmations.
                    startChunkUpload(blockCount);
                    setState(UploadState.Uploading);
                    notifyProgress();
                }
            } else {
                if (state == UploadState.StartingUpload) {
                    reset();
                    notifyUploadFailed(SHNResult.SHNErrorInvalidResponse);
                } else {
                    handleUnexpectedResponse();
                }
            }
        }

        @Override
        public void onConfirmResume(ImageWriteStatus status, int remoteOffset, byte chunkCount) {
            SHNLogger.debug(TAG, "Firmware upload: ConfirmResume " + status);
            if (status == ImageWriteStatus.Ok) {
                if (state == UploadState.Resuming) {
                    onResumeConfirmed(remoteOffset, chunkCount);
                }
            } else {
                if (state == UploadState.Resuming) {
                    reset();
                    notifyUploadFailed(SHNResult.SHNErrorInvalidState);
                } else {
                    handleUnexpectedResponse();
                }
            }
        }

        @Override
        public void onChunkWriteConfirmed(ImageWriteStatus status, byte chunkIndex) {
            SHNLogger.debug(TAG, "Firmware upload: ChunkWritten " + status);
            if (status == ImageWriteStatus.Ok) {
                if (state == UploadState.Uploading) {
                    onChunkWritten(chunkIndex);
                }
            } else {
                if (state == UploadState.Uploading) {
                    reset();
                    notifyUploadFailed(SHNResult.SHNErrorInvalidResponse);
                } else {
                    handleUnexpectedResponse();
                }
            }
        }

        @Override
        public void onConfirmFinalize(ImageWriteStatus status) {
            SHNLogger.debug(TAG, "Firmware upload: ConfirmFinalize " + status);
            if (status == ImageWriteStatus.Ok) {
                if (state == UploadState.Verifying) {
                    setState(UploadState.InterfaceAvailable);
                    notifyUploadFinished();
                }
            } else {
                // Finalize failure sends no abort and goes straight back to available.
                if (state == UploadState.Verifying) {
                    setState(UploadState.InterfaceAvailable);
                    notifyUploadFailed(SHNResult.SHNErrorInvalidResponse);
                } else {
                    handleUnexpectedResponse();
                }
            }
        }

        @Override
        public void onConfirmDeploy(ImageWriteStatus status) {
            SHNLogger.debug(TAG, "Firmware upload: ConfirmDeploy " + status);
            if (status == ImageWriteStatus.Ok) {
                // Ok starts the scan in any state. The deploy then ends in deviceFound, in
                // handleInterfaceAvailable, or with a timeout in scanStopped.
                startScan();
            } else {
                if (state == UploadState.Deploying) {
                    reset();
                    notifyDeployFailed(SHNResult.SHNErrorInvalidResponse);
                } else {
                    handleUnexpectedResponse();
                }
            }
        }

        @Override
        public void onUpgradeStatus(UpdateStatus updateStatus) {
            SHNLogger.debug(TAG, "FirmwareUpgradeStatus " + updateStatus.toString());
            SHNFirmwareInfo firmwareInfo = toFirmwareInfo(updateStatus);
            // Each report answers only the oldest pending callback, and a report that arrives with
            // an empty queue is dropped.
            FirmwareInfoCallback callback = pendingCallbacks.poll();
            if (callback != null) {
                callback.onResult(firmwareInfo, SHNResult.SHNOk);
            }
        }
    };

    private SHNFirmwareInfo toFirmwareInfo(UpdateStatus updateStatus) {
        String version = updateStatus.block.asString();
        String fileName = updateStatus.progress.block.asString();
        // The stream id is the progress count written as a decimal string. Any other update state
        // leaves the firmware state null.
        String streamId = Integer.toString(updateStatus.progress.count);
        SHNFirmwareInfo.SHNFirmwareState state = null;
        switch (updateStatus.state) {
            case Idle:
                state = SHNFirmwareInfo.SHNFirmwareState.Idle;
                break;
            case Downloading:
                state = SHNFirmwareInfo.SHNFirmwareState.Uploading;
                break;
            case ReadyToDeploy:
                state = SHNFirmwareInfo.SHNFirmwareState.ReadyToDeploy;
                break;
            case InvalidImageReceived:
                state = SHNFirmwareInfo.SHNFirmwareState.InvalidImage;
                break;
        }
        return new SHNFirmwareInfo(version, fileName, streamId, state);
    }

    private void setState(UploadState newState) {
        SHNLogger.debug(TAG, "Firmware upload current state " + String.valueOf(this.state) + " new state: " + String.valueOf(newState));
        // The old public state is read before the assignment so that the listener fires only on a
        // public change. StartingUpload to Uploading notifies, but Uploading to WaitForResume does
        // not.
        SHNFirmwareUpdateState oldStateShn = getState();
        this.state = newState;

        if (listener != null && oldStateShn != getState()) {
            listener.onStateChanged(this);
        }
    }

    private void handleInterfaceAvailable() {
        SHNLogger.debug(TAG, "Firmware upload: handleInterfaceAvailable");
        // Rebinding on every new interface ensures that responses from the current interface reach
        // uploadCallback.
        uploadInterface.setListener(uploadCallback);
        if (state == UploadState.InterfaceUnavailable) {
            setState(UploadState.InterfaceAvailable);
        } else if (state == UploadState.WaitForResume) {
            uploadInterface.resumeUpload();
            setState(UploadState.Resuming);
        } else if (state == UploadState.Deploying) {
            setState(UploadState.InterfaceAvailable);

            stopScan();

            notifyDeployFinished(SHNResult.SHNOk);
        }
    }

    private void handleInterfaceUnavailable() {
        SHNLogger.debug(TAG, "Firmware upload: handleInterfaceUnavailable");
        UploadState newState = UploadState.InterfaceUnavailable;
        // An upload that is starting or verifying cannot be resumed, so it fails at once.
        if (state == UploadState.Verifying
                || state == UploadState.StartingUpload) {
            notifyUploadFailed(SHNResult.SHNErrorConnectionLost);
        } else if (state == UploadState.Uploading
                || state == UploadState.Resuming) {
            // The chunks and counters are kept so that handleInterfaceAvailable can resume the
            // upload.
            newState = UploadState.WaitForResume;
        } else if (state == UploadState.Aborting) {
            notifyUploadFailed(SHNResult.SHNAborted);
        } else if (state == UploadState.Deploying) {
            // Deploying is kept so that the scan or a reconnection can still finish the deploy.
            newState = UploadState.Deploying;
        } else if (state == UploadState.WaitForResume) {
            // Already waiting: this returns without changing state or failing pending callbacks.
            return;
        }
        setState(newState);
        // Runs after the state change, so callbacks are answered once the state reads unavailable.
        failPendingCallbacks();
    }

    private void startScan() {
        // Removes any earlier request first, so at most one scan request is outstanding.
        stopScan();

        List<DeviceScanPlugin> plugins = new ArrayList<DeviceScanPlugin>();
        plugins.add(new MoonshineWatchPlugin());
        plugins.add(new MoonlightBandPlugin());
        // The request targets only deviceAddress, includes cached advertisements and passes 90000
        // as the period.
        scanRequest = createScanRequest(plugins, Collections.singletonList(deviceAddress), true, 90000, new SHNDeviceScanner.SHNDeviceScannerListener() {
            @Override
            public void deviceFound(SHNDeviceScanner scanner, ScanResult scanResult) {
                if (state != MoonshineFirmwareUpdate.UploadState.Deploying) {
                    SHNLogger.warn(TAG, "deviceFound() called while state is not Deploying but: " + String.valueOf(state));
                    return;
                }
                // The state leaves Deploying before any result is reported, so a later scanStopped
                // or reconnection cannot report the deploy again.
                setState(MoonshineFirmwareUpdate.UploadState.InterfaceUnavailable);
                stopScan();
                ScanRecord scanRecord = scanResult.getScanRecord();
                if (scanRecord == null) {
                    notifyDeployFinished(SHNResult.SHNErrorInvalidResponse);
                } else {
                    byte[] rawManufacturerData = scanRecord.getManufacturerData();
                    if (rawManufacturerData == null) {
                        notifyDeployFinished(SHNResult.SHNErrorInvalidResponse);
                    } else {
                        ManufacturerData manufacturerData = new ManufacturerData(rawManufacturerData);
                        // Only a BONDED pairing mode counts as success. Any other mode means the
                        // bond was lost during deploy.
                        switch (manufacturerData.getPairingMode()) {
                            case BONDED:
                                notifyDeployFinished(SHNResult.SHNOk);
                                break;
                            default:
                                notifyDeployFinished(SHNResult.SHNErrorBondLost);
                                break;
                        }
                    }
                }
            }

            @Override
            public void scanStopped(SHNDeviceScanner scanner) {
                // If the scan stops while still Deploying, no device was found in time. The state
                // stays Deploying.
                if(state == MoonshineFirmwareUpdate.UploadState.Deploying) {
                    notifyDeployFailed(SHNResult.SHNErrorTimeout);
                }
            }
        });
        scanner.addScanRequest(scanRequest);
    }

    /**
     * Every scan request in startScan is built through this constructor wrapper.
     */
    DeviceScanRequest createScanRequest(List<DeviceScanPlugin> shnDeviceScanPlugins, List<String> list, boolean includeCachedAdvertisements, int period, SHNDeviceScanner.SHNDeviceScannerListener deviceScanRequestListener) {
        return new DeviceScanRequest(shnDeviceScanPlugins, list, includeCachedAdvertisements, period, deviceScanRequestListener);
    }

    private void stopScan() {
        // The null check makes repeated calls harmless.
        if (scanRequest != null) {
            scanner.removeScanRequest(scanRequest);
            scanRequest = null;
        }
    }

    /**
     * Example with 3 chunks and a window of 2: the start sends chunks 0 and 1 in slots 0 and 1.
     * Confirming slot 0 gives count 1 and sends chunk 2 in slot 0. Confirming slot 1 gives count 2
     * and sends nothing. Confirming slot 0 gives count 3, which finalizes the upload.
     */
    private void onChunkWritten(byte chunkIndex) {
        assert (chunkIndex < blockCount);
        uploadedCount++;

        notifyProgress();
        if (uploadedCount == chunks.length) {
            // Finalize carries the total image size in bytes, not the chunk count.
            uploadInterface.finalizeUpload(imageSize);
            setState(UploadState.Verifying);
        } else {
            sendChunk(chunkIndex);
        }
    }

    private void onResumeConfirmed(int remoteOffset, byte chunkCount) {
        // An offset that is not on a boundary cannot be mapped to a chunk, so the upload is
        // aborted and fails.
        if (isChunkBoundary(remoteOffset)) {
            setState(UploadState.Uploading);
            resumeFrom(remoteOffset, chunkCount);
        } else {
            reset();
            notifyUploadFailed(SHNResult.SHNErrorInvalidParameter);
        }
    }

    private void failPendingCallbacks() {
        while (pendingCallbacks.size() > 0) {
            FirmwareInfoCallback callback = pendingCallbacks.remove();
            callback.onResult(null, SHNResult.SHNErrorConnectionLost);
        }
    }

    /**
     * The argument is a window size despite the parameter name. An offset of -1 means that no byte
     * is on the device yet.
     */
    private void startChunkUpload(byte chunkIndex) {
        resumeFrom(-1, chunkIndex);
    }

    private void resumeFrom(int remoteOffset, byte chunkCount) {
        // remoteOffset is the last byte the device holds, so 511 gives (511+1)/256 = 2 complete
        // chunks, and sending restarts at chunk 2.
        chunkIndex = (remoteOffset + 1) / 256;
        uploadedCount = chunkIndex;
        // Sends one chunk per window slot numbered from 0. A chunkCount of zero or below sends
        // nothing.
        for (byte i = 0; i < chunkCount; ++i) {
            sendChunk(i);
        }
    }

    private void sendChunk(byte chunkIndex) {
        // Calls made after the last chunk has been sent do nothing, which lets confirmations at
        // the end of the window drain.
        if (this.chunkIndex < chunks.length) {
            BlockRecord chunk = chunks[this.chunkIndex++];
            uploadInterface.writeChunk(chunkIndex, chunk);
        }
    }

    /**
     * Sends an abort and waits in Resetting for onConfirmAbort. Callers report their own failure.
     */
    private void reset() {
        uploadInterface.abortUpload();
        setState(UploadState.Resetting);
    }

    private boolean isBusy() {
        SHNFirmwareUpdateState currentState = getState();
        return currentState == SHNFirmwareUpdateState.SHNFirmwareUpdateStateUploading || currentState == SHNFirmwareUpdateState.SHNFirmwareUpdateStatePreparing || currentState == SHNFirmwareUpdateState.SHNFirmwareUpdateStateVerifying;
    }

    /**
     * With an interface present, the upload is aborted. In WaitForResume there is no interface, so
     * the failure is reported directly. Aborting, Resetting and InterfaceUnavailable ignore the
     * response.
     */
    private void handleUnexpectedResponse() {
        switch (state) {
            case InterfaceAvailable:
            case StartingUpload:
            case Uploading:
            case Resuming:
            case Deploying:
            case Verifying:
                reset();
                break;
            case WaitForResume:
                setState(UploadState.InterfaceUnavailable);
                notifyUploadFailed(SHNResult.SHNErrorInvalidResponse);
                break;
            default:
                break;
        }
    }

    // An upload can only resume right after a complete 256-byte chunk
    private boolean isChunkBoundary(int remoteOffset) {
        // For example, 255 and 511 pass, while 300 fails. -1 also passes and resumes from chunk 0.
        // The offset must lie inside the image.
        return ((remoteOffset + 1) % 256 == 0)
                && remoteOffset < imageSize;
    }

    /**
     * Like the other notify methods, this does nothing when no listener is set.
     */
    private void notifyUploadFailed(SHNResult code) {
        if (listener != null) {
            SHNLogger.debug(TAG, "Firmware upload notifyUploadFailed " + code);
            listener.onUploadFailed(this, code);
        }
    }

    private void notifyDeployFailed(SHNResult code) {
        if (listener != null) {
            SHNLogger.debug(TAG, "Firmware upload notifyDeployFailed" + code);
            listener.onDeployFailed(this, code);
        }
    }

    private void notifyDeployFinished(SHNResult result) {
        if (listener != null) {
            SHNLogger.debug(TAG, "Firmware upload notifyDeployFinished" + result);
            listener.onDeployFinished(this, result);
        }
    }

    private void notifyUploadFinished() {
        if (listener != null) {
            SHNLogger.debug(TAG, "Firmware upload notifyUploadFinished");
            listener.onUploadFinished(this);
        }
    }

    private void notifyProgress() {
        if (listener != null) {
            // Fraction of chunks confirmed. For example, 2 of 8 gives 0.25, and the first call
            // after start reports 0.
            float progress = (float) uploadedCount / chunks.length;
            SHNLogger.debug(TAG, "Firmware upload progress: " + progress);
            listener.onProgressUpdate(this, progress);
        }
    }
}
