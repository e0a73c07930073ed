/*
 * Shows the dashboard's daily pages in a ViewPager and refreshes them from dashboard responses.
 * e() injects the fragment, registers it on eventBus, starts requestQueue, jumps to the last page
 * and requests the last seven days. Each response, whether it comes through the ResponseCallback
 * or the onAPICallSuccess event, updates the adapter's pages and animates to the last page. f()
 * cancels requests before unregistering.
 */
package com.philips.moonshot.dashboard.child_fragments.day;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.c.b.b_2;
import com.c.b.l;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.time.TimeProvider;
import com.philips.moonshot.common.network.ApiClient;
import com.philips.moonshot.common.network.ResponseCallback;
import com.philips.moonshot.common.tracking.AnalyticsTracker;
import com.philips.moonshot.common.tracking.UserSession;
import com.philips.moonshot.dashboard.DashboardChildFragment;
import com.philips.moonshot.dashboard.request.DashboardRequest;
import com.philips.moonshot.dashboard.model.DateRange;
import com.philips.moonshot.dashboard.model.response.DashboardResponse;

import java.util.Calendar;
import java.util.Date;

public class DayViewFragment extends DashboardChildFragment implements ResponseCallback<DashboardResponse> {
    @InjectView(R.id.dashboard_day_view_pager) ViewPager viewPager;
    @Inject TimeProvider timeProvider;
    @Inject UserSession userAccount;
    @Inject b_2 eventBus;
    @Inject ApiClient requestQueue;

    DayPagerAdapter pagerAdapter;
    DateChangeListener parentListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dashboard_day_view, container, false);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    @Override
    protected void showPreviousPage() {
        movePage(-1);
    }

    @Override
    protected void showNextPage() {
        movePage(1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Whatever o() returns must implement DateChangeListener, or this cast throws.
        parentListener = (DateChangeListener) o();
        pagerAdapter = new DayPagerAdapter(view.getContext(), n());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new DayPageChangeListener(this));
    }

    @Override
    public void onDataReceived(DashboardResponse dashboardResponse, boolean fromCache) {
        scrollToLastPage(true);
    }

    @Override
    public void onDataError(Exception e) {
        AnalyticsTracker.track("sendData", "error", e.getMessage());
    }

    @Override
    public void e() {
        super.e();
        FragmentActivity activity = k();
        MoonshotApp.get(activity).inject(this);
        eventBus.a(this);
        requestQueue.start(activity);
        // The jump is made without animation, before any data is requested.
        scrollToLastPage(false);
        loadLastSevenDays();
    }

    @Override
    public void f() {
        requestQueue.cancelAll();
        eventBus.b(this);
        super.f();
    }

    @l
    public void onAPICallSuccess(DashboardResponse dashboardResponse) {
        onDataReceived(dashboardResponse, false);
    }

    private synchronized void requestDashboardData(final Date startDate, final Date endDate) {
        final DateRange dateRange = new DateRange(userAccount.getCurrentUser(), startDate, endDate);
        requestQueue.execute(new DashboardRequest(dateRange), this);
    }

    private void scrollToLastPage(final boolean animate) {
        int currentPage = viewPager.getCurrentItem();
        // The current index is passed to updatePages before the jump, so the adapter knows which
        // page was showing.
        pagerAdapter.updatePages(animate, currentPage);
        viewPager.setCurrentItem(pagerAdapter.b() - 1, animate);
    }

    private void movePage(int offsetIndex) {
        int currentPage = viewPager.getCurrentItem();
        final int newPage = currentPage + offsetIndex;
        // Moves stay between 0 and pagerAdapter.b() - 1; from page 0 a previous step gives -1 and
        // nothing happens.
        if (newPage >= 0 && newPage < pagerAdapter.b()) {
            viewPager.setCurrentItem(newPage, true);
        }
    }

    private void loadLastSevenDays() {
        final Calendar calendar = timeProvider.getCalendar();
        // endDate is read before the calendar changes; getTime returns a new Date, so later edits
        // leave it untouched.
        final Date endDate = calendar.getTime();
        // Going back six days and then to midnight spans seven calendar days including today: on a
        // Wednesday at 15:30, the range starts at 00:00 on the previous Thursday.
        calendar.add(Calendar.DATE, -6);
        // Set time to 00:00
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        final Date startDate = calendar.getTime();
        requestDashboardData(startDate, endDate);
    }
}
