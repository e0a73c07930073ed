package com.philips.moonshot.food_logging.service;

import com.philips.moonshot.common.SynchronousRunner;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.food_logging.deserialization.IdResult;
import com.philips.moonshot.food_logging.api.AddMealRequest;
import com.philips.moonshot.food_logging.entries.DayLog;

import timber.log.Timber;

/**
 * Sends a new meal to the server and marks it as sent.
 */
final class SendObservationTask implements SynchronousRunner.Task {
    /**
     * Kept so the callbacks can reach its network manager, user session and markMealSent.
     */
    private final MnsService service;
    private final DayLog submission;

    private SendObservationTask(MnsService service, DayLog submission) {
        this.service = service;
        this.submission = submission;
    }

    public static SynchronousRunner.Task create(MnsService service, DayLog submission) {
        return new SendObservationTask(service, submission);
    }

    @Override
    public void execute(final SynchronousRunner.Done done) {
        // done is completed on failure and on an empty answer as well, so the runner moves on to the
        // next meal even when this one is not marked sent.
        service.networkManager.executeWithoutCache(new AddMealRequest(service.userSession.getUserId(), submission), new ApiCallback<IdResult>() {
            @Override
            public void onFailure(Exception e) {
                AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
                done.complete();
            }

            @Override
            public void onSuccess(IdResult mealLoggedResponse, boolean b) {
                if (submission != null && mealLoggedResponse != null) {
                    // The meal is marked as sent with the id the server assigned in the response.
                    service.markMealSent(submission.getRowId(), mealLoggedResponse.getId());
                    Timber.i("Sending observations to server completed");
                }
                done.complete();
            }
        });
    }
}
