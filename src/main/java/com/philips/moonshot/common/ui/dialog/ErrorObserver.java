/*
 * An Rx error action that sends each Throwable through an APIErrorMapper with two rules. A
 * network-unavailable cause shows the communication-error message, and any other unhandled API
 * exception shows the generic error message, both on the captured activity.
 * NotificationDialogs.errorHandler is where instances come from.
 */
package com.philips.moonshot.common.ui.dialog;

import android.app.Activity;

import com.google.gson.Gson;
import com.philips.moonshot.common.network.StringConverter;
import com.philips.moonshot.common.network.apierror.APIErrorCause;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.network.apierror.ErrorHandlerRule;

final class ErrorObserver implements rx.functions.Action1<Throwable> {

    private final NotificationDialogs notificationDialogs;
    private final Activity activity;

    private ErrorObserver(NotificationDialogs notificationDialogs, Activity activity) {
        this.notificationDialogs = notificationDialogs;
        this.activity = activity;
    }

    public static rx.functions.Action1<Throwable> create(NotificationDialogs notificationDialogs, Activity activity) {
        return new ErrorObserver(notificationDialogs, activity);
    }

    @Override public void call(Throwable e) {
        // A new mapper is built on every call, so nothing is kept between errors.
        APIErrorMapper errorMapper = new APIErrorMapper(new StringConverter(), new Gson());
        errorMapper.handle(
                e,
                new ErrorHandlerRule(APIErrorCause.NETWORK_UNAVAILABLE, NetworkUnavailableHandler.create(notificationDialogs, activity)),
                new ErrorHandlerRule(APIErrorCause.ANY_UNHANDLED_API_EXCEPTION, ApiExceptionHandler.create(notificationDialogs, activity))
        );
    }
}
