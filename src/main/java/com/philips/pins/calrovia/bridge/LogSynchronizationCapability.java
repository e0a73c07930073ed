/*
 * Collects weight and blood-pressure measurements from a device connection into a ShineLib log,
 * driven by an Idle/Synchronizing state machine. startSynchronizationFromToken moves to
 * Synchronizing, sometimes pushes converted user settings first, and asks the ConnectionManager to
 * connect with this object as the MeasurementCallback. Each incoming measurement becomes a LogItem
 * that is buffered and reported in an intermediate, timestamp-sorted summary; onFinished reports
 * the final log or a failure and returns to Idle. The listener must be set before starting,
 * because starting and finishing call it without a null check.
 */
package com.philips.pins.calrovia.bridge;

import com.calrovia.ble.bean.LsDeviceInfo;
import com.calrovia.ble.bean.ScaleUserInfo;
import com.philips.pins.calrovia.ExtendedWeightData;
import com.philips.pins.calrovia.CalroViaDeviceFactory;
import com.philips.pins.calrovia.CalroViaUserConverter;
import com.philips.pins.calrovia.session.ConnectionManager;
import com.philips.pins.calrovia.session.DataConverter;
import com.philips.pins.calrovia.session.MeasurementCallback;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinelib.SHNCompletionListener;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityLogSynchronization;
import com.philips.pins.shinelib.datatypes.ByteFlagValue;
import com.philips.pins.shinelib.datatypes.LogData;
import com.philips.pins.shinelib.datatypes.LogItem;
import com.philips.pins.shinelib.datatypes.SHNDataBloodPressure;
import com.philips.pins.shinelib.datatypes.SHNDataBodyComposition;
import com.philips.pins.shinelib.datatypes.SHNDataBodyWeight;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.datatypes.SHNDataWeight;
import com.philips.pins.shinelib.datatypes.SHNTypedData;
import com.philips.pins.shinelib.datatypes.ShnFatPercentage;
import com.philips.pins.shinelib.utility.SHNLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LogSynchronizationCapability implements MeasurementCallback, SHNCapabilityLogSynchronization {

    private static final String TAG = LogSynchronizationCapability.class.getSimpleName();
    private LsDeviceInfo deviceInfo;
    private SHNCentral central;
    /**
     * Idle or Synchronizing; changes go through setState, so the listener hears about each real
     * transition and no repeats.
     */
    private SHNCapabilityLogSynchronization.State state;
    private Listener listener;
    /**
     * Outcome of the user-info conversion step, reported in place of SHNOk when the connection
     * finishes successfully.
     */
    private SHNResult lastResult;
    /**
     * Null outside a synchronization and before the first measurement arrives; notifyResult resets
     * it to null.
     */
    private ArrayList<LogItem> measurements;

    private final ConnectionManager connectionManager;
    /**
     * Results that still deliver a log through onLogSynchronized even when no measurement arrived;
     * every other result without measurements is reported as a failure.
     */
    protected List<SHNResult> acceptedResults;

    public LogSynchronizationCapability(LsDeviceInfo deviceInfo, SHNCentral central) {
        this.deviceInfo = deviceInfo;
        this.central = central;

        connectionManager = CalroViaDeviceFactory.createMeasurementManager(central);
        state = State.Idle;
        acceptedResults = new ArrayList<>();
        acceptedResults.add(SHNResult.SHNOk);
        acceptedResults.add(SHNResult.SHNErrorUserConfigurationIncomplete);
        acceptedResults.add(SHNResult.SHNErrorUserConfigurationInvalid);
    }

    @Override
    public void onWeightMeasurement(ExtendedWeightData weight, SHNDataBodyComposition bodyComposition, Date timestamp) {
        // Measurements that arrive outside Synchronizing are dropped here; addMeasurement checks
        // the state again.
        if(getState() == State.Synchronizing) {
            if (timestamp == null) {
                SHNLogger.d(TAG, "The received weight measurement does not have a timestamp, cannot save it in the log!");
            } else {
                Map<SHNDataType, SHNTypedData> measurement = new HashMap<>();
                // One weight reading is stored under five data types, so a consumer can read any
                // of these views from a single LogItem.
                SHNDataBodyWeight bodyWeight = DataConverter.toBodyWeightData(weight);
                SHNDataWeight weightData = new SHNDataWeight((float) weight.getWeight());
                // bodyComposition must be non-null because getBodyFat() is called on it.
                ShnFatPercentage bodyFat = new ShnFatPercentage(bodyComposition.getBodyFat());
                measurement.put(SHNDataType.ExtendedWeight, weight);
                measurement.put(SHNDataType.BodyWeight, bodyWeight);
                measurement.put(SHNDataType.BodyComposition, bodyComposition);
                measurement.put(SHNDataType.Weight, weightData);
                measurement.put(SHNDataType.FatPercentage, bodyFat);

                // The map's key set serves as the item's list of contained data types, so it
                // always matches the stored entries.
                addMeasurement(new LogItem(timestamp, measurement.keySet(), measurement));
            }
        }
    }

    @Override
    public void onBloodPressureMeasurement(SHNDataBloodPressure bloodPressure, Date timestamp) {
        if(getState() == State.Synchronizing) {
            if (timestamp == null) {
                SHNLogger.d(TAG, "The received blood pressure measurement does not have a timestamp, cannot save it in the log!");
            } else {
                Map<SHNDataType, SHNTypedData> measurement = new HashMap<>();
                measurement.put(SHNDataType.BloodPressure, bloodPressure);
                // The heart rate is taken from the pulse rate in the blood-pressure data and
                // stored next to it.
                ByteFlagValue hr = new ByteFlagValue(bloodPressure.getPulseRate(), true);
                measurement.put(SHNDataType.HeartRate, hr);
                addMeasurement(new LogItem(timestamp, measurement.keySet(), measurement));
            }
        }
    }

    @Override
    public void onFinished(SHNResult result) {
        // A successful connection reports the earlier conversion result instead, for example
        // SHNErrorUserConfigurationIncomplete set at startup; any other result replaces it.
        if (result == SHNResult.SHNOk) {
            finishWithResult(lastResult);
        } else {
            finishWithResult(result);
        }
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public State getState() {
        return this.state;
    }

    @Override
    public Object getLastSynchronizationToken() {
        // The token carries no position, and startSynchronizationFromToken ignores its argument.
        return new Object();
    }

    @Override
    public void startSynchronizationFromToken(Object syncObject) {
        // Calls made while already Synchronizing are ignored, so a second start cannot restart a
        // sync that is running.
        if (state == State.Idle) {
            setState(State.Synchronizing);

            // Progress is reported only as 0 at the start and 1 at the finish, with nothing in
            // between.
            listener.onProgressUpdate(this, 0f);

            // For device type "02" the converted user info is sent to the SDK before connecting
            if (deviceInfo.getDeviceType().equals("02")) {
                CalroViaUserConverter.ConversionResult conversionResult = convertUserInfo();
                lastResult = conversionResult.getResult();
                // User info is sent only when conversion succeeded; on failure the result is kept
                // in lastResult and the connection still goes ahead.
                if (conversionResult.getResult() == SHNResult.SHNOk) {
                    applyDeviceInfo(conversionResult.getUserInfo());
                }
            } else {
                lastResult = SHNResult.SHNOk;
            }

            // connectDevice returns false when the manager is not in its scanning-allowed state or
            // listening fails; the sync then ends at once with SHNErrorProcedureAlreadyInProgress.
            if (connectionManager.connectDevice(deviceInfo, this) == false) {
                finishWithResult(SHNResult.SHNErrorProcedureAlreadyInProgress);
            }
        }
    }

    @Override
    public void setOption(int i, com.philips.pins.shinelib.capabilities.SHNCapabilityLogSynchronization.Option option, SHNCompletionListener n) {
        // Every option is rejected before this method returns.
        n.onActionCompleted(SHNResult.SHNErrorUnsupportedOperation);
    }

    private CalroViaUserConverter.ConversionResult convertUserInfo() {
        return CalroViaUserConverter.toUserInfo(central.getUserConfiguration());
    }

    private void applyDeviceInfo(ScaleUserInfo userInfo) {
        // The user info gets two fields from deviceInfo; getUserNumber() is the same value
        // DeviceIdentityCapability reports.
        userInfo.setBroadcastId(deviceInfo.getBroadcastId());
        userInfo.setUserNumber(deviceInfo.getUserNumber());
        connectionManager.syncUserInfo(userInfo);
    }

    /**
     * Each new item triggers an intermediate summary that re-sorts the whole buffer, so summaries
     * stay in time order as items arrive out of order.
     */
    private void addMeasurement(LogItem measurement) {
        if (state == State.Synchronizing) {
            if (measurements == null) {
                measurements = new ArrayList<>();
            }
            measurements.add(measurement);
            if (listener != null)
                listener.onIntermediateLogSynchronized(this, buildLogSummary());
        } else {
            SHNLogger.d(TAG, "Received measurement but is in an inconsistent state!");
        }
    }

    private void setState(State state) {
        if (this.state != state) {
            this.state = state;
            if (listener != null)
                listener.onStateUpdated(this);
        }
    }

    /**
     * Notify first, then go Idle: notifyResult runs while the state is still Synchronizing and
     * clears the buffer, so a new sync starts without leftover measurements.
     */
    private void finishWithResult(SHNResult result) {
        notifyResult(result);
        setState(State.Idle);
    }

    private void notifyResult(SHNResult result) {
        assert this.state == State.Synchronizing;

        listener.onProgressUpdate(this, 1f);
        // A log is delivered when the result is accepted or at least one measurement arrived; for
        // example, a connection error after two readings still yields onLogSynchronized with those
        // two items and the error result.
        if (acceptedResults.contains(result) || measurements != null) {
            LogData summary = buildLogSummary();
            if (listener != null) {
                listener.onLogSynchronized(this, summary, result);
            }
        } else {
            if (listener != null) {
                listener.onLogSynchronizationFailed(this, result);
            }
        }

        measurements = null;
    }

    private LogData buildLogSummary() {
        Date oldestMeasurement, mostRecentMeasurement;

        LogData logSummary;
        // With no measurements, the summary has null start and end times and empty item and type
        // collections.
        if (measurements == null) {
            logSummary = new LogData(null, null, "", new ArrayList<LogItem>(), new HashSet<SHNDataType>());
        } else {
            // Sorts the shared buffer in place, oldest first, then copies it so the returned
            // LogData holds its own list; the first and last entries give the time range.
            Collections.sort(measurements, new TimestampComparator());
            List<LogItem> sortedMeasurements = new ArrayList<>();
            Set<SHNDataType> containedTypes = new HashSet<>();
            for (LogItem measurement : measurements) {
                sortedMeasurements.add(measurement);
                containedTypes.addAll(measurement.getContainedDataTypes());
            }

            oldestMeasurement = sortedMeasurements.get(0).getTimestamp();
            mostRecentMeasurement = sortedMeasurements.get(sortedMeasurements.size() - 1).getTimestamp();
            logSummary = new LogData(oldestMeasurement, mostRecentMeasurement, "", sortedMeasurements, containedTypes);
        }
        return logSummary;
    }

    /**
     * A raw Comparator that orders LogItems by timestamp; the measurement callbacks never buffer
     * an item without a timestamp, so compareTo always has a value to work on.
     */
    private class TimestampComparator implements Comparator {
        @Override
        public int compare(Object measurement1, Object measurement2) {
            return compareTimestamps((LogItem) measurement1, (LogItem) measurement2);
        }

        public int compareTimestamps(LogItem measurement1, LogItem measurement2) {
            return measurement1.getTimestamp().compareTo(measurement2.getTimestamp());
        }
    }

}
