/*
 * Shows GraphRange values in a spinner-style widget. ArrayAdapter builds both the closed view and
 * each drop-down row from the given layout resource, and then their text is replaced with the
 * range's scale label string resource.
 */
package com.philips.moonshot.chart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class ChartItemAdapter extends ArrayAdapter<GraphRange> {

    public ChartItemAdapter(Context context, int resource, GraphRange[] objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The layout resource's root view must be a TextView, or this cast throws
        // ClassCastException.
        final TextView textView = (TextView) view;

        // Overwrites the text that ArrayAdapter set from the item's toString().
        textView.setText(getItem(position).getScaleLabelRes());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        final TextView textView = (TextView) view;

        textView.setText(getItem(position).getScaleLabelRes());
        return view;
    }
}
