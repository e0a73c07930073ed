/*
 * Binds the icon, title, value and unit text views of a value row into
 * MainMyDataListAdapter.ItemViewHolder by looking each id up inside source; reset nulls the same
 * four fields.
 */
package com.philips.moonshot.my_data.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class MainMyDataListAdapter$ItemViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainMyDataListAdapter.ItemViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_data_item_icon, "field 'icon'");
    target.icon = (TextView) view;
    view = finder.findRequiredView(source, R.id.my_data_item_text, "field 'text'");
    target.text = (TextView) view;
    view = finder.findRequiredView(source, R.id.my_data_item_value, "field 'value'");
    target.value = (TextView) view;
    // The my_data_item_metrics view becomes the holder field named unit, which the holder's bind
    // fills with the unit string resource.
    view = finder.findRequiredView(source, R.id.my_data_item_metrics, "field 'unit'");
    target.unit = (TextView) view;
  }

  public static void reset(MainMyDataListAdapter.ItemViewHolder target) {
    target.icon = null;
    target.text = null;
    target.value = null;
    target.unit = null;
  }
}
