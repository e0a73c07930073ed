// Stand-in for the Apptentive in-app feedback SDK (com.apptentive.android.sdk.Apptentive), which no
// registry serves. A plain stand-in that lets the app's code run: there is no feedback service, so
// no interaction is ever shown.
package com.apptentive.android.sdk;

import android.app.Application;
import android.content.Context;

public final class Apptentive {

    public static void register(Application application, String apptentiveKey, String apptentiveSignature) {
    }

    /** Returns whether an interaction was shown for the event: never, here. */
    public static boolean engage(Context context, String event) {
        return false;
    }

    public static void logout() {
    }
}
