/*
 * Binds the icon, title, value and unit text views of a details row into
 * MyDataDetailsListAdapter.ViewHolder by looking each id up in source, and reset nulls them again.
 */
package com.philips.moonshot.my_data.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class MyDataDetailsListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyDataDetailsListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_data_details_item_icon, "field 'icon'");
    target.icon = (TextView) view;
    view = finder.findRequiredView(source, R.id.my_data_details_item_text, "field 'text'");
    target.text = (TextView) view;
    view = finder.findRequiredView(source, R.id.my_data_details_item_value, "field 'value'");
    target.value = (TextView) view;
    // The my_data_details_item_metrics view becomes the holder's metrics field, which bind fills
    // with the metric's unit string.
    view = finder.findRequiredView(source, R.id.my_data_details_item_metrics, "field 'metrics'");
    target.metrics = (TextView) view;
  }

  public static void reset(MyDataDetailsListAdapter.ViewHolder target) {
    target.icon = null;
    target.text = null;
    target.value = null;
    target.metrics = null;
  }
}
