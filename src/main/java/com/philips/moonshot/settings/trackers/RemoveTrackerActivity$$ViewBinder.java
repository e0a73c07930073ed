/*
 * Binds the three views of the remove-tracker layout onto RemoveTrackerActivity's fields, looking
 * each up by id and casting it to the field's type. It also wires the cancel button to
 * onButtonClicked through a debouncing click listener. unbind sets the three fields back to null.
 */
package com.philips.moonshot.settings.trackers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.resources.R;

public class RemoveTrackerActivity$$ViewBinder<T extends RemoveTrackerActivity> implements ButterFork.ViewBinder<T> {
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.remove_tracker_progress_image, "field 'progressImageView'");
    target.progressImageView = finder.castView(view, R.id.remove_tracker_progress_image, "field 'progressImageView'");
    // This description names both the field and the click method, because the same view serves
    // both.
    view = finder.findRequiredView(source, R.id.remove_tracker_cancel_button, "field 'cancelButton' and method 'onButtonClicked'");
    target.cancelButton = finder.castView(view, R.id.remove_tracker_cancel_button, "field 'cancelButton'");
    // The listener is set on the view found for cancelButton. unbind nulls the field and does not
    // remove this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onButtonClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.remove_tracker_progress_text, "field 'progressTextView'");
    target.progressTextView = finder.castView(view, R.id.remove_tracker_progress_text, "field 'progressTextView'");
  }

  @Override public void unbind(T target) {
    target.progressImageView = null;
    target.cancelButton = null;
    target.progressTextView = null;
  }
}
