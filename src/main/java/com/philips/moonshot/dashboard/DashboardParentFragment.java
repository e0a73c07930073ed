/*
 * Hosts one dashboard child fragment at a time under a fixed tag, forwards arrow clicks to it and
 * cycles it through day, week and month views, while it also shows device sync progress. Sync
 * updates arrive on syncListener and are dropped when their sync time matches the cancelled one.
 * The rest are applied on the UI thread to the progress bar, the status text and the syncing
 * layout, and a failed idle result opens a retry dialog. Registration done in t() is undone in
 * u().
 */
package com.philips.moonshot.dashboard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.c.b.b_2;
import com.c.b.l;
import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.base.BaseFragment;
import com.philips.moonshot.common.device.DeviceManager;
import com.philips.moonshot.common.tracking.AnalyticsTracker;
import com.philips.moonshot.common.ui.DashboardBottomTextView;
import com.philips.moonshot.common.ui.DashboardSyncingLayout;
import com.philips.moonshot.dashboard.child_fragments.month.MonthViewFragment;
import com.philips.moonshot.dashboard.child_fragments.week.WeekViewFragment;
import com.philips.moonshot.dashboard.child_fragments.day.DateChangeListener;
import com.philips.moonshot.dashboard.child_fragments.day.DayViewFragment;
import com.philips.moonshot.sync.FullSyncService;
import com.philips.moonshot.sync.SyncErrorMessages;
import com.philips.moonshot.sync.SyncListener;
import com.philips.moonshot.sync.SyncManager;
import com.philips.moonshot.sync.SyncState;
import com.philips.pins.shinelib.SHNResult;

import java.util.Date;

public class DashboardParentFragment extends BaseFragment implements DateChangeListener {
    private static final int HIDE_SYNC_INDICATOR_DELAY_MS = 3000;

    @Inject b_2 eventBus;
    @Inject SyncManager syncManager;
    @Inject DeviceManager userSettings;
    @InjectView(R.id.day_value_text) protected DashboardBottomTextView dashboardBottomTextView;
    @InjectView(R.id.sync_progress_layout) protected DashboardSyncingLayout dashboardSyncingLayout;
    @InjectView(R.id.horizontal_sync_progress) protected ProgressBar horizontalSyncProgress;
    @InjectView(R.id.syncing_status) protected TextView syncStatusTextView;

