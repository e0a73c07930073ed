/*
 * Wires an UpgradeViewHolder's views after its row layout is inflated. bind looks up the
 * store_name and icon_site views in the source, stores them in the holder's fields, and routes
 * clicks on the name to onClickStore. unbind sets both fields back to null.
 */
package com.philips.moonshot.common.version_check.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterfork.ButterFork;
import butterfork.internal.DebouncingOnClickListener;

import com.philips.moonshot.R;

public class ForceUpgradeListAdapter$UpgradeViewHolder$$ViewBinder<T extends ForceUpgradeListAdapter.UpgradeViewHolder> implements ButterFork.ViewBinder<T> {
  @Override
  public void bind(final ButterFork.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method that need this view.
    view = finder.findRequiredView(source, R.id.store_name, "field 'storeName' and method 'onClickStore'");
    target.storeName = finder.castView(view, R.id.store_name, "field 'storeName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClickStore();
        }
      });
    target.storeIcon = finder.castView(finder.findRequiredView(source, R.id.icon_site, "field 'storeIcon'"), R.id.icon_site, "field 'storeIcon'");
  }

  @Override
  public void unbind(T target) {
    target.storeName = null;
    target.storeIcon = null;
  }
}
