/*
 * Shared error handler for the consent profile update. It logs the Throwable and clears the Adobe
 * Config context, the same call the success path makes when consent is off.
 */
package com.philips.moonshot.upgrade;

import android.content.Context;

import com.adobe.mobile.Config;

import rx.functions.Action1;
import timber.log.Timber;

final class ConsentErrorAction implements Action1 {
    private static final ConsentErrorAction INSTANCE = new ConsentErrorAction();

    private ConsentErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Object o) {
        Timber.e((Throwable) o, "error setting analytics consent");
        Config.setContext((Context) null);
    }
}
