/*
 * Drives a firmware upload and deploy through a FirmwareUploader that is handed in when the
 * connection appears and set to null when it goes away, tracking progress in an internal state
 * machine. An upload splits the image into 256-byte blocks and sends them into a number of slots;
 * each acknowledged slot is refilled with the next block until every block is acknowledged, and
 * then verification of the whole length is requested. A disconnect during upload parks the upload
 * in WaitForResume, and a reconnect asks the uploader to resume, after which resumeUploadAt
 * continues sending from a block boundary. Listeners only hear about state changes that alter the
 * public state from getUpdateState, plus progress, failures and deploy results.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.packetcommunication.FirmwareBlock;
import com.philips.pins.packetcommunication.FirmwareStatus;
import com.philips.pins.packetcommunication.FirmwareUploader;
import com.philips.pins.packetcommunication.InterfaceStateListener;
import com.philips.pins.shinelib.OperationCallback;
import com.philips.pins.shinelib.OperationFilter;
import com.philips.pins.shinelib.OperationScheduler;
import com.philips.pins.shinelib.PendingOperation;
import com.philips.pins.shinelib.SHNFirmwareInfo;
import com.philips.pins.shinelib.SHNFirmwareInfo.SHNFirmwareState;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.TimedOperation;
import com.philips.pins.shinelib.capabilities.FirmwareUpdateListener;
import com.philips.pins.shinelib.capabilities.SHNCapabilityFirmwareUpdate;
import com.philips.pins.shinelib.capabilities.SHNCapabilityFirmwareUpdate.SHNFirmwareUpdateState;
import com.philips.pins.shinelib.utility.DebugLog;
import com.philips.pins.shinepluginmoonshinelib.MoonshineFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class SHNCapabilityFirmwareUpdateMoonshine implements SHNCapabilityFirmwareUpdate {

    private static final String LOG_TAG = "FirmwareUpdateMoonshine";
    private static final int BLOCK_SIZE = 256;
    private static final int DEPLOY_TIMEOUT_MS = 60 * 1000;
    private FirmwareUpdateListener listener;

    public enum InternalState {
        InterfaceUnavailable,
        InterfaceAvailable,
        StartingUpload,
        Uploading,
        Verifying,
        WaitForResume,
        Resuming,
        Deploying,
        Aborting,
        Resetting,
    }

    /**
     * Package-private; every change goes through setState so the listener can compare the public
     * state before and after.
     */
    InternalState state = InternalState.InterfaceUnavailable;

    /**
     * blocks and dataLength are set by startUpload and read by the send, progress, verify and
     * boundary checks that follow.
     */
    private FirmwareBlock[] blocks;
    private int dataLength;
    /**
     * Index of the next block to hand to the uploader; sendBlock advances it and stops at
     * blocks.length.
     */
    private int blockIndex;
    /**
     * Count of blocks taken as done: acknowledgements, plus on resume every block before the
     * resume point.
     */
    private int uploadedBlocks;

    private OperationScheduler scheduler;

    private FirmwareUploader uploader;

    byte blockCount;
    /**
     * Each queued operation is failed with SHNErrorConnectionLost when the interface goes away.
     */
    Queue<PendingOperation> pendingRequests = new LinkedList<PendingOperation>();

    private InterfaceStateListener interfaceListener = new InterfaceStateHandler(this);
    private String targetAddress;
    /**
     * The deploy operation currently scheduled, or null when there is none.
     */
    private TimedOperation operation;

    public SHNCapabilityFirmwareUpdateMoonshine(OperationScheduler scheduler, String targetAddress) {
        this.scheduler = scheduler;
        this.targetAddress = targetAddress;
    }

    private SHNFirmwareInfo toFirmwareInfo(FirmwareStatus status) {
        String currentTypeName = status.type.getName();
        String currentVersionName = status.version.number.getName();
        String currentBuildNumber = Integer.toString(status.version.build);

        SHNFirmwareState state = null;
        switch (status.state) {
            case Idle:
                state = SHNFirmwareState.Idle;
                break;
            case Downloading:
                state = SHNFirmwareState.Uploading;
                break;
            case ReadyToDeploy:
                state = SHNFirmwareState.ReadyToDeploy;
                break;
            case InvalidImageReceived:
                state = SHNFirmwareState.InvalidImage;
                break;
            default:
                break;
        }

        return new SHNFirmwareInfo(currentTypeName, currentVersionName, currentBuildNumber, state);
    }

    /**
     * Once the count reaches blocks.length the uploader verifies the full byte length and the
     * state becomes Verifying. Until then the slot is refilled, but sendBlock sends nothing once
     * all blocks are out, so late acknowledgements only add to the count.
     */
    private void onBlockAcknowledged(byte blockIndex) {
        assert blockIndex < blockCount;
        ++uploadedBlocks;
        notifyUploadProgress();
        if (uploadedBlocks == blocks.length) {
            uploader.verify(dataLength);
            setState(InternalState.Verifying);
        } else {
            // Reuse the acknowledged slot for the next block
            sendBlock(blockIndex);
        }
    }

    /**
     * frameNumber is the last frame the device holds. Example: with 1000 bytes, frame 511 passes
     * the boundary test (512 % 256 == 0 and 511 < 1000), so sending restarts at block 2 with 2
     * blocks counted done. Frame 300 fails the test, so the uploader is reset and the upload fails
     * with SHNErrorInvalidParameter.
     */
    final void resumeUploadAt(int frameNumber, byte blockCount) {
        if (isBlockBoundary(frameNumber)) {
            setState(InternalState.Uploading);
            sendBlocksFrom(frameNumber, blockCount);
        } else {
            resetUploader();
            notifyUploadFailed(SHNResult.SHNErrorInvalidParameter);
        }
    }

    private void notifyUploadFailed(SHNResult shnResult) {
        if (listener != null) {
            DebugLog.log(LOG_TAG, "Firmware upload notifyUploadFailed " + shnResult);
            listener.onUploadFailed(this, shnResult);
        }
    }

    /**
     * The public state is read before the assignment and again after it, so onStateChanged fires
     * only when the mapped state differs. For example, Uploading to WaitForResume maps to
     * Uploading both times and fires nothing, while Uploading to Resetting goes to Idle and fires.
     */
    private void setState(InternalState newState) {
        DebugLog.log(LOG_TAG, "Firmware upload current state " + state + " new state: " +newState);
        SHNFirmwareUpdateState shnFirmwareUpdateState = getUpdateState();
        state = newState;
        if (listener != null) {
            if (shnFirmwareUpdateState != getUpdateState()) {
                listener.onStateChanged(this);
            }
        }
    }

    // True when the frame is the last one of a complete block within the data
    private boolean isBlockBoundary(int frameIndex) {
        return ((frameIndex + 1) % BLOCK_SIZE == 0) && frameIndex < dataLength;
    }

    private void sendBlocks(byte blockCount) {
        sendBlocksFrom(-1, blockCount);
    }

    /**
     * Sets the next block to the one after frameIndex and counts all earlier blocks as done, then
     * fills slots 0 to blockCount-1. A frameIndex of -1 gives block 0, so a fresh upload starts
     * from the beginning.
     */
    private void sendBlocksFrom(int frameIndex, byte blockCount) {
        blockIndex = (frameIndex + 1) / BLOCK_SIZE;
        uploadedBlocks = blockIndex;
        for (byte i = 0; i < blockCount; i++) {
            sendBlock(i);
        }
    }

    private void notifyDeployFailed(SHNResult shnResult) {
        if (listener != null) {
            DebugLog.log(LOG_TAG, "Firmware upload notifyDeployFailed" + shnResult);
            listener.onDeployFailed(this, shnResult);
        }
    }

    /**
     * The byte argument is the slot; it is passed to uploadBlock as its first argument together
     * with the next unsent block.
     */
    private void sendBlock(byte blockCount) {
        if (blockIndex < blocks.length) {
            FirmwareBlock block = blocks[blockIndex++];
            uploader.uploadBlock(blockCount, block);
        }
    }

    private void notifyDeployFinished(SHNResult shnResult) {
        if (listener != null) {
            DebugLog.log(LOG_TAG, "Firmware upload notifyDeployFinished" + shnResult);
            listener.onDeployFinished(this, shnResult);
        }
    }

    /**
     * The state listener is attached to each new uploader. A reconnect while Deploying is treated
     * as a finished deploy: the timed operation is cancelled and SHNOk is reported.
     */
    private void handleInterfaceAvailable() {
        DebugLog.log(LOG_TAG, "Firmware upload: handleInterfaceAvailable");
        uploader.setInterfaceStateListener(interfaceListener);
        if (state == InternalState.InterfaceUnavailable) {
            setState(InternalState.InterfaceAvailable);
        } else if (state == InternalState.WaitForResume) {
            uploader.resume();
            setState(InternalState.Resuming);
        } else if (state == InternalState.Deploying) {
            setState(InternalState.InterfaceAvailable);
            cancelDeployRequest();
            notifyDeployFinished(SHNResult.SHNOk);
        }
    }

    /**
     * Verifying and StartingUpload cannot be resumed, so they fail with SHNErrorConnectionLost.
     * Uploading and Resuming wait for a resume, Aborting ends with SHNAborted, and Deploying is
     * kept so that the next reconnect counts as success. All other states fall to
     * InterfaceUnavailable.
     */
    private void handleInterfaceUnavailable() {
        DebugLog.log(LOG_TAG, "Firmware upload: handleInterfaceUnavailable");
        InternalState newState = InternalState.InterfaceUnavailable;
        if (state == InternalState.Verifying || state == InternalState.StartingUpload) {
            notifyUploadFailed(SHNResult.SHNErrorConnectionLost);
        } else if (state == InternalState.Uploading || state == InternalState.Resuming) {
            newState = InternalState.WaitForResume;
        } else if (state == InternalState.Aborting) {
            notifyUploadFailed(SHNResult.SHNAborted);
        } else if (state == InternalState.Deploying) {
            newState = InternalState.Deploying;
        }
        setState(newState);
        failPendingRequests();
    }

    /**
     * Any earlier operation is cancelled first, so at most one deploy operation is held. The new
     * one is limited by MoonshineFilter and the target address, times out after 60 seconds, and
     * reports to a DeployCallback.
     */
    final void startDeployRequest() {
        cancelDeployRequest();
        List<OperationFilter> operationFilters = new ArrayList<OperationFilter>();
        operationFilters.add(new MoonshineFilter());
        operation = createOperation(operationFilters, Collections.singletonList(targetAddress), true, DEPLOY_TIMEOUT_MS, new DeployCallback(this));
        scheduler.schedule(operation);
    }

    final void cancelDeployRequest() {
        if (operation != null) {
            scheduler.cancel(operation);
            operation = null;
        }
    }

    private void failPendingRequests() {
        while (pendingRequests.size() > 0) {
            pendingRequests.remove().fail(null, SHNResult.SHNErrorConnectionLost);
        }
    }

    /**
     * Resetting maps to the public Idle state, so listeners see the upload end.
     */
    final void resetUploader() {
        uploader.reset();
        setState(InternalState.Resetting);
    }

    /**
     * Aborting, Uploading, WaitForResume, Resuming, StartingUpload and Verifying all count as in
     * progress, through their public mapping.
     */
    private boolean isUploadInProgress() {
        SHNFirmwareUpdateState updateState = getUpdateState();
        return updateState == SHNFirmwareUpdateState.SHNFirmwareUpdateStateUploading ||
                updateState == SHNFirmwareUpdateState.SHNFirmwareUpdateStatePreparing || updateState == SHNFirmwareUpdateState.SHNFirmwareUpdateStateVerifying;
    }

    /**
     * States without an uploader to reset or with nothing running (Aborting, Resetting,
     * InterfaceUnavailable) are left unchanged. WaitForResume has no uploader, since it is null
     * while disconnected, so the upload ends at once with SHNErrorInvalidResponse.
     */
    final void handleUploadError() {
        switch (state) {
            case InterfaceAvailable:
            case Uploading:
            case Resuming:
            case StartingUpload:
            case Deploying:
            case Verifying:
                resetUploader();
                break;
            case WaitForResume:
                setState(InternalState.InterfaceUnavailable);
                notifyUploadFailed(SHNResult.SHNErrorInvalidResponse);
                break;
        }
    }

    final void notifyUploadFinished() {
        if (listener != null) {
            DebugLog.log(LOG_TAG, "Firmware upload notifyUploadFinished");
            listener.onUploadFinished(this);
        }
    }

    final void notifyUploadProgress() {
        if (listener != null) {
            // The float casts avoid integer division; for example, 3 of 8 blocks gives 0.375
            // rather than 0.
            float progress = (float) uploadedBlocks / (float) blocks.length;
            DebugLog.log(LOG_TAG, "Firmware upload progress: " + progress);
            listener.onUploadProgress(this, progress);
        }
    }

    /**
     * Package-private and not final, so a subclass can override how the timed operation is built.
     */
    TimedOperation createOperation(List<OperationFilter> operationFilters, List<String> singletonList, boolean onlyOnce, int timeoutMs, OperationCallback callback) {
        return new TimedOperation(operationFilters, singletonList, onlyOnce, timeoutMs, callback);
    }

    @Override
    public void abort() {
        DebugLog.log(LOG_TAG, "Abort firmware upload ");
        if (state == InternalState.Uploading || state == InternalState.StartingUpload || state == InternalState.Resuming) {
            uploader.reset();
            setState(InternalState.Aborting);
        } else if (state == InternalState.WaitForResume) {
            setState(InternalState.InterfaceUnavailable);
            notifyUploadFailed(SHNResult.SHNAborted);
        }
    }

    /**
     * The field is assigned before dispatch, so both handlers work with the new uploader, and null
     * means the interface is gone.
     */
    public void onInterfaceChanged(FirmwareUploader uploader) {
        this.uploader = uploader;
        if (uploader != null) {
            handleInterfaceAvailable();
        } else {
            handleInterfaceUnavailable();
        }
    }

    @Override
    public void setListener(FirmwareUpdateListener firmwareUpdateListener) {
        listener = firmwareUpdateListener;
    }

    @Override
    public void startUpload(byte[] firmwareData) {
        SHNResult result = SHNResult.SHNOk;
        if (state == InternalState.InterfaceUnavailable) {
            result = SHNResult.SHNErrorConnectionLost;
        } else if (isUploadInProgress()) {
            result = SHNResult.SHNErrorProcedureAlreadyInProgress;
        } else if (state == InternalState.Resetting || state == InternalState.Deploying) {
            result = SHNResult.SHNErrorInvalidState;
        } else if (firmwareData == null || firmwareData.length == 0) {
            result = SHNResult.SHNErrorInvalidParameter;
        }

        if (result == SHNResult.SHNOk) {
            dataLength = firmwareData.length;
            blocks = BlockSplitter.split(firmwareData, BLOCK_SIZE);
            uploader.start();
            setState(InternalState.StartingUpload);
        } else {
            notifyUploadFailed(result);
        }
        DebugLog.log(LOG_TAG, "Firmware upload start: result " + result);
    }

    @Override
    public void deploy() {
        SHNResult result = SHNResult.SHNOk;
        if (state == InternalState.InterfaceUnavailable) {
            result = SHNResult.SHNErrorConnectionLost;
        } else if (state == InternalState.Deploying) {
            result = SHNResult.SHNErrorProcedureAlreadyInProgress;
        } else if (isUploadInProgress() || state == InternalState.Resetting) {
            result = SHNResult.SHNErrorInvalidState;
        }

        if (result == SHNResult.SHNOk) {
            uploader.deploy();
            setState(InternalState.Deploying);
        } else {
            notifyDeployFailed(result);
        }
        DebugLog.log(LOG_TAG, "Firmware deploy: result "+ result);
    }

    public SHNFirmwareUpdateState getUpdateState() {
        // Every InternalState has a case, so the result is never null. Aborting still reports
        // Uploading until the disconnect ends it.
        SHNFirmwareUpdateState shnFirmwareUpdateState = null;
        switch (state) {
            case Aborting:
            case Uploading:
                shnFirmwareUpdateState =  SHNFirmwareUpdateState.SHNFirmwareUpdateStateUploading;
                break;
            case InterfaceAvailable:
            case InterfaceUnavailable:
            case Resetting:
                shnFirmwareUpdateState =  SHNFirmwareUpdateState.SHNFirmwareUpdateStateIdle;
                break;
            case Verifying:
                shnFirmwareUpdateState =  SHNFirmwareUpdateState.SHNFirmwareUpdateStateVerifying;
                break;
            case WaitForResume:
            case Resuming:
                shnFirmwareUpdateState =  SHNFirmwareUpdateState.SHNFirmwareUpdateStateUploading;
                break;
            case Deploying:
                shnFirmwareUpdateState = SHNFirmwareUpdateState.SHNFirmwareUpdateStateDeploying;
                break;
            case StartingUpload:
                shnFirmwareUpdateState = SHNFirmwareUpdateState.SHNFirmwareUpdateStatePreparing;
                break;
        }
        return shnFirmwareUpdateState;
    }
}
