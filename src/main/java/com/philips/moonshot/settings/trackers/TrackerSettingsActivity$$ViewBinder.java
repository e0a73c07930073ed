/*
 * Binds the four header views of the tracker settings layout onto TrackerSettingsActivity's
 * fields, looking each up by id and casting it to the field's type. It also attaches a debouncing
 * click listener that calls removeTracker to the remove button. unbind sets the four fields back
 * to null.
 */
package com.philips.moonshot.settings.trackers;

import android.view.View;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.resources.R;
import com.philips.moonshot.settings.trackers.ui.TrackerSettingsHeaderTextInfoView;
import com.philips.moonshot.settings.trackers.ui.TrackerSettingsHeaderView;

public class TrackerSettingsActivity$$ViewBinder<T extends TrackerSettingsActivity> implements ButterFork.ViewBinder<T> {
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {
    View view;
    // The description string names the member being bound for that id.
    view = finder.findRequiredView(source, R.id.tracker_serial_number, "field 'serialNumberView'");
    target.serialNumberView = finder.castView(view, R.id.tracker_serial_number, "field 'serialNumberView'");
    view = finder.findRequiredView(source, R.id.tracker_last_synced, "field 'lastSyncedView'");
    target.lastSyncedView = finder.castView(view, R.id.tracker_last_synced, "field 'lastSyncedView'");
    view = finder.findRequiredView(source, R.id.tracker_header_view, "field 'headerView'");
    target.headerView = finder.castView(view, R.id.tracker_header_view, "field 'headerView'");
    view = finder.findRequiredView(source, R.id.tracker_firmware_version, "field 'firmwareVersionView'");
    target.firmwareVersionView = finder.castView(view, R.id.tracker_firmware_version, "field 'firmwareVersionView'");
    // The remove button has no field, only a click listener, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.tracker_remove_button, "method 'removeTracker'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.removeTracker();
      }
    });
  }

  @Override public void unbind(T target) {
    target.serialNumberView = null;
    target.lastSyncedView = null;
    target.headerView = null;
    target.firmwareVersionView = null;
  }
}
