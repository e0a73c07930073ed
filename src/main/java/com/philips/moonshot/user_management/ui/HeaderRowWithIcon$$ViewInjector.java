/*
 * Binds the header row's icon and text TextViews by id and fails if either is missing; reset sets
 * both to null so the row no longer refers to them.
 */
package com.philips.moonshot.user_management.ui;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class HeaderRowWithIcon$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, HeaderRowWithIcon target, Object source) {
    target.itemIcon = (TextView) finder.findRequiredView(source, R.id.header_item_icon, "field 'itemIcon'");
    target.itemText = (TextView) finder.findRequiredView(source, R.id.header_item_text, "field 'itemText'");
  }

  public static void reset(HeaderRowWithIcon target) {
    target.itemIcon = null;
    target.itemText = null;
  }
}
