/*
 * Orders Reading objects by comparing their date-times as formatted strings, using one shared
 * instance.
 */
package com.philips.moonshot.my_data.activity;

import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.observation.model.Reading;

import java.util.Comparator;

final class ReadingComparator implements Comparator {

    private static final ReadingComparator instance = new ReadingComparator();

    private ReadingComparator() {
    }

    public static Comparator getInstance() {
        return instance;
    }

    // Sorts readings by their date-time in descending order.
    @Override
    public int compare(Object observation1, Object observation2) {
        // The arguments are swapped so that an ascending string comparison puts the newest first.
        // Readings with equal formatted strings compare as 0 and keep their order, because
        // Collections.sort is stable.
        Reading obs1 = (Reading) observation2;
        Reading obs2 = (Reading) observation1;
        return DateFormatter.DATE_TIME_MINUTES_T.format(obs1.getDateTime())
                .compareTo(DateFormatter.DATE_TIME_MINUTES_T.format(obs2.getDateTime()));
    }
}
