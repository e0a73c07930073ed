/*
 * Binds the header row's single text view into MainMyDataListAdapter.HeaderViewHolder and clears
 * it in reset; findRequiredView fails with the field description when the id is missing.
 */
package com.philips.moonshot.my_data.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class MainMyDataListAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainMyDataListAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_data_header_text, "field 'text'");
    target.text = (TextView) view;
  }

  public static void reset(MainMyDataListAdapter.HeaderViewHolder target) {
    target.text = null;
  }
}
