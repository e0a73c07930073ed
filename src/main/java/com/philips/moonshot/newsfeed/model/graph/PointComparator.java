/*
 * Singleton raw comparator that orders Points by date, oldest first. It casts both arguments to
 * Point, so any other type throws a ClassCastException and a null date throws a
 * NullPointerException. Equal dates compare as 0, which the Graph set treats as the same point.
 */
package com.philips.moonshot.newsfeed.model.graph;

import java.util.Comparator;

final class PointComparator implements Comparator {
    private static final PointComparator instance = new PointComparator();

    private PointComparator() {
    }

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public int compare(Object point1, Object point2) {
        return ((Point) point1).getDate().compareTo(((Point) point2).getDate());
    }
}
