/*
 * Lists MetricDisplay entries for one metric reader in a RecyclerView. setItems replaces the list
 * contents, and every bind asks the display for its value from the single provider given at
 * construction, so new data in the provider shows after the next notify. Each row gets a
 * MyDataDetailsClickListener built from this adapter and its holder.
 */
package com.philips.moonshot.my_data.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.my_data.metric.MetricDisplay;
import com.philips.moonshot.my_data.metrics.MetricReader;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class MyDataDetailsListAdapter<PROVIDER extends MetricReader> extends RecyclerView.Adapter<MyDataDetailsListAdapter.ViewHolder<PROVIDER>> {

    public interface DetailsItemClickListener {
        DetailsItemClickListener DEFAULT_LISTENER = MyDataDetailsItemSelector.getInstance();

        void onItemClick(MetricDisplay display);
    }

    /**
     * The list object is final and only its contents change, so code holding this reference sees
     * every setItems.
     */
    final List<MetricDisplay<PROVIDER>> items;

    private PROVIDER provider;

    /**
     * Starts at the shared default, so clicks have a target before setOnItemClickListener is
     * called; passing null later restores it.
     */
    DetailsItemClickListener listener = DetailsItemClickListener.DEFAULT_LISTENER;

    public MyDataDetailsListAdapter(PROVIDER provider) {
        this.provider = provider;
        this.items = new LinkedList<>();
    }

    public void setItems(MetricDisplay<PROVIDER>[] items) {
        // Clears first, so setItems replaces rather than appends; an empty array leaves an empty
        // list.
        this.items.clear();
        Collections.addAll(this.items, items);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder<PROVIDER> onCreateViewHolder(ViewGroup parent, int itemType) {

        return createHolder(parent, itemType);
    }

    public ViewHolder<PROVIDER> createHolder(ViewGroup parent, int itemType) {
        // Only one row layout exists, so itemType is not used.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_my_data_details_item,
                parent, false);
        final ViewHolder<PROVIDER> holder = new ViewHolder<PROVIDER>(itemView);
        itemView.setOnClickListener(MyDataDetailsClickListener.create(this, holder));
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder<PROVIDER> holder, int position) {

        bindHolder(holder, position);
    }

    public void bindHolder(ViewHolder<PROVIDER> holder, int position) {
        holder.bind(items.get(position), provider);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(DetailsItemClickListener listener) {
        this.listener = listener == null ? DetailsItemClickListener.DEFAULT_LISTENER : listener;
    }

    static class ViewHolder<PROVIDER extends MetricReader> extends RecyclerView.ViewHolder {

        @InjectView(R.id.my_data_details_item_icon)
        TextView icon;

        @InjectView(R.id.my_data_details_item_text)
        TextView text;

        @InjectView(R.id.my_data_details_item_value)
        TextView value;

        @InjectView(R.id.my_data_details_item_metrics)
        TextView metrics;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        /**
         * Holders are recycled, so value is reset to the placeholder resource before the lookup; a
         * null result from getValue keeps that placeholder instead of the previous row's number.
         */
        public void bind(MetricDisplay<PROVIDER> metric, PROVIDER metricProvider) {
            icon.setText(metric.getIconRes());
            text.setText(metric.getTitleRes());
            value.setText(R.string.dashboard_day_section_item_default_major_text_null);
            String result = metric.getValue(metricProvider);
            if (result != null) {
                value.setText(result);
            }
            // The unit text goes through getString, so getUnitRes has to return a valid string
            // resource id.
            metrics.setText(itemView.getContext().getString(metric.getUnitRes()));
        }
    }


}
