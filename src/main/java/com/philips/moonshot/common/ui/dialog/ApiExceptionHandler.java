/*
 * Shows the generic "an error happened" message through the shared NotificationDialogs on the
 * captured activity when an API failure was not claimed by a more specific rule; ErrorObserver
 * makes instances through create when it builds its error rules.
 */
package com.philips.moonshot.common.ui.dialog;

import android.app.Activity;

import com.philips.moonshot.R;
import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

final class ApiExceptionHandler implements APIExceptionHandler {

    private final NotificationDialogs notificationDialogs;
    private final Activity activity;

    private ApiExceptionHandler(NotificationDialogs notificationDialogs, Activity activity) {
        this.notificationDialogs = notificationDialogs;
        this.activity = activity;
    }

    public static APIExceptionHandler create(NotificationDialogs notificationDialogs, Activity activity) {
        return new ApiExceptionHandler(notificationDialogs, activity);
    }

    @Override
    public void handle(APIException e) {
        // The exception is not inspected, so every call shows the same message text.
        notificationDialogs.showMessage(activity, R.string.technical_errors_an_error_happened_text);
    }
}
