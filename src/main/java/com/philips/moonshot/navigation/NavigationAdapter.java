/*
 * List adapter over a replaceable array of drawer items, each row a single text view showing the
 * item's title resource. setItems swaps the array and notifies the list so it redraws.
 */
package com.philips.moonshot.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.philips.moonshot.R;

public class NavigationAdapter extends BaseAdapter {
    private DrawerItem[] items;

    public NavigationAdapter(DrawerItem[] items) {
        setItems(items);
    }

    public void setItems(DrawerItem[] items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    public DrawerItem getItemAt(int i) {
        return items[i];
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an id can point to a different item after setItems.
        return i;
    }

    public int indexOfItem(MainDrawerItem item) {
        // Compares by identity and returns -1 when the item is not in the current array.
        for (int i = 0; i < items.length; ++i) {
            if (items[i] == item) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Rows are reused when the list passes one back; the row layout's root must be a
            // TextView for the cast below.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drawer_list_item, viewGroup, false);
        }
        TextView titleLabel = (TextView) view;
        titleLabel.setText(items[i].getTitleResId());
        return view;
    }
}
