/*
 * Goal alert that confirms a weight target over a number of weeks. newInstance stores both numbers
 * in the fragment arguments and onCreate injects deviceInfo; when the base class asks for the
 * message, buildMessage reads the numbers back and formats them with the locale's weight label
 * into the confirmation string.
 */
package com.philips.moonshot.my_target.ui.dialog;

import android.os.Bundle;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.R;
import com.philips.moonshot.common.app_util.AppUtils;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.units2.MeasureType;

import javax.inject.Inject;

public class WeightGoalAlertDialog extends AbsGoalAlertDialog {
    @Inject
    DeviceInfo deviceInfo;

    @Override
    protected CharSequence getMessageText() {
        return buildMessage();
    }

    public static WeightGoalAlertDialog newInstance(double targetKg, double weeks) {
        final WeightGoalAlertDialog newInstance = new WeightGoalAlertDialog();
        final Bundle args = new Bundle();
        // Kept in arguments, not fields, so the values survive the fragment being recreated;
        // buildMessage reads them under the same keys.
        args.putDouble("WEIGHT", targetKg);
        args.putDouble("WEEKS", weeks);
        newInstance.setArguments(args);
        return newInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onViewCreated calls buildMessage, which needs deviceInfo.
        MoonshotApp.daggerComponent.inject(this);
    }

    @Override
    protected int getTopButtonRes() {
        return R.string.lose_weight_b_yes_lets_do_it_btn;
    }

    protected String buildMessage() {
        // Requires creation through newInstance, since getArguments is otherwise null; a missing
        // key reads as 0.0.
        final Bundle args = getArguments();
        final double targetKg = args.getDouble("WEIGHT");
        final double weeks = args.getDouble("WEEKS");
        final String weightLabel = getString(deviceInfo.getLocaleInfo().getLabelRes(MeasureType.WEIGHT));
        final String weightText = AppUtils.joinWithSpaces(AppUtils.formatNumber(targetKg), weightLabel);
        final String weeksText = AppUtils.joinWithSpaces(AppUtils.formatNumber(weeks),
                getString(AppUtils.weeksTextResId(weeks)));
        // Example: targetKg 5 and weeks 10 give the formatted 5 followed by the locale's weight
        // label as the first argument, and the formatted 10 followed by the word from
        // weeksTextResId(10) as the second.
        return String.format(getString(R.string.lose_weight_b_confirming_message_set_goal_text), weightText, weeksText);
    }
}
