/*
 * Routes a click on a sign view to DaySignAdapter.onSignClicked with the holder and observation
 * fixed when bindSignClicks installed it; attachHolder installs a fresh one each time a holder is
 * attached, so the pair matches the holder's current binding.
 */
package com.philips.moonshot.new_dashboard.day.adapter;

import android.view.View;

import com.philips.moonshot.dashboard.model.Observation;

final class SignClickListener implements View.OnClickListener {
    private final DaySignAdapter adapter;
    private final DaySignAdapter.SignViewHolder holder;
    private final Observation observation;

    private SignClickListener(DaySignAdapter adapter, DaySignAdapter.SignViewHolder holder, Observation observation) {
        this.adapter = adapter;
        this.holder = holder;
        this.observation = observation;
    }

    public static View.OnClickListener create(DaySignAdapter adapter, DaySignAdapter.SignViewHolder holder, Observation observation) {
        return new SignClickListener(adapter, holder, observation);
    }

    @Override
    public void onClick(View v) {
        adapter.onSignClicked(holder, observation);
    }
}
