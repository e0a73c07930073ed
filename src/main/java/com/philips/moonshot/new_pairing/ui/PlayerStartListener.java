/*
 * Begins playback once a MediaPlayer is prepared. One stateless instance is kept in INSTANCE and
 * returned by every getInstance call.
 */
package com.philips.moonshot.new_pairing.ui;

import android.media.MediaPlayer;

final class PlayerStartListener implements MediaPlayer.OnPreparedListener {
  private static final PlayerStartListener INSTANCE = new PlayerStartListener();

  private PlayerStartListener() {
  }

  public static MediaPlayer.OnPreparedListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    mp.start();
  }
}
