/*
 * An enum singleton that acts as a dagger factory for NotificationDialogs and returns a fresh
 * instance on every get call.
 */
package com.philips.moonshot.common.ui.dialog;

public enum DialogHelperFactory implements dagger.internal.Factory<NotificationDialogs> {
    INSTANCE;

    @Override public NotificationDialogs get() {
        return createDialogHelper();
    }

    public NotificationDialogs createDialogHelper() {
        return new NotificationDialogs();
    }

    public static dagger.internal.Factory<NotificationDialogs> getInstance() {
        return INSTANCE;
    }
}
