/*
 * Mirrors a row checkbox into EditReadingAdapter.checkedStates at a fixed position, so selections
 * outlive view recycling and are what getSelectedNames reads.
 */
package com.philips.moonshot.my_data.adapter;

import android.widget.CompoundButton;

final class EditReadingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final EditReadingAdapter adapter;
    private final int position;

    private EditReadingCheckedListener(EditReadingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static CompoundButton.OnCheckedChangeListener create(EditReadingAdapter adapter, int position) {
        return new EditReadingCheckedListener(adapter, position);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Writes straight into the shared array without notifying the adapter, because the
        // checkbox already shows the new state.
        adapter.checkedStates[position] = isChecked;

    }
}
