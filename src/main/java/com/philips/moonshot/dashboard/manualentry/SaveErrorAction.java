/*
 * Error handler for the manual observation post: it logs the throwable with the row's class name
 * and leaves the row's state unchanged.
 */
package com.philips.moonshot.dashboard.manualentry;

import com.philips.moonshot.data_model.database.TimedObservation;
import timber.log.Timber;
import rx.functions.Action1;

final class SaveErrorAction implements Action1 {
    private final TimedObservation dbObservation;

    private SaveErrorAction(TimedObservation dbObservation) {
        this.dbObservation = dbObservation;
    }

    public static Action1 create(TimedObservation dbObservation) {
        return new SaveErrorAction(dbObservation);
    }

    @Override
    public void call(Object e) {
        // The argument is cast to Throwable, since it arrives as the error of the post.
        Timber.e((Throwable) e, "Failed sending manual dbObservation(%s) to the server", dbObservation.getClass().getSimpleName());
    }
}
