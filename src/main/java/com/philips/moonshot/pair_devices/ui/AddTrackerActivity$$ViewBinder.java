/*
 * Lets the ButterFork view-binding library connect AddTrackerActivity's tracker list. bind looks
 * up the required view by its id and casts it into mListAvailableTrackers, and unbind clears that
 * field again so the activity no longer holds the view.
 */
package com.philips.moonshot.pair_devices.ui;


import butterfork.ButterFork;

import com.philips.moonshot.R;

public class AddTrackerActivity$$ViewBinder<T extends com.philips.moonshot.pair_devices.ui.AddTrackerActivity> implements ButterFork.ViewBinder<T> {

  @SuppressWarnings("UnusedParameters")
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {

    target.mListAvailableTrackers = finder.castView(finder.findRequiredView(source, R.id.listPhilipsTrackers, "field 'mListAvailableTrackers'"), R.id.listPhilipsTrackers, "field 'mListAvailableTrackers'");
  }

  @SuppressWarnings("UnusedParameters")
  @Override public void unbind(final T target) {

    target.mListAvailableTrackers = null;
  }
}
