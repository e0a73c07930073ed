/*
 * Shows one legend row per slice of a PieChartData: a colour square, the name, the value and the
 * chart's label. setChartData swaps the data source and moves this adapter's property listener
 * from the old chart to the new one. propertyChange refreshes the rows when slice values change.
 */
package com.philips.moonshot.my_data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.my_data.metric.PieChartData;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class PieChartLegendAdapter extends BaseAdapter implements PropertyChangeListener {

  private PieChartData chartData;

  private LayoutInflater inflater;

  public PieChartLegendAdapter(Context context, PieChartData chartData) {

    this.inflater = LayoutInflater.from(context);
    this.chartData = chartData;
  }

  public void setChartData(PieChartData chartData) {

    // Unregisters from the previous chart first so that chart's later changes no longer refresh
    // this list.
    if (this.chartData != null) {
      this.chartData.removePropertyChangeListener(this);
    }

    this.chartData = chartData;

    // Registers on the new chart; a null argument throws NullPointerException here, after the
    // field has already been set.
    chartData.addPropertyChangeListener(this);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    // No chart data gives an empty list.
    return chartData == null ? 0 : chartData.getSliceCount();
  }

  @Override
  public Object getItem(int position) {
    return chartData.getSlice(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public boolean isEnabled(int position) {
    // Every row is disabled, so legend rows cannot be selected or clicked.
    return false;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    ViewHolder holder;

    if (convertView == null) {
      convertView = inflater.inflate(R.layout.activities_piechart_legend_list_item, parent, false);
      holder = new ViewHolder();
      ButterKnife.inject(holder, convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    int value = 0;
    if (chartData != null && chartData.getSlice(position) != null) {
      value = chartData.getSlice(position).getValue();
    }

    final PieChartData.Slice slice = chartData.getSlice(position);
    if (slice != null) {
      holder.squareView.setBackgroundColor(slice.getColor());
      holder.nameTextView.setText(slice.getName());
      // Zero shows the empty-value string resource instead of a number; for example, a slice value
      // of 12 shows "12" and a value of 0 shows the indicator.
      if (value == 0) {
        holder.valueTextView.setText(parent.getContext().getString(R.string.pie_chart_empty_value_indicator));
      } else {
        holder.valueTextView.setText("" + value);
      }
      holder.unitTextView.setText(chartData.getLabel());
    } else {
      // With no slice, the name is cleared and value keeps its default of 0, which is shown as
      // "0".
      holder.nameTextView.setText("");
      holder.valueTextView.setText("" + value);
      holder.unitTextView.setText(chartData.getLabel());
    }

    return convertView;
  }

  @Override
  public void propertyChange(PropertyChangeEvent p) {

    // Only PIE_VALUE and PIE_VALUES events refresh the rows; other property names are ignored.
    if (p.getPropertyName().equals(PieChartData.ChartValueType.PIE_VALUE.name()) ||
            p.getPropertyName().equals(PieChartData.ChartValueType.PIE_VALUES.name())) {

      notifyDataSetChanged();
    }
  }

  /**
   * Inner class whose fields are filled by ButterKnife.inject in getView.
   */
  class ViewHolder {

    @InjectView(R.id.activity_piechart_legend_list_item_view_square)
    View squareView;

    @InjectView(R.id.activity_piechart_legend_list_item_tv_name)
    TextView nameTextView;

    @InjectView(R.id.activity_piechart_legend_list_item_tv_value)
    TextView valueTextView;

    @InjectView(R.id.activity_piechart_legend_list_item_tv_unit)
    TextView unitTextView;
  }
}
