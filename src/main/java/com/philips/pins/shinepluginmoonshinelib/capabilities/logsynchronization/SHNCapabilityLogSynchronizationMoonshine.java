/*
 * Downloads a device log through a state machine built on a packet protocol object. Setting the
 * protocol requests the supported data fields, and their arrival makes the capability ready and
 * Idle. A start request moves it to Starting, a confirmed start moves it to Synchronizing, and
 * there each log item is decoded into a LogItem and collected until the log end item closes the
 * run. Each state from Starting to Aborting owns a timer that changeInternalState stops on exit
 * and starts on entry, and the timeout handlers resend start or abort requests. Each item's
 * sequence number is checked against the number the device announced for it; a mismatch leads to a
 * restart from the last good number. At the end, collected items go to the listener as LogData,
 * and a token with the last sequence number and timestamp is stored per log store.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities.logsynchronization;

import com.philips.pins.packetcommunication.InvalidCodeErrorHandler;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.ResultListener;
import com.philips.pins.shinelib.capabilities.SHNCapabilityLogSynchronization;
import com.philips.pins.shinelib.capabilities.SHNCapabilityLogSynchronization$Option;
import com.philips.pins.shinelib.capabilities.SHNCapabilityLogSynchronization$State;
import com.philips.pins.shinelib.utility.DebugLog;
import com.philips.pins.shinepluginmoonshinelib.capabilities.BaseMoonshineCapability;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SHNCapabilityLogSynchronizationMoonshine extends BaseMoonshineCapability implements InvalidCodeErrorHandler, SHNCapabilityLogSynchronization {
    private static final String TAG = SHNCapabilityLogSynchronizationMoonshine.class.getSimpleName();

    /**
     * Receives a SequenceGap whenever processLogItem sees a sequence number more than one above
     * the previous item's.
     */
    private final SequenceGapListener itemListener;
    private com.philips.pins.shinelib.capabilities.LogSynchronizationListener listener;
    private final String identifier;
    /**
     * Timestamp of the last processed record, used as the start date of a reported gap; it starts
     * null and no shown code resets it between synchronizations.
     */
    private Date lastDate = null;
    /**
     * Protocol used to send start, abort and supported-field requests; null until
     * setLogSynchronizationProtocol is called, and setting it back to null returns the state to
     * Created.
     */
    private com.philips.pins.packetcommunication.ResetSuccessIntentFactory logSynchronizationProtocol;

    private InternalState internalState;
    private com.philips.pins.shinelib.timer.Timer startingTimer;
    private com.philips.pins.shinelib.timer.Timer synchronizingTimer;
    private com.philips.pins.shinelib.timer.Timer recoveringTimer;
    private com.philips.pins.shinelib.timer.Timer abortingTimer;

    private DataFieldExtractor fieldExtractor;
    private LogItemConverter logItemConverter;

    /**
     * Log store used by the next synchronization and by the token calls; selectLogStore changes
     * it.
     */
    private com.philips.pins.packetcommunication.LogStore logStore = com.philips.pins.packetcommunication.LogStore.measurement;
    /**
     * In-memory copy of the last token per log store, preloaded from tokenFactory at construction
     * and updated together with it by saveSyncToken.
     */
    private Map<com.philips.pins.packetcommunication.LogStore, SyncToken> tokensByLogStore;
    private final com.philips.pins.shinepluginmoonshinelib.util.SyncTokenStore tokenFactory; //Used to store and retrieve tokens
    private int expectedSeqNo;                  //Next expected sequence number
    private int lastSeqNo;                      //Last known sequence number
    private int lastTimestamp;                  //Last known timestamp
    private DataFieldSet supportedDataFields;
    private long approxNrItems;             //Approximate number of items now being received
    private long itemsReceived;             //Number of items received in this synchronization
    /**
     * Null until onSupportedDataFields; confirmStart replaces it with a new empty list, so each
     * confirmed run starts empty.
     */
    private List<com.philips.pins.shinelib.datatypes.LogItem> receivedRecords;      //Items received in this synchronization

    /**
     * These are built by field initialisers, which run before the constructor body, so the timers
     * created there can already wrap them.
     */
    private final Runnable startingTimeoutTask = new StartingTimeoutRunnable(this);
    private final Runnable synchronizingTimeoutTask = new SynchronizingTimeoutRunnable(this);
    private final Runnable recoveringTimeoutTask = new RecoveringTimeoutRunnable(this);
    private final Runnable abortingTimeoutTask = new AbortingTimeoutRunnable(this);

    public SHNCapabilityLogSynchronizationMoonshine(String identifier, com.philips.pins.shinepluginmoonshinelib.util.SyncTokenStore tokenFactory, SequenceGapListener itemListener) {
        super();

        this.identifier = identifier;
        this.tokenFactory = tokenFactory;
        this.itemListener = itemListener;

        this.internalState = InternalState.Created;
        this.logItemConverter = new LogItemConverter();
        // The starting timer gets twice the value given to each of the other three timers.
        this.startingTimer = com.philips.pins.shinelib.timer.Timer.createTimer(startingTimeoutTask, 20000);
        this.synchronizingTimer = com.philips.pins.shinelib.timer.Timer.createTimer(synchronizingTimeoutTask, 10000);
        this.recoveringTimer = com.philips.pins.shinelib.timer.Timer.createTimer(recoveringTimeoutTask, 10000);
        this.abortingTimer = com.philips.pins.shinelib.timer.Timer.createTimer(abortingTimeoutTask, 10000);

        tokensByLogStore = new HashMap<com.philips.pins.packetcommunication.LogStore, SyncToken>();
        // Both log stores are loaded here, so getLastSynchronizationToken returns whatever
        // tokenFactory.loadToken gave until a synchronization saves a new token.
        tokensByLogStore.put(com.philips.pins.packetcommunication.LogStore.device, tokenFactory.loadToken(com.philips.pins.packetcommunication.LogStore.device));
        tokensByLogStore.put(com.philips.pins.packetcommunication.LogStore.measurement, tokenFactory.loadToken(com.philips.pins.packetcommunication.LogStore.measurement));

        DebugLog.debug(TAG, "Instance created");
    }

    /**
     * Start the progress meter with approximate number of items
     *
     * @param _approxNrItems Approximate number of items to receive
     */
    private void startProgress(int _approxNrItems) {
        // The count is reset before notifyProgress, so the first report is 0.0 whatever the
        // estimate is.
        itemsReceived = 0;
        approxNrItems = com.philips.pins.shinelib.utility.NumberUtility.toUnsigned(_approxNrItems);
        notifyProgress();
    }

    /**
     * Sends the start request, then enters Starting, which starts the starting timer whose handler
     * resends the same request.
     */
    private void startLogSynchronization(com.philips.pins.packetcommunication.LogStore _logStore, int _lastSeqNo) {
        DebugLog.debug(TAG, String.format("startLogSynchronization with %s log store and sequence number %d", _logStore, _lastSeqNo));
        logSynchronizationProtocol.startLogSynchronization(_logStore, _lastSeqNo);
        changeInternalState(InternalState.Starting);
    }

    /**
     * Stops the old state's timer and starts the new one's; passing the current state just
     * restarts its timer, which the timeout handlers and onLogItem use as a watchdog reset. The
     * listener gets onStateUpdated only when the public state changes, so Starting to
     * Synchronizing is silent while Synchronizing to Idle is reported.
     */
    private void changeInternalState(InternalState newInternalState) {
        SHNCapabilityLogSynchronization$State oldPublicState = getState();
        stopTimer();
        internalState = newInternalState;
        startTimer();
        SHNCapabilityLogSynchronization$State newPublicState = getState();

        if(listener != null && oldPublicState != newPublicState) {
            listener.onStateUpdated(this);
        }

    }

    /**
     * Copies the boxed bytes into a primitive array for the extractor; a null element would throw
     * on unboxing.
     */
    private byte[] toByteArray(List<Byte> bytes) {
        assert bytes != null;

        byte[] result = new byte[bytes.size()];
        for (int i = 0, size = bytes.size(); i < size; i++) {
            result[i] = bytes.get(i);
        }
        return result;
    }

    /**
     * Option 1 selects measurement and 2 selects device; any other value returns
     * SHNErrorInvalidParameter and leaves logStore unchanged.
     */
    private SHNResult selectLogStore(int newLogStore) {
        switch (newLogStore) {
            case 1:
                logStore = com.philips.pins.packetcommunication.LogStore.measurement;
                break;
            case 2:
                logStore = com.philips.pins.packetcommunication.LogStore.device;
                break;
            default:
                return SHNResult.SHNErrorInvalidParameter;
        }
        return SHNResult.SHNOk;
    }

    /**
     * Decodes one packet into a LogItem and appends it to receivedRecords. Extraction or
     * conversion failures are logged, and the partial results carried by the exception are used,
     * so one bad field does not drop the whole item.
     */
    private SHNResult processLogItem(com.philips.pins.packetcommunication.LogItemPacket item) {
        List<DataField> fields;
        try {
            fields = fieldExtractor.extractDataFields(toByteArray(item.data.bytes));
        } catch (DataFieldExtractionException e) {
            fields = e.extractedDataFields;
            DebugLog.error(TAG, "Error extracting SHNDataFields");
        }

        List<com.philips.pins.shinelib.datatypes.DataTypeObject> logItemDataTypes;
        try {
            logItemDataTypes = logItemConverter.createSHNLogItemDataTypesFromDataFields(fields);
        } catch (DataTypeCreationException e) {
            logItemDataTypes = e.createdDataTypes;
            DebugLog.error(TAG, "Error in createSHNLogItemDataTypesFromDataFields");
        }

        Calendar relativeDay = com.philips.pins.shinepluginmoonshinelib.util.CalendarUtility.toCalendar(com.philips.pins.shinelib.utility.NumberUtility.toUnsigned(item.timestamp));
        // Keyed by data type, so if one item yields two objects of the same type, the later
        // replaces the earlier.
        Map<com.philips.pins.shinelib.datatypes.SHNDataType, com.philips.pins.shinelib.datatypes.DataTypeObject> dataTypeMap = new HashMap<com.philips.pins.shinelib.datatypes.SHNDataType, com.philips.pins.shinelib.datatypes.DataTypeObject>();
        for (com.philips.pins.shinelib.datatypes.DataTypeObject dataTypeInterface : logItemDataTypes) {
            dataTypeMap.put(dataTypeInterface.getDataType(), dataTypeInterface);
        }

        com.philips.pins.shinelib.datatypes.LogItem record = new com.philips.pins.shinelib.datatypes.LogItem(relativeDay.getTime(), dataTypeMap.keySet(), dataTypeMap);
        receivedRecords.add(record);

        itemsReceived++;
        // Checked before lastSeqNo is updated. With lastSeqNo 10, item 11 passes, while item 13
        // reports a gap from 10 (at lastDate) to 13 (at this record's time).
        if(hasSequenceGap(item)) {
            itemListener.onSequenceGap(new SequenceGap(lastSeqNo, lastDate, item.sequenceNumber, record.getTimestamp()));
        }

        // These updates let the next item's gap check, and any token saved at the end, refer to
        // this item.
        lastSeqNo = item.sequenceNumber;
        lastTimestamp = item.timestamp;
        lastDate = record.getTimestamp();

        return SHNResult.SHNOk;
    }

    /**
     * Writes the token both to the in-memory map and to tokenFactory, under the currently selected
     * log store.
     */
    private void saveSyncToken(int lastSeqNo, int lastTimestamp) {
        SyncToken token = new SyncToken(lastSeqNo, lastTimestamp);
        tokensByLogStore.put(logStore, token);
        tokenFactory.saveToken(logStore, token);
    }

    /**
     * With no records, only onLogSynchronizationEnded is called and no token is saved; otherwise
     * the token is saved first and the data is delivered through onLogSynchronized. Without a
     * listener, nothing is saved.
     */
    private void notifyListenerEnd(SHNResult result) {
        if (listener != null) {
            com.philips.pins.shinelib.datatypes.LogData capabilityData = createSyncData();
            if (capabilityData == null || capabilityData.getLogItems().size() == 0) {
                listener.onLogSynchronizationEnded(this, result);
            } else {
                saveSyncToken(lastSeqNo, lastTimestamp);
                listener.onLogSynchronized(this, capabilityData, result);
            }
        }
    }

    /**
     * Example: with lastSeqNo 4, item 5 gives false and item 7 gives true; numbers at or below
     * lastSeqNo + 1 give false.
     */
    private boolean hasSequenceGap(com.philips.pins.packetcommunication.LogItemPacket item) {
        return item.sequenceNumber > (lastSeqNo + 1);
    }

    /**
     * Only Starting, Synchronizing, Recovering and Aborting have timers; the other states do
     * nothing here.
     */
    private void stopTimer() {
        switch (internalState) {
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
            default:
                break;
        }
    }

    /**
     * Runs after internalState has been set, so it starts the timer of the state being entered.
     */
    private void startTimer() {
        switch (internalState) {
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
            default:
                break;
        }
    }

    private void notifyProgress() {
        if (listener != null) {
            // Ratio of received to estimated items, capped at 1: 30 of 40 gives 0.75 and 50 of 40
            // gives 1.0. An estimate of 0 with items received divides to infinity, which the cap
            // turns into 1.0.
            final float progress = itemsReceived == 0 ? 0.0f : Math.min(1.0f, ((float) itemsReceived) / approxNrItems);
            listener.onProgressUpdate(this, progress);
        }
    }

    /**
     * Returns null while receivedRecords is null, that is before onSupportedDataFields; an empty
     * list gives LogData with null from and to dates.
     */
    private com.philips.pins.shinelib.datatypes.LogData createSyncData() {
        Date fromDate = null;
        Date toDate = null;
        com.philips.pins.shinelib.datatypes.LogData capabilityData = null;

        if (receivedRecords != null) {
            Set<com.philips.pins.shinelib.datatypes.SHNDataType> availableDataTypes = new HashSet<com.philips.pins.shinelib.datatypes.SHNDataType>();
            // The data type set is the union over all records.
            for (com.philips.pins.shinelib.datatypes.LogItem record : receivedRecords) {
                availableDataTypes.addAll(record.getDataTypes());
            }

            if (receivedRecords.size() != 0) {
                // The dates come from the first and last records in arrival order; the list is not
                // sorted.
                fromDate = receivedRecords.get(0).getTimestamp();
                toDate = receivedRecords.get(receivedRecords.size() - 1).getTimestamp();
            }

            capabilityData = new com.philips.pins.shinelib.datatypes.LogData(fromDate, toDate, identifier, receivedRecords, availableDataTypes);
        }
        return capabilityData;
    }

    /**
     * No timer runs in SupportedDataFieldsRequested, so the timeout logic never retries this
     * request.
     */
    private void requestSupportedDataFields() {
        DebugLog.debug(TAG, "requestSupportedDataFields");
        logSynchronizationProtocol.requestSupportedDataFields();
        changeInternalState(InternalState.SupportedDataFieldsRequested);
    }

    /**
     * Resends the start request with the current log store and lastSeqNo, and restarts the
     * starting timer by re-entering the current state.
     */
    final void handleStartingTimeout() {
        DebugLog.debug(TAG, "handleStartingTimeout");
        logSynchronizationProtocol.startLogSynchronization(logStore, lastSeqNo);
        changeInternalState(internalState);
    }

    /**
     * Sends an abort and moves to Recovering, so the resulting confirmAbort restarts from
     * lastSeqNo.
     */
    final void handleSynchronizingTimeout() {
        DebugLog.debug(TAG, "handleSynchronizingTimeout");
        logSynchronizationProtocol.abortLogSynchronization();
        changeInternalState(InternalState.Recovering);
    }

    /**
     * Resends the abort and restarts the recovering timer; this repeats until confirmAbort leaves
     * Recovering.
     */
    final void handleRecoveringTimeout() {
        DebugLog.debug(TAG, "handleRecoveringTimeout");
        logSynchronizationProtocol.abortLogSynchronization();
        changeInternalState(internalState);
    }

    /**
     * Same retry pattern as recovery: resend the abort and restart the aborting timer.
     */
    final void handleAbortingTimeout() {
        DebugLog.debug(TAG, "handleAbortingTimeout");
        logSynchronizationProtocol.abortLogSynchronization();
        changeInternalState(internalState);
    }

    @Override
    public SHNCapabilityLogSynchronization$State getState() {
        DebugLog.debug(TAG, "getState internalState: " + internalState);
        SHNCapabilityLogSynchronization$State state;
        // Starting through Aborting all map to Synchronizing. Idle, Created and
        // SupportedDataFieldsRequested report Idle, so callers that check for Idle also pass
        // before the protocol is ready.
        switch (internalState) {
            case Idle:
                state = SHNCapabilityLogSynchronization$State.Idle;
                break;
            case Starting:
            case Synchronizing:
            case Recovering:
            case Aborting:
                state = SHNCapabilityLogSynchronization$State.Synchronizing;
                break;
            default:
                state = SHNCapabilityLogSynchronization$State.Idle;
        }
        return state;
    }

    @Override
    public void confirmStart(int firstSeqNo, int _approxNrItems) {
        DebugLog.debug(TAG, "ConfirmStart firstSeqNo: " + com.philips.pins.shinelib.utility.NumberUtility.toUnsigned(firstSeqNo) + " approxNrItems: " + com.philips.pins.shinelib.utility.NumberUtility.toUnsigned(_approxNrItems));
        assert (internalState == InternalState.Starting);
        // Each confirmed start begins a new record list, and expectedSeqNo comes from the device's
        // first sequence number.
        receivedRecords = new ArrayList<com.philips.pins.shinelib.datatypes.LogItem>();

        expectedSeqNo = firstSeqNo;
        startProgress(_approxNrItems);
        changeInternalState(InternalState.Synchronizing);
    }

    @Override
    public void setLogStore(int logStoreOption, SHNCapabilityLogSynchronization$Option logStoreOwner, ResultListener result) {
        // Only the StoreToSynchronize option is supported, and only while the public state is
        // Idle.
        if (logStoreOwner == SHNCapabilityLogSynchronization$Option.StoreToSynchronize) {
            if (getState() == SHNCapabilityLogSynchronization$State.Idle) {
                result.onResult(selectLogStore(logStoreOption));
            } else {
                DebugLog.error(TAG, "Not switching log store; can't switch while log synchronization is in progress");
                result.onResult(SHNResult.SHNErrorProcedureAlreadyInProgress);
            }
        } else {
            result.onResult(SHNResult.SHNErrorUnsupportedOperation);
        }
    }

    @Override
    public void onSupportedDataFields(com.philips.pins.packetcommunication.SupportedDataFieldsPacket supportedDataFields) {
        DebugLog.debug(TAG, "SupportedDataFields");

        this.supportedDataFields = new DataFieldSet();
        this.supportedDataFields.setDataFields(Arrays.asList(supportedDataFields.dataFields));
        // processLogItem relies on this extractor, so supported fields must arrive before any log
        // item is decoded.
        this.fieldExtractor = new DataFieldExtractor(this.supportedDataFields);
        receivedRecords = new ArrayList<com.philips.pins.shinelib.datatypes.LogItem>();

        changeInternalState(InternalState.Idle);
        // Readiness is signalled after the state is already Idle, so a ready callback that starts
        // a synchronization passes the Idle check.
        if(readyListener != null) {
            readyListener.onCapabilityReady(this);
        }
    }

    public void setLogSynchronizationProtocol(com.philips.pins.packetcommunication.ResetSuccessIntentFactory _logSynchronization) {
        DebugLog.debug(TAG, "setLogSynchronizationProtocol: " + _logSynchronization);
        logSynchronizationProtocol = _logSynchronization;
        
        // A new protocol gets this instance as its listener, and the supported fields are
        // requested again.
        if(logSynchronizationProtocol != null) {
            logSynchronizationProtocol.setListener(this);
            requestSupportedDataFields();
        } else {
            // Checked before the reset to Created, because getState reads the state being left;
            // records received so far are delivered with SHNErrorConnectionLost.
            if (getState() == SHNCapabilityLogSynchronization$State.Synchronizing) {
                notifyListenerEnd(SHNResult.SHNErrorConnectionLost);
            }
            changeInternalState(InternalState.Created);
        }
    }

    @Override
    public void onLogEnd(com.philips.pins.packetcommunication.LogItemPacket seqNoItem) {
        DebugLog.debug(TAG, "NotifyLogEnd");
        assert (seqNoItem != null);
        assert (seqNoItem.data != null);
        assert (seqNoItem.data.bytes != null);

        // End packets are ignored outside Synchronizing.
        if (internalState == InternalState.Synchronizing) {
            // On a mismatch no abort is sent; the start request is resent directly from lastSeqNo,
            // which enters Starting.
            if (seqNoItem.sequenceNumber != expectedSeqNo) {
                startLogSynchronization(logStore, lastSeqNo);
            } else {
                // The end packet carries a final item, which is processed like any other before
                // the data is delivered and the state returns to Idle.
                SHNResult result = processLogItem(seqNoItem);
                notifyProgress();
                notifyListenerEnd(result);
                changeInternalState(InternalState.Idle);
            }
        }
    }

    @Override
    public void onLogItem(com.philips.pins.packetcommunication.LogItemPacket currentItem, int nextSeqNo) {
        DebugLog.debug(TAG, "NotifyLogItem seqNo: " + com.philips.pins.shinelib.utility.NumberUtility.toUnsigned(currentItem.sequenceNumber) + " nextSeqNo: " + com.philips.pins.shinelib.utility.NumberUtility.toUnsigned(nextSeqNo));
        assert (currentItem != null);
        assert (currentItem.data != null);
        assert (currentItem.data.bytes != null);

        if (internalState == InternalState.Synchronizing) {
            // On a mismatch, an abort is sent and Recovering waits for confirmAbort, which
            // restarts from lastSeqNo; with expectedSeqNo 8, an item numbered 9 takes this path.
            if (currentItem.sequenceNumber != expectedSeqNo) {
                DebugLog.error(TAG, "Sequencenumber mismatch!!!");
                logSynchronizationProtocol.abortLogSynchronization();
                changeInternalState(InternalState.Recovering);
            } else {
                processLogItem(currentItem);
                notifyProgress();
                // The device names the next number: if it announces 12 after item 8, item 12 is
                // accepted, but processLogItem reports a gap from 8 to 12.
                expectedSeqNo = nextSeqNo;
                lastSeqNo = currentItem.sequenceNumber;
                lastTimestamp = currentItem.timestamp;
                // Re-entering Synchronizing restarts its timer, so the timeout fires only after a
                // pause between items.
                changeInternalState(internalState);
            }
        }
    }

    @Override
    public void setListener(com.philips.pins.shinelib.capabilities.LogSynchronizationListener listener) {
        DebugLog.debug(TAG, "setListener");
        this.listener = listener;
    }

    @Override
    public void startSynchronizationFromToken(Object _token) {
        // Checks the public state, which is also Idle in Created.
        if (getState() == SHNCapabilityLogSynchronization$State.Idle) {
            DebugLog.debug(TAG, "startSynchronizationFromToken");
            // Reset first, so a null or non-SyncToken argument starts from sequence number 0 and
            // timestamp 0.
            lastSeqNo = 0;
            lastTimestamp = 0;

            if (_token != null) {
                if (_token instanceof SyncToken) {
                    lastSeqNo = ((SyncToken) _token).sequenceNumber;
                    lastTimestamp = ((SyncToken) _token).timestamp;
                }
            }

            // Without a protocol nothing is sent, and the state stays as it is.
            if (logSynchronizationProtocol != null) {
                startLogSynchronization(logStore, lastSeqNo);
            } else {
                DebugLog.debug(TAG, "startSynchronizationFromToken logSynchronization = null");
            }
        } else {
            DebugLog.warning(TAG, "Unable to start synchronization; internalState = " + internalState);
        }
    }

    @Override
    public Object getLastSynchronizationToken() {
        // Looks up the current log store, so calling setLogStore first changes which token is
        // returned.
        SyncToken token = tokensByLogStore.get(logStore);
        DebugLog.debug(TAG, "getLastSynchronizationToken: " + token);
        return token;
    }

    @Override
    public void denyStart() {
        DebugLog.debug(TAG, "DenyStart");
        assert (internalState == InternalState.Starting);

        if (listener != null) {
            // A denied start is reported as a successful synchronization of an empty LogData whose
            // dates are both now and whose identifier is empty; then the state returns to Idle.
            com.philips.pins.shinelib.datatypes.LogData capabilityData = new com.philips.pins.shinelib.datatypes.LogData(new Date(), new Date(), "", new ArrayList<com.philips.pins.shinelib.datatypes.LogItem>(), new HashSet<com.philips.pins.shinelib.datatypes.SHNDataType>());
            listener.onLogSynchronized(this, capabilityData, SHNResult.SHNOk);
        }

        changeInternalState(InternalState.Idle);
    }

    @Override
    public void confirmAbort() {
        DebugLog.debug(TAG, "ConfirmAbort");
        // In Recovering, the restart moves the state to Starting, so the Aborting check that
        // follows does not also fire; only Aborting returns to Idle.
        if (internalState == InternalState.Aborting || internalState == InternalState.Recovering) {
            if (internalState == InternalState.Recovering) {
                startLogSynchronization(logStore, lastSeqNo);
            }

            if (internalState == InternalState.Aborting) {
                changeInternalState(InternalState.Idle);
            }
        } else {
            DebugLog.error(TAG, "Received ConfirmAbort in internalState: " + internalState);
        }
    }
}
