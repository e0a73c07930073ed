/*
 * Extends the base details binding with the RecyclerView. inject binds the parent's views first
 * and then the list, and reset clears them in the same order.
 */
package com.philips.moonshot.my_data.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.philips.moonshot.R;

public class MyDataDetailsWithListFragment$$ViewInjector {

    public static void inject(final ButterKnife.Finder finder, final MyDataDetailsWithListFragment target, Object source) {
        MyDataDetailsFragment$$ViewInjector.inject(finder, target, source);

        // Throws if the layout lacks my_data_details_list.
        target.list = (RecyclerView) finder.findRequiredView(source, R.id.my_data_details_list, "field 'list'");
    }

    public static void reset(MyDataDetailsWithListFragment target) {
        MyDataDetailsFragment$$ViewInjector.reset(target);

        target.list = null;
    }
}
