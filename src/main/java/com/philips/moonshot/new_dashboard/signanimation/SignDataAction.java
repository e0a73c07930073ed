/*
 * Binds each ObservationEntry emitted for the animated sign into its SignView through the
 * animator's DaySignBinder.
 */
package com.philips.moonshot.new_dashboard.signanimation;

import com.philips.moonshot.common.observation.data.ObservationEntry;
import com.philips.moonshot.common.ui.sign.standard.complex.SignView;
import com.philips.moonshot.dashboard.model.Observation;
import com.philips.moonshot.data_model.dashboard.DashboardTileBase;

import rx.functions.Action1;

import java.util.Date;

final class SignDataAction implements Action1 {

    private final SignAnimator owner;
    private final SignView signView;
    private final Observation observation;
    private final Date date;

    private SignDataAction(SignAnimator owner, SignView signView, Observation observation, Date date) {
        this.owner = owner;
        this.signView = signView;
        this.observation = observation;
        this.date = date;
    }

    public static Action1 create(SignAnimator owner, SignView signView, Observation observation, Date date) {
        return new SignDataAction(owner, signView, observation, date);
    }

    @Override
    public void call(Object entry) {
        // The raw Action1 receives Object, so any emitted value that is not an ObservationEntry
        // throws ClassCastException here.
        ObservationEntry observationEntry = (ObservationEntry) entry;
        DashboardTileBase tile = observationEntry.getObservation();
        // When the entry reports isFetched, the observation, tile and date are bound and the edit
        // button is disabled. bindValues runs for every entry and receives the negation of that
        // flag.
        final boolean notAvailable = observationEntry.isFetched();
        if (notAvailable) {
            owner.daySignBinder.bindObservation(signView, observation, tile, date);
            signView.setEditButtonEnabled(false);
        }
        owner.daySignBinder.bindValues(signView, tile, !notAvailable);
    }
}
