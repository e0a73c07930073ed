/*
 * Adds a RecyclerView of metric entries to the details screen. Subclasses provide the entries
 * through getDataSources and set provider. handleItemClick asks the hosting activity to navigate
 * to the fragment the clicked entry creates.
 */
package com.philips.moonshot.my_data.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.ui.DividerItemDecoration;
import com.philips.moonshot.my_data.adapter.MyDataDetailsListAdapter;
import com.philips.moonshot.my_data.metric.MetricDisplay;
import com.philips.moonshot.my_data.metric.SummaryPresenter;
import com.philips.moonshot.my_data.metrics.MetricReader;

public abstract class MyDataDetailsWithListFragment<PROVIDER extends MetricReader> extends MyDataDetailsFragment implements SummaryPresenter.SummaryCallback {

    @InjectView(R.id.my_data_details_list) RecyclerView list;

    /**
     * The adapter is built from this in onCreateView, so it must be set before then. This class
     * never assigns it.
     */
    PROVIDER provider;

    protected MyDataDetailsListAdapter<PROVIDER> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaces the parent's onCreateView without calling it, so this method inflates and binds
        // the layout itself. The parent's onViewCreated still adds the chart.
        View view = inflater.inflate(R.layout.fragment_my_data_details_with_list, container, false);
        ButterKnife.inject(this, view);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        // The adapter gets the provider, then its items, then the click listener, all before it is
        // attached to the list.
        adapter = new MyDataDetailsListAdapter<>(provider);
        adapter.setItems(getDataSources());
        adapter.setOnItemClickListener(MyDataDetailsItemListener.create(this));
        list.setAdapter(adapter);

        return view;
    }

    // Called by the list item listener; hands the clicked item's destination to the hosting activity.
    static void handleItemClick(MyDataDetailsWithListFragment fragment, MetricDisplay item) {
        ((MoonshotWithToolbarActivity) fragment.getActivity()).navigateTo(item.createFragment());
    }

    /**
     * Called on each view creation, and the returned array becomes the adapter's items.
     */
    abstract MetricDisplay<PROVIDER>[] getDataSources();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone, so the fragment does not hold them
        // until a new view is created.
        ButterKnife.reset(this);
    }
}
