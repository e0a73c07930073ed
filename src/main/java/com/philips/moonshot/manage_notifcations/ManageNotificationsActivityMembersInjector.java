/*
 * Fills the four injected fields of ManageNotificationsActivity. It first runs the injector for
 * the MoonshotWithToolbarActivity base, so inherited fields are set before the screen's own. Each
 * field gets a fresh get() from its provider at injection time. A null instance is rejected with
 * NullPointerException before any provider is used.
 */
package com.philips.moonshot.manage_notifcations;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AppPreferences;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ManageNotificationsActivityMembersInjector implements MembersInjector<ManageNotificationsActivity> {


    private final MembersInjector<MoonshotWithToolbarActivity> baseProvider;
    private final Provider<AuthTokenStore> sessionStoreProvider;
    private final Provider<AppPreferences> notificationPreferencesProvider;
    private final Provider<NotificationDialogs> errorDialogHelperProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;

    public ManageNotificationsActivityMembersInjector(
            MembersInjector<MoonshotWithToolbarActivity> baseProvider,
            Provider<AuthTokenStore> sessionStoreProvider,
            Provider<AppPreferences> notificationPreferencesProvider,
            Provider<NotificationDialogs> errorDialogHelperProvider,
            Provider<DeviceInfo> deviceInfoProvider) {
        // These null checks run only when assertions are enabled. With assertions off, a null
        // provider is stored and shows up as a NullPointerException on the first injectMembers
        // call.
        assert baseProvider != null;
        this.baseProvider = baseProvider;
        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
        assert notificationPreferencesProvider != null;
        this.notificationPreferencesProvider = notificationPreferencesProvider;
        assert errorDialogHelperProvider != null;
        this.errorDialogHelperProvider = errorDialogHelperProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public void injectMembers(ManageNotificationsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base first: fields declared in MoonshotWithToolbarActivity are filled before the
        // subclass fields, following the class hierarchy.
        baseProvider.injectMembers(instance);
        instance.sessionStore = sessionStoreProvider.get();
        // This AppPreferences instance backs both the switch states and the first-time
        // registration flag that the activity reads.
        instance.notificationPreferences = notificationPreferencesProvider.get();
        instance.errorDialogHelper = errorDialogHelperProvider.get();
        instance.deviceInfo = deviceInfoProvider.get();
    }

    public static MembersInjector<ManageNotificationsActivity> create(
            MembersInjector<MoonshotWithToolbarActivity> baseProvider,
            Provider<AuthTokenStore> sessionStoreProvider,
            Provider<AppPreferences> notificationPreferencesProvider,
            Provider<NotificationDialogs> errorDialogHelperProvider,
            Provider<DeviceInfo> deviceInfoProvider) {
        // Static factory that only forwards to the constructor. Nothing is cached, so each call
        // returns a new injector.
        return new ManageNotificationsActivityMembersInjector(baseProvider, sessionStoreProvider, notificationPreferencesProvider, errorDialogHelperProvider, deviceInfoProvider);
    }

}
