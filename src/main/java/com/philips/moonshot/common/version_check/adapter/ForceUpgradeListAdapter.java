/*
 * Shows the store links of an AppVersionResponse as a RecyclerView list, one row per link, each
 * with the store's name and an icon chosen by row position. The constructor keeps the response's
 * own list, so the row count follows that list. Each row holder binds its views through ButterFork
 * when it is created. A tap on the store name reports the row position to the listener passed to
 * setOnStoreClickListener.
 */
package com.philips.moonshot.common.version_check.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.R;
import com.philips.moonshot.common.version_check.model.AppVersionResponse;

import java.util.ArrayList;
import java.util.List;

public class ForceUpgradeListAdapter extends RecyclerView.Adapter<ForceUpgradeListAdapter.UpgradeViewHolder> {

    private Context context;
    /**
     * The constructor replaces this with the response's list by reference, not by copy, so later
     * changes to that list show up in getItemCount.
     */
    private List<AppVersionResponse.AppVersionResponseDeserializer.StoreLinks> storeLinks = new ArrayList<>();
    private OnStoreClickListener clickListener;
    // Store icons, indexed by the position of the store in the list
    int[] storeIcons = new int[]{
            R.drawable.icon_google_play_store,
            R.drawable.icon_huawei,
            R.drawable.icon_zhushou,
            R.drawable.icon_wandoujia,
            R.drawable.icon_mi,
            R.drawable.icon_baidu,
            R.drawable.icon_myapp};


    public ForceUpgradeListAdapter(Context context, AppVersionResponse appVersionResponse) {
        if (storeLinks != null && storeLinks.size() > 0) {
            storeLinks.clear();
        }
        // If the response's list is null, as after reading from a parcel that held a null list,
        // getItemCount throws NullPointerException.
        storeLinks = appVersionResponse.getStoreLinksList();
        this.context = context;
    }

    @Override
    public ForceUpgradeListAdapter.UpgradeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createUpgradeViewHolder(parent, viewType);
    }

    public ForceUpgradeListAdapter.UpgradeViewHolder createUpgradeViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView attaches the row itself, while parent
        // still supplies its layout params.
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.fragment_list_view, parent, false);
        return new ForceUpgradeListAdapter.UpgradeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UpgradeViewHolder upgradeViewHolder, int i) {
        bindUpgradeViewHolder(upgradeViewHolder, i);
    }

    /**
     * Position i indexes both storeLinks and storeIcons. A row past the last icon shows no icon.
     */
    public void bindUpgradeViewHolder(UpgradeViewHolder upgradeViewHolder, int i) {
        // This local shadows the field of the same name: this.storeLinks is the whole list, and
        // the local is the single entry for row i.
        AppVersionResponse.AppVersionResponseDeserializer.StoreLinks storeLinks = this.storeLinks.get(i);
        upgradeViewHolder.storeName.setText(storeLinks.getStoreName());
        upgradeViewHolder.storeIcon.setImageDrawable(i < storeIcons.length ? ContextCompat.getDrawable(context, storeIcons[i]) : null);
    }

    @Override
    public int getItemCount() {
        return storeLinks.size();
    }

    public class UpgradeViewHolder extends RecyclerView.ViewHolder {
        @Bind("store_name")
        public TextView storeName;
        @Bind("icon_site")
        public ImageView storeIcon;

        public UpgradeViewHolder(View itemView) {
            super(itemView);
            // Fills storeName and storeIcon and sets the click handler through the matching
            // ViewBinder; both fields stay null until this call.
            ButterFork.bind(this, itemView);
        }

        /**
         * A listener must be set before the first click, or this throws NullPointerException. A
         * click while the position is RecyclerView.NO_POSITION (-1), as while the adapter is
         * updating, is ignored.
         */
        @OnClick("store_name")
        public void onClickStore() {
            if (getAdapterPosition() >= 0) {
                // The adapter position read at click time matches the index into storeLinks, so
                // the listener can look up the tapped store with it.
                clickListener.onStoreClick(getAdapterPosition());
            }
        }
    }

    public void setOnStoreClickListener(ForceUpgradeListAdapter.OnStoreClickListener listener) {
        clickListener = listener;
    }

    public interface OnStoreClickListener {
        void onStoreClick(int row);
    }
}
