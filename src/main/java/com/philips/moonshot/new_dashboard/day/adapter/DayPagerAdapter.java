/*
 * Feeds a ViewPager with an effectively endless run of day pages, one per calendar day, where
 * position Integer.MAX_VALUE - 1 is today and each lower position is one day earlier. Each page is
 * a DashboardDayView whose RecyclerView shows the observation groups through its own
 * DaySignAdapter, and all pages share one DayViewPool for sign row holders. Pages removed by the
 * pager are parked and reused for the next positions the pager instantiates, and sign events are
 * relayed to a single DayPagerListener together with the page's date. Selecting a sign runs a
 * shared animator that scrolls the list toward the sign, and deselecting scrolls back by the
 * distance that animation covered.
 */
package com.philips.moonshot.new_dashboard.day.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.philips.moonshot.R;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.new_dashboard.ui.day.DashboardDayView;
import com.philips.moonshot.new_dashboard.ui.day.DashboardSignWithLabelView;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * ViewPager adapter will show RecyclerView of Days(Signs) horizontal paging.
 */
public class DayPagerAdapter extends PagerAdapter {

    /**
     * Pages taken off screen by destroyItem, appended at the tail and popped from the head by
     * instantiateItem, so the oldest parked page is reused first; each keeps its day view and sign
     * adapter.
     */
    LinkedList<DayPage> recycledPages = new LinkedList<>();
    /**
     * Pages currently attached to the container; every lookup by position walks this list, so
     * methods given a position that is not instantiated do nothing or return null or false.
     */
    List<DayPage> activePages = new LinkedList<>();

    /**
     * Shared by every active page. While scrollAnimator runs, each vertical scroll step is added
     * to scrollOffset, so the offset records how far the selection scroll moved the list; scrolls
     * at other times are not counted.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (scrollAnimator.isRunning()) {
                scrollOffset += dy;
            }
        }
    };
    DayPagerListener listener;
    DayViewPool viewPool;
    List<ObservationGroup> groups;
    /**
     * One animator for all pages, running from 0 to 1; starting a new selection scroll cancels the
     * previous one, and DayTouchListener cancels it on any touch.
     */
    final ValueAnimator scrollAnimator = ValueAnimator.ofFloat(0, 1);

    /**
     * Pixels scrolled by the current or last selection scroll; reset to 0 when the animator starts
     * or is cancelled, and used by onSignDeselected to scroll back by the same amount.
     */
    private int scrollOffset = 0;

    public DayPagerAdapter(DayViewPool viewPool, List<ObservationGroup> groups) {
        this.viewPool = viewPool;
        this.groups = groups;
    }

    /**
     * Only one pager listener is kept; with null, sign and refresh events from the pages are
     * dropped.
     */
    public void setListener(DayPagerListener pagerListener) {
        listener = pagerListener;
    }

    /**
     * If there is an active page with the specified position, the first signs bounds will be returned.
     *
     * @param page the position of the page
     * @return The bounds of the first sign on the page.
     */
    public RectF getSignBounds(int page) {
        for (DayPage dayPage : activePages) {
            if (dayPage.position == page) {
                return dayPage.signAdapter.getFirstSignBounds();
            }
        }
        return null;
    }

    public void setPageFirstSignVisible(boolean visible, int page) {
        for (DayPage dayPage : activePages) {
            if (dayPage.position == page) {
                dayPage.signAdapter.setFirstSignVisible(visible);
            }
        }
    }

    /**
     * Only pages whose date equals the given date get the update, so date must be a start-of-day
     * value like those from getDateForPosition; a time of noon today, for example, matches no
     * page.
     */
    public void notifyObservationChanged(Observation observation, Date date) {
        for (DayPage dayPage : activePages) {
            Date pageDate = getDateForPosition(dayPage.position);
            if (date.equals(pageDate)) {
                dayPage.signAdapter.notifyObservationChanged(observation);
            }
        }
    }

    /**
     * Clears, without animation, the selections on the pages at position - 1 and position + 1,
     * leaving the selection on position itself untouched.
     */
    public void clearAdjacentSelections(int position) {
        for (DayPage dayPage : activePages) {
            if (dayPage.position + 1 == position || dayPage.position  - 1 == position) {
                dayPage.signAdapter.clearSelection(false);
            }
        }
    }

    /**
     * Also false when no active page has that position.
     */
    public boolean hasSelection(int position) {
        for (DayPage dayPage : activePages) {
            if (dayPage.position == position) {
                return dayPage.signAdapter.hasSelection();
            }
        }
        return false;
    }

