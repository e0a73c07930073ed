/*
 * Base for the dashboard's day and month pages: holds the date listener the host sets, and
 * declares the navigation and date operations that DashboardFragment calls on whichever page is
 * current.
 */
package com.philips.moonshot.new_dashboard.ui;

import com.philips.moonshot.common.fragment.BaseFragment;

import java.util.Date;

public abstract class DashboardPageFragment extends BaseFragment {
    protected DateChangeListener dateListener;

    public void setDateChangeListener(DateChangeListener dateChangeListener) {
        this.dateListener = dateChangeListener;
    }

    protected abstract void moveToNext();
    protected abstract void setDate(Date time);
    protected abstract void moveToPrevious();
    protected abstract Date getDate();
    protected abstract boolean isShowingDefault();

    public interface DateChangeListener {
        void onDateChanged(Date day);
    }
}
