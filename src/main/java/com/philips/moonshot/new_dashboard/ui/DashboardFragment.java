/*
 * Hosts the dashboard screen: a child area that swaps between a day page and a month page, a
 * bottom date text, and a sync banner driven by sync-state callbacks. Helper classes in this
 * package call back into its package-private fields and methods. Sync state arrives through
 * syncListener, is posted to the UI thread as a SyncResultRunnable, and updates the banner, the
 * progress bar and the retry dialog. Page switches are blocked while the animating flag is set,
 * and pendingSequence with handledSequence lets a cancelled sync be ignored until a new sequence
 * arrives. The listener is registered in onResume and removed in onPause.
 */
package com.philips.moonshot.new_dashboard.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.app_util.SettingsPrefs;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.common.ui.DashboardBottomTextView;
import com.philips.moonshot.common.ui.DashboardSyncingLayout;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.new_dashboard.signanimation.SignAnimator;
import com.philips.moonshot.new_dashboard.ui.day.DashboardDayFragment;
import com.philips.moonshot.new_dashboard.ui.month.DashboardMonthFragment;
import com.philips.moonshot.new_pairing.action.PairingFlowController;
import com.philips.moonshot.new_pairing.action.PairingState;
import com.philips.moonshot.pairing.PairedDevicesManager;
import com.philips.moonshot.preferences.MoonlightPreferences;
import com.philips.moonshot.preferences.MoonshinePreferences;
import com.philips.moonshot.sync.ErrorMessageMapper;
import com.philips.moonshot.sync.FullSyncService;
import com.philips.moonshot.sync.SyncStateHolder;
import com.philips.moonshot.upgrade_firmware.FirmwareUpdateManager;
import com.philips.pins.shinelib.SHNResult;

import java.util.Date;
import java.util.HashMap;

public class DashboardFragment extends BaseFragment {
    /**
     * Each type's label is the tag its page is committed under, so setupDayFragment and
     * setupMonthFragment can find an existing child after re-creation.
     */
    enum FragmentType {
        DAY("DASHBOARD_DAY_FRAGMENT"),
        MONTH("DASHBOARD_MONTH_FRAGMENT");

        final String label;

        private FragmentType(String label) {
            this.label = label;
        }
    }

    @DefaultSharedPref
    SharedPreferences defaultSharedPreferences;
    SyncStateHolder syncController;
    MoonshinePreferences moonshinePreferences;
    MoonlightPreferences moonlightPreferences;
    PairedDevicesManager pairedDevicesManager;

    SettingsPrefs settingsPrefs;
    NotificationDialogs bluetoothDialogHelper;

    PairingFlowController screenTracker;
    FirmwareUpdateManager firmwareUpgradeChecker;

    /**
     * The month page's selected observation, captured when switching to the month page and set
     * back on it.
     */
    Observation lastObservation;
    /**
     * Set in onCreateView, either by switchFragment or from saved state; getCurrentFragment and
     * onSaveInstanceState rely on it being set by then.
     */
    FragmentType currentType;
    SignAnimator overlayController;

    DashboardDayFragment dayFragment;
    DashboardMonthFragment monthFragment;

    /**
     * True while either page's animation runs; switchFragment refuses to switch during that time.
     */
    boolean animating;

    @InjectView(R.id.dashboard_overlay_container) protected FrameLayout dashboardOverlayContainer;
    @InjectView(R.id.calendar_toggle) ImageView calendarToggleImageView;
    @InjectView(R.id.day_value_text) protected DashboardBottomTextView dashboardBottomTextView;
    @InjectView(R.id.sync_progress_layout) protected DashboardSyncingLayout dashboardSyncingLayout;
    @InjectView(R.id.horizontal_sync_progress) protected ProgressBar horizontalSyncProgress;
    @InjectView(R.id.device_sync) ImageView syncImage;
    @InjectView(R.id.syncing_status) protected TextView syncStatusTextView;

