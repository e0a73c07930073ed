/*
 * Binds the three views of an edit-reading row into EditReadingAdapter.ViewHolder: inject looks
 * each id up inside source through the finder and casts it to the field's type, and reset clears
 * the same fields.
 */
package com.philips.moonshot.my_data.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class EditReadingAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EditReadingAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the row
    // layout.
    view = finder.findRequiredView(source, R.id.edit_reading_temp, "field 'tempTextView'");
    target.tempTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.edit_reading_time, "field 'timeTextView'");
    target.timeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.edit_reading_checkbox, "field 'editReadingCheckbox'");
    target.editReadingCheckbox = (CheckBox) view;
  }

  public static void reset(EditReadingAdapter.ViewHolder target) {
    target.tempTextView = null;
    target.timeTextView = null;
    target.editReadingCheckbox = null;
  }
}
