/*
 * Shared FeedbackSignFactory whose createSignView passes the Context to the sign factory held by
 * FeedbackCardFormat.F_C3 and returns that view unchanged.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.content.Context;

import com.philips.moonshot.common.ui.sign.decoration.SignWithLabelView;

/*package*/
final class FeedbackSecondarySignFactory implements FeedbackNewsfeedCardView.FeedbackSignFactory {
    /**
     * Built once when the class loads, and the private constructor keeps it the only instance
     * getInstance hands out.
     */
    private static final FeedbackSecondarySignFactory INSTANCE = new FeedbackSecondarySignFactory();

    private FeedbackSecondarySignFactory() {
    }

    public static FeedbackNewsfeedCardView.FeedbackSignFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public SignWithLabelView createSignView(Context context) {
        return FeedbackNewsfeedCardView.FeedbackCardFormat.F_C3.signFactory.createSignView(context);
    }
}
