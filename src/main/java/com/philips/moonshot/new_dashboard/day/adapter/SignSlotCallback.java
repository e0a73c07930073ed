/*
 * Runs when a slot's expansion reports its end and tells the adapter's listener that the
 * observation's external view is shown, passing the slot's external view layout; the listener is
 * read at that moment, so one set or cleared during the expansion decides, and with none nothing
 * is sent.
 */
package com.philips.moonshot.new_dashboard.day.adapter;

import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.new_dashboard.ui.day.SignSlotView;

final class SignSlotCallback implements SignSlotView.AnimationEndCallback {
    private final DaySignAdapter adapter;
    private final Observation observation;
    private final SignSlotView slotView;

    private SignSlotCallback(DaySignAdapter adapter, Observation observation, SignSlotView slotView) {
        this.adapter = adapter;
        this.observation = observation;
        this.slotView = slotView;
    }

    public static SignSlotView.AnimationEndCallback create(DaySignAdapter adapter, Observation observation, SignSlotView slotView) {
        return new SignSlotCallback(adapter, observation, slotView);
    }

    @Override
    public void run() {
        if (adapter.listener != null)
            adapter.listener.onSignExternalViewShown(observation, slotView.getExternalViewLayout());
    }
}
