/*
 * Holds one Double, int and Long value for each MealType entry, stored in arrays parallel to the
 * entries list. Readers address values by position, while writers address them by MealType key
 * through indexByKey. Setters tell an optional Listener about real changes only, passing the
 * position with old and new values.
 */
package com.philips.moonshot.food_logging.diary;

import android.util.Pair;

import com.philips.moonshot.food_logging.MealType;

import java.util.HashMap;
import java.util.List;

public class EntryValues {
    private HashMap<MealType, Integer> indexByKey;
    private Double[] doubleValues;
    private int[] intValues;
    private Long[] longValues;
    private List<Pair<MealType, String>> entries;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept, not copied, so its size and keys must not change after construction, or
     * the arrays and the index map stop matching it. Double and Long slots start as null, int
     * slots as 0.
     */
    public EntryValues(List<Pair<MealType, String>> entries) {
        this.entries = entries;
        doubleValues = new Double[entries.size()];
        intValues = new int[entries.size()];
        longValues = new Long[entries.size()];

        indexByKey = new HashMap<>();
        // If a MealType appears twice, the later position wins, so setters can only reach that
        // position. Getters by position still reach both.
        for (int i = 0; i < entries.size(); i++) {
            indexByKey.put(entries.get(i).first, i);
        }
    }

    public int size() {
        return entries.size();
    }

    public String getName(int i) {
        return entries.get(i).second;
    }

    public Double getDoubleValue(int i) {
        return doubleValues[i];
    }

    public int getIntValue(int i) {
        return intValues[i];
    }

    public MealType getKey(int i) {
        return entries.get(i).first;
    }

    public void setDoubleValue(MealType key, Double value) {
        // The map lookup is unboxed to int, so a key missing from the entries throws
        // NullPointerException.
        int i = indexByKey.get(key);
        Double oldValue = doubleValues[i];
        // Setting a value equal to the old one (including null to null) is a no-op with no
        // callback.
        if (oldValue == null ? value != null : !oldValue.equals(value)) {
            doubleValues[i] = value;
            if (listener != null) listener.onDoubleChanged(i, oldValue, value);
        }
    }

    /**
     * Example: with key LUNCH at position 1 holding 0, setIntValue(LUNCH, 5) stores 5 and fires
     * onIntChanged(1, 0, 5). A second call with 5 does nothing.
     */
    public void setIntValue(MealType key, int value) {
        int i = indexByKey.get(key);
        int oldValue = intValues[i];
        if (oldValue != value) {
            intValues[i] = value;
            if (listener != null) listener.onIntChanged(i, oldValue, value);
        }
    }

    public void setLongValue(MealType key, Long value) {
        int i = indexByKey.get(key);
        Long oldValue = longValues[i];
        if (oldValue == null ? value != null : !oldValue.equals(value)) {
            longValues[i] = value;
            if (listener != null) listener.onLongChanged(i, oldValue, value);
        }
    }

    /**
     * Goes through the setters, so the listener hears about each double or int that was not
     * already null or 0.
     */
    public void reset() {
        for (Pair<MealType, String> entry : entries) {
            setDoubleValue(entry.first, null);
            setIntValue(entry.first, 0);
        }
    }

    public interface Listener {
        void onDoubleChanged(int i, Double oldValue, Double newValue);
        void onIntChanged(int i, int oldValue, int newValue);
        void onLongChanged(int i, Long oldValue, Long newValue);
    }
}
