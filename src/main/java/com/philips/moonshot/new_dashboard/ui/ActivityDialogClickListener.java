/*
 * Dialog click listener that captures a DashboardFragment, a HashMap and a FragmentActivity when
 * it is created. On each click it passes all three, together with the dialog and the which value,
 * to DashboardFragment.access$6600.
 */
package com.philips.moonshot.new_dashboard.ui;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import java.util.HashMap;

final class ActivityDialogClickListener implements DialogInterface.OnClickListener {

    private final DashboardFragment fragment;
    private final HashMap map;
    private final FragmentActivity activity;

    private ActivityDialogClickListener(DashboardFragment fragment, HashMap map, FragmentActivity activity) {
        this.fragment = fragment;
        this.map = map;
        this.activity = activity;
    }

    /**
     * The constructor is private, so create is the only way to build one.
     */
    public static DialogInterface.OnClickListener create(DashboardFragment fragment, HashMap map, FragmentActivity activity) {
        return new ActivityDialogClickListener(fragment, map, activity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DashboardFragment.access$6600(fragment, map, activity, dialogInterface, i);
    }
}
