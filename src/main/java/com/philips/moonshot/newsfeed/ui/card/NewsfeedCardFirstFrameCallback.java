/*
 * Choreographer frame callback that forwards the frame time to its NewsfeedCardView through
 * dispatchDoFist.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.view.Choreographer;

final class NewsfeedCardFirstFrameCallback implements Choreographer.FrameCallback {
    private final NewsfeedCardView cardView;

    private NewsfeedCardFirstFrameCallback(NewsfeedCardView cardView) {
        this.cardView = cardView;
    }

    public static Choreographer.FrameCallback create(NewsfeedCardView cardView) {
        return new NewsfeedCardFirstFrameCallback(cardView);
    }

    @Override
    public void doFrame(final long frameTimeNanos) {
        // frameTimeNanos is the Choreographer's frame start time in nanoseconds, passed on
        // unchanged.
        this.cardView.dispatchDoFist(frameTimeNanos);
    }
}
