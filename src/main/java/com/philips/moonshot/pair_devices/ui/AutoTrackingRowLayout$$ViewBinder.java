/*
 * Lets ButterFork connect AutoTrackingRowLayout's icon, label and checkbox fields to the views
 * with the matching ids, and clears all three in unbind. The row's initView runs this binding
 * after inflating its layout into itself, so source is the row itself. findRequiredView treats
 * each view as mandatory, and the field text names the field in that case.
 */
package com.philips.moonshot.pair_devices.ui;


import butterfork.ButterFork;

import com.philips.moonshot.R;

public class AutoTrackingRowLayout$$ViewBinder<T extends com.philips.moonshot.pair_devices.ui.AutoTrackingRowLayout> implements ButterFork.ViewBinder<T> {

  @SuppressWarnings("UnusedParameters")
  @Override public void bind(final ButterFork.Finder finder, final T target, Object source) {

    target.itemIcon = finder.castView(finder.findRequiredView(source, R.id.auto_tracking_item_icon, "field 'itemIcon'"), R.id.auto_tracking_item_icon, "field 'itemIcon'");
    target.itemText = finder.castView(finder.findRequiredView(source, R.id.auto_tracking_item_text, "field 'itemText'"), R.id.auto_tracking_item_text, "field 'itemText'");
    target.itemCheckBox = finder.castView(finder.findRequiredView(source, R.id.auto_tracking_checkbox, "field 'itemCheckBox'"), R.id.auto_tracking_checkbox, "field 'itemCheckBox'");
  }

  @SuppressWarnings("UnusedParameters")
  @Override public void unbind(final T target) {

    target.itemIcon = null;
    target.itemText = null;
    target.itemCheckBox = null;
  }
}
