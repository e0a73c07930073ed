/*
 * Fills insight cards with a row of signs built from the card's graph data. The format is chosen
 * by the number of data points, taken as zero when the list is null. bindInsight then draws
 * exactly the format's signCount signs, and each sign copies icon, texts, progress and footnote
 * from the matching ObservationItem. It returns null rather than a presenter.
 */
package com.philips.moonshot.newsfeed.cardbinding;

import android.content.Context;

import com.philips.moonshot.common.ui.sign.decoration.LabeledSign;
import com.philips.moonshot.newsfeed.markdown.MarkdownRenderer;
import com.philips.moonshot.newsfeed.model.card.InsightCard;
import com.philips.moonshot.newsfeed.model.observation.ObservationItem;
import com.philips.moonshot.newsfeed.ui.card.InsightNewsfeedCardView;

import java.util.List;

public class InsightNewsfeedCardBinder implements NewsfeedCardBinder<InsightNewsfeedCardView, InsightCard> {
    MarkdownRenderer textFormatter;

    public InsightNewsfeedCardBinder() {
        textFormatter = new MarkdownRenderer();
    }

    @Override
    public int resolveFormat(InsightCard model) {
        return insightFormatId(model);
    }

    @Override
    public CardPresenter<InsightNewsfeedCardView> bind(InsightNewsfeedCardView view, InsightCard model) {
        return bindInsight(view, model);
    }

    @Override
    public InsightNewsfeedCardView createView(Context context, int formatId) {
        return createInsightView(context, formatId);
    }

    public int insightFormatId(InsightCard model) {
        return InsightNewsfeedCardView.InsightCardFormat.fromSignCount(model.getData() != null ? model.getData().size() : 0 ).layoutRes;
    }

    public InsightNewsfeedCardView createInsightView(Context context, int formatId) {
        return new InsightNewsfeedCardView(context, InsightNewsfeedCardView.InsightCardFormat.fromLayoutRes(formatId));
    }

    public CardPresenter<InsightNewsfeedCardView> bindInsight(InsightNewsfeedCardView view, InsightCard model) {
        view.setTitleText(textFormatter.toSpanned(model.getTitle()));
        view.setBookmark(model.getFavourite());

        // A zero-sign format skips building observations, leaving only title and bookmark.
        if(view.getCardFormat().signCount != 0 ) {
            List<ObservationItem> observations = ObservationItem.fromGraphCard(view.getContext().getResources(), model);
            // The loop bound is the format's signCount, not the list size, so fromGraphCard must
            // return at least signCount items; for example, a three-sign format reads observations
            // 0, 1 and 2.
            for (int i = 0; i < view.getCardFormat().signCount; i++) {
                LabeledSign sign = view.addSpace(i);

                ObservationItem observation = observations.get(i);

                sign.setSignSymbol(observation.getIcon());
                sign.setMinorText(observation.getTargetText());
                sign.setMajorText(observation.getMajorText());
                sign.setProgress(observation.getProgress());
                sign.setLabel(observation.getFootnote());
            }
        }

        return null;
    }
}
