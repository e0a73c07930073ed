/*
 * Feeds a legend list for a pie chart, with one row per key showing a color square, a name and the
 * slice's formatted value. Labels, colors and formats come from the LegendEntry map given to
 * setEntries. The numbers are read live from the PieChartData model on each getView. The adapter
 * starts listening to a model only when setModel is called, not for one passed to the constructor.
 * It then redraws whenever one slice or the whole value map changes.
 */
package com.philips.moonshot.chart.pie.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.R;
import com.philips.moonshot.chart.pie.model.PieChartData;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Map;

public class PieChartLegendAdapter extends BaseAdapter implements PropertyChangeListener {

    private LayoutInflater inflater;
    private String[] keys;
    private PieChartData model;
    /**
     * Looked up by key in getView; a key with no entry draws a gray, blank row.
     */
    private Map<String, LegendEntry> entries;

    public PieChartLegendAdapter(Context context, PieChartData model, String[] keys) {
        inflater = LayoutInflater.from(context);
        this.keys = keys;
        this.model = model;
    }

    public void setEntries(Map<String, LegendEntry> entries) {
        this.entries = entries;
        notifyDataSetChanged();
    }

    /**
     * Moves the listener from the previous model to the new one, so only the current model
     * triggers redraws; the argument must not be null.
     */
    public void setModel(PieChartData model) {
        if (this.model != null) {
            this.model.removeListener(this);
        }
        this.model = model;
        model.addListener(this);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One row per key once entries are set, and 0 before that. getView indexes keys and calls
        // entries.get, so the count must not exceed keys.length and entries must be set before
        // rows are drawn.
        return entries == null ? 0 : keys.length;
    }

    @Override
    public Object getItem(int position) {
        return model.getValue(keys[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row is disabled, so legend rows cannot be clicked or selected.
        return false;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row keeps its ViewHolder in its tag, so inflating and binding happen once per
        // row view.
        if (view == null) {
            view = inflater.inflate(R.layout.piechart_legend_list_item, parent, false);
            viewHolder = new ViewHolder();
            ButterFork.bind(viewHolder, view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        String key = keys[position];
        LegendEntry entry = entries.get(key);
        Double value;
        // value stays null when there is no model or the key has no slice, and a row with an entry
        // then shows the empty-value indicator string instead of a number.
        if (model != null && model.getValue(key) != null) {
            value = model.getValue(key).getValue();
        } else {
            value = null;
        }

        if (entry != null) {
            viewHolder.squareView.setBackgroundColor(entry.getColor());
            viewHolder.nameTextView.setText(entry.getName());
            if (value == null) {
                viewHolder.valueTextView.setText(parent.getContext().getString(R.string.pie_chart_empty_value_indicator));
            } else {
                viewHolder.valueTextView.setText(entry.getFormat().format(value));
            }
        } else {
            viewHolder.squareView.setBackgroundColor(Color.GRAY);
            viewHolder.nameTextView.setText("");
            viewHolder.valueTextView.setText("");
        }

        return view;
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        // CENTER_VALUE changes are ignored because the legend shows no center value.
        if (event.getPropertyName().equals(PieChartData.PieChartProperty.PIE_VALUE.name()) ||
                event.getPropertyName().equals(PieChartData.PieChartProperty.PIE_VALUES.name())) {
            notifyDataSetChanged();
        }
    }

    class ViewHolder {
        @Bind("piechart_legend_list_item_view_square") View squareView;
        @Bind("piechart_legend_list_item_tv_name") TextView nameTextView;
        @Bind("piechart_legend_list_item_tv_value") TextView valueTextView;
    }
}
