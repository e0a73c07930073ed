/*
 * Lists an array of DeviceKind values, each row showing the name and image from the kind's
 * getDisplayInfo. Rows are recycled through a ViewHolder kept in each view's tag. When a
 * PairedDevicesManager is given, images of kinds it reports as active are dimmed; getTracker and
 * getItem both return the kind at a position.
 */
package com.philips.moonshot.pair_devices.ui;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.philips.moonshot.pairing.DeviceDisplayInfo;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.pairing_component.R;

public class TrackerListAdapter extends BaseAdapter {
    private Context context;
    private DeviceKind[] trackers;
    /**
     * May be null, in which case no alpha is set on row images.
     */
    private PairedDevicesManager selector; //purely for opacity

    public TrackerListAdapter(Context c, DeviceKind[] t, PairedDevicesManager s) {
        context = c;
        trackers = t;
        selector = s;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A fresh row is inflated and its two child views are looked up once; a recycled row
        // reuses the holder stored in its tag.
        if (convertView == null) {

            holder = new ViewHolder();
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.list_item, parent, false);
            holder.nameView = (TextView) convertView.findViewById(R.id.txtTrackerName);
            holder.imageView= (ImageView)convertView.findViewById(R.id.tracker_bg_image);

            convertView.setTag(holder);

        }else {
            holder = (ViewHolder) convertView.getTag();
        }



        DeviceDisplayInfo info = trackers[position].getDisplayInfo();
        holder.nameView.setText((info.getNameId()));


        // Context.getDrawable exists only from Lollipop on; older versions load the drawable
        // through Resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.imageView.setImageDrawable(context.getDrawable(info.getImageId()));
        } else {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(info.getImageId()));
        }

        if (selector != null) {
            // An active kind is drawn at 0.4 alpha and all others at 1; alpha is set on every row
            // because a recycled view keeps the previous row's value.
            float newOpacity = (selector.isActive(trackers[position])) ? 0.4f : 1f;
            holder.imageView.setAlpha(newOpacity);
        }

        return convertView;
    }
    @Override
    public int getCount() {
        return trackers.length;
    }

    @Override
    public Object getItem(int position) {
        return trackers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public DeviceKind getTracker(int i){
        return trackers[i];
    }

    private class ViewHolder {
        private TextView nameView;
        private ImageView imageView;
    }


}
