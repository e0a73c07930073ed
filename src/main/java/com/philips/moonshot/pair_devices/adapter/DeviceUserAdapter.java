/*
 * Shows a list of DeviceUser entries in a RecyclerView with one of two row styles, fixed at
 * construction. Creating a row inflates that style's layout, wraps it in the matching holder and
 * attaches a click handler; binding hands the entry at the row's position to the holder. addUsers
 * appends entries and refreshes the list. The user list and the click listener are
 * package-private, and ViewClickListener reads both when a row is tapped.
 */
package com.philips.moonshot.pair_devices.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.philips.moonshot.R;
import com.philips.moonshot.pair_devices.adapter.viewholder.DigitalViewHolder;
import com.philips.moonshot.pair_devices.adapter.viewholder.UserViewHolder;
import com.philips.moonshot.pair_devices.adapter.viewholder.ViewHolder;
import com.philips.moonshot.pair_devices.model.DeviceUser;

import java.util.LinkedList;
import java.util.List;

public class DeviceUserAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Both the layout and the holder class follow from this value, so every row of one adapter
     * looks the same.
     */
    private final ViewType viewType;
    final List<DeviceUser> users;
    /**
     * Never null: setClickListener maps null back to the shared no-op listener, so the click path
     * needs no null check.
     */
    ItemClickListener clickListener = ItemClickListener.DEFAULT;

    public DeviceUserAdapter(ViewType viewType) {
        this.viewType = viewType;
        users = new LinkedList<>();
    }

    /**
     * Appends after the existing entries, so passing the same user twice shows two rows.
     */
    public void addUsers(List<DeviceUser> users) {
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * RecyclerView's viewType argument is ignored and the adapter's own field decides. The click
     * handler finds its entry by the holder's position at click time, so it stays correct when the
     * holder is reused for other rows.
     */
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        ViewHolder holder = createViewHolder(view);
        view.setOnClickListener(ViewClickListener.create(this, holder));
        return holder;
    }

    private int getLayoutId() {
        final int layoutId;
        switch (viewType) {
            case USER:
                layoutId = R.layout.view_device_user_list_item;
                break;
            case DIGITAL:
                layoutId = R.layout.view_device_digital_list_item;
                break;
            default:
                throw new UnsupportedOperationException("Type " + viewType + "is not supported");
        }
        return layoutId;
    }

    private ViewHolder createViewHolder(View parent) {
        final ViewHolder holder;
        switch (viewType) {
            case USER:
                holder = new UserViewHolder(parent);
                break;
            case DIGITAL:
                holder = new DigitalViewHolder(parent);
                break;
            default:
                throw new UnsupportedOperationException("Type " + viewType + "is not supported");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {
        holder.bindUser(users.get(position));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener == null ? ItemClickListener.DEFAULT : clickListener;
    }

    public enum ViewType {
        USER, DIGITAL
    }

    public interface ItemClickListener {

        ItemClickListener DEFAULT = DefaultItemClickListener.getInstance();

        void onItemClick(DeviceUser deviceUser);
    }

}
