/*
 * Handles three package-scoped broadcast actions, each named as the package name plus a suffix.
 * How-to-video requests open HowToVideoActivity in settings or onboarding mode. Goal launches open
 * MainActivity on the goal screen unless the stored screen type differs. Voucher redemptions pass
 * the intent extras to VoucherRedeemer. Each started activity uses FLAG_ACTIVITY_NEW_TASK because
 * it is launched from a receiver context rather than an activity.
 */
package com.philips.moonshot.common.app_util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.philips.moonshot.MoonshotApp;
import com.philips.moonshot.common.MainActivity;
import com.philips.moonshot.my_target.model.TargetFragmentType;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;
import com.philips.moonshot.partner.model.VoucherRedeemer;
import com.philips.moonshot.settings.howtovideos.HowToVideoActivity;

import timber.log.Timber;

public class GeneralReceiver extends BroadcastReceiver {

    /**
     * trackerType is only overwritten when a broadcast carries TRACKER_TYPE. Otherwise it keeps
     * its current value, which starts at 0.
     */
    int trackerType;
    GoalProgressPrefs goalProgressPrefs;
    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on every broadcast, before any field is read.
        MoonshotApp.daggerComponent.inject(this);
        Timber.d("GeneralReceiver: onREceive " + intent);
        if (intent != null) {
            if (intent.getAction().equals(context.getPackageName() + ".HOW_TO_VIDEOS")) {
                if(intent.hasExtra("TRACKER_TYPE")){
                    // If the key exists but holds no int, -1 is stored.
                    trackerType = intent.getIntExtra("TRACKER_TYPE",-1);
                }
                // The FROM_SETTINGS extra selects the settings variant. When it is absent or
                // false, the onboarding variant is used.
                if(intent.getBooleanExtra("FROM_SETTINGS",false)){
                    Intent intent2 = HowToVideoActivity.IntentFactory.createSettingsIntent(context, trackerType);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                }else {
                    Intent intent2 = HowToVideoActivity.IntentFactory.createOnboardingIntent(context, trackerType);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                }
            }else if(intent.getAction().equals(context.getPackageName() + ".LAUNCH_GOALS")){
                // The goal screen opens when no prefs are available or the stored type is MY_GOAL.
                // Any other type is only logged.
                if(goalProgressPrefs==null || goalProgressPrefs.getScreenType()== TargetFragmentType.MY_GOAL){
                    Intent intent2 = MainActivity.IntentBuilder.createIntent(context);
                    intent2.putExtra("goToMyGoalScreen",true);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                }else {
                    Timber.d("Goals exist %s", goalProgressPrefs.getScreenType());
                }
            }else if(intent.getAction().equals(context.getPackageName() + ".REDEEM_VOUCHER")){
                // All extras go to the redeemer unchanged, and nothing is started from here.
                new VoucherRedeemer().redeemFromDeviceData(intent.getExtras());
            }
        }
    }
}
