/*
 * A RecyclerView that gives WRAP_CONTENT width and height to children added without layout params
 * of their own; all three constructors pass straight through to RecyclerView.
 */
package com.philips.moonshot.newsfeed.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class NewsfeedRecyclerView extends RecyclerView {
    public NewsfeedRecyclerView(Context context) {
        super(context);
    }

    public NewsfeedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsfeedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Child views get WRAP_CONTENT in both directions by default
    protected LayoutParams newLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * ViewGroup calls this when a child is added without layout params. It delegates to
     * newLayoutParams, so a subclass can change the default by overriding that one method.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return newLayoutParams();
    }

}
