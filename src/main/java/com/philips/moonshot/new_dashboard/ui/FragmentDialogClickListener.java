/*
 * Dialog click listener built only through create, which captures a DashboardFragment and a
 * HashMap. Each click forwards both, together with the dialog and the which value, to
 * DashboardFragment.access$6700.
 */
package com.philips.moonshot.new_dashboard.ui;

import android.content.DialogInterface;

import java.util.HashMap;

final class FragmentDialogClickListener implements DialogInterface.OnClickListener {

    private final DashboardFragment fragment;
    private final HashMap map;

    private FragmentDialogClickListener(DashboardFragment fragment, HashMap map) {
        this.fragment = fragment;
        this.map = map;
    }

    public static DialogInterface.OnClickListener create(DashboardFragment fragment, HashMap map) {
        return new FragmentDialogClickListener(fragment, map);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DashboardFragment.access$6700(fragment, map, dialogInterface, i);
    }
}
