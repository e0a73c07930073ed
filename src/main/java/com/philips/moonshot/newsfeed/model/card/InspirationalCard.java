/*
 * An EducationalCard typed INSPIRATIONAL that never reports content, even when a long body is
 * present.
 */
package com.philips.moonshot.newsfeed.model.card;

import com.philips.moonshot.newsfeed.model.CardType;

public class InspirationalCard extends EducationalCard {
    @Override
    public CardType getType() {
        return CardType.INSPIRATIONAL;
    }

    @Override
    public boolean hasContent() {
        return false;
    }
}
