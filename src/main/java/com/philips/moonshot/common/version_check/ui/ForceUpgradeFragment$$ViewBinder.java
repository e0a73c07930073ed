/*
 * Binds the OK and cancel buttons of ForceUpgradeFragment and routes their clicks to
 * onUpgradeClick and onCancelClick; unbind clears both fields. The quoted description names the
 * field in the failure raised when the layout lacks that id.
 */
package com.philips.moonshot.common.version_check.ui;

import butterfork.ButterFork;

public class ForceUpgradeFragment$$ViewBinder<T extends com.philips.moonshot.common.version_check.ui.ForceUpgradeFragment> implements ButterFork.ViewBinder<T> {
  @Override 
  public void bind(final ButterFork.Finder finder, final T target, Object source) {
    android.view.View view;
    view = finder.findRequiredView(source, com.philips.moonshot.R.id.force_upgrade_ok, "field 'ok' and method 'onUpgradeClick'");
    target.ok = finder.castView(view, com.philips.moonshot.R.id.force_upgrade_ok, "field 'ok'");
    // The listener is set on the found view rather than the cast field, and it calls the fragment
    // method without passing the view.
    view.setOnClickListener(new butterfork.internal.DebouncingOnClickListener() {
      @Override 
      public void doClick(android.view.View p0) {
        target.onUpgradeClick();
      }
    });
    view = finder.findRequiredView(source, com.philips.moonshot.R.id.force_upgrade_cancel, "field 'cancel' and method 'onCancelClick'");
    target.cancel = finder.castView(view, com.philips.moonshot.R.id.force_upgrade_cancel, "field 'cancel'");
    view.setOnClickListener(new butterfork.internal.DebouncingOnClickListener() {
      @Override 
      public void doClick(android.view.View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override 
  public void unbind(T target) {
    target.ok = null;
    target.cancel = null;
  }
}
