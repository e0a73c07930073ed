/*
 * Binds the icon and text TextViews of the inflated header row into HeaderRowWithIcon, failing if
 * either view is missing from the source; reset sets both fields back to null.
 */
package com.philips.moonshot.user_managment.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class HeaderRowWithIcon$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.user_managment.ui.HeaderRowWithIcon target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_item_icon, "field 'itemIcon'");
    target.itemIcon = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.header_item_text, "field 'itemText'");
    target.itemText = (android.widget.TextView) view;
  }

  public static void reset(com.philips.moonshot.user_managment.ui.HeaderRowWithIcon target) {
    target.itemIcon = null;
    target.itemText = null;
  }
}
