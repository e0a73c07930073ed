/*
 * A card that carries either a list of observation data points or a graph of dated points, plus a
 * style. Its content rule chooses between these two sources, and ObservationItem turns whichever
 * is present into display rows.
 */
package com.philips.moonshot.newsfeed.model.card;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.newsfeed.model.CardType;
import com.philips.moonshot.newsfeed.model.graph.Graph;
import com.philips.moonshot.newsfeed.model.observation.DataPoint;

import java.util.List;

public class FeedbackCard extends Card {
    @SerializedName("data")
    List<DataPoint> data;

    @SerializedName("graphData")
    Graph graph;

    @SerializedName("style")
    FeedbackStyle style;

    @Override
    public CardType getType() {
        return CardType.FEEDBACK;
    }

    @Override
    public CardStyle getStyle() {
        return getFeedbackStyle();
    }

    public FeedbackStyle getFeedbackStyle() {
        return style;
    }

    public List<DataPoint> getData() {
        return data;
    }

    public Graph getGraph() {
        return graph;
    }

    @Override
    public boolean hasContent() {
        // Either exactly one data entry, or no data entries and at least seven graph points
        int dataSize = data != null ? data.size() : 0;
        int pointCount = graph != null ? graph.getPointCount() : 0;
        // Since && binds tighter than ||, this is one entry OR (no entries AND seven or more
        // points). One entry gives true whatever the graph holds. No entries with 7 points gives
        // true, and with 6 points gives false. Two entries give false even with a full graph. A
        // null list counts as 0 entries.
        return dataSize == 1 || dataSize == 0 && pointCount >= 7;
    }

    static public class FeedbackStyle extends CardStyle {
    }
}
