/*
 * Shared InsightSignFactory for a card's third sign. createSignView forwards the Context to a
 * delegate factory and returns whatever view that delegate builds, without changing it.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.content.Context;

import com.philips.moonshot.common.ui.sign.decoration.SignWithLabelView;

final class InsightTertiarySignFactory implements InsightNewsfeedCardView.InsightSignFactory {
    /**
     * Eager, final and behind a private constructor, so every getInstance call returns this same
     * object.
     */
    private static final InsightTertiarySignFactory INSTANCE = new InsightTertiarySignFactory();

    private InsightTertiarySignFactory() {
    }

    public static InsightNewsfeedCardView.InsightSignFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The third sign's look is defined by InsightCardFormat's I_C3 sign factory.
     */
    @Override
    public SignWithLabelView createSignView(Context context) {
        return InsightNewsfeedCardView.InsightCardFormat.I_C3.signFactory.createSignView(context);
    }
}
