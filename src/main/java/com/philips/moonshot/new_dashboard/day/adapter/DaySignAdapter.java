/*
 * Lays out one day's observation groups as a flat RecyclerView list: each group contributes an
 * optional header row followed by slot rows holding one or two signs, and findSlot maps every
 * position back to its group and row. At most one slot is selected at a time; the selection is
 * kept as an adapter position and an observation, and attached holders are tracked by position so
 * the selected slot can be collapsed or restored as it scrolls out and back in. Clicks arrive
 * through SignClickListener, the end of an expansion through SignSlotCallback, and sign and
 * selection events go out to an optional SignEventListener.
 */
package com.philips.moonshot.new_dashboard.day.adapter;

import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.new_dashboard.ui.day.DashboardSignWithLabelView;
import com.philips.moonshot.new_dashboard.ui.day.SignGroupHeaderView;
import com.philips.moonshot.new_dashboard.ui.day.SignSlotView;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DashboardSign view adapter.
 * <p/>
 * This is a single page adapter, the view holds the signs from a single day.
 */
public class DaySignAdapter extends RecyclerView.Adapter<DaySignAdapter.SignViewHolder> {

    /**
     * Adapter position of the expanded slot, or RecyclerView.NO_POSITION when nothing is selected;
     * addGroups and clearSelection set that value.
     */
    protected int selectedPosition;
    /**
     * Observation whose sign is selected in that slot; compared by reference in onSignClicked.
     */
    protected Observation selectedObservation;

    List<ObservationGroup> groups = new ArrayList<>();

    /**
     * Optional listener for various sign events.
     */
    public interface SignEventListener {

        void onSignBound(Observation obs, DashboardSignWithLabelView dashboardSignWithLabelView);

        void onSignUnbound(Observation obs, DashboardSignWithLabelView dashboardSignWithLabelView);

        void onSignRecycled(Observation obs, DashboardSignWithLabelView dashboardSignWithLabelView);

        void onSignReselected(Observation obs, DashboardSignWithLabelView dashboardSignWithLabelView);

        void onSignExternalViewShown(Observation obs, ViewGroup view);

        void onSignExternalViewHidden(Observation obs, ViewGroup view);
        
        void onSignSelected(Observation obs, SignViewHolder currentSelection);

        void onSignDeselected(Observation obs, SignViewHolder currentSelection);
        
    }

    SignEventListener listener = null;

    /**
     * Holders currently attached to the window, keyed by adapter position; attachHolder adds
     * entries and detachHolder removes them, so a lookup for an off-screen position yields null.
     */
    protected Map<Integer, SignViewHolder> viewHolders = new HashMap<>();

