/*
 * Starts a MediaPlayer as soon as it reports being prepared, using one stateless listener that
 * getInstance hands out to every caller.
 */
package com.philips.moonshot.new_pairing.ui;

import android.media.MediaPlayer;

final class AudioStartListener implements MediaPlayer.OnPreparedListener {
  private static final AudioStartListener INSTANCE = new AudioStartListener();

  private AudioStartListener() {
  }

  public static MediaPlayer.OnPreparedListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    mp.start();
  }
}
