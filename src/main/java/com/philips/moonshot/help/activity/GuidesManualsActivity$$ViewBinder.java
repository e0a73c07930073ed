/*
 * Binds GuidesManualsActivity's linearLayout field to the required layout_other_than_watch view
 * from the given source, cast to LinearLayout. unbind sets the field to null so the activity stops
 * holding the view.
 */
package com.philips.moonshot.help.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterfork.ButterFork;

import com.philips.moonshot.R;

public class GuidesManualsActivity$$ViewBinder<T extends GuidesManualsActivity> implements ButterFork.ViewBinder<T> {
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_other_than_watch, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.layout_other_than_watch, "field 'linearLayout'");
  }

  @Override public void unbind(T target) {
    target.linearLayout = null;
  }
}
