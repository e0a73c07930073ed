/*
 * Fills a SignView from a dashboard tile in two separate calls. bindObservation sets up the
 * symbol, the pointer mode and the edit button for the given day, then hands the view to the
 * observation's own binder. bindValues writes the major text, the minor text and the progress arc,
 * using the unit system that DeviceInfo reports. Only bindValues reads goalProgressPrefs, so only
 * bindValues depends on that field having been injected.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import android.content.res.Resources;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.sign.standard.complex.SignView;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;
import com.philips.moonshot.data_model.dashboard.ProgressSource;
import com.philips.moonshot.data_model.dashboard.items.WeightItem;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.units2.UnitSystem;
import com.philips.moonshot.manual_tracker.ManualTrackerPrefs;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.my_target.model.TargetFragmentType;

import java.util.Date;

/**
 * Binds a dashboard tile into a SignView for the day screen. goalProgressPrefs is not set by the
 * constructor; DaySignBinderMembersInjector fills it in afterwards, and bindValues needs it.
 */
public class DaySignBinder {

    /**
     * Package-private so that DaySignBinderMembersInjector, in the same package, can assign it
     * directly.
     */
    GoalProgressPrefs goalProgressPrefs;
    ManualTrackerPrefs manualTracker;
    DeviceInfo deviceInfo;

    public DaySignBinder(ManualTrackerPrefs manualTracker, DeviceInfo deviceInfo) {
        this.manualTracker = manualTracker;
        this.deviceInfo = deviceInfo;
    }

    public void bindObservation(SignView slotView, Observation observation, DashboardTileBase item, Date date) {
        Resources resources = slotView.getContext().getResources();

        // The match only works when date is exactly the start of a day. Today at 00:00 gives
        // REAL_TIME mode and allows editing; any other day, or today at a later time, gives
        // OVER_TIME mode and disables the edit button.
        boolean isObservationForToday = date.equals(DateUtils.startOfDay(new Date()));

        slotView.setSignSymbol(resources.getString(item.getFontIconResId()));
        slotView.setMode(isObservationForToday ? SignView.PointerMode.REAL_TIME : SignView.PointerMode.OVER_TIME);
        // All three conditions must hold. Because && short-circuits, isTrackerEnabled is only
        // asked when the day is today and an edit dialog provider exists.
        slotView.setEditButtonEnabled(isObservationForToday && observation.getEditDialogProvider() != null
                && manualTracker.isTrackerEnabled(observation));

        // Runs after the symbol, mode and edit state above are set, so the observation's binder
        // receives a view that is already configured.
        observation.getSignViewBinder().onSignViewChanged(slotView);
    }

    /**
     * Precondition: goalProgressPrefs has been injected, otherwise this throws
     * NullPointerException.
     */
    public void bindValues(SignView slotView, DashboardTileBase item, boolean withAnimation) {
        Resources resources = slotView.getContext().getResources();
        UnitSystem unitSystem = deviceInfo.getUnitSystem();

        // The major text is updated on both branches below; only the minor text and the progress
        // depend on the tile type.
        slotView.updateMajorText(item.getMajorText(resources, unitSystem), withAnimation);

        // The weight tile shows only its unit unless the target is weight-loss progress
        TargetFragmentType screenType = goalProgressPrefs.getScreenType();
        if (item instanceof WeightItem && screenType != TargetFragmentType.LOSE_WEIGHT_PROGRESS) {
            slotView.setMinorText(resources.getString(item.getUnitResId(unitSystem)));
            slotView.setProgressEnabled(false);
        } else {
            slotView.updateMinorText(item.getMinorText(resources, unitSystem), withAnimation);

            if (item instanceof ProgressSource) {
                ProgressSource progressSource = (ProgressSource) item;
                Float progress = progressSource.getProgressValue();
                // A tile that can report progress but has no value yet (null) hides the arc;
                // updateProgress still receives the null.
                slotView.setProgressEnabled(progress != null);
                slotView.updateProgress(progress, withAnimation);
            } else {
                // Tiles that are not a ProgressSource never show progress.
                slotView.setProgressEnabled(false);
            }
        }
    }
}
