/*
 * Renders each Observation in the list as an ObservationItemView and builds a new view on every
 * getView call without using convertView.
 */
package com.philips.moonshot.new_dashboard.monthpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.philips.moonshot.R;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.new_dashboard.ui.month.ObservationItemView;

public class ObservationAdapter extends ArrayAdapter<Observation> {
    public ObservationAdapter(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Observation observation = getItem(position);
        ObservationItemView view = new ObservationItemView(parent.getContext());
        view.setObservation(observation);
        // Each row matches the parent's width, and its height is the pixel size of the
        // philips_content_large_padding dimension.
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                parent.getResources().getDimensionPixelSize(R.dimen.philips_content_large_padding)));
        return view;
    }
}
