/*
 * A FeedbackCard typed INSIGHT that has content only with exactly one data entry; graph points
 * never count.
 */
package com.philips.moonshot.newsfeed.model.card;

import com.philips.moonshot.newsfeed.model.CardType;

public class InsightCard extends FeedbackCard {
    @Override
    public CardType getType() {
        return CardType.INSIGHT;
    }

    @Override
    public boolean hasContent() {
        return data != null && data.size() == 1;
    }
}