    Long counter = 0L;
    /**
     * The sequence the user dismissed with cancel; DashboardSyncListener drops updates whose
     * sequence equals it. startSync resets it to 0, so the next update is shown again.
     */
    long handledSequence;
    /**
     * The latest sequence from the sync state holder, written by DashboardSyncListener before it
     * compares.
     */
    long pendingSequence;
    /**
     * The null check covers a run after ButterKnife.reset has cleared the field in onDestroyView.
     */
    Runnable hideSyncingRunnable = new Runnable() {
        @Override
        public void run() {
            if (dashboardSyncingLayout != null) {
                dashboardSyncingLayout.hide();
            }
        }
    };
    /**
     * Bound to the main looper, so the delayed hide runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * At most one retry dialog exists at a time; non-null means one is open.
     */
    AlertDialog retryDialog = null;

    /**
     * One instance for the fragment's whole life, so removeListener in onPause matches the
     * addListener in onResume.
     */
    private final SyncStateHolder.StateListener syncListener = DashboardSyncListener.create(DashboardFragment.this);

    @Override
    public void onAttach(Activity activity) {
        // Injection runs before super.onAttach, so fields such as overlayController are set before
        // onCreateView uses them.
        MoonshotApp.daggerComponent.inject(this);
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dashboard_fragment, container, false);
        ButterKnife.inject(this, view);
        // These steps need the views bound by ButterKnife.inject, so they must follow it: the
        // overlay container for the sign animation, and the bottom text view for the page
        // listeners.
        overlayController.setContainer(dashboardOverlayContainer);
        setupDayFragment();
        setupMonthFragment();

        // -1 means no saved page, so a fresh start commits the day page without animation. After
        // re-creation the fragment manager restores the children under their tags, so only
        // currentType is read back; for example, a saved ordinal of 1 gives MONTH.
        int active = -1;
        if (savedInstanceState != null) {
            active = savedInstanceState.getInt("DASHBOARD_FRAGMENT_TYPE_ORDINAL", -1);
        }
        if (active == -1) {
            switchFragment(FragmentType.DAY, false);
        } else {
            currentType = FragmentType.values()[active];
        }

        // When the banner's animation finishes, SyncingLayoutListener starts the sync icon
        // spinning.
        dashboardSyncingLayout.setAnimationListener(SyncingLayoutListener.create(DashboardFragment.this));

