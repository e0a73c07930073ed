/*
 * Forwards MediaPlayer's prepared callback to HowToVideoFragments.onVideoPrepared with the
 * fragment it was made for, so playback starts only after the prepareAsync in surfaceCreated has
 * finished.
 */
package com.philips.moonshot.settings.howtovideos;

import android.media.MediaPlayer;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final HowToVideoFragments fragment;

    private VideoPreparedListener(HowToVideoFragments fragment) {
        this.fragment = fragment;
    }

    public static MediaPlayer.OnPreparedListener create(HowToVideoFragments fragment) {
        return new VideoPreparedListener(fragment);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        HowToVideoFragments.onVideoPrepared(fragment, mp);
    }
}
