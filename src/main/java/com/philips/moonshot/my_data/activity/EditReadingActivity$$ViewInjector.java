/*
 * Binds EditReadingActivity's views with ButterKnife. inject looks up the reading list and the two
 * buttons in source by id, stores the list in the activity field, and wires each button to an
 * activity handler through ButterKnife's debouncing click listener. reset clears only the list
 * field, because the buttons are not stored in fields.
 */
package com.philips.moonshot.my_data.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class EditReadingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EditReadingActivity target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent, so the layout must contain
    // all three ids.
    view = finder.findRequiredView(source, R.id.edit_reading_list, "field 'temperatureListView'");
    target.temperatureListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.edit_reading_mark_all, "method 'onMarkAllClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.onMarkAllClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.edit_reading_delete_btn, "method 'onDeleteBtnClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.onDeleteBtnClicked();
        }
      });
  }

  public static void reset(EditReadingActivity target) {
    target.temperatureListView = null;
  }
}
