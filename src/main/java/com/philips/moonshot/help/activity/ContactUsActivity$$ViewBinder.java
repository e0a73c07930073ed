/*
 * Wires ContactUsActivity's views from a layout source: bind looks up the required phone view and
 * casts it into the target's field, then attaches a debounced click listener to the contact_us
 * view that calls onContactUsClicked. unbind clears only the phone field and leaves that listener
 * attached.
 */
package com.philips.moonshot.help.activity;

import android.view.View;
import android.widget.TextView;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class ContactUsActivity$$ViewBinder<T extends ContactUsActivity> implements ButterFork.ViewBinder<T> {
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.contact_us, "method 'onContactUsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContactUsClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.phone = null;
  }
}
