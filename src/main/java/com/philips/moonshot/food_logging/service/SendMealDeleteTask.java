/*
 * Sends one meal's deletion to the server by its server id and, on success, deletes the matching
 * local rows through MnsService.deleteMeal. Both callbacks complete the runner's Done, and a
 * failure only reports an analytics event, so the meal stays in the local database.
 */
package com.philips.moonshot.food_logging.service;

import com.philips.moonshot.common.SynchronousRunner;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.network.ApiCallback;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.food_logging.api.DeleteMealRequest;
import com.philips.moonshot.food_logging.deserialization.EmptyModelDeserializer;

import timber.log.Timber;

/**
 * Sends the deletion of a meal to the server and removes it locally.
 */
final class SendMealDeleteTask implements SynchronousRunner.Task {
    private final MnsService service;
    private final Meal meal;

    private SendMealDeleteTask(MnsService service, Meal meal) {
        this.service = service;
        this.meal = meal;
    }

    public static SynchronousRunner.Task create(MnsService service, Meal meal) {
        return new SendMealDeleteTask(service, meal);
    }

    @Override
    public void execute(final SynchronousRunner.Done done) {
        // The request is keyed by the meal's server id, so the meal must have been synced once
        // before.
        service.networkManager.executeWithoutCache(new DeleteMealRequest(service.userSession.getUserId(), meal.getServerId()), new ApiCallback<EmptyModelDeserializer>() {
            @Override
            public void onFailure(Exception e) {
                AnalyticsTracker.trackEvent("sendData", "error", e.getMessage());
                done.complete();
            }

            @Override
            public void onSuccess(EmptyModelDeserializer mealLoggedResponse, boolean b) {
                // Done is completed before the local delete and log line run, so both of those
                // follow the release.
                done.complete();
                service.deleteMeal(meal.getId(), meal.getServerId());
                Timber.i("Sending observations to server completed");
            }
        });
    }
}
