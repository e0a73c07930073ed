/*
 * A linear layout item whose icon and name are text views bound by ButterKnife; both setters take
 * string resource ids, and gravity and orientation are locked by throwing on any change.
 */
package com.philips.moonshot.pair_devices.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.philips.moonshot.R;

public class PairDeviceStreamGridItemView extends LinearLayout {

    @InjectView(R.id.paired_device_stream_icon)
    TextView icon;
    @InjectView(R.id.paired_device_stream_name)
    TextView name;

    /**
     * Needs the fields bound first; before injection icon is null and this throws.
     */
    public void setIcon(int resource) {
        icon.setText(resource);
    }

    public void setName(int resource) {
        name.setText(resource);
    }

    @Override
    public final void setGravity(int gravity) {
        throw new UnsupportedOperationException("This is not supported operation");
    }

    @Override
    public final void setOrientation(int orientation) {
        throw new UnsupportedOperationException("This is not supported operation");
    }

    protected PairDeviceStreamGridItemView() {
        super(null);
    }
}
