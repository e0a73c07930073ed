/*
 * Keeps the next daylight saving transition and its offset ready for the device, and has them
 * pushed again when the system date, time or time zone changes. The constructor computes the
 * values and registers this object as a receiver with the SHNCentral context. Each matching
 * broadcast is moved onto the SHNCentral handler, where the values are recomputed and the listener
 * set by ConfigPusher is called. setRequester writes the cached pair.
 */
package com.philips.pins.shinepluginmoonshinelib.configurationpusher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.philips.pins.protocol.ActionSink;
import com.philips.pins.protocol.ConfigResponses;
import com.philips.pins.protocol.IntPair;
import com.philips.pins.shinelib.SHNCentral;
import com.philips.pins.shinepluginmoonshinelib.DaylightSavingTransitions;
import com.philips.pins.shinepluginmoonshinelib.capabilities.ConfigCapability;
import com.philips.pins.shinepluginmoonshinelib.capabilities.NoOpConfigListener;
import com.philips.pins.shinepluginmoonshinelib.util.TimeUtil;

import java.util.Date;

public class SHNDaylightSavingTimeConfigMoonshine extends BroadcastReceiver implements ConfigCapability{

    private final Handler handler;
    /**
     * Written by updateTransition in the constructor and on the handler, and read by setRequester
     * and getKey. Both are 0 when no transition is found.
     */
    private int transitionTime;
    private int offsetMinutes;
    private UpdateListener listener;
    private DaylightSavingTransitions config;
    public SHNDaylightSavingTimeConfigMoonshine(SHNCentral shnCentral, DaylightSavingTransitions config) {
        this.config = config;
        this.handler = shnCentral.getHandler();

        updateTransition();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        Context context = shnCentral.getContext();
        context.registerReceiver(this, intentFilter);
    }

    @Override
    public void onReceive(Context context, final Intent intent) {
        // Posting to the SHNCentral handler runs the recomputation and the listener call on that
        // handler's thread instead of inside onReceive.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (intent.getAction().equals(Intent.ACTION_TIMEZONE_CHANGED) ||
                        intent.getAction().equals(Intent.ACTION_DATE_CHANGED) ||
                        intent.getAction().equals(Intent.ACTION_TIME_CHANGED)) {

                    // getKey changes with the values, which changes the hash ConfigPusher
                    // compares, and the update listener has them pushed now.
                    updateTransition();
                    // The listener stays null until setUpdateListener is called, for example
                    // before a ConfigPusher has taken this capability.
                    if (listener != null) {
                        listener.onUpdate();
                    }
                }
            }
        });
    }

    @Override
    public void setUpdateListener(UpdateListener listener) { this.listener = listener; }

    @Override
    public ConfigResponses getEventListener() {
        return new NoOpConfigListener();
    }

    @Override
    public void setRequester(ActionSink requester) {
        // first carries the transition time converted by TimeUtil.toDeviceTime; second carries the
        // offset in minutes.
        IntPair daylightSavingTransitionConfig = new IntPair();
        daylightSavingTransitionConfig.first = transitionTime;
        daylightSavingTransitionConfig.second = offsetMinutes;
        requester.setDaylightSavingTransition(daylightSavingTransitionConfig);
    }

    @Override
    public String getKey() {
        StringBuilder stringBuilder = new StringBuilder();
        String prefix = "SHNDaylightSavingTimeConfigMoonshine";
        stringBuilder.append(prefix)
                .append("TRANSITION_DATE_TIME").append(transitionTime)
                .append("OFFSET_IN_MINUTES").append(offsetMinutes);
        return stringBuilder.toString();
    }

    private void updateTransition(){
        // Searches forward from the current moment. When findNextTransition returns null, both
        // values are reset to 0 so an earlier transition is not sent again.
        DaylightSavingTransitions.DaylightTransition transition = config.findNextTransition(new Date());
        if (transition != null){
            transitionTime = TimeUtil.toDeviceTime(transition.getTime().getTimeInMillis());
            offsetMinutes = transition.getOffsetMinutes();
        } else {
            transitionTime = 0;
            offsetMinutes = 0;
        }
    }

}
