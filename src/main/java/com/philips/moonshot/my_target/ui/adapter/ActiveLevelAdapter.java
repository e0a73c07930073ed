/*
 * Shows every ActivityLevel constant as one RecyclerView row and reports the level of a tapped row
 * to a listener. createItemHolder inflates the row, has ButterKnife fill the ViewHolder's fields
 * and attaches one ActiveLevelClickListener per holder; bindItem fills the three TextViews from
 * the level at that position. The click listener reads this adapter's levels array and listener
 * field, so both live on the adapter and not on a row.
 */
package com.philips.moonshot.my_target.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.R;
import com.philips.moonshot.my_target.model.ActivityLevel;

public class ActiveLevelAdapter extends RecyclerView.Adapter<ActiveLevelAdapter.ViewHolder> {
    final ActivityLevel[] levels;
    ActivityLevelListener listener;

    public ActiveLevelAdapter() {
        // values() returns the constants in declaration order, so row N shows the Nth declared
        // level and the item count equals the number of constants.
        levels = ActivityLevel.values();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return levels.length;
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final View v = LayoutInflater.from(context)
                                     .inflate(R.layout.view_activity_level_item, parent, false);
        final ViewHolder holder = new ViewHolder(v);
        // The click listener is made once per holder, not per bind, because a holder is reused for
        // other positions; the position is looked up only when the row is clicked.
        v.setOnClickListener(ActiveLevelClickListener.create(this, holder));
        return holder;
    }

    public void bindItem(ViewHolder holder, int position) {
        final ActivityLevel level = levels[position];
        // image is a TextView, so getImageRes is passed to setText as a string resource id.
        holder.image.setText(level.getImageRes());
        holder.title.setText(level.getTitleRes());
        holder.subtitle.setText(level.getSubTitleRes());
    }

    public void setListener(ActivityLevelListener listener) {
        // null is swapped for the no-op DEFAULT so the click listener can call it without a null
        // check.
        this.listener = listener == null ? ActivityLevelListener.DEFAULT : listener;
    }

    public interface ActivityLevelListener {
        ActivityLevelListener DEFAULT = DefaultActivityLevelListener.getInstance();

        void onActivityLevelSelected(ActivityLevel level);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.activity_level_item_image)
        TextView image;
        @InjectView(R.id.activity_level_item_title)
        TextView title;
        @InjectView(R.id.activity_level_item_subtitle)
        TextView subtitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
