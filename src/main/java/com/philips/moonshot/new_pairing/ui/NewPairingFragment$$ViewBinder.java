/*
 * Wires NewPairingFragment's videoView: bind looks up the required new_pairing_video view in the
 * source and casts it to TextureView, and unbind drops that reference again.
 */
package com.philips.moonshot.new_pairing.ui;

import android.view.TextureView;
import android.view.View;

import butterfork.ButterFork;

import com.philips.moonshot.R;

public class NewPairingFragment$$ViewBinder<T extends NewPairingFragment> implements ButterFork.ViewBinder<T> {
    @Override
    public void bind(final ButterFork.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.new_pairing_video, "field 'videoView'");
        target.videoView = (TextureView) finder.castView(view, R.id.new_pairing_video, "field 'videoView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the field keeps the fragment from holding the old view after unbinding.
        target.videoView = null;
    }
}
