package com.philips.moonshot.newsfeed.ui;

import android.view.View;

import com.philips.moonshot.newsfeed.model.card.Card;

/**
 * Click listener bound to a specific card.
 * Used as a replacement for the lambda expression.
 */
final class FormatClickListener implements View.OnClickListener {
    private final NewsfeedFragment listener;
    private final Card model;

    private FormatClickListener(NewsfeedFragment listener, Card model) {
        this.listener = listener;
        this.model = model;
    }

    public static View.OnClickListener create(NewsfeedFragment listener, Card model) {
        return new FormatClickListener(listener, model);
    }

    @Override
    public void onClick(View v) {
        // The card model comes from creation time, not from the clicked view.
        listener.onFormatCardOptionsClick(model, v);
    }
}
