/*
 * Adapter click listener that forwards each clicked metric, together with the fragment it was
 * created for, to the static handleItemClick of MyDataDetailsWithListFragment. The private
 * constructor means instances come only from create, which returns them typed as the adapter's
 * listener interface.
 */
package com.philips.moonshot.my_data.fragment;

import com.philips.moonshot.my_data.adapter.MyDataDetailsListAdapter;
import com.philips.moonshot.my_data.metric.MetricDisplay;

final class MyDataDetailsItemListener implements MyDataDetailsListAdapter.DetailsItemClickListener {
  /**
   * Holds a strong reference to the fragment for as long as the adapter keeps this listener.
   */
  private final MyDataDetailsWithListFragment fragment;

  private MyDataDetailsItemListener(MyDataDetailsWithListFragment fragment) {
    this.fragment = fragment;
  }

  public static MyDataDetailsListAdapter.DetailsItemClickListener create(MyDataDetailsWithListFragment fragment) {
    return new MyDataDetailsItemListener(fragment);
  }

  @Override
  public void onItemClick(MetricDisplay metric) {
    MyDataDetailsWithListFragment.handleItemClick(fragment, metric);
  }
}
