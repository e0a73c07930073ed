package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.philips.pins.shinelib.capabilities.GapCapability;
import com.philips.pins.shinelib.utility.PersistentStorage;
import com.philips.pins.shinepluginmoonshinelib.logrecords.LogSequenceRange;
import com.philips.pins.shinepluginmoonshinelib.logrecords.LogSynchronization;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps at most five non-overlapping sequence gaps, sorted by lower id, and rewrites them as JSON
 * in the store after every change.
 */
public class GapStore implements GapCapability, LogSynchronization.LogItemListener {
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();

    private final PersistentStorage store;
    private List<LogSequenceRange> gaps = new ArrayList<>();

    public GapStore(final PersistentStorage store) {
        this.store = store;
        // An empty or absent stored string parses to null, so a fresh store starts with no gaps.
        LogSequenceRange[] tmp = gson.fromJson(store.getString("PERSISTANCE_GAPS_KEY", ""), LogSequenceRange[].class);
        if (tmp != null) {
            gaps.addAll(Arrays.asList(tmp));
        }
    }

    @Override
    public void onLogSequenceRange(final LogSequenceRange logSequenceRange) {
        // Some old gaps might overlap
        // New gap may thus overlap with zero or multiple existing ones
        // We need to smash them together
        // We first compute the new list locally and only then swap it with the previous one

        // First separate all overlapping ranges
        List<LogSequenceRange> localGaps = new ArrayList<>();
        List<LogSequenceRange> enclosed = new ArrayList<>();
        for (LogSequenceRange gap : gaps) {
            if (gap.overlaps(logSequenceRange)) {
                enclosed.add(gap);
            } else {
                localGaps.add(gap);
            }
        }

        // Then merge the overlapping ranges into the new one and cumulate their bounds
        for (LogSequenceRange gap : enclosed) {
            // The incoming range object itself is widened here and is the one kept in the list.
            logSequenceRange.mergeWith(gap);
        }

        // Add the range, resort list as removing and adding item can unsort it
        localGaps.add(logSequenceRange);
        Collections.sort(localGaps, new Comparator<LogSequenceRange>() {
            @Override
            public int compare(LogSequenceRange lhs, LogSequenceRange rhs) {
                // Compares by the sign of the long difference, e.g. 3 - 10 = -7 gives -1, so no
                // int cast can flip the order.
                long tmp = lhs.getLowerSeqId() - rhs.getLowerSeqId();
                return tmp < 0 ? -1 : (tmp > 0 ? 1 : 0);
            }
        });

        // Take only the last 5 gaps
        while (localGaps.size() > 5) {
            // After sorting, index 0 holds the lowest ids, so the lowest gaps are dropped first.
            localGaps.remove(0);
        }

        // Overwrite whole list, we just smashed the list together
        gaps = localGaps;
        store.put("PERSISTANCE_GAPS_KEY", gson.toJson(gaps));
    }
}
