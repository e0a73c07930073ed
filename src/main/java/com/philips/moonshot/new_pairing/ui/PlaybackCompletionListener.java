/*
 * Relays playback completion to the NewPairingFragment this listener was created with, calling
 * onVideoCompleted with the same player that finished.
 */
package com.philips.moonshot.new_pairing.ui;

import android.media.MediaPlayer;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
  private final NewPairingFragment fragment;

  private PlaybackCompletionListener(NewPairingFragment fragment) {
    this.fragment = fragment;
  }

  public static MediaPlayer.OnCompletionListener create(NewPairingFragment fragment) {
    return new PlaybackCompletionListener(fragment);
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    fragment.onVideoCompleted(mp);
  }
}
