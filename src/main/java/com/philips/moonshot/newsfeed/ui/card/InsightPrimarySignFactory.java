/*
 * Shared InsightSignFactory whose createSignView passes the Context to the sign factory held by
 * InsightCardFormat.I_C1 and returns that view unchanged.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.content.Context;

import com.philips.moonshot.common.ui.sign.decoration.SignWithLabelView;

final class InsightPrimarySignFactory implements InsightNewsfeedCardView.InsightSignFactory {
    /**
     * Built once when the class loads, and the private constructor keeps it the only instance
     * getInstance returns.
     */
    private static final InsightPrimarySignFactory INSTANCE = new InsightPrimarySignFactory();

    private InsightPrimarySignFactory() {
    }

    public static InsightNewsfeedCardView.InsightSignFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public SignWithLabelView createSignView(Context context) {
        return InsightNewsfeedCardView.InsightCardFormat.I_C1.signFactory.createSignView(context);
    }
}
