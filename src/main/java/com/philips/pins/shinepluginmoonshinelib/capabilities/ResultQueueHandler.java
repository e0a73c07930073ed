/*
 * Completes waiting result listeners in first-in, first-out order as the device acknowledges
 * commands, and fails all of them with a connection-lost result when the requester is cleared.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.protocol.ActionSink;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNResultListener;
import com.philips.pins.shinelib.capabilities.AcknowledgedCapability;

import java.util.LinkedList;
import java.util.Queue;

/*
    Base class for any command waiting for the notification of success or failure
 */
public class ResultQueueHandler implements AcknowledgedCapability {
    final Queue<SHNResultListener> pending = new LinkedList<>();
    private ActionSink requester;
    private NoOpConfigListener callbacks = new NoOpConfigListener() {
        @Override
        public void onAcknowledged() {
            // Each acknowledgement answers only the oldest listener; one arriving with nothing
            // pending is ignored.
            if (!pending.isEmpty()) {
                pending.remove().onActionCompleted(SHNResult.SHNOk);
            }
        }
    };

    public void setRequester(ActionSink requester) {
        this.requester = requester;
        if (this.requester != null) {
            this.requester.addListener(callbacks);
        } else {
            // Draining empties the queue, so a later requester starts with no stale listeners.
            while (!pending.isEmpty()) {
                pending.remove().onActionCompleted(SHNResult.SHNErrorConnectionLost);
            }
        }
    }


}
