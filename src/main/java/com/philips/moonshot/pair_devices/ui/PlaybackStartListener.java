/*
 * Starts a MediaPlayer as soon as it reports being prepared; it holds no state, so the one shared
 * instance from getInstance serves every player.
 */
package com.philips.moonshot.pair_devices.ui;

import android.media.MediaPlayer;

final class PlaybackStartListener implements MediaPlayer.OnPreparedListener {
    private static final PlaybackStartListener instance = new PlaybackStartListener();

    private PlaybackStartListener() {
    }

    public static MediaPlayer.OnPreparedListener getInstance() {
        return instance;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