        return view;
    }

    /**
     * Reuses the child restored under the DAY tag if there is one, otherwise creates it; in both
     * cases the listeners are attached again so they point at this view's text view and at this
     * fragment.
     */
    void setupDayFragment() {
        dayFragment = (DashboardDayFragment) getChildFragmentManager().findFragmentByTag(FragmentType.DAY.label);
        if (dayFragment == null) {
            dayFragment = new DashboardDayFragment();
        }
        DashboardPageFragment.DateChangeListener dateListener;
        dateListener = DateTextUpdater.create(dashboardBottomTextView);
        dayFragment.setDateChangeListener(dateListener);
        // A day change on the day page calls startSync through DayFragmentCallback.
        dayFragment.setDayChangeListener(DayFragmentCallback.create(DashboardFragment.this));
        trackAnimation(dayFragment);
    }

    /**
     * Uses the same lookup-or-create as the day page; a chart click on the month page reaches
     * showDayForDate through DateSelectedCallback.
     */
    void setupMonthFragment() {
        monthFragment = (DashboardMonthFragment) getChildFragmentManager().findFragmentByTag(FragmentType.MONTH.label);
        if (monthFragment == null) {
            monthFragment = new DashboardMonthFragment();
        }
        DashboardPageFragment.DateChangeListener dateListener;
        dateListener = MonthDateUpdater.create(dashboardBottomTextView);
        monthFragment.setDateChangeListener(dateListener);

        monthFragment.setCallback(DateSelectedCallback.create(DashboardFragment.this));
        trackAnimation(monthFragment);
    }

    /**
     * Both pages write the same animating field, so a switch is blocked while either page is
     * animating.
     */
    void trackAnimation(DashboardPageFragment fragment) {
        fragment.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the ordinal that onCreateView reads back with values()[active]; reordering the
        // enum would restore the other page.
        outState.putInt("DASHBOARD_FRAGMENT_TYPE_ORDINAL", currentType.ordinal());
    }

    @Override
    public void onDestroyView() {
        // Nulls the injected views, so late callbacks find null fields; hideSyncingRunnable checks
        // for that.
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    private DashboardPageFragment getCurrentFragment() {
        switch (currentType) {
            case DAY:
                return dayFragment;
            case MONTH:
                return monthFragment;
            default:
                throw new IllegalStateException("Active fragment should be already set");
        }
    }

    /**
     * Returns false and changes nothing if the requested page is already showing or an animation
     * is running; callers use the result to decide whether to push a date to the new page.
     */
    private boolean switchFragment(FragmentType newType, boolean animate) {
        if (currentType == newType || animating) {
            return false;
        }
        // The observation is read before currentType changes and set back on the month page after
        // it changes.
        if (newType == FragmentType.MONTH) {
            lastObservation = monthFragment.getSelectedObservation();
        }
        currentType = newType;
        if (newType == FragmentType.MONTH) {
            monthFragment.setSelectedObservation(lastObservation);
        }
        DashboardPageFragment fragment = getCurrentFragment();
        // replace swaps the child in the container and tags it with the type label, which
        // findFragmentByTag uses after re-creation. commit is asynchronous, so the new page is not
        // attached yet when the caller sets its date.
        getChildFragmentManager().beginTransaction().replace(R.id.dashboard_fragment_container, fragment, newType.label).commit();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Dashboard Screen");
        AnalyticsTracker.trackEvent("sendData", "specialEvents", "dashboardView");
        getActivity().setTitle(R.string.dashboard_title);

        // Sync updates arrive only while the fragment is resumed; onPause removes the listener.
        syncController.addListener(syncListener);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        screenTracker.saveRestoreState(PairingState.DASHBOARD);
    }

    @Override
    public void onPause() {
        // Cancels any pending hide, stops updates and closes the retry dialog before pausing, so
        // no later UI work targets the paused screen.
        handler.removeCallbacks(hideSyncingRunnable);
        syncController.removeListener(syncListener);
        dismissErrorDialog();
        super.onPause();
    }

    /**
     * Navigation goes to whichever page is current, and each page decides what previous and next
     * mean.
     */
    @OnClick(R.id.left_arrow)
    protected void loadPreviousDayView() {
        AnalyticsTracker.trackEvent("sendData", "navigation", "left");
        getCurrentFragment().moveToPrevious();
    }

    @OnClick(R.id.right_arrow)
    protected void loadNextDayView() {
        AnalyticsTracker.trackEvent("sendData", "navigation", "right");
        getCurrentFragment().moveToNext();
    }

    @OnClick(R.id.calendar_toggle)
    public void onCalendarToggleClick() {
        toggleCalendarView();
    }

    /**
     * The date is read from the outgoing page first. Going to month, it is set on the month page
     * only if the switch happened; going back to day, no date is passed.
     */
    private void toggleCalendarView() {
        Date date = getCurrentFragment().getDate();
        if (currentType == FragmentType.DAY) {
            if (switchFragment(FragmentType.MONTH, true)) {
                getCurrentFragment().setDate(date);
            }
        } else {
            switchFragment(FragmentType.DAY, true);
        }
    }

    /**
     * Only today or past dates open the day page, and only from the month view; tapping tomorrow
     * makes now smaller than the tapped time, so nothing happens. After a successful switch the
     * day page gets the date and a one-shot refresh listener that plays the sign animation from
     * the tapped bounds.
     */
    void showDayForDate(Date selectedDate, RectF bounds, int position) {
        if (new Date().getTime() >= selectedDate.getTime() && currentType == FragmentType.MONTH) {
            if (switchFragment(FragmentType.DAY, true)) {
                dayFragment.setDate(selectedDate);
                dayFragment.setChartRefreshListener(DayAnimationCallback.create(DashboardFragment.this, selectedDate, bounds, position));
            }
        }
    }

    @OnClick(R.id.cancel_sync_button)
    protected void cancelSyncFeature() {
        // Marks the current sequence as handled, so DashboardSyncListener ignores further updates
        // that carry it; a new sequence shows the banner again.
        handledSequence = pendingSequence;
        setSyncingVisible(false);
    }

    /**
     * true schedules the banner to hide after 3000 ms; false hides it at once and drops any
     * scheduled hide. Neither value shows the banner; resetSyncingLayout does that.
     */
    void setSyncingVisible(boolean visible) {
        if (visible) {
            handler.postDelayed(hideSyncingRunnable, 3000);
        } else {
            handler.removeCallbacks(hideSyncingRunnable);
            dashboardSyncingLayout.hide();
        }
    }

    /**
     * Runs for every non-idle update. It cancels a pending hide so an active sync keeps the
     * banner. If the banner is already on screen the icon starts spinning now; otherwise the end
     * of show's animation starts it through SyncingLayoutListener.
     */
    final void resetSyncingLayout() {
        handler.removeCallbacks(hideSyncingRunnable);
        if (dashboardSyncingLayout != null) {
            if (dashboardSyncingLayout.isShown()) {
                animateSyncImage();
            }
            dashboardSyncingLayout.show();
        }
    }

    /**
     * -1 is ignored. The text is set only while the fragment is added, because getString needs an
     * attached host.
     */
    public void setSyncStatus(int resId) {
        if (resId != -1) {
            FragmentActivity activity = getActivity();
            if (isAdded() && activity != null) {
                String statusText = getString(resId);
                syncStatusTextView.setText(statusText);
            }
        }
    }

    /**
     * A page that is not in its default state consumes back; from month, back returns to the day
     * page. On the day page false is returned so the caller handles back.
     */
    public boolean handleBackPressed() {
        boolean handled = getCurrentFragment().isShowingDefault();
        if (!handled && currentType == FragmentType.MONTH) {
            toggleCalendarView();
            handled = true;
        }
        return handled;
    }

    /**
     * Bluetooth-off shows a notice through the dialog helper. Any other error opens the retry
     * dialog unless one is already open. Both buttons log the chosen response with the error
     * message; Retry also starts a new full sync.
     */
    void showSyncErrorDialog(SHNResult result) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (result == SHNResult.SHNErrorBluetoothDisabled) {
            if (bluetoothDialogHelper != null) {
                bluetoothDialogHelper.showMessage(activity, R.string.enable_bluetooth);
            }
        } else {
            if (retryDialog == null) {
                final HashMap<String, Object> props = new HashMap<>();
                props.put("inAppNotification", getString(ErrorMessageMapper.getErrorMessageRes(result)));

                retryDialog = new AlertDialog.Builder(activity)
                        .setMessage(getString(ErrorMessageMapper.getErrorMessageRes(result)))
                        .setPositiveButton(getString(R.string.retry_btn), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                props.put("inAppNotificationResponse", getString(R.string.retry_btn));
                                AnalyticsTracker.trackWithData("sendData", props);
                                FullSyncService.start(activity);
                                retryDialog = null;
                            }
                        })
                        .setNegativeButton(getString(R.string.later_btn), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                retryDialog = null;
                                props.put("inAppNotificationResponse", getString(R.string.later_btn));
                                AnalyticsTracker.trackWithData("sendData", props);
                            }
                        }).show();
                // show() returns the dialog, so retryDialog is set before this listener is
                // attached. The identity check stops the dismissal of an older dialog from
                // clearing a newer one.
                retryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (retryDialog == dialog) {
                            retryDialog = null;
                        }
                    }
                });
            }
        }
    }

    /**
     * cancel also dismisses the dialog and so fires its dismiss listener; the explicit null clears
     * the field at once.
     */
    final void dismissErrorDialog() {
        if (retryDialog != null) {
            retryDialog.cancel();
            retryDialog = null;
        }
    }

    /**
     * Resets handledSequence so a cancelled banner can appear again. If a sync is already running,
     * its current state, progress and sequence are replayed through syncListener with an OK result
     * to refresh the banner; otherwise a new full sync starts.
     */
    final void startSync() {
        handledSequence = 0L;
        SyncStateHolder.SyncState state = syncController.getState();
        if (state != SyncStateHolder.SyncState.IDLE) {
            float progress = syncController.getProgress();
            long sequence = syncController.getUpdateTime();
            syncListener.onStateChanged(state, progress, sequence, SHNResult.SHNOk);
        } else {
            FullSyncService.start(getActivity());
        }
    }

    /**
     * Starts the spin only when no animation is attached or the attached one has not started, so
     * repeated calls don't restart a running spin.
     */
    final void animateSyncImage() {
        if (syncImage.getAnimation() == null || !syncImage.getAnimation().hasStarted()) {
            Animation spinnerAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.sync_device_image_animation);
            syncImage.startAnimation(spinnerAnim);
        }
    }
}
