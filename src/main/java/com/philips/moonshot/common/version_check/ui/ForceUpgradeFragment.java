/*
 * Shows the upgrade prompt inside ForceUpgradeActivity. Once the listing has expired it hides
 * cancel; otherwise it resets one reminder flag chosen by the number of days left. Its arguments
 * come from the activity's onCreate. The upgrade button calls the activity's onUpgradeChoice, and
 * cancel finishes the activity.
 */
package com.philips.moonshot.common.version_check.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.R;

public class ForceUpgradeFragment extends Fragment {

    @Bind("force_upgrade_ok") Button ok;
    @Bind("force_upgrade_cancel") Button cancel;
    /**
     * Set by ForceUpgradeFragmentMembersInjector in the inject call at the top of onCreateView,
     * before onViewCreated writes to it.
     */
    SharedPreferences preferences;

    private boolean expired;
    private int day;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_force_upgrade, container, false);
        CommonApplication.appComponent.inject(this);
        ButterFork.bind(this, view);

        // Read after binding and used in onViewCreated; the activity always puts both keys.
        expired = getArguments().getBoolean("app_listing_expired");
        day = getArguments().getInt("app_listing_day");

        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (expired) {
            cancel.setVisibility(View.GONE);
        } else {
            // Clears the reminder flag matching the number of days left
            switch (day) {
                // Example: day 5 falls through to the week flag, day 2 clears only the two-day
                // flag, and 0 or any value above 7 leaves every flag unchanged.
                case 1:
                    preferences.edit().putBoolean("upgrade_1_day_before", false).apply();
                    break;
                case 2:
                    preferences.edit().putBoolean("upgrade_2_day_before", false).apply();
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    preferences.edit().putBoolean("upgrade_week", false).apply();
                    break;
            }
        }
    }

    /**
     * The cast requires the host to be ForceUpgradeActivity; any other host throws
     * ClassCastException.
     */
    @OnClick("force_upgrade_ok")
    public void onUpgradeClick() {
        ((ForceUpgradeActivity)getActivity()).onUpgradeChoice(ForceUpgradeActivity.UpgradeChoice.YES);
    }

    @OnClick("force_upgrade_cancel")
    public void onCancelClick() {
        // Reachable only before expiry, since cancel is hidden otherwise.
        getActivity().finish();
    }
}
