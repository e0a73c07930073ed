/*
 * Sends one updated meal's DayLog to the server under its existing server id, and on success marks
 * it SENT_TO_SERVER through MnsService.markMealSent. Done is completed on both failure and
 * success. On failure, only an analytics event is recorded and the local row keeps its state.
 */
package com.philips.moonshot.food_logging.service;

import com.philips.moonshot.common.SynchronousRunner;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.food_logging.deserialization.IdResult;
import com.philips.moonshot.food_logging.api.UpdateMealRequest;
import com.philips.moonshot.food_logging.entries.DayLog;

import timber.log.Timber;

/**
 * Sends an updated meal to the server and marks it as sent.
 */
final class SendMealUpdateTask implements SynchronousRunner.Task {
    private final MnsService service;
    private final DayLog submission;
    private final Meal meal;

    private SendMealUpdateTask(MnsService service, Meal meal, DayLog submission) {
        this.service = service;
        this.meal = meal;
        this.submission = submission;
    }

    public static SynchronousRunner.Task create(MnsService service, Meal meal, DayLog submission) {
        return new SendMealUpdateTask(service, meal, submission);
    }

    @Override
    public void execute(final SynchronousRunner.Done done) {
        // The server id is taken from the meal, not from the DayLog, even though MnsService also
        // copies it into the payload for updates.
        service.networkManager.executeWithoutCache(new UpdateMealRequest(service.userSession.getUserId(), meal.getServerId(), submission), new ApiCallback<IdResult>() {
            @Override
            public void onFailure(Exception e) {
                AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
                done.complete();
            }

            @Override
            public void onSuccess(IdResult mealLoggedResponse, boolean b) {
                // The meal's own server id is stored again, and the IdResult from the response is
                // not read. The row is marked before done is completed.
                service.markMealSent(meal.getId(), meal.getServerId());
                done.complete();
                Timber.i("Sending observations to server completed");
            }
        });
    }
}
