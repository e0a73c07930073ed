// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

import java.util.List;

/** A night's sleep as phases of sleep states; durations are in minutes. */
public class SHNDataSleep extends SHNTypedData {

    public enum SleepState { Awake, Asleep }

    public static class SleepPhase {
        private final SleepState state;
        private final long duration;

        public SleepPhase(SleepState state, long durationInMinutes) {
            this.state = state;
            this.duration = durationInMinutes;
        }

        public SleepState getState() { return state; }

        /** Minutes. */
        public long getDuration() { return duration; }
    }

    private final List<SleepPhase> sleepPhases;

    public SHNDataSleep(List<SleepPhase> sleepPhases) {
        this.sleepPhases = sleepPhases;
    }

    public List<SleepPhase> getSleepPhases() {
        return sleepPhases;
    }

    /** Minutes from the first phase to the end of the last. */
    public long getTimeInBed() {
        long total = 0;
        for (SleepPhase phase : sleepPhases) {
            total += phase.getDuration();
        }
        return total;
    }

    /** Minutes in phases other than Awake. */
    public long getTotalSleepTime() {
        long total = 0;
        for (SleepPhase phase : sleepPhases) {
            if (phase.getState() != SleepState.Awake) {
                total += phase.getDuration();
            }
        }
        return total;
    }

    /** Minutes awake before the first sleep phase. */
    public long getOnsetLatency() {
        long latency = 0;
        for (SleepPhase phase : sleepPhases) {
            if (phase.getState() != SleepState.Awake) {
                break;
            }
            latency += phase.getDuration();
        }
        return latency;
    }

    /** Awake phases after the first sleep phase. */
    public int getInterruptions() {
        int count = 0;
        boolean asleep = false;
        for (SleepPhase phase : sleepPhases) {
            if (phase.getState() != SleepState.Awake) {
                asleep = true;
            } else if (asleep) {
                count++;
            }
        }
        return count;
    }

    @Override
    public SHNDataType getSHNDataType() {
        return SHNDataType.Sleep;
    }
}
