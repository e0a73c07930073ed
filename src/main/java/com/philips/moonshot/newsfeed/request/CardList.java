/*
 * Parses the newsfeed card array into Card subclasses chosen by each element's style.cardType, and
 * numbers the cards within each day. Elements are read from last to first, so the list holds them
 * in reverse of the JSON order. A non-array input yields an empty list. Elements that are not
 * objects, or that lack a style, lack a card type or have an unknown type, are dropped, and the
 * last three cases are logged as errors.
 */
package com.philips.moonshot.newsfeed.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.newsfeed.model.CardType;
import com.philips.moonshot.newsfeed.model.card.Card;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CardList extends ArrayList<Card> {

    /**
     * Custom GSON deserializer that is able to resolve card type based on style.cardType.
     */
    public static class CardListDeserializer implements JsonDeserializer<CardList> {

        @Override
        public CardList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return parseCards(json, typeOfT, context);
        }

        public CardList parseCards(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            CardList cards = new CardList();

            if (json.isJsonArray()) {
                int position = 0;
                // Starts at 0 so that the first kept card normally begins a new day.
                long lastDateKey = 0;
                JsonArray array = json.getAsJsonArray();

                for (int i = array.size() - 1; i >= 0; i--) {
                    JsonElement element = array.get(i);
                    if (element.isJsonObject()) {
                        JsonObject object = element.getAsJsonObject();
                        JsonElement style = object.get("style");
                        if (style != null && style.isJsonObject()) {
                            JsonObject styleObject = style.getAsJsonObject();
                            JsonElement cardType = styleObject.get("cardType");
                            if (cardType != null && cardType.isJsonPrimitive()) {
                                CardType cardTypeEnum = CardType.fromLabel(cardType.getAsString());
                                if (cardTypeEnum == null) {
                                    timber.log.Timber.e("Unsupported card type '" + cardType.getAsString() + "': " + object.toString());
                                    // Skipping here leaves lastDateKey and position untouched, so
                                    // a dropped card does not break the numbering of its day.
                                    continue;
                                }
                                // The whole object, style included, is handed to the context to
                                // deserialize as the class the card type maps to.
                                Card card = context.deserialize(object, cardTypeEnum.cardClass);
                                // The start-of-day timestamp groups cards by calendar day.
                                // Position restarts at 0 when this day differs from the previously
                                // kept card's day and increases otherwise. So days A, A, B in
                                // walking order get positions 0, 1, 0.
                                long dateKey = DateUtils.startOfDay(card.getDate()).getTime();
                                // position counts cards within the same day
                                if (dateKey != lastDateKey) {
                                    position = 0;
                                } else {
                                    position++;
                                }
                                lastDateKey = dateKey;
                                card.setPosition(position);
                                cards.add(card);
                            } else {
                                timber.log.Timber.e("Card style doesn't have card type specified: " + object.toString());
                            }
                        } else {
                            timber.log.Timber.e("Card style is not specified for card: " + object.toString());
                        }
                    }
                }
            }

            return cards;
        }
    }

}
