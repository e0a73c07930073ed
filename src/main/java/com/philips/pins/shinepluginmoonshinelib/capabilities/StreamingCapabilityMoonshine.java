/*
 * Bridges a LogSource's streaming events to shinelib. Heart rate, daily total energy expenditure
 * and daily steps arrive as raw signed numbers. They are read as unsigned, wrapped in shinelib
 * value types and passed to the streaming callback when one is set. Streaming-state confirmations
 * complete per-type FIFO queues of result listeners, which the constructor creates for the three
 * supported types. Setting a null LogSource fails every queued listener with connection lost and
 * empties the queues.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.protocol.LogEventListener;
import com.philips.pins.protocol.LogSource;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNResultListener;
import com.philips.pins.shinelib.capabilities.SHNCapabilityDataStreaming;
import com.philips.pins.shinelib.datatypes.ByteFlagValue;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.ShnSteps;
import com.philips.pins.shinelib.utility.SHNLogger;
import com.philips.pins.shinelib.utility.UnsignedConverter;
import com.philips.pins.shinepluginmoonshinelib.data.EnergyExpenditure;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

@SuppressWarnings({"ConstantConditions", "Convert2Diamond"})
public class StreamingCapabilityMoonshine implements SHNCapabilityDataStreaming {

    private static final String logTag = StreamingCapabilityMoonshine.class.getSimpleName();
    private StreamingListener streamingCallback;
    private LogSource connection;

    private LogEventListener streamingListener = new LogEventListener() {
        // Completes only the oldest waiting listener for the type. On an empty queue, poll returns
        // null and the confirmation is only logged.
        private void completeRequest(SHNDataType dataType) {
            SHNResultListener callback = pendingRequests.get(dataType).poll();
            if(callback != null) {
                callback.onActionCompleted(SHNResult.SHNOk);
            }
        }

        @Override
        public void onHeartRateStreamingStateUpdated() {
            SHNLogger.logInfo(logTag, "Heart rate streaming state updated successfully");
            completeRequest(SHNDataType.HeartRate);
        }

        @Override
        public void onEnergyExpenditureStreamingStateUpdated() {
            SHNLogger.logInfo(logTag, "Energy expenditure streaming state updated successfully");
            completeRequest(SHNDataType.DailyCumulativeTotalEnergyExpenditure);
        }

        @Override
        public void onStepsStreamingStateUpdated() {
            SHNLogger.logInfo(logTag, "Steps streaming state updated successfully");
            completeRequest(SHNDataType.DailyCumulativeSteps);
        }

        @Override
        public void onHeartRateValue(byte heartRate, boolean flagBetweenBeats) {
            // The byte is read as unsigned, so a raw -56 becomes 200.
            int unsignedHeartRate = UnsignedConverter.toUnsignedInt(heartRate);
            ByteFlagValue value = new ByteFlagValue(unsignedHeartRate, flagBetweenBeats);
            SHNLogger.logInfo(logTag, "Received heart rate streaming value: " + value);
            if (streamingCallback != null) {
                streamingCallback.onStreamingValue(value);
            }
        }

        @Override
        public void onEnergyExpenditureValue(int energyExpenditure) {
            // Read as unsigned into a long, so a raw -1 becomes 4294967295.
            long longEnergyExpenditure = UnsignedConverter.toUnsignedLong(energyExpenditure);
            EnergyExpenditure value = new EnergyExpenditure(longEnergyExpenditure);
            SHNLogger.logInfo(logTag, "Received energy expenditure streaming value: " + value);
            if (streamingCallback != null) {
                streamingCallback.onStreamingValue(value);
            }
        }

        @Override
        public void onStepsValue(int steps) {
            long longSteps = UnsignedConverter.toUnsignedLong(steps);
            // An anonymous subclass, so the value reports DailyCumulativeSteps as its data type.
            ShnSteps value = new ShnSteps((int) longSteps) {
                @Override
                public SHNDataType getSHNDataType() {
                    return SHNDataType.DailyCumulativeSteps;
                }
            };
            SHNLogger.logInfo(logTag, "Received steps streaming value: " + value);
            if (streamingCallback != null) {
                streamingCallback.onStreamingValue(value);
            }
        }
    };

    // Keyed by data type. Entries are created in the constructor, and queues are drained by
    // completeRequest or on disconnect.
    private Map<SHNDataType, Queue<SHNResultListener>> pendingRequests;

    public StreamingCapabilityMoonshine() {
        // Only these three types get queues; a lookup for any other type returns null.
        Set<SHNDataType> types = new HashSet<SHNDataType>();
        Collections.addAll(types, new SHNDataType[]{SHNDataType.HeartRate, SHNDataType.DailyCumulativeTotalEnergyExpenditure,
                SHNDataType.DailyCumulativeSteps});

        pendingRequests = new HashMap<SHNDataType, Queue<SHNResultListener>>();
        for (SHNDataType dataType : types) {
            pendingRequests.put(dataType, new LinkedList<SHNResultListener>());
        }
    }

    public void setConnection(LogSource connection) {
        this.connection = connection;
        // A non-null source only receives the listener; queued listeners keep waiting.
        if (this.connection != null) {
            this.connection.setListener(streamingListener);
        } else {
            // Each queued listener is told once, and then its queue is cleared, so later
            // confirmations find no listener.
            for (Map.Entry<SHNDataType, Queue<SHNResultListener>> entry : pendingRequests.entrySet()) {
                Queue<SHNResultListener> entryQueue = entry.getValue();
                for (SHNResultListener callback : entryQueue) {
                    callback.onActionCompleted(SHNResult.SHNErrorConnectionLost);
                }
                entryQueue.clear();
            }
        }
    }
}
