/*
 * Abstract base for newsfeed cards that are read from JSON through Gson SerializedName keys. It
 * holds the fields every card shares and four user-state flags. Each subclass supplies its
 * CardType, its style and its own rule for whether it has content. getSize reads the size from the
 * subclass style. toEducationalCard copies the timestamp and flags into an Envelope of the same
 * JSON shape.
 */
package com.philips.moonshot.newsfeed.model.card;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.newsfeed.model.CardType;

import java.util.Date;

public abstract class Card {
    @SerializedName("cardId")
    String cardId;

    @SerializedName("timestamp")
    String timestamp;

    @SerializedName("title")
    String title;

    @SerializedName("titleLong")
    String longTitle;

    @SerializedName("bodyText")
    String bodyText;

    @SerializedName("isFavourite")
    Boolean favourite = false;

    @SerializedName("isOpened")
    Boolean opened = false;

    @SerializedName("isRead")
    Boolean read = false;

    @SerializedName("isShared")
    Boolean shared = false;

    /**
     * The code shown sets position only through setPosition; it stays 0 until then.
     */
    int position;

    public abstract CardType getType();

    public abstract CardStyle getStyle();

    public abstract boolean hasContent();

    public void setPosition(int position) {
        this.position = position;
    }

    public void setFavourite(Boolean favourite) {
        this.favourite = favourite;
    }

    public void setOpened(Boolean opened) {
        this.opened = opened;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public void setShared(Boolean shared) {
        this.shared = shared;
    }

    public String getCardId() {
        return cardId;
    }

    /**
     * Parses the raw timestamp string as a UTC date with milliseconds, using the shared
     * DateFormatter.
     */
    public Date getDate() {
        return DateFormatter.DATE_TIME_MILLIS_UTC.parseUtc(timestamp);
    }

    public Boolean getFavourite() {
        return favourite;
    }

    public Boolean getOpened() {
        return opened;
    }

    public Boolean getRead() {
        return read;
    }

    public Boolean getShared() {
        return shared;
    }

    public String getTitle() {
        return title;
    }

    public String getLongTitle() {
        return longTitle;
    }

    public String getBodyText() {
        return bodyText;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Calls the subclass getStyle, so a card without a style object throws a NullPointerException
     * here. An unknown or missing size string falls back to SMALL.
     */
    public CardSize getSize() {
        return CardSize.fromLabel(getStyle().getSize());
    }

    /**
     * Copies only the timestamp and the four flags; id, titles and body are left out, so the
     * envelope carries card state only. Every subtype inherits this method despite its name.
     */
    public Card.Envelope toEducationalCard() {
        Card.Envelope envelope = new Card.Envelope();
        envelope.timestamp = this.timestamp;
        envelope.metadata = new Card.Envelope.Metadata();
        envelope.metadata.favourite = this.favourite;
        envelope.metadata.opened = this.opened;
        envelope.metadata.read = this.read;
        envelope.metadata.shared = this.shared;
        return envelope;
    }

    public enum CardSize {
        SMALL("small"),
        MEDIUM("medium"),
        LARGE("large");

        private final String label;

        CardSize(String label) {
            this.label = label;
        }

        /**
         * Matching ignores case, so "Large" gives LARGE. Any other text, null included, gives
         * SMALL: "huge" gives SMALL.
         */
        public static CardSize fromLabel(String label) {
            for (CardSize cardSize : values()) {
                if (cardSize.label.equalsIgnoreCase(label)) return cardSize;
            }
            return SMALL;
        }
    }

    public static class CardStyle {
        @SerializedName("size")
        String size;

        public String getSize() {
            return size;
        }
    }

    /**
     * Mirrors Card's JSON keys for the timestamp and flags, with the flags nested under a
     * "metadata" object.
     */
    public static class Envelope {
        @SerializedName("timestamp")
        String timestamp;

        @SerializedName("metadata")
        Metadata metadata;

        public static class Metadata {
            @SerializedName("isFavourite")
            Boolean favourite;

            @SerializedName("isOpened")
            Boolean opened;

            @SerializedName("isRead")
            Boolean read;

            @SerializedName("isShared")
            Boolean shared;
        }
    }
}
