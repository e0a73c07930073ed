/*
 * Replaces RecyclerView's bounded pool with an unbounded stack of holders per view type, shared by
 * every day page's list; holders are pushed and popped at the head, so the most recently recycled
 * holder is reused first, and setMaxRecycledViews and clear have no effect.
 */
package com.philips.moonshot.new_dashboard.day.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Simple view pooling for RecycledViews that are children of the PagerAdapter.
 */
public class DayViewPool extends RecyclerView.RecycledViewPool {
    HashMap<Integer, LinkedList<RecyclerView.ViewHolder>> holdersByType = new HashMap<>();

    DayViewPool() {
    }

    @Override
    public RecyclerView.ViewHolder getRecycledView(int viewType) {
        // The list for a type is created on first request; an empty list returns null, which makes
        // RecyclerView create a new holder.
        LinkedList<RecyclerView.ViewHolder> holders = holdersByType.get(viewType);
        if (holders == null) {
            holders = new LinkedList<>();
            holdersByType.put(viewType, holders);
        }
        return holders.isEmpty() ? null : holders.pop();
    }

    @Override
    public void putRecycledView(RecyclerView.ViewHolder scrap) {
        LinkedList<RecyclerView.ViewHolder> holders = holdersByType.get(scrap.getItemViewType());
        if (holders == null) {
            holders = new LinkedList<>();
            holdersByType.put(scrap.getItemViewType(), holders);
        }
        holders.push(scrap);
    }

    @Override
    public void setMaxRecycledViews(int viewType, int max) {
        // the pool has no size limit
    }

    @Override
    public void clear() {
        // pooled holders are kept
    }
}
