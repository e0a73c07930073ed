/*
 * Binds MyDataDetailsInfoActivity's title text, data stream icon and body text from source by id,
 * casting each view to its field's type. reset sets all three fields back to null. Each id must
 * exist in the layout, since findRequiredView fails otherwise.
 */
package com.philips.moonshot.my_data.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;
import com.philips.moonshot.common.ui.sign.standard.simple.concrete.DataStreamSimpleSignView;

public class MyDataDetailsInfoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MyDataDetailsInfoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_data_details_activity_title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.my_data_details_activity_icon, "field 'icon'");
    target.icon = (DataStreamSimpleSignView) view;
    view = finder.findRequiredView(source, R.id.my_data_details_activity_text, "field 'text'");
    target.text = (TextView) view;
  }

  public static void reset(MyDataDetailsInfoActivity target) {
    target.title = null;
    target.icon = null;
    target.text = null;
  }
}
