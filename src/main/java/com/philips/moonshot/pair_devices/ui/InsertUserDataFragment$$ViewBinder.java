/*
 * Binds InsertUserDataFragment's next button, weight row, weight and height inputs, and form from
 * the inflated view. findRequiredView fails when an id is missing. unbind sets the fields back to
 * null.
 */
package com.philips.moonshot.pair_devices.ui;

import android.view.View;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class InsertUserDataFragment$$ViewBinder<T extends com.philips.moonshot.pair_devices.ui.InsertUserDataFragment> implements ButterFork.ViewBinder<T> {
  @Override
  public void bind(ButterFork.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.insert_user_data_next_button, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.insert_user_data_next_button, "field 'button'");
    // Clicks on the next button pass through the library's debouncing listener before reaching the
    // fragment's onClick, which reads the bound height and weight fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.insert_user_data_weight_row, "field 'weightRow'");
    target.weightRow = finder.castView(view, R.id.insert_user_data_weight_row, "field 'weightRow'");
    view = finder.findRequiredView(source, R.id.form_row_weight_input, "field 'weight'");
    target.weight = finder.castView(view, R.id.form_row_weight_input, "field 'weight'");
    view = finder.findRequiredView(source, R.id.form_row_height_input, "field 'height'");
    target.height = finder.castView(view, R.id.form_row_height_input, "field 'height'");
    view = finder.findRequiredView(source, R.id.insert_user_data_form, "field 'form'");
    target.form = finder.castView(view, R.id.insert_user_data_form, "field 'form'");
  }

  /**
   * Because these fields become null, the fragment's validation callback checks them for null
   * before use.
   */
  @Override public void unbind(T target) {
    target.button = null;
    target.weightRow = null;
    target.weight = null;
    target.height = null;
    target.form = null;
  }
}
