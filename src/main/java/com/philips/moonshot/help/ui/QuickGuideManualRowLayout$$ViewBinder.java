/*
 * Wires QuickGuideManualRowLayout to its views. Each of the two text views is looked up as a
 * required view by id, cast to TextView and stored in its field. It is then given a debouncing
 * click listener that calls the matching click method on the target. unbind sets both field
 * references back to null.
 */
package com.philips.moonshot.help.ui;

import android.view.View;
import android.widget.TextView;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class QuickGuideManualRowLayout$$ViewBinder<T extends QuickGuideManualRowLayout> implements ButterFork.ViewBinder<T> {
  @Override public void bind(ButterFork.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.quick_guide_text, "field 'quickGuideTextView' and method 'onQuickGuideClick'");
    target.quickGuideTextView = finder.castView(view, R.id.quick_guide_text, "field 'quickGuideTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onQuickGuideClick();
      }
    });
    view = finder.findRequiredView(source, R.id.manual_text, "field 'manualTextView' and method 'onManualClick'");
    target.manualTextView = finder.castView(view, R.id.manual_text, "field 'manualTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onManualClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.quickGuideTextView = null;
    target.manualTextView = null;
  }
}
