/*
 * Writes a value to PersistentStorage only when it differs from the stored one, and reports
 * whether it wrote.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.shinelib.utility.PersistentStorage;
import com.philips.pins.shinelib.utility.SHNLogger;

public abstract class ValuePersister {

    protected PersistentStorage store;

    public ValuePersister(PersistentStorage store) {
        this.store = store;
    }

    protected<T> boolean isDifferent(T oldValue, T newValue) {
        boolean isDifferent = true;
        // False only when oldValue is null. null against null then counts as unchanged, and null
        // against a value as changed.
        if (oldValue instanceof Object) {
            isDifferent = !oldValue.equals(newValue);
        } else {
            isDifferent = (oldValue != newValue);
        }
        return isDifferent;
    }

    /**
     * Synchronized, so the compare and the put happen together for callers on the same instance.
     */
    public synchronized <T> boolean persistIfChanged(String key, T value) {
        SHNLogger.debug("SHNCapabilityNotificationPersistent", "^===Persisted Key: " + key + " VALUE: " + value);
        boolean isChanged = isDifferent(store.get(key), value);
        if (isChanged) {
            SHNLogger.debug("SHNCapabilityNotificationPersistent", "^==Changed key : " + key + " VALUE: " + value);
            store.put(key, value);
        }
        return isChanged;
    }
}