    @Override
    public void onBindViewHolder(SignViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public SignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(SignViewHolder holder) {
        attachHolder(holder);
    }

    @Override
    public void onViewDetachedFromWindow(SignViewHolder holder) {
        detachHolder(holder);
    }

    public void setListener(SignEventListener signEventListener) {
        listener = signEventListener;
    }

    public void addGroups(List<ObservationGroup> signGroups) {
        // Appends to this adapter's own list and drops any selection before the refresh.
        groups.addAll(signGroups);
        selectedPosition = RecyclerView.NO_POSITION;
        selectedObservation = null;
        notifyDataSetChanged();
    }

    public boolean hasSelection() {
        return selectedPosition != RecyclerView.NO_POSITION;
    }

    /**
     * Clear the current selection.
     *
     * @param animated if true, the selected will be deselected with an animation.
     */
    public void clearSelection(boolean animated) {
        // The stored selection is cleared even when the selected slot is not attached; only an
        // attached slot is collapsed and reported as hidden.
        if (!hasSelection())
            return;

        SignViewHolder holder = viewHolders.get(selectedPosition);
        if (holder != null)
            animateSignDeselection(animated, holder, selectedObservation);

        selectedPosition = RecyclerView.NO_POSITION;
        selectedObservation = null;
    }

    /**
     * Notifies the listener for every attached sign view that shows the given observation.
     */
    public void notifyObservationChanged(Observation observation) {
        // Header holders have no sign map and are skipped; the change is reported through
        // onSignReselected for each attached sign bound to an equal observation.
        for (SignViewHolder holder : viewHolders.values()) {
            if (!isSlotViewType(holder.getItemViewType()))
                continue;

            for (Map.Entry<Observation, DashboardSignWithLabelView> signEntry : holder.signViews.entrySet()) {
                if (listener != null && signEntry.getKey().equals(observation)) {
                    listener.onSignReselected(signEntry.getKey(), signEntry.getValue());
                }
            }
        }
    }

    /**
     * @return the bounds of the first sign view if there is one
     */
    public RectF getFirstSignBounds() {
        // Position 0 belongs to the first group's header when that group has one; a header holder
        // has no slotView, so the result is then null, as it is when position 0 is not attached.
        SignViewHolder holder = viewHolders.get(0);
        if (holder != null && holder.slotView != null && holder.slotView.getSignCount() != 0) {
            return holder.slotView.getSignRect(0);
        }
        return null;
    }

    public void setFirstSignVisible(boolean visible) {
        // Toggles only the inner sign view of the first sign, which keeps its space in the layout;
        // does nothing in the cases where getFirstSignBounds returns null.
        SignViewHolder holder = viewHolders.get(0);
        if (holder != null && holder.slotView != null && holder.slotView.getSignCount() != 0) {
            DashboardSignWithLabelView dashboardSignWithLabelView = holder.slotView.getSign(0);
            dashboardSignWithLabelView.getSignView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Result of findSlot: the group that owns a position and the row index within that group's
     * slot rows, with -1 meaning the group's header row.
     */
    static class SlotPosition {
        @ConstructorProperties({"group", "relativeSlotViewPos"})
        public SlotPosition(ObservationGroup group, int signViewPosition) {
            this.group = group;
            this.relativeSlotViewPos = signViewPosition;
        }

        ObservationGroup group;
        int relativeSlotViewPos;
    }

    /**
     * Holds either a slot view with its observation-to-sign map or a header view; the other fields
     * stay null.
     */
    static class SignViewHolder extends RecyclerView.ViewHolder {
        SignSlotView slotView;
        SignGroupHeaderView headerView;
        HashMap<Observation, DashboardSignWithLabelView> signViews;

        public SignViewHolder(SignSlotView itemView) {
            super(itemView);
            slotView = itemView;
            signViews = new HashMap<>();
        }

        public SignViewHolder(SignGroupHeaderView itemView) {
            super(itemView);
            headerView = itemView;
        }
    }

    /**
     * Header rows use RecyclerView.INVALID_TYPE and slot rows use their sign count, 1 or 2, as the
     * view type, so any positive type is a slot.
     */
    protected boolean isGroupHeaderType(int viewType) {
        return RecyclerView.INVALID_TYPE == viewType;
    }

    protected boolean isSlotViewType(int viewType) {
        return viewType > 0;
    }

    public DaySignAdapter.SignViewHolder createHolder(ViewGroup parent, int viewType) {
        if (isGroupHeaderType(viewType)) {
            SignGroupHeaderView v = new SignGroupHeaderView(parent.getContext());
            return new SignViewHolder(v);
        } else if (isSlotViewType(viewType)) {
            // The view type is passed on to SignSlotView.create; any other type yields null, and
            // getItemViewType produces only header and slot types.
            SignSlotView v = SignSlotView.create(viewType, parent.getContext());
            return new SignViewHolder(v);
        }
        return null;
    }

    public void bindHolder(DaySignAdapter.SignViewHolder holder, int position) {
        // headerRows is passed to getString as a string resource id. For slot rows, the row index
        // times the signs per row gives the index of the row's first observation; the third row
        // (index 2) of a two-sign group, for example, starts at observation 4.
        SlotPosition slotPosition = findSlot(position);
        if (isGroupHeaderType(holder.getItemViewType())) {
            String text = holder.headerView.getContext().getString(slotPosition.group.headerRows);
            holder.headerView.setTitle(text);
        }

        if (isSlotViewType(holder.getItemViewType())) {
            int signPosition = slotPosition.relativeSlotViewPos * holder.getItemViewType();
            bindSigns(holder, slotPosition.group, signPosition);
        }
    }

    public void attachHolder(DaySignAdapter.SignViewHolder holder) {
        // Click listeners and the expanded state are set on attach, so a holder reused from the
        // shared pool does not keep another slot's state; the holder is then registered under its
        // adapter position.
        if (isSlotViewType(holder.getItemViewType())) {
            SlotPosition slotPosition = findSlot(holder.getAdapterPosition());
            int signPosition = slotPosition.relativeSlotViewPos * holder.getItemViewType();
            bindSignClicks(holder, slotPosition.group, signPosition);
        }

        viewHolders.put(holder.getAdapterPosition(), holder);

        super.onViewAttachedToWindow(holder);
    }

    public void detachHolder(DaySignAdapter.SignViewHolder holder) {
        // Detaching collapses the slot's visuals but keeps selectedPosition, so bindSignClicks
        // expands it again when the same position is attached.
        if (isSlotViewType(holder.getItemViewType())) {
            SlotPosition slotPosition = findSlot(holder.getAdapterPosition());
            int signPosition = slotPosition.relativeSlotViewPos * holder.getItemViewType();
            unbindSigns(holder, slotPosition.group, signPosition);
        }

        viewHolders.remove(holder.getAdapterPosition());

        super.onViewDetachedFromWindow(holder);
    }

    protected void bindSigns(DaySignAdapter.SignViewHolder holder, ObservationGroup group, int offset) {
        // The map is cleared first so observations from the holder's previous binding do not
        // linger as keys. Sign views past the group's last observation are hidden but keep their
        // space; a two-sign row starting at observation 4 of a 5-observation group shows one sign.
        holder.signViews.clear();

        for (int i = 0; i < holder.slotView.getSignCount(); i++) {
            DashboardSignWithLabelView signView = holder.slotView.getSign(i);

            int obsIndex = offset + i;
            if (obsIndex >= group.observations.size()) {
                signView.setVisibility(View.INVISIBLE);
            } else {
                Observation obs = group.observations.get(obsIndex);

                holder.signViews.put(obs, signView);
                
                if (listener != null)
                    listener.onSignBound(obs, signView);

                signView.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void bindSignClicks(DaySignAdapter.SignViewHolder holder, ObservationGroup group, int offset) {
        // Restores the expanded look without animation when this row is the selected one;
        // otherwise forces it collapsed.
        if (holder.getAdapterPosition() == selectedPosition) {
            animateSignSelection(false, holder, selectedObservation);
        } else {
            holder.slotView.setExpanded(false, false);
        }

        for (int i = 0; i < holder.slotView.getSignCount(); i++) {
            DashboardSignWithLabelView signView = holder.slotView.getSign(i);
            int obsIndex = offset + i;
            if (obsIndex >= group.observations.size())
                continue;
            Observation obs = group.observations.get(obsIndex);
            
            if (listener != null)
                listener.onSignUnbound(obs, signView);

            // Each listener is fixed to this holder and observation; sign views past the group's
            // end get no new listener.
            signView.setSignViewOnClickListener(SignClickListener.create(this, holder, obs));
        }
    }

    protected void unbindSigns(DaySignAdapter.SignViewHolder holder, ObservationGroup group, int offset) {
        // Only the visuals are collapsed; the selection state stays.
        if (selectedPosition == holder.getAdapterPosition()) {
            animateSignDeselection(false, holder, selectedObservation);
        }

        for (int i = 0; i < holder.slotView.getSignCount(); i++) {
            DashboardSignWithLabelView signView = holder.slotView.getSign(i);
            int obsIndex = offset + i;
            if (obsIndex >= group.observations.size())
                continue;
            Observation obs = group.observations.get(obsIndex);

            if (listener != null)
                listener.onSignRecycled(obs, signView);
        }

        holder.slotView.cancelAnimations();
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows map to INVALID_TYPE and slot rows to 1 or 2 by the group's column setting,
        // matching the multiplier used in bindHolder, attachHolder and detachHolder.
        SlotPosition slotPosition = findSlot(position);

        if (slotPosition.relativeSlotViewPos == -1)
            return RecyclerView.INVALID_TYPE; // ~ headers

        if (slotPosition.group.isSingleColumn())
            return 1; // ~ single sign view

        return 2; // ~ two sign view
    }

    protected int getGroupItemCount(ObservationGroup group) {
        // A group takes one header row when headerRows is nonzero, plus one row per observation
        // when single-column or one row per pair otherwise. Example: a header and 5 observations
        // in two columns give 1 + (5 + 1) / 2 = 4 rows; no header and no observations give 0 rows.
        int rows = group.headerRows != 0 ? 1 : 0;
        if (group.isSingleColumn())
            return rows + group.observations.size();

        // two signs per slot, rounded up
        return rows + (group.observations.size() + 2 - 1) / 2;
    }
    
    protected SlotPosition findSlot(int position) {
        // Walks the groups with a running start position; the first group whose range contains
        // position wins, and the header row is subtracted so it maps to -1. Example: two groups of
        // 4 and 3 rows, both with headers: position 4 gives 4 - 4 - 1 = -1, the second header, and
        // position 6 gives 1, its second slot row. Positions past the end return null.
        int group = 0;
        for (ObservationGroup signGroup : groups) {
            int itemCount = getGroupItemCount(signGroup);
            if (position < group + itemCount) {
                return new SlotPosition(signGroup, position - group - (signGroup.headerRows != 0 ? 1 : 0));
            }
            group += itemCount;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;

        for (ObservationGroup group : groups)
            itemCount += getGroupItemCount(group);

        return itemCount;
    }

    protected void onSignClicked(SignViewHolder slot, Observation observation) {
        // Three cases: clicking the selected sign again collapses the slot and clears the
        // selection; clicking another sign in the selected slot moves the pointer without
        // collapsing; clicking a sign in another slot collapses the old slot if it is attached and
        // expands this one. Only the first and last cases report onSignDeselected and
        // onSignSelected.
        if (selectedPosition == slot.getAdapterPosition()) {
            if (selectedObservation == observation) {
                animateSignDeselection(true, slot, observation);
                selectedPosition = RecyclerView.NO_POSITION;
                selectedObservation = null;
                if (listener != null) {
                    listener.onSignDeselected(observation, slot);
                }
            } else {
                swapSelectedSign(slot, selectedObservation, observation);
                selectedPosition = slot.getAdapterPosition();
                selectedObservation = observation;
            }
        } else {

            if (selectedPosition != RecyclerView.NO_POSITION) {
                SignViewHolder selectedSlot = viewHolders.get(selectedPosition);
                if (selectedSlot != null)
                    animateSignDeselection(true, selectedSlot, selectedObservation);                
            }

            animateSignSelection(true, slot, observation);
            selectedPosition = slot.getAdapterPosition();
            selectedObservation = observation;

            if (listener != null) {
                listener.onSignSelected(observation, slot);
            }
        }
    }

    protected void animateSignSelection(boolean animated, SignViewHolder holder, Observation observation) {
        // Hides the sign's label, moves the slot's pointer to the sign's horizontal center and
        // expands the slot; onSignExternalViewShown comes from SignSlotCallback once the expansion
        // reports its end. Example: a sign at x 200 and 101 wide gives 200 + 50 = 250, the halving
        // being integer division.
        DashboardSignWithLabelView signView = holder.signViews.get(observation);
        signView.setLabelAlpha(0, animated);

        float signCenterX = signView.getX() + signView.getWidth() / 2;

        SignSlotView slotView = holder.slotView;
        slotView.setPointerPosition(signCenterX, false);
        slotView.setExpandedWithCallback(true, animated, SignSlotCallback.create(this, observation, slotView));
    }

    protected void animateSignDeselection(boolean animated, SignViewHolder holder, Observation observation) {
        // Restores the label and collapses the slot; the hidden event is sent at once rather than
        // after the animation.
        DashboardSignWithLabelView signView = holder.signViews.get(observation);
        signView.setLabelAlpha(1, animated);

        SignSlotView slotView = holder.slotView;
        slotView.setExpanded(false, animated);

        if (listener != null)
            listener.onSignExternalViewHidden(observation, slotView.getExternalViewLayout());
    }

    protected void swapSelectedSign(SignViewHolder holder, Observation oldOb, Observation newOb) {
        // Used when the selection moves within one expanded slot: the labels swap, the pointer
        // animates to the new sign, and since no expansion runs, hidden and shown are reported
        // directly for the old and new observations.
        DashboardSignWithLabelView oldView = holder.signViews.get(oldOb);
        DashboardSignWithLabelView newView = holder.signViews.get(newOb);
        oldView.setLabelAlpha(1, true);
        newView.setLabelAlpha(0, true);
        float signCenterX = newView.getX() + newView.getWidth() / 2;

        SignSlotView slotView = holder.slotView;
        slotView.setPointerPosition(signCenterX, true);
        slotView.cancelListeners();
        
        if (listener != null) {
            listener.onSignExternalViewHidden(oldOb, slotView.getExternalViewLayout());
            listener.onSignExternalViewShown(newOb, slotView.getExternalViewLayout());            
        }
    }
}
