/*
 * Binds the force_upgrade_list view of ForceUpgradeChinaLinksFragment to its recyclerView field in
 * bind, and clears the field in unbind so the fragment no longer holds the view afterwards.
 */
package com.philips.moonshot.common.version_check.ui;

import butterfork.ButterFork;

public class ForceUpgradeChinaLinksFragment$$ViewBinder<T extends com.philips.moonshot.common.version_check.ui.ForceUpgradeChinaLinksFragment> implements ButterFork.ViewBinder<T> {
  @Override 
  public void bind(final ButterFork.Finder finder, final T target, Object source) {
    android.view.View view;
    view = finder.findRequiredView(source, com.philips.moonshot.R.id.force_upgrade_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, com.philips.moonshot.R.id.force_upgrade_list, "field 'recyclerView'");
  }

  @Override 
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
