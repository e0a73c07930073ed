/*
 * Feeds a pie-chart legend list in which each row shows a colored square, a name and a formatted
 * value for one chart segment. Labels, colors and number formats come from the LegendItem map,
 * keyed by the names in segmentNames, while the numbers come from the NutritionModel. setChartData
 * subscribes the adapter to model changes, so PIE_VALUE or PIE_VALUES events redraw the list. The
 * row count follows the legend map once one is set, and otherwise the model's segment count.
 */
package com.philips.moonshot.food_logging.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.food_logging.model.NutritionModel;
import com.philips.moonshot.food_logging.model.NutritionProperty;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Map;

public class PieChartLegendAdapter extends BaseAdapter implements PropertyChangeListener {

    private LayoutInflater inflater;
    /**
     * Position-to-key table: row i reads both legendItems and chartData under segmentNames[i].
     */
    private String[] segmentNames;
    private NutritionModel chartData;
    private Map<String, LegendItem> legendItems;

    public PieChartLegendAdapter(Context context, NutritionModel pieChartModel, String[] segmentNames) {
        this.inflater = LayoutInflater.from(context);
        this.segmentNames = segmentNames;
        this.chartData = pieChartModel;
    }

    /**
     * Moves the listener from the old model to the new one before refreshing, so only the current
     * model's changes trigger redraws. The new model must be non-null because it is registered
     * unconditionally. The constructor only stores its model, so change events reach the adapter
     * only after this method has been called.
     */
    public void setChartData(NutritionModel pieChartModel) {
        if (chartData != null) {
            chartData.removePropertyChangeListener(this);
        }
        this.chartData = pieChartModel;
        pieChartModel.addPropertyChangeListener(this);
        notifyDataSetChanged();
    }

    public void setLegendItems(Map<String, LegendItem> legendItems) {
        this.legendItems = legendItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With neither source set the list is empty. When a legend map is present it decides the
        // count, even if chartData is also set.
        if (this.chartData == null && this.legendItems == null) {
            return 0;
        }
        if (this.legendItems != null) {
            return this.legendItems.size();
        } else {
            return this.chartData.getSegmentCount();
        }
    }

    @Override
    public Object getItem(int position) {
        return this.chartData.getProperty(segmentNames[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Legend rows are display-only, so none can be clicked or selected.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Inflates and binds a row only when no recycled view is passed in. The holder is stored
        // as the view's tag, so recycled rows reuse their bound views instead of looking them up
        // again.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.piechart_legend_list_item, parent, false);
            holder = new ViewHolder();
            ButterKnife.inject(holder, convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String name = this.segmentNames[position];
        // Example: with segmentNames {"fat", "protein"} and position 1, the row shows
        // legendItems.get("protein") together with the model's "protein" value.
        LegendItem legendItem = this.legendItems != null ? this.legendItems.get(name) : null;

        Double value = null;
        if (this.chartData != null && this.chartData.getProperty(name) != null) {
            value = this.chartData.getProperty(name).getValue();
        }

        if (legendItem != null) {
            holder.squareView.setBackgroundColor(legendItem.getColor());
            holder.nameTextView.setText(legendItem.getName());
            // A legend entry without a model value shows the empty-value indicator string instead
            // of a formatted number.
            if (value == null) {
                holder.valueTextView.setText(parent.getContext().getString(R.string.pie_chart_empty_value_indicator));
            } else {
                holder.valueTextView.setText(legendItem.getFormat().format(value));
            }
        } else {
            // Rows without a legend entry are set to gray with blank text, so a recycled view
            // keeps no stale text from an earlier row.
            holder.squareView.setBackgroundColor(Color.GRAY);
            holder.nameTextView.setText("");
            holder.valueTextView.setText("");
        }

        return convertView;
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        // Other property changes are ignored, and only these two pie value events redraw the
        // legend.
        if (event.getPropertyName().equals(NutritionProperty.PIE_VALUE.name()) || event.getPropertyName().equals(NutritionProperty.PIE_VALUES.name())) {
            notifyDataSetChanged();
        }
    }

    class ViewHolder {
        @InjectView(R.id.piechart_legend_list_item_view_square)
        View squareView;
        @InjectView(R.id.piechart_legend_list_item_tv_name)
        TextView nameTextView;
        @InjectView(R.id.piechart_legend_list_item_tv_value)
        TextView valueTextView;
    }
}
