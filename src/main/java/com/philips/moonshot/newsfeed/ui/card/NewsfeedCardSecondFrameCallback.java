/*
 * Choreographer frame callback that hands each frame's time to its NewsfeedCardView through
 * dispatchDraw2.
 */
package com.philips.moonshot.newsfeed.ui.card;

import android.view.Choreographer;

/*package*/
final class NewsfeedCardSecondFrameCallback implements Choreographer.FrameCallback {

    private final NewsfeedCardView cardView;

    private NewsfeedCardSecondFrameCallback(NewsfeedCardView cardView) {
        this.cardView = cardView;
    }

    /**
     * Each call builds a new callback, and the card it holds is the only object doFrame reaches.
     */
    public static Choreographer.FrameCallback create(NewsfeedCardView cardView) {
        return new NewsfeedCardSecondFrameCallback(cardView);
    }

    @Override
    public void doFrame(final long frameTimeNanos) {
        this.cardView.dispatchDraw2(frameTimeNanos);
    }
}
