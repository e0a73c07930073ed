// Stand-in for the Adobe Mobile SDK's com.adobe.mobile.Config (analytics), which no registry serves.
// A plain stand-in that lets the app's code run: there is no analytics service to set up, so the
// context the app hands in (null to switch analytics off) is not used.
package com.adobe.mobile;

import android.content.Context;

public final class Config {

    public static void setContext(Context context) {
    }
}
