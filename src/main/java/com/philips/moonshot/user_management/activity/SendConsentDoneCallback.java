package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.legal.LegalUrlStore.Listener;

/**
 * Implements LegalUrlStore.Listener so that each onConfigApplied notification calls
 * SendConsentActivity.onDone for the activity captured at creation.
 */
final class SendConsentDoneCallback implements Listener {
    private final SendConsentActivity activity;

    private SendConsentDoneCallback(SendConsentActivity sendconsentactivity) {
        activity = sendconsentactivity;
    }

    public static Listener create(SendConsentActivity sendconsentactivity) {
        return new SendConsentDoneCallback(sendconsentactivity);
    }

    @Override
    public void onConfigApplied() {
        // No data from the notification is passed on; onDone receives only the activity.
        SendConsentActivity.onDone(activity);
    }
}
