package com.philips.pins.shinepluginmoonshinelib.util;

import com.philips.pins.protocol.LogStore;
import com.philips.pins.shinelib.utility.PersistentStorage;
import com.philips.pins.shinepluginmoonshinelib.logrecords.LogSynchronization;

/**
 * Keeps the log synchronization resume point of each log store in the device's storage, so a
 * later sync continues after the last item received.
 */
public class CommandChannel {
    private final PersistentStorage store;

    public CommandChannel(PersistentStorage store) {
        this.store = store;
    }

    public LogSynchronization.SyncToken loadSyncToken(LogStore logStore) {
        String key = "SYNC_TOKEN_" + logStore.name();
        if (!store.contains(key + "_SEQUENCE")) {
            return null;
        }
        return new LogSynchronization.SyncToken(store.getInt(key + "_SEQUENCE", 0), store.getInt(key + "_TIMESTAMP", 0));
    }

    public void storeSyncToken(LogStore logStore, LogSynchronization.SyncToken token) {
        String key = "SYNC_TOKEN_" + logStore.name();
        store.put(key + "_SEQUENCE", token.lastSequenceNr);
        store.put(key + "_TIMESTAMP", token.timestamp);
    }
}