    /**
     * Bound to the main looper so syncTimeoutRunnable runs on the UI thread; the same handler must
     * be used to remove it again.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held as one instance so the exact reference passed to addListener in t() is the one removed
     * in u(); a new method reference would not match.
     */
    private final SyncListener syncListener = this::postSyncUpdate;
    // Sync time the user cancelled; updates carrying this time are not shown.
    private long suppressedSyncTime = 0;
    // Sync time of the latest update received from the sync manager.
    private long lastSyncTime;
    Runnable syncTimeoutRunnable = new SyncTimeoutRunnable(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_parent, container, false);
        ButterKnife.inject(this, view);
        MoonshotApp.get(k()).inject(this);
        // Only a fresh creation places the day view; with saved state no replacement is made here.
        if (savedInstanceState == null) {
            replaceFragment(new DayViewFragment());
        }
        return view;
    }

    @Override
    public void onDateChanged(final Date date) {
        dashboardBottomTextView.setDayText(date);
    }

    @OnClick(R.id.left_arrow)
    protected void loadPreviousDayView() {
        getCurrentFragment().showPreviousPage();
    }

    @OnClick(2131624295)
    protected void loadNextDayView() {
        getCurrentFragment().showNextPage();
    }

    private DashboardChildFragment getCurrentFragment() {
        // Uses the same tag as replaceFragment, so the child placed last is the one returned.
        return (DashboardChildFragment) n().a("DASHBOARD_PARENT_CURRENT_FRAGMENT_TAG");
    }

    private void replaceFragment(final DashboardChildFragment newFragment) {
        n()
                .a()
                .b(R.id.dashboard_fragment_container, newFragment, "DASHBOARD_PARENT_CURRENT_FRAGMENT_TAG")
                .b();
    }

    @OnClick(R.id.calendar_toggle)
    protected void toggleDayWeekMonthView() {
        DashboardChildFragment currentFragment = getCurrentFragment();
        final DashboardChildFragment newFragment;
        // Cycles day to week to month and back to day. The else branch also covers a missing
        // child, because null never matches instanceof, so the cycle then restarts at day.
        if (currentFragment instanceof DayViewFragment) {
            newFragment = new WeekViewFragment();
        } else if (currentFragment instanceof WeekViewFragment) {
            newFragment = new MonthViewFragment();
        } else {
            newFragment = new DayViewFragment();
        }

        replaceFragment(newFragment);
    }

    @l
    public void onUserRequestedSyncEvent(final UserSyncRequestedEvent event) {
        // Resets the cancelled sync time so an earlier cancel no longer mutes the new request.
        suppressedSyncTime = 0;
        final SyncState state = syncManager.getState();
        // A running sync is not restarted. Its current state, progress and time are replayed
        // through syncListener so the UI shows it at once; FullSyncService is started only when
        // the state is idle.
        if (state != SyncState.IDLE) {
            final float progress = syncManager.getProgress();
            final long lastSyncTime = syncManager.getLastSyncTime();
            syncListener.onSyncUpdate(state, progress, lastSyncTime, SHNResult.SHNOk);
        } else {
            FullSyncService.start(k());
        }
    }

    final void onRetrySyncClicked(DialogInterface dialog, int which) {
        FullSyncService.start(k());
    }

    private static void onLaterClicked(DialogInterface dialog, int which) {
        // Nothing to do; the dialog just closes.
    }

    private void postSyncUpdate(SyncState state, float progress, long lastSyncTime, SHNResult result) {
        // The time is stored before the check so that cancelSyncFeature always mutes the latest
        // sync. Example: cancelling while updates carry 500 sets suppressedSyncTime to 500; later
        // updates with 500 are dropped and one with 600 is shown.
        this.lastSyncTime = lastSyncTime;
        if (this.lastSyncTime == suppressedSyncTime) {
            return;
        }
        final Runnable runnable = () -> updateSyncUi(state, result, progress);
        // The view changes are posted through runOnUiThread, because views may only be touched on
        // the UI thread.
        k().runOnUiThread(runnable);
    }

    private void updateSyncUi(SyncState state, SHNResult result, float progress) {
        if (q()) return;
        // Any active state shows the layout and cancels a pending syncTimeoutRunnable; idle
        // instead schedules that runnable to run 3000 ms later.
        if (state != SyncState.IDLE) {
            showSyncingLayout();
        } else {
            setSyncIndicatorVisible(true);
        }
        switch (state) {
            case LOOKING_FOR_DEVICES:
                horizontalSyncProgress.setIndeterminate(true);
                showSyncStatus(R.string.looking_for_devices_text);
                break;
            case SYNCING:
                showSyncStatus(R.string.syncing_with_device_text);
                horizontalSyncProgress.setIndeterminate(false);
                // progress is treated as a fraction and truncated to a percentage, so 0.456 sets
                // 45.
                horizontalSyncProgress.setProgress((int) (progress * 100));
                break;
            case REFRESHING_LOCAL_DATA:
            case SYNCING_BACKEND:
                horizontalSyncProgress.setIndeterminate(true);
                showSyncStatus(R.string.sync_backend_in_progress_text);
                break;
            case IDLE:
                // On success the status shows good_to_go_thanks_text only when userSettings
                // reports the first sync; otherwise the text stays as it was.
                if (result == SHNResult.SHNOk) {
                    final boolean firstSync = userSettings.isFirstSync();
                    if (firstSync) {
                        showSyncStatus(R.string.good_to_go_thanks_text);
                    }
                } else {
                    // Any other result is tracked with its message text and shown in a dialog. The
                    // retry button starts FullSyncService again and the later button only closes
                    // the dialog.
                    AnalyticsTracker.track("sendData", "error", a(SyncErrorMessages.getMessageId(result)));
                    AlertDialog.Builder builder = new AlertDialog.Builder(k());
                    builder.setMessage(a(SyncErrorMessages.getMessageId(result)))
                            .setPositiveButton(a(R.string.retry_btn), this::onRetrySyncClicked)
                            .setNegativeButton(a(R.string.later_btn), DashboardParentFragment::onLaterClicked)
                            .show();
                }
                break;
        }
    }

    private void setSyncIndicatorVisible(boolean show) {
        if (show) {
            // Nothing is hidden here. The call only schedules syncTimeoutRunnable, and
            // showSyncingLayout removes it if an active update arrives first.
            handler.postDelayed(syncTimeoutRunnable, HIDE_SYNC_INDICATOR_DELAY_MS);
        } else {
            // The scheduled runnable is cancelled first so it cannot fire after the user has
            // hidden the layout.
            handler.removeCallbacks(syncTimeoutRunnable);
            dashboardSyncingLayout.hide();
        }
    }


    private void showSyncingLayout() {
        handler.removeCallbacks(syncTimeoutRunnable);
        dashboardSyncingLayout.show();
    }

    public void showSyncStatus(int message) {
        // -1 leaves the current status text unchanged.
        if (message != -1) {
            syncStatusTextView.setText(a(message));
        }
    }

    @Override
    public void t() {
        super.t();
        k().setTitle(R.string.dashboard_title);
        syncManager.addListener(syncListener);
        eventBus.a(this);
    }

    @Override
    public void u() {
        syncManager.removeListener(syncListener);
        eventBus.b(this);
        handler.removeCallbacks(syncTimeoutRunnable);
        super.u();
    }

    @OnClick(R.id.cancel_sync_button)
    protected void cancelSyncFeature() {
        // Muting uses the latest received sync time, so postSyncUpdate drops further updates of
        // that sync until onUserRequestedSyncEvent resets the value.
        suppressedSyncTime = lastSyncTime;
        setSyncIndicatorVisible(false);
    }

}
