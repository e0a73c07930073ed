/*
 * Drives a bitmap transfer through a start, chunk and finalize handshake, advancing a state field
 * as each confirmation arrives. confirmStart sends the first chunk and enters DOWNLOADING. Each
 * successful confirmChunk sends the next chunk until the array runs out, then asks for
 * finalization, and confirmFinalize ends the run. A confirmation in the wrong state, or a negative
 * status, returns the state to IDLE and reports a failure through the callback. Both completion
 * and failure reset to IDLE before notifying, so the callback sees the downloader already idle.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities.notifications;

import com.philips.pins.packetcommunication.ValidationErrorHandler;
import com.philips.pins.packetcommunication.ChunkDownloadStatus;
import com.philips.pins.packetcommunication.DownloadStartStatus;
import com.philips.pins.packetcommunication.FirmwareBlock;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.utility.DebugLog;

public class SHNBitmapDownloader {
    private static final String tag = SHNBitmapDownloader.class.getSimpleName();

    private ValidationErrorHandler packetSender;
    private FirmwareBlock[] chunks;
    private SHNBitmapDownloader$State state;
    private BitmapDownloadCallback callback;

    private void completeDownload() {
        this.state = SHNBitmapDownloader$State.IDLE;
        if(this.callback != null) {
            this.callback.onDownloadCompleted();
        }

    }

    /**
     * An index one past the last chunk means every chunk was sent, so the method switches to
     * FINALIZING and asks the sender to finalize instead of sending.
     */
    private void downloadChunk(int chunkNo) {
        if(chunkNo < this.chunks.length) {
            DebugLog.d(tag, "Downloading bitmap data chunk at index: " + chunkNo);
            this.packetSender.sendChunk(this.chunks[chunkNo]);
        } else {
            DebugLog.d(tag, "Finished downloading; calling Finalize ");
            this.state = SHNBitmapDownloader$State.FINALIZING;
            this.packetSender.finalizeDownload();
        }

    }

    /**
     * Resetting to IDLE abandons any remaining chunks, and any later confirmation is rejected as
     * invalid state.
     */
    private void fail(SHNResult reason) {
        this.state = SHNBitmapDownloader$State.IDLE;
        if(this.callback != null) {
            this.callback.onDownloadFailed(reason);
        }

    }

    public void confirmChunk(int chunkOffset, ChunkDownloadStatus status) {
        if(this.state == SHNBitmapDownloader$State.DOWNLOADING) {
            switch(status) {
            case Ok:
                // the confirmed offset is converted to the index of the next chunk
                int chunkNo = chunkOffset / 256 + 1;
                // For example, a confirmed offset of 512 gives 512 / 256 + 1 = 3, so chunk 3 is
                // sent next.
                this.downloadChunk(chunkNo);
                break;
            case NotStarted:
                this.fail(SHNResult.SHNErrorInvalidState);
                break;
            case SizeError:
                this.fail(SHNResult.SHNErrorInvalidParameter);
                break;
            // Any other status is ignored: the state stays DOWNLOADING and nothing is sent or
            // reported.
            default:
                break;
            }
        } else {
            DebugLog.d(tag, "Discontinue: ConfirmDownloadChunk received when the state is " + this.state);
            this.fail(SHNResult.SHNErrorInvalidState);
        }

    }

    public void confirmStart(DownloadStartStatus status) {
        if(this.state == SHNBitmapDownloader$State.STARTING) {
            if(status == DownloadStartStatus.Ok) {
                // chunks must hold at least one element, or this indexing throws
                // ArrayIndexOutOfBoundsException.
                this.packetSender.sendChunk(this.chunks[0]);
                this.state = SHNBitmapDownloader$State.DOWNLOADING;
            } else {
                this.fail(SHNResult.SHNErrorOperationFailed);
            }
        } else {
            DebugLog.d(tag, "Discontinue: ConfirmDownloadStart received when the state is " + this.state);
            this.fail(SHNResult.SHNErrorInvalidState);
        }

    }

    /**
     * A null callback is allowed, and completion and failure then only change the state.
     */
    public void setCallback(BitmapDownloadCallback callback) {
        this.callback = callback;
    }

    public void confirmFinalize(boolean ackFinalize) {
        if(this.state == SHNBitmapDownloader$State.FINALIZING) {
            if(ackFinalize) {
                this.completeDownload();
            } else {
                this.fail(SHNResult.SHNErrorOperationFailed);
            }
        } else {
            DebugLog.d(tag, "Discontinue: ConfirmFinalize received when the state is " + this.state);
            this.fail(SHNResult.SHNErrorInvalidState);
        }

    }
}
