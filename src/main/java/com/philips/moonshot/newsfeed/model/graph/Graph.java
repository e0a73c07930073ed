/*
 * Holds a titled graph whose points are stored in a set ordered by date through PointComparator.
 * Iterating therefore yields the points oldest first, and getPointCount counts only points with
 * distinct dates.
 */
package com.philips.moonshot.newsfeed.model.graph;

import java.util.Iterator;
import java.util.TreeSet;

public class Graph implements Iterable<Point> {
    private String title;
    private String subtitle;
    private String footnote;
    // Points are kept sorted by date
    private final TreeSet<Point> points = new TreeSet<>(PointComparator.getInstance());

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    @Override
    public Iterator<Point> iterator() {
        return points.iterator();
    }

    public boolean addPoint(Point point) {
        // The TreeSet judges duplicates with the comparator, so a point whose date equals one
        // already stored is rejected (false) and not counted. A point with a null date makes the
        // comparator throw a NullPointerException.
        return points.add(point);
    }

    public int getPointCount() {
        return points.size();
    }
}
