/*
 * A LinearLayout that builds its children from an Adapter, one child per adapter item, with no
 * scrolling and no view recycling. setAdapter and the window attach and detach callbacks keep one
 * DataSetObserver registered while an adapter is set and the layout is attached. Every change
 * notice rebuilds all rows through populateViews. Each row gets an AdapterClickListener that calls
 * back into dispatchItemClick, which hands the click to the OnItemClickListener if one is set.
 */
package com.philips.moonshot.settings;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;

public class AdapterLinearLayout extends LinearLayout {

    /**
     * Rebuilds every row whenever the adapter reports a data change.
     */
    private DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            populateViews();
        }
    };

    private Adapter adapter;
    /**
     * Tracks whether dataSetObserver is currently registered, so register and unregister calls
     * stay paired and the same observer is never added twice.
     */
    private boolean observerRegistered;
    OnItemClickListener onItemClickListener;

    public AdapterLinearLayout(Context context) {
        super(context);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdapterLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(Adapter adapter) {
        // Passing the adapter that is already set does nothing, not even a rebuild. Passing null
        // unregisters the old adapter and leaves the layout empty.
        if (this.adapter != adapter) {
            if (this.adapter != null && observerRegistered) {
                this.adapter.unregisterDataSetObserver(dataSetObserver);
                observerRegistered = false;
            }
            this.adapter = adapter;
            if (adapter != null) {
                adapter.registerDataSetObserver(dataSetObserver);
                observerRegistered = true;
            }
            populateViews();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers after a detach and rebuilds, because changes made while detached were not
        // observed.
        if (adapter != null && !observerRegistered) {
            adapter.registerDataSetObserver(dataSetObserver);
            observerRegistered = true;
            populateViews();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adapter != null && observerRegistered) {
            adapter.unregisterDataSetObserver(dataSetObserver);
            observerRegistered = false;
        }
    }

    /**
     * Rebuilds from scratch by removing every child and then asking the adapter for each view with
     * a null convertView, so no earlier view is reused.
     */
    private void populateViews() {
        removeAllViews();
        if (adapter != null) {
            final int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                View view = adapter.getView(i, null, this);
                // A null view from the adapter is skipped, but the loop index still advances, so a
                // child's index can differ from its adapter position. For example, if item 1
                // returns null, item 2 becomes child 1 but keeps position 2.
                if (view != null) {
                    addView(view);
                    view.setOnClickListener(AdapterClickListener.create(this, i));
                }
            }
            requestLayout();
        }
    }

    static void dispatchItemClick(AdapterLinearLayout layout, int position, View view) {
        if (layout.onItemClickListener != null) {
            // The view id passed as the last argument is the clicked row view's own id, not an
            // adapter item id.
            layout.onItemClickListener.onItemClick(layout, view, position, view.getId());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(AdapterLinearLayout linearLayout, View view, int position, int viewId);
    }

}
