/*
 * Sends analytics through Adobe Mobile Analytics, adding fixed locale, currency, timestamp and app
 * id values to every call, and for engagement events also engages Apptentive when an activity
 * context has been stored. Events go through trackEvent and trackWithData to trackAction; pages go
 * through trackPage to trackState and remember the previous page name. The two app ids are set
 * from outside through the setters and are null until then.
 */
package com.philips.moonshot.common.app_util;

import com.apptentive.android.sdk.Apptentive;
import com.philips.moonshot.common.CommonApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;

public class AnalyticsTracker {

    /**
     * These values are read once at class initialization, so every event carries the locale and
     * timestamp of that moment, not of the event itself.
     */
    private static String country = Locale.getDefault().getCountry();
    private static String language = Locale.getDefault().getLanguage();
    private static String currency = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
    private static String timestamp = buildTimestamp();
    private static String appsId;
    private static String euiApp;
    private static String previousPageName;

    public static void trackEngagement(String context, String linkType, String events) {
        trackEvent(context, linkType, events);
        if (CommonApplication.appComponent != null) {
            WeakContextHolder contextHolder = CommonApplication.appComponent.provideActivityContextTracker();
            timber.log.Timber.d("apptentive engage requested for %s, context, %s", events, contextHolder.context);
            // The holder's weak reference is set only after consent and cleared when all
            // activities stop, so Apptentive is engaged only while a consenting activity is alive.
            if (contextHolder.context != null && contextHolder.context.get() != null) {
                timber.log.Timber.d("event posted to apptentive %s, interaction shown %s", events, Apptentive.engage(contextHolder.context.get(), events));
            }
        }
    }

    public static void trackEvent(String context, String linkType, String events) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(linkType, events);
        trackWithData(context, data);
    }

    public static void trackWithData(String context, HashMap<String, Object> data) {
        addCommonData(data);
        com.adobe.mobile.Analytics.trackAction(context, data);
    }

    public static void trackState(String context) {
        trackWithData(context, new HashMap<String, Object>());
    }

    public static void trackPage(String events) {
        HashMap<String, Object> data = new HashMap<>();
        // The first page tracked sends a null previous page; each call then records its own name
        // for the next one.
        data.put("previousPageName", previousPageName);
        addCommonData(data);
        com.adobe.mobile.Analytics.trackState(events, data);
        previousPageName = events;
    }

    private static void addCommonData(HashMap<String, Object> data) {
        data.put("country", country);
        data.put("language", language);
        data.put("currency", currency);
        data.put("timestamp", timestamp);
        data.put("appsid", appsId);
        data.put("euiApp", euiApp);
        data.put("bundleID", "Playstore");

    }

    /**
     * Formats the current time with an RFC 822 offset and inserts a colon before its last two
     * digits, turning an offset such as +0100 into +01:00; returns null if formatting fails.
     */
    private static String buildTimestamp() {
        String retval = null;
        try {
            String pattern = "yyyy-MM-dd HH:mm:ssZ";
            SimpleDateFormat df = new SimpleDateFormat(pattern);
            String date = df.format(Calendar.getInstance().getTime());
            StringBuilder sb = new StringBuilder(date);
            sb.insert(date.length() - 2, ":");
            retval = sb.toString();
        } catch (Exception ex) {
            timber.log.Timber.e("Analytics timestamp", ex.getMessage());

        }
        return retval;
    }

    public static void setEuiApp(String eui) {
        euiApp = eui;
    }

    public static void setAppsId(String id) {
        appsId = id;
    }
}
