/*
 * Builds display rows from a FeedbackCard. Each row carries formatted major and target text, an
 * icon string, a footnote, the numeric value, a date and an optional progress value.
 * fromFeedbackCard reads per-entry data and falls back to fromGraphCard when the data list is
 * null. Both paths look up an Observation by API name, parse the string values and call populate.
 * populate formats the values through that observation's dashboard tile in metric units.
 */
package com.philips.moonshot.newsfeed.model.observation;

import android.content.res.Resources;

import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.ProgressSource;
import com.philips.moonshot.newsfeed.model.card.FeedbackCard;
import com.philips.moonshot.newsfeed.model.graph.Point;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ObservationItem {
    String majorText;

    String targetText;

    String icon;

    String footnote;

    Double value;

    Date date;

    Float progress;

    public void setProgress(Float progress) {
        this.progress = progress;
    }

    public String getMajorText() {
        return majorText;
    }

    public String getTargetText() {
        return targetText;
    }

    public String getIcon() {
        return icon;
    }

    public String getFootnote() {
        return footnote;
    }

    public Double getValue() {
        return value;
    }

    public Date getDate() {
        return date;
    }

    public Float getProgress() {
        return progress;
    }

    public static List<ObservationItem> fromFeedbackCard(Resources resources, FeedbackCard feedbackCard) {
        // Only a null list takes the graph path. An empty list returns an empty result without
        // looking at the graph.
        if (feedbackCard.getData() == null) {
            return fromGraphCard(resources, feedbackCard);
        }

        List<ObservationItem> populatedObservations = new ArrayList<>();
        for (DataPoint dataPoint : feedbackCard.getData()) {
            Observation observation = Observation.fromApiName(dataPoint.getObservationName());
            // An entry whose observation name is unknown is skipped without notice, so the result
            // can be shorter than the data list.
            if (observation == null) continue;

            Double value = parseDouble(dataPoint.getValue());
            Double target = parseDouble(dataPoint.getTarget());

            ObservationItem observationItem = new ObservationItem();
            observationItem.populate(resources, observation, value, target);
            // The tile's own target text wins; the entry's text is used only when the tile
            // produced none.
            if (observationItem.targetText == null) {
                observationItem.targetText = dataPoint.getTargetText();
            }
            observationItem.footnote = dataPoint.getFootnote();
            // Every item from this path gets the card's timestamp, while the graph path uses each
            // point's own date.
            observationItem.date = feedbackCard.getDate();
            populatedObservations.add(observationItem);
        }
        return populatedObservations;
    }

    public static List<ObservationItem> fromGraphCard(Resources resources, FeedbackCard graphCard) {
        List<ObservationItem> populatedObservations = new ArrayList<>();

        if (graphCard.getGraph() == null) {
            return populatedObservations;
        }

        // The graph title is used as the observation API name. A missing graph or an unknown title
        // gives an empty list.
        Observation observation = Observation.fromApiName(graphCard.getGraph().getTitle());
        if (observation == null) {
            return populatedObservations;
        }

        // Points come out oldest first because Graph keeps them in a date-ordered set.
        for (Point point : graphCard.getGraph()) {
            ObservationItem observationItem = new ObservationItem();
            observationItem.populate(resources, observation, parseDouble(point.getValue()), parseDouble(point.getTarget()));
            if (observationItem.targetText == null) {
                // The graph footnote is used as fallback target text, and the graph subtitle
                // becomes each item's footnote.
                observationItem.targetText = graphCard.getGraph().getFootnote();
            }
            observationItem.date = point.getDate();
            observationItem.footnote = graphCard.getGraph().getSubtitle();
            populatedObservations.add(observationItem);
        }
        return populatedObservations;
    }

    /**
     * Trims whitespace before parsing, so " 7.5 " gives 7.5. Null input gives null, and unparsable
     * text such as "n/a" is logged and also gives null. That null is then passed on to the tile
     * setters.
     */
    private static Double parseDouble(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            Timber.e(e, "Cannot convert value: '" + text + "' to Double");
            return null;
        }
    }

    /**
     * Creates a new tile for each call and feeds it the value and target in metric units, so the
     * texts are always metric. progress is set only when the tile implements ProgressSource and is
     * null otherwise. targetText is always overwritten, which is why callers apply their fallback
     * after this returns.
     */
    private void populate(Resources resources, Observation observation, Double value, Double target) {
        DashboardTileBase uiObservation = observation.produceUIObservation();
        uiObservation.setWithDouble(value, UnitSystem.METRIC);
        uiObservation.setTargetWithDouble(target, UnitSystem.METRIC);

        if (uiObservation instanceof ProgressSource) {
            this.progress = ((ProgressSource) uiObservation).getProgressValue();
        } else {
            this.progress = null;
        }
        this.value = value;
        this.majorText = uiObservation.getMajorText(resources, UnitSystem.METRIC);
        this.targetText = uiObservation.getTargetText(UnitSystem.METRIC);
        this.icon = resources.getString(uiObservation.getFontIconResId());
    }
}
