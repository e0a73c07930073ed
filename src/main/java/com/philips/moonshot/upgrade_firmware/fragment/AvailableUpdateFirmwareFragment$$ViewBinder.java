/*
 * Connects AvailableUpdateFirmwareFragment to its layout: bind looks up the title and message
 * views in source, casts them to TextView and stores them in the fragment. It also sets a click
 * listener on the start button that calls onClickStartUpdate. unbind clears the two text fields
 * again but leaves the button's listener in place.
 */
package com.philips.moonshot.upgrade_firmware.fragment;

import android.view.View;
import android.widget.TextView;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.resources.R;

public class AvailableUpdateFirmwareFragment$$ViewBinder<T extends com.philips.moonshot
        .upgrade_firmware
        .fragment
        .AvailableUpdateFirmwareFragment> implements ButterFork.ViewBinder<T> {

    public AvailableUpdateFirmwareFragment$$ViewBinder() {
    }

    @Override
    public void bind(final ButterFork.Finder finder, final T fragment, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.update_available_title,
                "field 'titleTextView'");
        fragment.titleTextView =
                finder.<TextView>castView(view, R.id.update_available_title,
                        "field 'titleTextView'");

        view = finder.findRequiredView(source, R.id.update_available_message,
                "field 'messageTextView'");
        fragment.messageTextView =
                finder.<TextView>castView(view, R.id.update_available_message,
                        "field 'messageTextView'");

        view = finder.findRequiredView(source, R.id.btnStartUpdate,
                "method 'onClickStartUpdate'");
        // The library's debouncing listener forwards taps to doClick, which calls
        // onClickStartUpdate on the fragment passed to bind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClickStartUpdate();
            }
        });
    }

    @Override
    public void unbind(T fragment) {

        fragment.titleTextView = null;
        fragment.messageTextView = null;
    }
}
