/*
 * Describes each newsfeed card category: its display label, model class, shared binder instance
 * and detail activity. fromLabel turns a label back into one of these constants.
 */
package com.philips.moonshot.newsfeed.model;

import android.app.Activity;

import com.philips.moonshot.newsfeed.activity.card.EducationalNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.FeedbackNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.InsightNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.activity.card.InspirationalNewsfeedCardActivity;
import com.philips.moonshot.newsfeed.model.card.Card;
import com.philips.moonshot.newsfeed.model.card.EducationalCard;
import com.philips.moonshot.newsfeed.model.card.FeedbackCard;
import com.philips.moonshot.newsfeed.model.card.InsightCard;
import com.philips.moonshot.newsfeed.model.card.InspirationalCard;
import com.philips.moonshot.newsfeed.cardbinding.EducationalNewsfeedCardBinder;
import com.philips.moonshot.newsfeed.cardbinding.FeedbackNewsfeedCardBinder;
import com.philips.moonshot.newsfeed.cardbinding.InsightNewsfeedCardBinder;
import com.philips.moonshot.newsfeed.cardbinding.InspirationalNewsfeedCardBinder;
import com.philips.moonshot.newsfeed.cardbinding.NewsfeedCardBinder;
import com.philips.moonshot.newsfeed.ui.card.NewsfeedCardView;

public enum CardType {
    /**
     * Each constant creates one binder when the enum loads, so every card of that type shares that
     * instance. The cast to the raw NewsfeedCardBinder lets the specific binder be stored in the
     * field typed as a binder of NewsfeedCardView and Card.
     */
    EDUCATIONAL("Education", EducationalCard.class, (NewsfeedCardBinder) new EducationalNewsfeedCardBinder(), EducationalNewsfeedCardActivity.class),
    INSPIRATIONAL("Inspiration", InspirationalCard.class, (NewsfeedCardBinder) new InspirationalNewsfeedCardBinder(), InspirationalNewsfeedCardActivity.class),
    FEEDBACK("Feedback", FeedbackCard.class, (NewsfeedCardBinder) new FeedbackNewsfeedCardBinder(), FeedbackNewsfeedCardActivity.class),
    INSIGHT("Insight", InsightCard.class, (NewsfeedCardBinder) new InsightNewsfeedCardBinder(), InsightNewsfeedCardActivity.class);

    public final String label;
    public final Class<? extends Card> cardClass;
    public final NewsfeedCardBinder<NewsfeedCardView, Card> binder;
    public final Class<? extends Activity> activityClass;

    CardType(String label, Class<? extends Card> cardClass,
             NewsfeedCardBinder<NewsfeedCardView, Card> binder,
             Class<? extends Activity> activityClass) {
        this.label = label;
        this.cardClass = cardClass;
        this.binder = binder;
        this.activityClass = activityClass;
    }

    /**
     * Scans the four constants in order and compares labels ignoring case, so "education" gives
     * EDUCATIONAL. Returns null when nothing matches, including a null label, because
     * equalsIgnoreCase is false for null. Callers must handle a null result.
     */
    public static CardType fromLabel(String label) {
        for (CardType cardType : values()) {
            if (cardType.label.equalsIgnoreCase(label)) {
                return cardType;
            }
        }
        return null;
    }
}
