/*
 * Maps a tap in the energy intake choice list to the listener: row 0 calls onLogManually and row 1
 * calls onAddFood.
 */
package com.philips.moonshot.dashboard.manualentry;

import android.content.DialogInterface;

final class EnergyIntakeDialogClickListener implements DialogInterface.OnClickListener {

    private final EnergyIntakeObservationEntry.EnergyIntakeDialogListener listener;

    private EnergyIntakeDialogClickListener(EnergyIntakeObservationEntry.EnergyIntakeDialogListener listener) {
        this.listener = listener;
    }

    public static DialogInterface.OnClickListener create(EnergyIntakeObservationEntry.EnergyIntakeDialogListener listener) {
        return new EnergyIntakeDialogClickListener(listener);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        // Positions follow the adapter order built in buildChoiceDialog; any other position, or a
        // null listener, does nothing.
        switch (position) {
            case 0:
                if (listener != null) {
                    listener.onLogManually();
                }
                break;
            case 1:
                if (listener != null) {
                    listener.onAddFood();
                }
                break;
        }
    }
}
