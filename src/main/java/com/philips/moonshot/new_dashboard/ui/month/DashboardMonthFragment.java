/*
 * Month tab of the dashboard: a header naming the selected observation, a fading list for choosing
 * another one, and a ViewPager of month calendars whose days are coloured by progress. When the
 * pager attaches a MonthView, or a page is selected, loadMonth subscribes to a repository
 * observable on the io scheduler and delivers entries on the main thread. toMonthViewState then
 * turns each entry into a DayState for that day. pendingRequests, keyed by month date, is the
 * shared record of loads in progress; it stops duplicate loads and drives a spinner that appears
 * after 500 ms. Setup happens in onAttach and onCreateView, the pager is positioned in onStart,
 * loads are cancelled in onPause, and everything is unhooked in onDestroyView.
 */
package com.philips.moonshot.new_dashboard.ui.month;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.observation.data.DateRangeFactory;
import com.philips.moonshot.common.observation.data.ObservationEntry;
import com.philips.moonshot.common.observation.data.ObservationKey;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.ProgressSource;
import com.philips.moonshot.new_dashboard.day.adapter.ObservationGroup;
import com.philips.moonshot.new_dashboard.monthpager.MonthPagerAdapter;
import com.philips.moonshot.new_dashboard.monthpager.ObservationAdapter;
import com.philips.moonshot.new_dashboard.summary.ObservationListBuilder;
import com.philips.moonshot.new_dashboard.ui.ChartClickListener;
import com.philips.moonshot.new_dashboard.ui.DashboardPageFragment;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DashboardMonthFragment extends DashboardPageFragment {
    /**
     * Neither field is assigned in this class, yet onCreateView and the page callbacks use both,
     * so the injection in onAttach has to supply them.
     */
    ObservationListBuilder monthDataProvider;
    ObservationRangeRepository observationRepository;

    MonthPagerAdapter pagerAdapter = new MonthPagerAdapter();
    ChartClickListener callback;
    ObservationAdapter observationAdapter;

    @InjectView(R.id.observation_header) HeaderObservationItemView headerObservationItemView;
    @InjectView(R.id.observations_list_view) ListView observationsListView;
    /**
     * Obtained once and reused for every toggle, so each animateListVisibility call replaces the
     * previous animator listener.
     */
    ViewPropertyAnimator listAnimator;
    @InjectView(R.id.dashboard_month_view_pager) ViewPager viewPager;

    @InjectView(R.id.frame_layout) FrameLayout frameLayout;
    @InjectView(R.id.progress_spinner) ProgressBar progressBar;
    Observation selectedObservation;

    /**
     * Starts as the current time. onStart moves the pager to this date's month, and setDate and
     * onPageSelected keep it up to date.
     */
    Date selectedDate = new Date();

    /**
     * Bound to the main looper so that showProgressTask changes the spinner on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable showProgressTask = new Runnable() {
        @Override
        public void run() {
            progressBar.setVisibility(View.VISIBLE);
        }
    };

    /**
     * One subscription per month start date. An entry marks that month as loading, so it is not
     * loaded twice; when the map becomes empty the spinner is removed.
     */
    Map<Date, rx.Subscription> pendingRequests = new HashMap<>();

    public void setCallback(ChartClickListener callback) {
        this.callback = callback;
    }

    @Override
    public void onAttach(Activity activity) {
        // The dependencies are injected before super.onAttach, so they already exist when
        // onCreateView runs.
        MoonshotApp.daggerComponent.inject(this);
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dashboard_month_fragment, container, false);
        ButterKnife.inject(this, view);

        observationAdapter = new ObservationAdapter(getActivity(), 0);
        // The first group must have at least one observation when nothing is selected yet,
        // otherwise get(0) throws IndexOutOfBoundsException.
        List<ObservationGroup> groups = monthDataProvider.buildItems();

        if (selectedObservation == null) {
            setSelectedObservation(groups.get(0).getObservations().get(0));
        } else {
            // When the view is recreated, the earlier selection is set again so that the new
            // header shows it and the pages reload.
            setSelectedObservation(selectedObservation);
        }

        for (ObservationGroup group : groups) {
            observationAdapter.addAll(group.getObservations());
        }

        listAnimator = observationsListView.animate();

        observationsListView.setAdapter(observationAdapter);
        // Choosing an item flips the header toggle just as tapping the header does, and the list's
        // visibility follows the new toggle state.
        observationsListView.setOnItemClickListener((parent, itemView, position, id) -> {
            Observation item = observationAdapter.getItem(position);
            AnalyticsTracker.trackPage(item.getApiName());
            AnalyticsTracker.trackEvent("sendData", "specialEvents", item.getApiName());
            setSelectedObservation(item);
            headerObservationItemView.setToggled(!headerObservationItemView.getToggled());
            animateListVisibility(headerObservationItemView.getToggled());
        });

        headerObservationItemView.setOnClickListener(clickedView -> {
            headerObservationItemView.setToggled(!headerObservationItemView.getToggled());
            animateListVisibility(headerObservationItemView.getToggled());
        });

        // When no callback is set, the tap is neither tracked nor forwarded.
        pagerAdapter.setDateSelectedListener((date, bounds, position) -> {
            if (callback != null) {
                AnalyticsTracker.trackEvent("sendData", selectedObservation.getApiName(), date.toString());
                // Convert the bounds into this fragment's coordinates
                bounds.offset(frameLayout.getX(), frameLayout.getY());
                callback.onChartClick(date, bounds, position);
            }
        });
        pagerAdapter.setPageListener(new MonthPagerAdapter.PageListener() {
            // Skipped while nothing is selected or while this month is already loading. The
            // visible page uses the refreshing observable with the week range factory;
            // neighbouring pages use the plain month observable.
            @Override public void onMonthAttached(final MonthView monthView, final int position) {
                if (selectedObservation != null) {
                    final Date date = pagerAdapter.monthDateForPosition(position);
                    if (!pendingRequests.containsKey(date)) {
                        ObservationKey observationKey = new ObservationKey(selectedObservation, date);
                        rx.Observable<ObservationEntry> observationEntryObservable = position == viewPager.getCurrentItem() ?
                                observationRepository.observeMonthWithRefresh(observationKey, DateRangeFactory.getWeekRangeFactory()) :
                                observationRepository.observeMonthObservations(observationKey);
                        loadMonth(date, monthView, observationEntryObservable);
                    }
                }
            }

            // A month leaving the pager has its load cancelled and its entry removed, so a later
            // attach can load it again.
            @Override public void onMonthDetached(final MonthView monthView, final int position) {
                Date date = pagerAdapter.monthDateForPosition(position);
                rx.Subscription subscription = pendingRequests.remove(date);
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
        });
        // Keeps one page on each side of the current page, so at most three MonthViews are
        // attached at a time.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);

        return view;
    }

    /**
     * Listeners and the adapter are released before ButterKnife.reset sets the view fields to
     * null, because those calls need the views.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();

        observationsListView.setOnItemClickListener(null);
        headerObservationItemView.setOnClickListener(null);
        pagerAdapter.setDateSelectedListener(null);
        pagerAdapter.setPageListener(null);

        viewPager.setAdapter(null);

        ButterKnife.reset(this);
    }

    /**
     * When the animation starts, the list is made visible so that it can fade in. When it ends,
     * the list keeps VISIBLE for visible=true (alpha 1) or becomes GONE after fading to alpha 0,
     * and touches work again.
     */
    private void animateListVisibility(final boolean visible) {
        listAnimator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Swallow touches while the list animates
                observationsListView.setOnTouchListener((touchedView, event) -> true);
                observationsListView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                observationsListView.setVisibility(visible ? View.VISIBLE : View.GONE);
                observationsListView.setOnTouchListener(null);
            }
        })
            .alpha(visible ? 1f : 0f)
            .start();
    }

    /**
     * A null argument is ignored. Before onCreateView the header is still null, so the observation
     * is only stored; afterwards the header is updated and every attached page reloads for the new
     * observation.
     */
    public void setSelectedObservation(Observation observation) {
        if (observation != null) {
            selectedObservation = observation;
            if (headerObservationItemView != null) {
                headerObservationItemView.setObservation(observation);
                if (pagerAdapter != null) {
                    // Loads still running are for the previous observation; without dropping them
                    // onMonthAttached would skip their months.
                    cancelPendingRequests();
                    pagerAdapter.notifyPagesAttached();
                }
            }
        }
    }

    public Observation getSelectedObservation() {
        return selectedObservation;
    }

    /**
     * When this was the last load, the queued spinner task is cancelled and the spinner is hidden.
     */
    private void removePendingRequest(Date date) {
        pendingRequests.remove(date);
        if (pendingRequests.isEmpty()) {
            handler.removeCallbacks(showProgressTask);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Stops every load, clears the map and removes the queued spinner task.
     */
    private void cancelPendingRequests() {
        for (rx.Subscription subscription : pendingRequests.values()) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        pendingRequests.clear();

        handler.removeCallbacks(showProgressTask);
    }

    /**
     * Does nothing when this month already has a load. The first load into an empty map queues the
     * spinner for 500 ms later, so if every load finishes within half a second no spinner appears.
     */
    private void loadMonth(final Date date, final MonthView monthView, rx.Observable<ObservationEntry> observationEntryObservable) {
        if (pendingRequests.get(date) == null) {
            if (pendingRequests.isEmpty()) {
                handler.postDelayed(showProgressTask, 500);
            }
            // Work runs on the io scheduler and results arrive on the main thread, where the
            // observer updates the MonthView and the spinner.
            pendingRequests.put(date, observationEntryObservable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Observer<ObservationEntry>() {
                @Override
                public void onCompleted() {
                    removePendingRequest(date);
                }

                // A failure runs the same cleanup as onCompleted(), so a failed month also leaves
                // pendingRequests.
                @Override
                public void onError(Throwable throwable) {
                    timber.log.Timber.e(throwable, "Cannot load month observations");
                    onCompleted();
                }

                @Override
                public void onNext(ObservationEntry obj) {
                    // Each entry sets the state of one day; when monthView is null the entry is
                    // dropped.
                    MonthView.DayState state = toMonthViewState(obj.getObservation());
                    if (monthView != null) {
                        monthView.setDayState(obj.getDate(), state);
                    }
                }
            }));
        }
    }

    /**
     * Turns one day's tile into a colour state. Null value text gives NO_DATA. A tile that is not
     * a ProgressSource, or whose progress is null, gives NO_TARGET. Otherwise 0.3 gives
     * TARGET_LOW, 0.75 gives TARGET_MEDIUM, and 1.0 or 1.2 gives TARGET_HIGH.
     */
    private MonthView.DayState toMonthViewState(DashboardTileBase tile) {
        MonthView.DayState resultState;
        String textValue = tile.getValueText(UnitSystem.METRIC);
        if (textValue == null) {
            resultState = MonthView.DayState.NO_DATA;
        } else if (tile instanceof ProgressSource) {
            Float progressValue = ((ProgressSource) tile).getProgressValue();
            if (progressValue == null) {
                resultState = MonthView.DayState.NO_TARGET;
            } else if (progressValue < 0.5f) {
                resultState = MonthView.DayState.TARGET_LOW;
            } else if (progressValue < 1) {
                resultState = MonthView.DayState.TARGET_MEDIUM;
            } else {
                resultState = MonthView.DayState.TARGET_HIGH;
            }
        } else {
            resultState = MonthView.DayState.NO_TARGET;
        }
        return resultState;
    }

    /**
     * The pager is moved without animation, and onPageSelected is called by hand before the
     * listener is registered, so the first page is handled exactly once.
     */
    @Override
    public void onStart() {
        super.onStart();
        viewPager.setCurrentItem(pagerAdapter.positionForDate(selectedDate), false);
        pageChangeListener.onPageSelected(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Loads and the list animation are stopped while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        listAnimator.cancel();
        cancelPendingRequests();
    }

    /**
     * Undoes the listener registration made in onStart.
     */
    @Override public void onStop() {
        viewPager.removeOnPageChangeListener(pageChangeListener);
        super.onStop();
    }

    /**
     * ViewPager limits the requested index to its page range, so moving past the last month has no
     * effect.
     */
    @Override
    protected void moveToNext() {
        if (viewPager != null) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }

    @Override
    protected void moveToPrevious() {
        if (viewPager != null) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        }
    }

    /**
     * Returns the start date of the visible month, or null when the view does not exist.
     */
    @Override
    protected Date getDate() {
        if (viewPager == null) {
            return null;
        }
        return pagerAdapter.monthDateForPosition(viewPager.getCurrentItem());
    }

    /**
     * The date is stored even without a view, so the next onStart opens on its month.
     */
    @Override
    protected void setDate(Date date) {
        selectedDate = date;
        if (viewPager != null) {
            viewPager.setCurrentItem(pagerAdapter.positionForDate(date));
        }
    }

    @Override
    protected boolean isShowingDefault() {
        // The month page never counts as showing the default date.
        return false;
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        // selectedDate only follows the page when a dateListener is set. If the page's MonthView
        // exists, any load for it is cancelled and restarted with the refreshing observable, so a
        // neighbour loaded without refresh is loaded again once it becomes current.
        @Override
        public void onPageSelected(int position) {
            if (dateListener != null) {
                selectedDate = pagerAdapter.monthDateForPosition(position);
                dateListener.onDateChanged(selectedDate);
            }

            if (pagerAdapter.getMonthView(position) != null) {
                Date date = pagerAdapter.monthDateForPosition(position);
                rx.Subscription pendingRequest = pendingRequests.remove(date);
                if (pendingRequest != null && !pendingRequest.isUnsubscribed()) {
                    pendingRequest.unsubscribe();
                }
                ObservationKey key = new ObservationKey(selectedObservation, date);
                rx.Observable<ObservationEntry> weeklyObservations = observationRepository.observeMonthWithRefresh(key, DateRangeFactory.getWeekRangeFactory());

                loadMonth(key.getDate(), pagerAdapter.getMonthView(position), weeklyObservations);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Records a page view and an event each time the fragment resumes.
        AnalyticsTracker.trackPage("Dashboard Month Screen");
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "Dashboard Month View");
    }
}
