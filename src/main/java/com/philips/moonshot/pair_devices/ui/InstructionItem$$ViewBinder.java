/*
 * Binds InstructionItem's number and text views from the given source and nulls both in unbind.
 * findRequiredView fails when either id is missing.
 */
package com.philips.moonshot.pair_devices.ui;

import android.view.View;

import butterfork.ButterFork;

import com.philips.moonshot.R;

public class InstructionItem$$ViewBinder<T extends com.philips.moonshot.pair_devices.ui.InstructionItem> implements ButterFork.ViewBinder<T> {
  @Override
  public void bind(ButterFork.Finder finder, final T target, Object source) {
    View view;
    // InstructionItem binds with itself as the source, so these ids must exist in the layout it
    // inflates into itself.
    view = finder.findRequiredView(source, R.id.information_item_number, "field 'number'");
    target.number = finder.castView(view, R.id.information_item_number, "field 'number'");
    view = finder.findRequiredView(source, R.id.information_item_text, "field 'text'");
    target.text = finder.castView(view, R.id.information_item_text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.number = null;
    target.text = null;
  }
}
