// Stand-in for the Adobe Mobile SDK's com.adobe.mobile.Analytics, which no registry serves.
// A plain stand-in that lets the app's code run: nothing is sent anywhere. Timed actions are timed,
// so the block given to trackTimedActionEnd is called with the durations as the app expects.
package com.adobe.mobile;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public final class Analytics {

    /** Called when a timed action ends; the app returns whether the action should be tracked. */
    public interface TimedActionBlock<T> {
        T call(long inAppDuration, long totalDuration, Map<String, Object> contextData);
    }

    private static final Map<String, Long> STARTS = new HashMap<>();
    private static final Map<String, Map<String, Object>> START_DATA = new HashMap<>();

    public static void trackState(String state, Map<String, Object> contextData) {
    }

    public static void trackAction(String action, Map<String, Object> contextData) {
    }

    public static synchronized void trackTimedActionStart(String action, Map<String, Object> contextData) {
        STARTS.put(action, SystemClock.elapsedRealtime());
        START_DATA.put(action, contextData == null ? new HashMap<String, Object>() : new HashMap<>(contextData));
    }

    public static void trackTimedActionEnd(String action, TimedActionBlock<Boolean> logic) {
        Long start;
        Map<String, Object> contextData;
        synchronized (Analytics.class) {
            start = STARTS.remove(action);
            contextData = START_DATA.remove(action);
        }
        if (start == null || logic == null) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - start;
        logic.call(duration, duration, contextData);
    }
}
