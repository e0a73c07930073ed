// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.utility;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Key-value storage of one device, the user or the app. Booleans, numbers and strings go to shared
 * preferences; every value is also kept for the process, under the same name, so every storage
 * object for that name sees it with its own type.
 */
public class PersistentStorage {

    private static final Map<String, Map<String, Object>> OBJECTS = new HashMap<>();

    private final SharedPreferences preferences;
    private final Map<String, Object> objects;

    public PersistentStorage(SharedPreferences preferences, String name) {
        this.preferences = preferences;
        synchronized (OBJECTS) {
            Map<String, Object> map = OBJECTS.get(name);
            if (map == null) {
                map = new HashMap<>();
                OBJECTS.put(name, map);
            }
            this.objects = map;
        }
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        synchronized (objects) {
            objects.remove(key);
            editor.remove(key);
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Short || value instanceof Byte) {
                // The preferences only know int.
                editor.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            }
            // Every value is also kept with its own type for the process: stores such as the app's
            // encrypted preferences hand values back as strings.
            if (value != null) {
                objects.put(key, value);
            }
        }
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        synchronized (objects) {
            if (objects.containsKey(key)) {
                return (T) objects.get(key);
            }
        }
        return (T) preferences.getAll().get(key);
    }

    public boolean contains(String key) {
        synchronized (objects) {
            if (objects.containsKey(key)) {
                return true;
            }
        }
        return preferences.contains(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public Set<String> getStringSet(String key) {
        return new HashSet<>(preferences.getStringSet(key, new HashSet<String>()));
    }

    public void putStringSet(String key, List<String> values) {
        preferences.edit().putStringSet(key, new HashSet<>(values)).apply();
    }

    public void clear() {
        synchronized (objects) {
            objects.clear();
        }
        preferences.edit().clear().apply();
    }
}