    public void clearPageSelection(int position, boolean animated) {
        for (DayPage dayPage : activePages) {
            if (dayPage.position == position) {
                dayPage.signAdapter.clearSelection(animated);
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        DayPage page;
        // A fresh page is built only when no parked page exists. Its RecyclerView uses the shared
        // pool, hands its children back to the pool when detached, caches up to 50 item views and
        // cancels the selection scroll on touch; its sign adapter receives the groups once, and a
        // reused page keeps the groups it was given.
        if (recycledPages.isEmpty()) {
            page = new DayPage();
            page.dayView = new DashboardDayView(container.getContext());
            RecyclerView recyclerView = page.dayView.getRecyclerView();
            LinearLayoutManager layoutManager = new LinearLayoutManager(container.getContext());
            layoutManager.setRecycleChildrenOnDetach(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setRecycledViewPool(viewPool);
            recyclerView.setOnTouchListener(DayTouchListener.create(this));
            page.signAdapter = new DaySignAdapter();
            page.signAdapter.addGroups(groups);

            recyclerView.setItemViewCacheSize(50);

            recyclerView.setAdapter(page.signAdapter);

        } else {
            page = recycledPages.pop();
        }

        // A reused page may still hold the selection and position of the day it last showed, so
        // both are reset here before setup.
        page.position = position;

        page.signAdapter.clearSelection(false);

        // Paired with the removal in destroyItem, so an active page carries the scroll listener
        // once.
        page.dayView.getRecyclerView().addOnScrollListener(scrollListener);

        setupPage(page, position);

        container.addView(page.dayView);

        activePages.add(page);

        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object returned by instantiateItem is the key; its view leaves the container
        // and the page is parked for reuse with its adapter and views intact.
        DayPage page = (DayPage) object;
        page.dayView.getRecyclerView().removeOnScrollListener(scrollListener);
        container.removeView(page.dayView);
        activePages.remove(page);
        recycledPages.add(page);
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages make the pager effectively unbounded to the left; the last page,
        // index Integer.MAX_VALUE - 1, is today, and there are no pages for later days.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((DayPage) object).dayView;
    }

    /**
     * Counts back from today by the distance to the last page. Example: position Integer.MAX_VALUE
     * - 1 gives an offset of -((1) - 1) = 0, today; position Integer.MAX_VALUE - 3 gives -2, two
     * days ago. The result is truncated to the start of that day.
     */
    public Date getDateForPosition(int position) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -((getCount() - position) - 1));
        return DateUtils.startOfDay(cal.getTime());
    }

    /**
     * Maps a date back to a page by adding DateUtils.daysBetween from now to that date onto
     * today's position, Integer.MAX_VALUE - 1.
     */
    public int getPositionForDate(Date date) {
        return (Integer.MAX_VALUE - 1) + DateUtils.daysBetween(new Date(), date);
    }

    /**
     * Ends the swipe-refresh indicator on the page at position, if that page is active.
     */
    public void stopRefreshing(int position) {
        for (DayPage dayPage : activePages) {
            if (dayPage.position == position) {
                dayPage.dayView.getSwipeRefreshLayout().setRefreshing(false);
            }
        }
    }

    /**
     * Pager item object: a day view, its sign adapter and the pager position it currently shows;
     * position changes each time the page is reused.
     */
    class DayPage {
        DashboardDayView dayView;
        DaySignAdapter signAdapter;
        int position;
    }

    /**
     * Rebinds a new or reused page to position: scrolls its list to the top, points its refresh
     * gesture at this position, and installs a sign listener that captures this day's date. Events
     * forwarded outward carry that date and are dropped while no pager listener is set; selection
     * and deselection stay internal and drive the scroll animation.
     */
    protected void setupPage(DayPage page, final int position) {
        final Date date = getDateForPosition(position);

        page.dayView.getRecyclerView().scrollToPosition(0);

        page.dayView.getSwipeRefreshLayout().setOnRefreshListener(DayRefreshListener.create(this, position));

        page.signAdapter.setListener(new DaySignAdapter.SignEventListener() {
            @Override
            public void onSignBound(Observation obs, DashboardSignWithLabelView dashboardSignWithLabelView) {
                if (listener != null)
                    listener.onSignBound(obs, dashboardSignWithLabelView, date);
            }

            @Override
            public void onSignUnbound(Observation obs, DashboardSignWithLabelView dashboardSignWithLabelView) {
                if (listener != null)
                    listener.onSignUnbound(obs, dashboardSignWithLabelView, date);
            }

            @Override
            public void onSignRecycled(Observation obs, DashboardSignWithLabelView dashboardSignWithLabelView) {
                if (listener != null)
                    listener.onSignRecycled(obs, dashboardSignWithLabelView, date);
            }

            @Override
            public void onSignReselected(Observation obs, DashboardSignWithLabelView dashboardSignWithLabelView) {
                if (listener != null)
                    listener.onSignReselected(obs, dashboardSignWithLabelView, date);
            }

            @Override
            public void onSignExternalViewShown(Observation obs, ViewGroup viewGroup) {
                if (listener != null)
                    listener.onSignExternalViewShown(obs, viewGroup, date);
            }

            @Override
            public void onSignExternalViewHidden(Observation obs, ViewGroup viewGroup) {
                if (listener != null)
                    listener.onSignExternalViewHidden(obs, viewGroup, date);
            }

            @Override
            public void onSignSelected(Observation obs, DaySignAdapter.SignViewHolder holder) {
                RecyclerView recyclerView = page.dayView.getRecyclerView();
                // The scroll target is the slot's first sign view, whichever sign in the row was
                // clicked.
                DashboardSignWithLabelView signView = holder.slotView.getSign(0);
                animateScrollToSign(recyclerView, signView);
            }

            @Override
            public void onSignDeselected(Observation obs, DaySignAdapter.SignViewHolder holder) {
                RecyclerView recyclerView = page.dayView.getRecyclerView();
                // Scrolls up by the distance recorded in scrollOffset; if a touch cancelled the
                // selection scroll, the offset is 0 and the list stays put.
                recyclerView.smoothScrollBy(0, -scrollOffset);
            }
        });
    }

    /**
     * Called by DayRefreshListener with the page position captured in setupPage.
     */
    void onPageRefreshRequested(int position) {
        if (listener != null)
            listener.onPageRefresh(position);
    }

    private void animateScrollToSign(RecyclerView recyclerView, View signView) {
        // External view height minus its base offset, both in pixels; passed as extra distance so
        // the scroll goes that far past the sign's bottom edge.
        int maxExternalViewOffset =
                signView.getResources().getDimensionPixelSize(R.dimen.dashboard_external_view_height) -
                signView.getResources().getDimensionPixelSize(R.dimen.dashboard_external_view_base_offset);

        // Old update and end listeners are removed before cancel, so cancelling a running scroll
        // calls none of them; the new start listener then zeroes scrollOffset when start runs.
        scrollAnimator.removeAllUpdateListeners();
        scrollAnimator.removeAllListeners();
        scrollAnimator.cancel();
        scrollAnimator.setDuration(600);
        scrollAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                scrollOffset = 0;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                scrollOffset = 0;
            }
        });

        scrollAnimator.addUpdateListener(DayScrollAnimationListener.create(this, recyclerView, signView, maxExternalViewOffset));

        scrollAnimator.start();
    }

    /**
     * Returns how far the list must scroll down so the sign's bottom edge plus extraOffset lines
     * up with the RecyclerView's bottom edge, in window coordinates. Example: sign bottom at 1300,
     * list bottom at 1000 and extraOffset 100 give 400; a sign well above the bottom gives a
     * negative value, which scrolls up.
     */
    final int computeScrollDistance(RecyclerView recyclerView, View signView, int extraOffset) {
        int[] signPos = new int[2];
        signView.getLocationInWindow(signPos);

        int[] recyclerPos = new int[2];
        recyclerView.getLocationInWindow(recyclerPos);

        int signY = signPos[1] + signView.getHeight();
        int recyclerY = recyclerPos[1] + recyclerView.getHeight();

        return signY - recyclerY + extraOffset;
    }

    /**
     * Receives each page's sign events with that page's date, plus refresh requests by pager
     * position.
     */
    public interface DayPagerListener {
        void onSignBound(Observation obs, DashboardSignWithLabelView signWithLabelView, Date date);

        void onSignUnbound(Observation obs, DashboardSignWithLabelView signWithLabelView, Date date);

        void onSignRecycled(Observation obs, DashboardSignWithLabelView signWithLabelView, Date date);

        void onSignReselected(Observation obs, DashboardSignWithLabelView signWithLabelView, Date date);

        void onSignExternalViewShown(Observation obs, ViewGroup viewGroup, Date date);

        void onSignExternalViewHidden(Observation obs, ViewGroup viewGroup, Date date);

        void onPageRefresh(int position);
    }
}
