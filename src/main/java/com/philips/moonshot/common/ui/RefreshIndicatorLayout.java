package com.philips.moonshot.common.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.philips.moonshot.R;

/**
 * Wrapper around {@link SwipeRefreshLayout} that centralizes the colors
 * and offers a simple {@link #stopRefreshing()} / {@link #startRefreshing()}.
 */
public class RefreshIndicatorLayout extends SwipeRefreshLayout {

    /**
     * False unless set, in which case canChildScrollUp always reports true. SwipeRefreshLayout
     * then does not start a pull-to-refresh from the gesture.
     */
    private boolean scrollUpAllowed ;

    public RefreshIndicatorLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupColors();
    }

    /**
     * Swipe colours come from one place, so every instance uses the same four-colour cycle.
     */
    private void setupColors() {
        setColorSchemeResources(
                R.color.swipe_color_1,
                R.color.swipe_color_2,
                R.color.swipe_color_3,
                R.color.swipe_color_4);
    }

    public void stopRefreshing() {
        setRefreshing(false);
    }

    public void startRefreshing() {
        setRefreshing(true);
    }


    // Only while 'scrollUpAllowed' is set is the check left to the base class;
    // otherwise the child is always reported as able to scroll up
    @Override
    public boolean canChildScrollUp() {
        return scrollUpAllowed ? super.canChildScrollUp() : !scrollUpAllowed;
    }
}
