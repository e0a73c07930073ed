/*
 * Shows a day-by-day dashboard in a ViewPager whose pages come from a DayPagerAdapter built in
 * onCreate. The adapter calls back into pagerCallback as signs are bound, unbound, reselected and
 * recycled. Those callbacks keep one Rx subscription per key in subscriptions and the live keys in
 * observationSet, so an Otto invalidation can re-notify every tracked sign. Opening a sign's
 * external view adds a chart frame and records the chart fields, which the edit callback,
 * onRefreshMnsChart and the orientation callback read later. Lifecycle order matters: injection
 * precedes super.onCreate, the pager is wired in onCreateView, bus and listeners live between
 * onStart and onStop, subscriptions are dropped in onPause, and onFirstLoad runs after resume or
 * consent.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.observation.data.ObservationEntry;
import com.philips.moonshot.common.observation.data.ObservationKey;
import com.philips.moonshot.common.observation.data.ObservationRangeRepository;
import com.philips.moonshot.common.ui.AutoRotateOrientationListener;
import com.philips.moonshot.common.ui.OrientationCallback;
import com.philips.moonshot.common.units2.MeasureType;
import com.philips.moonshot.common.version_check.AppVersionChecker;
import com.philips.moonshot.dashboard.activity.LandscapeGraphActivity;
import com.philips.moonshot.dashboard.manualentry.ManualObservationEntry;
import com.philips.moonshot.dashboard.mapping.ObservationTypeMapper;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.DataModelStub;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.demo.MoonshotUpgradeConfiguration;
import com.philips.moonshot.food_logging.service.MnsService;
import com.philips.moonshot.my_data.activity.MyDataDetailsInfoActivity;
import com.philips.moonshot.my_data.metric.MetricInfo;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.new_dashboard.day.DayDashboard;
import com.philips.moonshot.new_dashboard.day.adapter.DayPagerAdapter;
import com.philips.moonshot.new_dashboard.day.adapter.DayViewPool;
import com.philips.moonshot.new_dashboard.day.adapter.ObservationGroup;
import com.philips.moonshot.new_dashboard.summary.ChartFrameCache;
import com.philips.moonshot.new_dashboard.summary.ObservationListBuilder;
import com.philips.moonshot.new_dashboard.ui.DashboardPageFragment;
import com.philips.moonshot.new_dashboard.ui.graph.ChartContainerFrame;
import com.philips.moonshot.partner.activity.ExpCoachConsentActivity;
import com.philips.moonshot.partner.model.PartnerPreferences;
import com.philips.moonshot.tutorial.model.DashboardTutorialPagesAdapterData;
import com.philips.moonshot.tutorial.ui.TutorialTransparentActivity;
import com.philips.moonshot.upgrade.AnalyticsConsentActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DashboardDayFragment extends DashboardPageFragment {

    /**
     * Called from layoutChangeListener every time the pager's layout changes, while the fragment
     * is started.
     */
    public interface ChartRefreshListener {
        void refreshChart();
    }

    /**
     * Notified from onPageRefresh before the adapter stops that page's refresh indicator.
     */
    public interface DayChangeListener {
        void onDayChanged();
    }

    @InjectView(R.id.dashboard_view_pager)
    ViewPager viewPager;
    DayViewPool dayViewPool;
    ObservationListBuilder observationDataSource;
    DayPagerAdapter pagerAdapter;
    ChartFrameCache chartFactory;
    com.squareup.otto.Bus eventBus;
    @DefaultSharedPref
    SharedPreferences sharedPreferences;
    MoonshotUpgradeConfiguration moonshotUpgradeConfiguration;
    AppVersionChecker appVersionChecker;
    ObservationRangeRepository observationRangeRepository;
    PartnerPreferences partnerPreferences;
    DaySignBinder daySignBinder;
    ObservationTypeMapper observationTypeMapper;
    SettingsPrefs settingsPrefs;
    GoalProgressPrefs goalProgressPrefs;
    DeviceInfo deviceInfo;

    /**
     * chartContainer, chartObservation and chartDate are set together when a sign's external view
     * opens. They are cleared together when that same container is hidden or the view is
     * destroyed. Redraws happen only when all three are non-null.
     */
    ViewGroup chartContainer;
    Observation chartObservation;
    Date chartDate;

    /**
     * Key of the last chart shown. It is not cleared on hide, so isPagerReady also requires a
     * selection on the current page before trusting it.
     */
    ObservationKey chartInfo;
    private Observation currentObservation;
    private AutoRotateOrientationListener orientationListener;
    private IntentFilter updateFilter;
    /**
     * True only when the first observation group exists and is single-column. It gates
     * getChartRect and setHasObservations.
     */
    private boolean hasObservations;
    /**
     * Starts at construction time. setDate and onPageSelected update it, and onStart moves the
     * pager to it, so a date set before the view exists is applied later.
     */
    Date selectedDate = new Date();
    /**
     * Stays null until onFirstLoad, so refreshIfDayChanged does nothing before the first load.
     * When set, it always holds a start-of-day value.
     */
    private Date lastRefreshDate;
    /**
     * Keys of signs bound through onSignUnbound. invalidateDashboardData re-notifies each key,
     * and onSignRecycled removes it.
     */
    final Set<ObservationKey> observationSet = new HashSet<>();
    /**
     * Holds at most one live subscription per key. subscribeObservation replaces entries, and
     * onSignRecycled and onPause unsubscribe them.
     */
    final Map<ObservationKey, rx.Subscription> subscriptions = new HashMap<>();
    DayChangeListener dayChangeListener;
    ChartRefreshListener chartRefreshListener;

    /**
     * The adapter drives this listener. Unbound and reselected signs get value subscriptions,
     * recycled signs lose theirs, and external-view events add or remove the chart frame.
     */
    private DayPagerAdapter.DayPagerListener pagerCallback = new DayPagerAdapter.DayPagerListener() {

        @Override
        public void onPageRefresh(int position) {
            if (dayChangeListener != null) {
                dayChangeListener.onDayChanged();
            }

            // The listener is told first, and only then is the page's refresh state stopped.
            pagerAdapter.stopRefreshing(position);
        }

        @Override
        public void onSignBound(Observation observation, DashboardSignWithLabelView signView, Date date) {
            // A fresh UI tile is produced on every bind and passed to both the binder and the edit
            // dialog.
            DashboardTileBase uiObservation = observation.produceUIObservation();
            bindSign(observation, uiObservation, signView, date);
        }

        @Override
        public void onSignUnbound(Observation observation, DashboardSignWithLabelView signView, Date date) {
            // The key is rebuilt from the observation and date, so matching against set and map
            // entries relies on ObservationKey's equals and hashCode.
            ObservationKey key = new ObservationKey(observation, date);
            observationSet.add(key);

            // Every emission rebinds the sign's values. The animate flag is true exactly when the
            // entry has not been fetched.
            subscribeObservation(
                key,
                observationRangeRepository.observeObservation(key, null),
                entry -> bindValues(entry.getObservation(), signView, !entry.isFetched())
            );
        }

        @Override
        public void onSignExternalViewShown(Observation observation, ViewGroup groupView, Date date) {

            AnalyticsTracker.trackPage(observation.getApiName());
            AnalyticsTracker.trackEvent("sendData", "specialEvents", observation.getApiName());

            // These are recorded before the frame is built, so later redraws can target this
            // container even if no frame is returned now.
            chartObservation = observation;
            chartDate = date;
            chartContainer = groupView;
            // The factory may return null. In that case nothing is added to the group, but
            // chartInfo is still updated below.
            ChartContainerFrame chartContainerFrame = chartFactory.getChartFrame(groupView.getContext(), observation, date);
            if (chartContainerFrame != null) {
                // The info icon maps the observation to a MetricInfo and opens the details screen
                // for it.
                chartContainerFrame.setOnChartInfoIconClickedListener(view -> {
                    MetricInfo metricInfo = observationTypeMapper.toDataType(observation);
                    startActivity(MyDataDetailsInfoActivity.IntentFactory.createIntent(getActivity(), metricInfo));
                });
                groupView.addView(chartContainerFrame);
            }

            chartInfo = new ObservationKey(observation, date);
        }

        @Override
        public void onSignExternalViewHidden(Observation observation, ViewGroup groupView, Date date) {
            // The container is expected to hold only the chart frame at index 0. getChildAt
            // returns null for an empty container, so an empty container is skipped.
            ChartContainerFrame chartContainerFrame = (ChartContainerFrame) groupView.getChildAt(0);
            if (chartContainerFrame != null) {
                chartContainerFrame.setOnChartInfoIconClickedListener(null);
                groupView.removeAllViews();
            }
            // The tracked chart is forgotten only when the hidden container is the tracked one.
            // Hiding another page's container leaves it untouched.
            if (groupView == chartContainer) {
                chartContainer = null;
                chartObservation = null;
                chartDate = null;
            }
        }

        @Override
        public void onSignRecycled(Observation observation, DashboardSignWithLabelView signView, Date date) {
            // The key leaves observationSet so later invalidations skip it. Any live subscription
            // for it is cancelled.
            ObservationKey key = new ObservationKey(observation, date);
            observationSet.remove(key);
            rx.Subscription subscription = subscriptions.get(key);
            if (subscription != null) {
                if (!subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
            }
            // The map entry is removed even when it was already unsubscribed or never existed.
            subscriptions.remove(key);
        }

        @Override
        public void onSignReselected(Observation observation, DashboardSignWithLabelView signView, Date date) {
            ObservationKey key = new ObservationKey(observation, date);

            // Unlike the observe call in onSignUnbound, this fetch is explicitly moved to the io
            // scheduler, and its results come back on the Android main thread before bindValues
            // touches views.
            rx.Observable<ObservationEntry> observationAsync = observationRangeRepository.fetchObservation(key, null)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());

            subscribeObservation(key, observationAsync,
                entry -> bindValues(entry.getObservation(), signView, !entry.isFetched()));
        }

        private void bindSign(Observation observation, DashboardTileBase dashboardTileBase,
                              DashboardSignWithLabelView signView, Date date) {
            daySignBinder.bindObservation(signView.getSignView(), observation, dashboardTileBase, date);

            signView.setContentDescription(getString(observation.getTitleResId()));
            signView.setLabel(getString(observation.getTitleResId()));

            // A null provider means no edit button listener is attached for this sign.
            ManualObservationEntry manualObservationDialogBuilder =
                (ManualObservationEntry) observation.getEditDialogProvider();
            if (manualObservationDialogBuilder != null) {
                // After the dialog reports a change, the adapter is notified for this observation
                // and date. If the tracked chart shows an observation with the same API name,
                // compared ignoring case, the chart is removed and rebuilt.
                signView.setOnEditButtonClickListener(view -> manualObservationDialogBuilder.show(
                    getActivity(), observation, dashboardTileBase, () -> {
                        pagerAdapter.notifyObservationChanged(observation, date);
                        if (chartContainer != null && chartObservation != null && chartDate != null
                                && observation.getApiName().equalsIgnoreCase(chartObservation.getApiName())) {
                            clearChart();
                            showChart(chartContainer, chartObservation, chartDate);
                        }
                    }));
            }
        }

        private void bindValues(DashboardTileBase dashboardTileBase,
                                DashboardSignWithLabelView signView, boolean animate) {
            daySignBinder.bindValues(signView.getSignView(), dashboardTileBase, animate);
        }
    };

    /**
     * Opens the landscape graph only when isPagerReady holds, passing the chart's observation, a
     * timestamp from getMillisAtEndOfHour and the rotation-lock flag.
     */
    OrientationCallback orientationCallback = new OrientationCallback() {
        @Override
        public void setRotationLocked(boolean lockRotation) {
            if (isPagerReady()) {
                long timestamp = getMillisAtEndOfHour(chartInfo.getDate());
                getActivity().startActivity(LandscapeGraphActivity.IntentFactory.createIntent(
                    getActivity(), chartInfo.getObservation(), timestamp, lockRotation));
            }
        }

        @Override
        public void onOrientationRestored() {
            //no need to do anything
        }
    };

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int i, float v, int i2) {
            //no need to do anything
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            // 0 is the idle scroll state
            if (i == 0) {
                int currentPos = viewPager.getCurrentItem();
                // Once scrolling settles, selections on the pages next to the current one are
                // cleared.
                pagerAdapter.clearAdjacentSelections(currentPos);
            }
        }

        @Override
        public void onPageSelected(int i) {
            // Keeps selectedDate in step with the visible page and tells dateListener, when one is
            // set.
            selectedDate = pagerAdapter.getDateForPosition(i);
            if (dateListener != null) {
                dateListener.onDateChanged(selectedDate);
            }
        }
    };
    View.OnLayoutChangeListener layoutChangeListener =
        (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (chartRefreshListener != null) {
                chartRefreshListener.refreshChart();
            }
        };

    public void setDayChangeListener(DayChangeListener dayChangeListener) {
        this.dayChangeListener = dayChangeListener;
    }

    public void setChartRefreshListener(ChartRefreshListener chartRefreshListener) {
        this.chartRefreshListener = chartRefreshListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so fields used below, such as observationDataSource and
        // dayViewPool, are set before use.
        MoonshotApp.daggerComponent.inject(this);
        super.onCreate(savedInstanceState);

        List<ObservationGroup> observationGroups = observationDataSource.buildItems();

        // With an empty list this is false. It is also false when the first group is not
        // single-column, even if it has observations.
        hasObservations = observationGroups.size() > 0 && observationGroups.get(0).isSingleColumn();
        if (hasObservations) {
            // Takes the first observation of the first group; getObservation returns it later.
            currentObservation = observationGroups.get(0).getObservations().get(0);
        }

        pagerAdapter = new DayPagerAdapter(dayViewPool, observationGroups);
        pagerAdapter.setListener(pagerCallback);
        // Created here but enabled only in onFirstLoad, and disabled again in onPause.
        orientationListener = new AutoRotateOrientationListener(getActivity(), deviceInfo);
        orientationListener.setCallback(orientationCallback);
        MnsService.start(getActivity().getApplicationContext());
        updateFilter = new IntentFilter();
        updateFilter.addAction("com.philips.moonshot.updateUI");
    }

    /**
     * The new subscription is started before the old one for the same key is cancelled.
     */
    private void subscribeObservation(ObservationKey key, rx.Observable<ObservationEntry> async, rx.functions.Action1<? super ObservationEntry> action) {
        // Replaces and unsubscribes any earlier entry for the same key. Failures go to the second
        // handler with a fixed message.
        rx.Subscription previous = subscriptions.put(key, async.subscribe(
            action,
            throwable -> timber.log.Timber.e(throwable, "Cannot fetch observation")));
        if (previous != null && !previous.isUnsubscribed()) {
            previous.unsubscribe();
        }
    }

    void clearChart() {
        if (chartContainer != null) {
            chartContainer.removeAllViews();
        }
    }

    /**
     * Rebuilds a chart frame in the given container and updates chartInfo only. The chart fields
     * keep their values, and the analytics event is sent even when no frame is returned.
     */
    void showChart(ViewGroup container, Observation observation, Date date) {
        ChartContainerFrame chartContainerFrame = chartFactory.getChartFrame(container.getContext(), observation, date);
        AnalyticsTracker.trackEvent("sendData", "myDataViewType", observation.getApiName());
        if (chartContainerFrame != null) {
            chartContainerFrame.setOnChartInfoIconClickedListener(view -> {
                MetricInfo metricInfo = observationTypeMapper.toDataType(observation);
                startActivity(MyDataDetailsInfoActivity.IntentFactory.createIntent(getActivity(), metricInfo));
            });
            container.addView(chartContainerFrame);
        }

        chartInfo = new ObservationKey(observation, date);
    }

    /**
     * Keeps the day of the given date, copies the current hour, minute and second onto it, then
     * adds one hour. For example, at a current time of 14:25:10 the result is that day at
     * 15:25:10. Milliseconds stay as they were in the given date.
     */
    private long getMillisAtEndOfHour(Date date) {
        Calendar chartCalendar = Calendar.getInstance();
        chartCalendar.setTime(date);

        Calendar realDate = Calendar.getInstance();

        chartCalendar.set(Calendar.HOUR_OF_DAY, realDate.get(Calendar.HOUR_OF_DAY));
        chartCalendar.set(Calendar.MINUTE, realDate.get(Calendar.MINUTE));
        chartCalendar.set(Calendar.SECOND, realDate.get(Calendar.SECOND));
        chartCalendar.add(Calendar.HOUR_OF_DAY, 1);
        return chartCalendar.getTimeInMillis();
    }

    private boolean isPagerReady() {
        // Short-circuit order avoids touching a destroyed view or a missing chart. The adapter
        // must also report a selection on the current page.
        return viewPager != null && chartInfo != null && pagerAdapter.hasSelection(viewPager.getCurrentItem());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dashboard_day_fragment, container, false);

        ButterKnife.inject(this, view);

        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
        return view;
    }

    /**
     * The adapter is detached, and the chart fields are cleared because their container views are
     * gone. ButterKnife.reset then nulls viewPager, which getDate, setDate and getChartRect check.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewPager.setAdapter(null);
        chartContainer = null;
        chartObservation = null;
        chartDate = null;
        ButterKnife.reset(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means Otto events arrive only while
        // the fragment is started.
        eventBus.register(this);
        viewPager.addOnLayoutChangeListener(layoutChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // If the pager already shows the wanted position, setting it again would not report a page
        // change. The else branch calls onPageSelected directly so selectedDate and dateListener
        // still update.
        int positionForDate = pagerAdapter.getPositionForDate(selectedDate);
        if (positionForDate != viewPager.getCurrentItem()) {
            viewPager.setCurrentItem(positionForDate, false);
        } else {
            pageChangeListener.onPageSelected(positionForDate);
        }
    }

    @Override
    public void onStop() {
        eventBus.unregister(this);
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.removeOnLayoutChangeListener(layoutChangeListener);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks run on every resume.
        checkUpgradeUrl();
        checkAnalyticsConsent();
    }

    /**
     * Shows the tutorial at most once: the preference is dismissed right after the tutorial
     * activity is started.
     */
    void showTutorial() {
        if (settingsPrefs.shouldDisplayDashboardTutorial()) {
            startActivity(TutorialTransparentActivity.TutorialIntentFactory.createIntent(
                getActivity(),
                new DashboardTutorialPagesAdapterData(
                    goalProgressPrefs.getScreenType(),
                    new PointF(200.0F, 100.0F),
                    "70",
                    getString(deviceInfo.getLocaleInfo().getLabelRes(MeasureType.WEIGHT)))));
            settingsPrefs.dismissDashboardTutorial();
        }
    }

    @Override
    public void onPause() {
        // All subscriptions are cancelled and the map is emptied. observationSet is kept, so a
        // later invalidation still re-notifies those keys.
        for (rx.Subscription subscription : subscriptions.values()) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        subscriptions.clear();

        orientationListener.disable();
        super.onPause();
    }

    /**
     * Reached from Otto while started, and directly from onFirstLoad. The day-change check runs
     * first, and then every key in observationSet is re-notified to the adapter.
     */
    @com.squareup.otto.Subscribe
    public void invalidateDashboardData(DataModelStub dataModelStub) {
        refreshIfDayChanged();
        for (ObservationKey key : observationSet) {
            pagerAdapter.notifyObservationChanged(key.getObservation(), key.getDate());
        }
    }

    /**
     * For example, if lastRefreshDate is the start of yesterday and today's start differs, the
     * adapter is rebuilt from buildGeneralItems, reattached, and the pager moves to today. Before
     * onFirstLoad nothing happens.
     */
    private void refreshIfDayChanged() {
        if (lastRefreshDate != null) {
            Date now = DateUtils.startOfDay(Calendar.getInstance().getTime());
            if (!lastRefreshDate.equals(now)) {
                List<ObservationGroup> observationGroups = observationDataSource.buildGeneralItems();
                pagerAdapter = new DayPagerAdapter(dayViewPool, observationGroups);
                pagerAdapter.setListener(pagerCallback);
                viewPager.setAdapter(pagerAdapter);
                lastRefreshDate = DateUtils.startOfDay(Calendar.getInstance().getTime());
                setDate(lastRefreshDate);
            }
        }
    }

    @Override
    public void moveToNext() {
        // Animated move one page forward from the current item.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    @Override
    public void moveToPrevious() {
        // Animated move one page back from the current item.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }

    @Override
    public Date getDate() {
        // Returns null while there is no view.
        return viewPager == null ? null : pagerAdapter.getDateForPosition(viewPager.getCurrentItem());
    }

    @Override
    public void setDate(Date date) {
        // The date is remembered even without a view and applied in onStart.
        selectedDate = date;
        if (viewPager != null) {
            viewPager.setCurrentItem(pagerAdapter.getPositionForDate(date), false);
        }
    }

    @Override
    protected boolean isShowingDefault() {
        if (isPagerReady()) {
            pagerAdapter.clearPageSelection(viewPager.getCurrentItem(), true);
            return true;
        }

        return false;
    }

    public RectF getChartRect() {
        // Returns null when there are no single-column observations or no view.
        if (!hasObservations || viewPager == null) {
            return null;
        }
        return pagerAdapter.getSignBounds(viewPager.getCurrentItem());
    }

    public Observation getObservation() {
        return currentObservation;
    }

    public void setHasObservations(boolean hasObservations) {
        // Forwards the given flag to the adapter for the current page, only when this fragment's
        // hasObservations is true and the view exists.
        if (this.hasObservations && viewPager != null) {
            pagerAdapter.setPageFirstSignVisible(hasObservations, viewPager.getCurrentItem());
        }
    }

    @com.squareup.otto.Subscribe
    public void onRefreshMnsChart(DayDashboard mnsNotSyncedUpdateEvent) {
        // Redraws the tracked chart only when all three chart fields are set.
        if (chartContainer != null && chartObservation != null && chartDate != null) {
            clearChart();
            showChart(chartContainer, chartObservation, chartDate);
        }
    }

    /**
     * Checks whether a newer application version is available.
     * See {@link AppVersionChecker}
     */
    private void checkUpgradeUrl() {
        appVersionChecker.init(getActivity(), moonshotUpgradeConfiguration.getUpgradeUrl());
        appVersionChecker.checkAppVersion();
    }

    private void checkAnalyticsConsent() {
        // The preference defaults to true, so the consent screen opens unless false has been
        // stored. Request code 1 is matched in handleActivityResult.
        if (sharedPreferences.getBoolean("ANALYTICS_APPTENTTVE_CONSENT", true)) {
            Intent consentIntent = new Intent(getContext(), AnalyticsConsentActivity.class);
            getActivity().startActivityForResult(consentIntent, 1);
        } else {
            onFirstLoad();
        }
    }

    @Override
    protected boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // onFirstLoad runs only for request 1 with RESULT_OK. Every result is still passed on to
        // the superclass.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onFirstLoad();
        }
        return super.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Setting lastRefreshDate enables the day-change check, so the invalidation at the end finds
     * no day change and only re-notifies the tracked keys.
     */
    private void onFirstLoad() {
        lastRefreshDate = DateUtils.startOfDay(Calendar.getInstance().getTime());
        AnalyticsTracker.trackPage("Dashboard Day Screen");
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "Dashboard Day Screen");

        orientationListener.enable();

        Intent intent = getActivity().getIntent();
        // The tutorial is skipped only when the extra is present and true. It is shown when the
        // extra is absent or false.
        if (intent != null && intent.hasExtra("goToMyGoalScreen")) {
            if (!intent.getBooleanExtra("goToMyGoalScreen", false)) {
                showTutorial();
            }
        } else {
            showTutorial();
        }

        // The partner consent flag is cleared before the consent screen is launched, so it is
        // shown once.
        if (partnerPreferences.isExpCoachPopConsent()) {
            partnerPreferences.setExpCoachPopConsent(false);
            startActivity(ExpCoachConsentActivity.ConsentIntentFactory.create(getActivity(), false));
        }

        invalidateDashboardData(new DataModelStub());
    }
}
