/*
 * Runs log synchronization with a device over an ActivityControl channel as an internal state
 * machine. setLogSynchronizationProtocol registers the listener and asks for the supported data
 * fields; onSupportedDataFields builds the parser and moves to Idle. startSynchronizationFromToken
 * asks the device to start, onConfirmStart begins the transfer, and onNotifyLogItem decodes items
 * while checking sequence numbers. onNotifyLogEnd hands LogData to the listener and saves a
 * SyncToken for the selected log store through the CommandChannel. Each active state has its own
 * timer, restarted on every changeState, so a silent device leads to a resent request or to an
 * abort and a restart.
 */
package com.philips.pins.shinepluginmoonshinelib.logrecords;

import com.philips.pins.protocol.ActivityControl;
import com.philips.pins.protocol.ActivityData;
import com.philips.pins.protocol.ActivityListener;
import com.philips.pins.protocol.SlotTable;
import com.philips.pins.protocol.LogStore;
import com.philips.pins.shinelib.ResultListener;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.capabilities.SHNCapabilityLogSynchronization;
import com.philips.pins.shinelib.datatypes.DataTypeBase;
import com.philips.pins.shinelib.datatypes.LogData;
import com.philips.pins.shinelib.datatypes.LogItem;
import com.philips.pins.shinelib.datatypes.SHNDataType;
import com.philips.pins.shinelib.framework.Timer;
import com.philips.pins.shinelib.utility.SHNLogger;
import com.philips.pins.shinelib.utility.UnsignedConverter;
import com.philips.pins.shinepluginmoonshinelib.capabilities.BaseCapability;
import com.philips.pins.shinepluginmoonshinelib.util.CommandChannel;
import com.philips.pins.shinepluginmoonshinelib.util.TimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LogSynchronization extends BaseCapability implements ActivityListener, SHNCapabilityLogSynchronization {

    private static final String TAG = LogSynchronization.class.getSimpleName();
    private final String deviceAddress;
    private final CommandChannel commandChannel;
    private final LogItemListener logItemListener;
    private ActivityControl protocol;
    private SHNCapabilityLogSynchronization.Listener listener;
    private LogRecordParser itemDecoder;
    /**
     * Date of the previously stored item, used as the lower date of a reported gap; null until the
     * first item.
     */
    private Date lastDate = null;
    private long totalItems;
    private long itemsDone;

    /**
     * Null until onSupportedDataFields runs; it is replaced there and on each confirmed start.
     */
    private List<LogItem> items;
    /**
     * Sequence number of the last accepted item; a restart after an abort or a mismatch resumes
     * from it.
     */
    private int lastSeqNo;
    private int lastTimestamp;
    /**
     * Sequence number the device announced for the next item; any other number triggers recovery.
     */
    private int expectedSeqNo;
    /**
     * Selected through setValueForOption and used for starting, for resuming and for token
     * storage.
     */
    private LogStore logStore = LogStore.measurement;

    /**
     * Timer callbacks. Each runs the timeout handler of one state and is bound to its own Timer in
     * the constructor.
     */
    private final Runnable startingTimeoutTask = new Runnable() {
        @Override
        public void run() {
            handleStartingTimeout();
        }
    };

    private final Runnable synchronizingTimeoutTask = new Runnable() {
        @Override
        public void run() {
            handleSynchronizingTimeout();
        }
    };

    private final Runnable recoveringTimeoutTask = new Runnable() {
        @Override
        public void run() {
            handleRecoveringTimeout();
        }
    };

    private final Runnable abortingTimeoutTask = new Runnable() {
        @Override
        public void run() {
            handleAbortingTimeout();
        }
    };

    /**
     * Persisted per log store. lastSequenceNr becomes the first sequence number of the next
     * synchronization.
     */
    public static class SyncToken {
        public int lastSequenceNr;
        public int timestamp;

        public SyncToken(int lastSequenceNr, int timestamp) {
            this.lastSequenceNr = lastSequenceNr;
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            return "SyncToken lastSequenceNr: " + lastSequenceNr + " timestamp: " + timestamp;
        }
    }

    /**
     * Internal state; getState folds it into the public Idle or Synchronizing.
     */
    private SyncState state;
    private Timer startingTimer;
    private Timer synchronizingTimer;
    private Timer recoveringTimer;
    private Timer abortingTimer;
    private DataFieldMapper dataFieldMapper;
    private LogRecordConverter recordConverter;

    /**
     * Latest token per log store, loaded at construction and updated by saveToken.
     */
    private Map<LogStore, SyncToken> tokens;

    public interface LogItemListener {
        void onLogSequenceRange(LogSequenceRange logSequenceRange);
    }

    /**
     * Created lasts until a protocol is set, and SupportedDataFieldsRequested lasts until the
     * field table arrives. Starting, Synchronizing, Recovering and Aborting each have a timer and
     * all count publicly as Synchronizing.
     */
    enum SyncState {
        Created,
        SupportedDataFieldsRequested,
        Idle,
        Starting,
        Synchronizing,
        Recovering,
        Aborting,
    }


    public LogSynchronization(String deviceAddress, CommandChannel commandChannel, LogItemListener logItemListener) {

        this.deviceAddress = deviceAddress;
        this.commandChannel = commandChannel;
        this.logItemListener = logItemListener;

        state = SyncState.Created;

        recordConverter = new LogRecordConverter();

        // The Starting timeout is twice as long as the other three.
        startingTimer = Timer.createTimer(startingTimeoutTask, 20000);
        synchronizingTimer = Timer.createTimer(synchronizingTimeoutTask, 10000);
        recoveringTimer = Timer.createTimer(recoveringTimeoutTask, 10000);
        abortingTimer = Timer.createTimer(abortingTimeoutTask, 10000);

        tokens = new HashMap<>();
        // Both stores' tokens are loaded up front, so getLastSynchronizationToken works before any
        // synchronization.
        tokens.put(LogStore.device, commandChannel.loadSyncToken(LogStore.device));
        tokens.put(LogStore.measurement, commandChannel.loadSyncToken(LogStore.measurement));

        SHNLogger.logInfo(TAG, "Instance created");
    }

    public void setLogSynchronizationProtocol(ActivityControl protocol) {
        SHNLogger.logInfo(TAG, "setLogSynchronizationProtocol: " + protocol);

        this.protocol = protocol;
        if(this.protocol != null) {
            this.protocol.setListener(this);
            requestSupportedDataFields();
        } else {
            // Losing the channel mid-synchronization finishes with SHNErrorConnectionLost. If
            // items were collected, they are still delivered and the token is saved.
            if(getState() == SHNCapabilityLogSynchronization.State.Synchronizing) {
                finishSynchronization(SHNResult.SHNErrorConnectionLost);
            }
            changeState(SyncState.Created);
        }
    }


    /**
     * Stops the old state's timer, then starts the new one. Passing the current state restarts its
     * timer, which the handlers use as a watchdog reset. The listener hears only public changes:
     * Starting to Synchronizing notifies nobody, but Idle to Starting does.
     */
    private void changeState(SyncState state) {
        SHNCapabilityLogSynchronization.State oldPublicState = getState();

        stopTimer();
        this.state = state;
        startTimer();

        SHNCapabilityLogSynchronization.State newPublicState = getState();
        if(listener != null && oldPublicState != newPublicState) {
            listener.onStateUpdated(this);
        }
    }

    private void stopTimer() {
        switch (state) {
            case Starting:
                startingTimer.stop();
                break;
            case Synchronizing:
                synchronizingTimer.stop();
                break;
            case Recovering:
                recoveringTimer.stop();
                break;
            case Aborting:
                abortingTimer.stop();
                break;
        }
    }

    private void startTimer() {
        switch (state) {
            case Starting:
                startingTimer.start();
                break;
            case Synchronizing:
                synchronizingTimer.start();
                break;
            case Recovering:
                recoveringTimer.start();
                break;
            case Aborting:
                abortingTimer.start();
                break;
        }
    }

    /**
     * The approximate count is read unsigned, so -1 becomes 4294967295.
     */
    private void startProgress(int approxNrItems) {
        this.itemsDone = 0;
        this.totalItems = UnsignedConverter.toUnsignedLong(approxNrItems);
        notifyProgress();
    }

    /**
     * The fraction is 0 before any item and capped at 1, so 30 items done against an estimate of
     * 20 reports 1.0.
     */
    private void notifyProgress() {
        if (listener != null) {
            float fraction = itemsDone == 0 ? 0.0f : Math.min(1.0f, ((float) itemsDone) / ((float) totalItems));
            listener.onProgressUpdate(this, fraction);
        }
    }

    private byte[] toByteArray(List<Byte> byteList) {
        assert byteList != null;

        byte[] byteArray = new byte[byteList.size()];

        int i = 0;
        for (Byte b : byteList) {
            byteArray[i++] = b.byteValue();
        }

        return byteArray;
    }

    /**
     * Decodes, converts and appends one log entry. A parse failure keeps the partially parsed
     * records and a conversion failure keeps what was converted, so the result is always SHNOk.
     */
    private SHNResult storeLogItem(ActivityData log) {
        List<LogItemData> logItemData;
        try {
            logItemData = itemDecoder.parse(toByteArray(log.syncData.data));
        } catch (LogRecordParser.LogRecordParseException e) {
            logItemData = e.partialRecords;
            SHNLogger.logError(TAG, "Error extracting SHNDataFields");
        }

        List<DataTypeBase> dataTypeBaseList;
        try {
            dataTypeBaseList = recordConverter.convert(logItemData);
        } catch (LogRecordConverter.LogRecordConversionException e) {
            dataTypeBaseList = e.converted;
            SHNLogger.logError(TAG, "Error in createSHNLogItemDataTypesFromDataFields");
        }

        Calendar diCalendar = TimeUtil.toCalendar(UnsignedConverter.toUnsignedLong(log.timestamp));

        Map<SHNDataType, DataTypeBase> dataMap = new HashMap<>();
        // Keyed by data type, so a later value of the same type replaces an earlier one within the
        // item.
        for (DataTypeBase dt : dataTypeBaseList) {
            dataMap.put(dt.getDataType(), dt);
        }

        LogItem logItem = new LogItem(diCalendar.getTime(), dataMap.keySet(), dataMap);
        items.add(logItem);

        itemsDone++;
        // Report the range of sequence numbers skipped before this item
        if(isSequenceGap(log)) {
            logItemListener.onLogSequenceRange(new LogSequenceRange(lastSeqNo, lastDate, log.sequenceNo, logItem.getTimestamp()));
        }
        lastSeqNo = log.sequenceNo;
        lastTimestamp = log.timestamp;
        lastDate = logItem.getTimestamp();

        return SHNResult.SHNOk;
    }

    /**
     * Compares signed ints strictly: with lastSeqNo 10, item 11 is no gap, but item 13 reports the
     * range 10 to 13.
     */
    private boolean isSequenceGap(ActivityData log) {
        return log.sequenceNo > lastSeqNo + 1;
    }

    /**
     * Returns null only when items was never created. An empty list yields LogData with null start
     * and end times; otherwise the times come from the first and last item in arrival order.
     */
    private LogData buildLogData() {
        LogData logData = null;
        if (items != null) {
            Set<SHNDataType> dataTypeSet = new HashSet<>();
            for (LogItem item : items) {
                dataTypeSet.addAll(item.getContainedDataTypes());
            }

            Date startTime = null;
            Date endTime = null;
            if (items.size() != 0) {
                startTime = items.get(0).getTimestamp();
                endTime = items.get(items.size() - 1).getTimestamp();
            }

            logData = new LogData(startTime, endTime, deviceAddress, items, dataTypeSet);
        }

        return logData;
    }

    /**
     * SupportedDataFieldsRequested has no timer, so this waits on the device's answer with no
     * timeout.
     */
    private void requestSupportedDataFields() {
        SHNLogger.logInfo(TAG, "requestSupportedDataFields");

        protocol.requestSupportedDataFields();
        changeState(SyncState.SupportedDataFieldsRequested);
    }

    /**
     * Resends the start request from lastSeqNo and restarts the Starting timer; this repeats until
     * the device confirms or denies.
     */
    private void handleStartingTimeout() {
        SHNLogger.logInfo(TAG, "handleStartingTimeout");

        protocol.startLogSynchronization(logStore, lastSeqNo);
        changeState(state);
    }

    /**
     * No item arrived within the timeout: the transfer is aborted, and onConfirmAbort restarts it
     * from lastSeqNo.
     */
    private void handleSynchronizingTimeout() {
        SHNLogger.logInfo(TAG, "handleSynchronizingTimeout");

        protocol.abortLogSynchronization();
        changeState(SyncState.Recovering);
    }

    /**
     * Resends the abort and restarts the timer until onConfirmAbort arrives.
     */
    private void handleRecoveringTimeout() {
        SHNLogger.logInfo(TAG, "handleRecoveringTimeout");

        protocol.abortLogSynchronization();
        changeState(state);
    }

    private void handleAbortingTimeout() {
        SHNLogger.logInfo(TAG, "handleAbortingTimeout");

        protocol.abortLogSynchronization();
        changeState(state);
    }

    /**
     * Updates both the in-memory map and the CommandChannel store for the selected log store.
     */
    private void saveToken(int lastSequenceNo, int timestamp) {
        SyncToken token = new SyncToken(lastSequenceNo, timestamp);
        tokens.put(logStore, token);
        commandChannel.storeSyncToken(logStore, token);
    }

    /**
     * Nothing is reported without a listener, and then no token is saved either.
     */
    private void finishSynchronization(SHNResult result) {
        if (listener != null) {
            LogData logData = buildLogData();
            // A token is saved only when items were received, so an empty run leaves the previous
            // token in place.
            if (logData == null || logData.getLogItems().size() == 0) {
                listener.onLogSynchronizationFinished(this, result);
            } else {
                saveToken(lastSeqNo, lastTimestamp);
                listener.onLogSynchronized(this, logData, result);
            }
        }
    }

    private void startSynchronization(LogStore logType, int firstSequence) {
        SHNLogger.logInfo(TAG, String.format("startLogSynchronization with %s log store and sequence number %d", logType, firstSequence));

        protocol.startLogSynchronization(logType, firstSequence);
        changeState(SyncState.Starting);
    }

    /**
     * Index 1 selects measurement and index 2 selects device. Any other index leaves logStore
     * unchanged and returns SHNErrorInvalidParameter.
     */
    private SHNResult selectLogStore(int index) {
        switch (index) {
            case 1:
                logStore = LogStore.measurement;
                break;
            case 2:
                logStore = LogStore.device;
                break;
            default:
                return SHNResult.SHNErrorInvalidParameter;
        }

        return SHNResult.SHNOk;
    }

    @Override
    public void setListener(SHNCapabilityLogSynchronization.Listener listener) {
        SHNLogger.logInfo(TAG, "setListener");
        this.listener = listener;
    }

    @Override
    public State getState() {
        SHNLogger.logInfo(TAG, "getState internalState: " + state);
        switch (state) {
            case Starting:
            case Synchronizing:
            case Recovering:
            case Aborting:
                return SHNCapabilityLogSynchronization.State.Synchronizing;
            default:
                return SHNCapabilityLogSynchronization.State.Idle;
        }
    }

    /**
     * Token of the selected store; it can be whatever loadSyncToken returned, including null.
     */
    @Override
    public Object getLastSynchronizationToken() {
        SyncToken token = tokens.get(logStore);
        SHNLogger.logInfo(TAG, "getLastSynchronizationToken: " + token);
        return token;
    }

    /**
     * Only StoreToSynchronize is handled, and only while the public state is Idle, which also
     * covers Created and SupportedDataFieldsRequested.
     */
    @Override
    public void setValueForOption(int index, SHNCapabilityLogSynchronization.Option option, ResultListener resultListener) {
        if (option == SHNCapabilityLogSynchronization.Option.StoreToSynchronize) {
            if (getState() == SHNCapabilityLogSynchronization.State.Idle) {
                SHNResult result = selectLogStore(index);
                resultListener.onActionCompleted(result);
            } else {
                SHNLogger.logError(TAG, "Not switching log store; can't switch while log synchronization is in progress");
                resultListener.onActionCompleted(SHNResult.SHNErrorProcedureAlreadyInProgress);
            }
        } else {
            resultListener.onActionCompleted(SHNResult.SHNErrorUnsupportedOperation);
        }
    }

    /**
     * A token that is not a SyncToken is ignored, and synchronization starts from sequence 0.
     * Without a protocol nothing is sent and the state stays Idle.
     */
    @Override
    public void startSynchronizationFromToken(Object lastSyncToken) {
        if (getState() == SHNCapabilityLogSynchronization.State.Idle) {
            SHNLogger.logInfo(TAG, "startSynchronizationFromToken");

            lastSeqNo = 0;
            lastTimestamp = 0;

            if(lastSyncToken != null && lastSyncToken instanceof SyncToken) {
                lastSeqNo = ((SyncToken) lastSyncToken).lastSequenceNr;
                lastTimestamp = ((SyncToken) lastSyncToken).timestamp;
            }

            if(protocol != null) {
                startSynchronization(logStore, lastSeqNo);
            }else{
                SHNLogger.logInfo(TAG, "startSynchronizationFromToken logSynchronization = null");
            }
        } else {
            SHNLogger.logWarning(TAG, "Unable to start synchronization; internalState = " + state);
        }
    }

    /**
     * Device-reported slots add to the LogRecordType defaults without overriding them;
     * readyListener is then told the capability is ready.
     */
    @Override
    public void onSupportedDataFields(SlotTable slotTable) {
        SHNLogger.logInfo(TAG, "SupportedDataFields");

        dataFieldMapper = new DataFieldMapper();
        dataFieldMapper.addFieldInfos(Arrays.asList(slotTable.slots));

        itemDecoder = new LogRecordParser(dataFieldMapper);
        items = new ArrayList<>();

        changeState(SyncState.Idle);

        if(readyListener != null) {
            readyListener.onCapabilityReady(this);
        }
    }

    /**
     * Clearing items here means that after a recovery restart, the final LogData holds only items
     * received since the latest confirmation.
     */
    @Override
    public void onConfirmStart(int firstSequenceNr, int approxNumberOfItems) {
        SHNLogger.logInfo(TAG, "ConfirmStart firstSeqNo: " + UnsignedConverter.toUnsignedLong(firstSequenceNr) + " approxNrItems: " + UnsignedConverter.toUnsignedLong(approxNumberOfItems));
        assert state == SyncState.Starting;

        items = new ArrayList<>();
        expectedSeqNo = firstSequenceNr;
        startProgress(approxNumberOfItems);
        changeState(SyncState.Synchronizing);
    }

    /**
     * A denied start is reported as a successful run with empty LogData, current times and an
     * empty address; no token is saved.
     */
    @Override
    public void onDenyStart() {
        SHNLogger.logInfo(TAG, "DenyStart");
        assert state == SyncState.Starting;

        if (listener != null) {
            Date startTime = new Date();
            Date endTime = new Date();
            List<LogItem> items = new ArrayList<>();
            Set<SHNDataType> types = new HashSet<>();

            LogData emptyLogData = new LogData(startTime, endTime, "", items, types);
            listener.onLogSynchronized(this, emptyLogData, SHNResult.SHNOk);
        }

        changeState(SyncState.Idle);
    }

    /**
     * In Recovering, the transfer restarts from lastSeqNo and moves to Starting; in Aborting, it
     * returns to Idle. In any other state the message is ignored.
     */
    @Override
    public void onConfirmAbort() {
        SHNLogger.logInfo(TAG, "ConfirmAbort");
        if (state != SyncState.Recovering && state != SyncState.Aborting) {
            SHNLogger.logError(TAG, "Received ConfirmAbort in internalState: " + state);
            return;
        }

        if (state == SyncState.Recovering) {
            startSynchronization(logStore, lastSeqNo);
        }

        if (state == SyncState.Aborting) {
            changeState(SyncState.Idle);
        }
    }

    /**
     * Items that arrive outside Synchronizing are dropped.
     */
    @Override
    public void onNotifyLogItem(ActivityData activityData, int nextSequenceNr) {
        SHNLogger.logInfo(TAG, "NotifyLogItem seqNo: " + UnsignedConverter.toUnsignedLong(activityData.sequenceNo) + " nextSeqNo: " + UnsignedConverter.toUnsignedLong(nextSequenceNr));
        assert activityData != null;
        assert activityData.syncData != null;
        assert activityData.syncData.data != null;

        if (state != SyncState.Synchronizing) {
            return;
        }

        // On a mismatch the item is discarded and the transfer is aborted. onConfirmAbort then
        // resumes from the last accepted item.
        if (activityData.sequenceNo != expectedSeqNo) {
            SHNLogger.logError(TAG, "Sequencenumber mismatch!!!");
            protocol.abortLogSynchronization();
            changeState(SyncState.Recovering);
        } else {
            storeLogItem(activityData);
            notifyProgress();

            // The device's announced next number, not sequenceNo + 1, sets what the following item
            // must carry.
            expectedSeqNo = nextSequenceNr;
            lastSeqNo = activityData.sequenceNo;
            lastTimestamp = activityData.timestamp;
            changeState(state);
        }
    }

    /**
     * The end message carries a final item, which is stored before finishing.
     */
    @Override
    public void onNotifyLogEnd(ActivityData activityData) {
        SHNLogger.logInfo(TAG, "NotifyLogEnd");
        assert activityData != null;
        assert activityData.syncData != null;
        assert activityData.syncData.data != null;

        if (state != SyncState.Synchronizing) {
            return;
        }

        // On a mismatch the start is resent from lastSeqNo without an abort first.
        if (activityData.sequenceNo != expectedSeqNo) {
            startSynchronization(logStore, lastSeqNo);
        } else {
            SHNResult errorCode = storeLogItem(activityData);
            notifyProgress();

            finishSynchronization(errorCode);
            changeState(SyncState.Idle);
        }
    }
}
