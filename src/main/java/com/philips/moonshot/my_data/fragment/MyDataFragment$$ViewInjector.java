/*
 * Binds MyDataFragment's list field to the RecyclerView with id my_data_main_list found in the
 * given source, and reset clears it again.
 */
package com.philips.moonshot.my_data.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class MyDataFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.philips.moonshot.my_data.fragment.MyDataFragment target, Object source) {
    View view;
    // The description names the field in the error ButterKnife raises when the view is absent.
    view = finder.findRequiredView(source, R.id.my_data_main_list, "field 'list'");
    target.list = (RecyclerView) view;
  }

  public static void reset(com.philips.moonshot.my_data.fragment.MyDataFragment target) {
    target.list = null;
  }
}
