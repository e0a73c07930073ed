/*
 * Storage helpers for config capabilities backed by a PersistentStorage. fetchValue reads a key
 * into a callback, persistValue writes only on change, and storeValue keeps an existing entry
 * instead of overwriting it. notifyUpdate lets subclasses tell the single update listener about a
 * local change.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.shinelib.ResultListener;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.utility.PersistentStorage;
import com.philips.pins.shinelib.utility.SHNLogger;

public abstract class BaseConfigCapability implements ConfigCapability {

    protected final PersistentStorage store;

    private UpdateListener updateListener;

    public BaseConfigCapability(PersistentStorage store) {
        this.store = store;
    }

    @Override
    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * Does nothing until a listener is set; a later setUpdateListener replaces the earlier one.
     */
    protected void notifyUpdate() {
        if (updateListener != null){
            SHNLogger.debug("SHNCapabilityConfig", "informUpdateListener ");
            updateListener.onUpdate();
        }
    }

    protected <T> void fetchValue(ResultListener<T> callback, String key) {
        fetchValue(callback, key, null);
    }

    /**
     * A missing key yields defaultValue, which is null through the shorter overload, together with
     * SHNErrorInvalidParameter; the cast is unchecked.
     */
    protected <T> void fetchValue(ResultListener<T> callback, String key, T defaultValue) {
        if (store.contains(key)) {
            T value = (T) store.get(key);
            callback.onActionCompleted(value, SHNResult.SHNOk);
        } else {
            callback.onActionCompleted(defaultValue, SHNResult.SHNErrorInvalidParameter);
        }
    }

    /**
     * A non-null oldValue is compared with equals; a null one matches only a null newValue.
     */
    protected <T> boolean valuesDiffer(T oldValue, T newValue) {
        boolean result = true;
        if (oldValue instanceof Object) {
            result = !oldValue.equals(newValue);
        } else if (oldValue == newValue) {
            result = false;
        }
        return result;
    }

    /**
     * An existing entry is never replaced; a differing value is only logged.
     */
    protected <T> void storeValue(String key, T newValue) {
        if (!store.contains(key)) {
            store.put(key, newValue);
        } else {
            T oldValue = (T) store.get(key);
            if (valuesDiffer(oldValue, newValue)) {
                SHNLogger.warn("SHNCapabilityConfig", "IConfigEvents returned " + newValue + " for " + key + ", but locally stored is " + oldValue);
            }
        }
    }

    /**
     * Returns whether a write happened: a stored 5 and a new 5 give false and no write.
     */
    public <T> boolean persistValue(String key, T newValue) {
        SHNLogger.debug("SHNCapabilityConfig", "persisting KEY: " + key + " VALUE: " + newValue);
        Object oldValue =  store.get(key);

        boolean result = valuesDiffer(oldValue, newValue);
        if (result) {
            store.put(key, newValue);
        }
        return result;
    }
}
