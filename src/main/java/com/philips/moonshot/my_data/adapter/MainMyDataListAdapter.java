/*
 * Shows the MetricSection values as a RecyclerView list of header rows and value rows, minus one
 * section chosen by country of residence. The constructor copies MetricSection.values() into
 * visibleItems and removeUnsupportedItems trims it. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all index that same list. Value rows read their numbers from the
 * FullMetricsReader at bind time, so updateData only writes the repository and asks for a full
 * rebind.
 */
package com.philips.moonshot.my_data.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.Country;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.my_data.metric.MetricSection;
import com.philips.moonshot.my_data.metric.MetricType;
import com.philips.moonshot.my_data.metrics.FullMetricsReader;

import java.util.ArrayList;

public class MainMyDataListAdapter extends RecyclerView.Adapter<MainMyDataListAdapter.MyDataViewHolder> {

    /**
     * Receives the MetricSection of a clicked value row; header rows get no click handler.
     */
    public interface MainItemClickListener {
        MainItemClickListener DEFAULT_LISTENER = MainMyDataItemSelector.getInstance();

        void onItemClick(MetricSection viewType);
    }

    private final MetricSection[] allItems = MetricSection.values();

    /**
     * Package-visible so MainMyDataItemClickListener can map a clicked position back to its
     * section.
     */
    final ArrayList<MetricSection> visibleItems;

    DeviceInfo deviceInfo;

    CountryPreferences countryPreferences;

    MainItemClickListener listener;

    FullMetricsReader repository;

    /**
     * Injection runs first, so the three constructor arguments overwrite anything it set in
     * repository, deviceInfo or countryPreferences.
     */
    public MainMyDataListAdapter(FullMetricsReader repository, DeviceInfo deviceInfo, CountryPreferences countryPreferences) {

        MoonshotApp.daggerComponent.inject(this);

        this.repository = repository;
        this.deviceInfo = deviceInfo;
        this.countryPreferences = countryPreferences;

        visibleItems = new ArrayList<>();

        for (MetricSection item : allItems) {
                visibleItems.add(item);
        }
        removeUnsupportedItems();
    }

    // Residents of the USA get no VO2 max item, everyone else no cardio fitness index item.
    public void removeUnsupportedItems() {

        if (countryPreferences.getCountryOfResidence() != null) {
            if (countryPreferences.getCountryOfResidence().equals(Country.USA.countryCode)) {
                visibleItems.remove(MetricSection.VO2_MAX);
            } else {
                visibleItems.remove(MetricSection.CARDIO_FITNESS_INDEX);
            }
        }
    }


    @Override
    public MyDataViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {

        return createHolder(parent, itemType);
    }

    public MyDataViewHolder createHolder(ViewGroup parent, int itemType) {

        final MyDataViewHolder holder;
        // Type numbers come from getItemViewType: 0 for summary sections, 1 for the rest; any
        // other value is rejected.
        switch (itemType) {
            case 0: // Header View
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_my_data_header_item,
                        parent, false);
                holder = new HeaderViewHolder(headerView);
                break;
            case 1: // Simple Normal Item
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_my_data_item,
                        parent, false);
                holder = new ItemViewHolder(itemView);
                // Only value rows get a click listener, and it resolves the position when clicked,
                // so one listener per holder stays correct after recycling.
                itemView.setOnClickListener(MainMyDataItemClickListener.create(this, holder));
                break;
            default:
                throw new IllegalArgumentException("Unsupported view type : " + itemType);
        }
        return holder;
    }

  
    @Override
    public void onBindViewHolder(MyDataViewHolder holder, int position) {

        bindItemToHolder(holder, position);
    }

    public void bindItemToHolder(MyDataViewHolder holder, int position) {
        holder.bind(visibleItems.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        MetricSection item = visibleItems.get(position);
        // Summary sections render as headers that show only a title; every other section gets the
        // value layout.
        return item.isSummary() ? 0 : 1;
    }

    /**
     * Stores the new value for metricType in the repository, then rebinds every row, since each
     * ItemViewHolder.bind pulls its value from the repository.
     */
    public void updateData(MetricType metricType, String hexString) {
        repository.setMetric(metricType, hexString);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    public void setOnItemClickListener(MainItemClickListener listener) {
        // A null listener falls back to the shared default.
        this.listener = listener == null ? MainItemClickListener.DEFAULT_LISTENER : listener;
    }

    abstract class MyDataViewHolder extends RecyclerView.ViewHolder {
        public MyDataViewHolder(View itemView) {
            super(itemView);
            // Runs inside the base constructor, so subclass @InjectView fields are filled before
            // the subclass constructor body continues.
            ButterKnife.inject(this, itemView);
        }

        abstract void bind(MetricSection metric);
    }

    class HeaderViewHolder extends MyDataViewHolder {

        @InjectView(R.id.my_data_header_text)
        TextView text;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bind(MetricSection metric) {
            text.setText(metric.titleRes);
        }
    }

    class ItemViewHolder extends MyDataViewHolder {

        @InjectView(R.id.my_data_item_icon)
        TextView icon;

        @InjectView(R.id.my_data_item_text)
        TextView text;

        @InjectView(R.id.my_data_item_value)
        TextView value;

        @InjectView(R.id.my_data_item_metrics)
        TextView unit;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bind(MetricSection metric) {
            icon.setText(metric.iconRes);
            // Titles may hold HTML markup, so the string is rendered through Html.fromHtml rather
            // than set by resource id.
            text.setText(Html.fromHtml(itemView.getContext().getString(metric.titleRes)));
            value.setText(metric.extractValue(repository));
            // Cleared first because holders are recycled: a section whose getUnitRes returns -1
            // would otherwise show the previous row's unit.
            unit.setText("");
            int unitRes = metric.getUnitRes(deviceInfo);
            if (unitRes != -1) {
                unit.setText(unitRes);
            }
        }
    }
}
