/*
 * A card with an image, a long body and a style whose flag says whether the title colour is
 * inverted. It reports EDUCATIONAL and counts as having content whenever a long body is present.
 */
package com.philips.moonshot.newsfeed.model.card;

import com.google.gson.annotations.SerializedName;
import com.philips.moonshot.newsfeed.model.CardType;

public class EducationalCard extends Card {
    @SerializedName("imageSrc")
    String imageSource;

    @SerializedName("bodyLong")
    String longBody;

    @SerializedName("style")
    EducationalStyle style;

    @Override
    public CardType getType() {
        return CardType.EDUCATIONAL;
    }

    @Override
    public CardStyle getStyle() {
        // Returns the object read from the "style" key. If the JSON lacks that key this is null,
        // and Card.getSize then fails.
        return getEducationalStyle();
    }

    public String getImageSource() {
        return imageSource;
    }

    public String getLongBody() {
        return longBody;
    }

    public EducationalStyle getEducationalStyle() {
        return style;
    }

    @Override
    public boolean hasContent() {
        // Only null means no content; an empty long body still counts as content.
        return longBody != null;
    }

    /**
     * Adds the titleColorInverted flag. It is a primitive, so it reads false when the key is
     * absent.
     */
    static public class EducationalStyle extends CardStyle {
        @SerializedName("titleColorInverted")
        boolean invertedTitle;

        public boolean isInvertedTitle() {
            return invertedTitle;
        }
    }
}
