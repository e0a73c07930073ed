/*
 * Retrofit declaration of the call that replaces a user's push notification preferences. It sends
 * a PUT to /api/users/{userId}/preferences with the PushPreferencesBody as the request body.
 */
package com.philips.moonshot.gcm_notifications.preferences.api;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.gcm_notifications.preferences.model.PushPreferencesBody;

import retrofit.http.Body;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface PreferencesApi {

    @PUT("/api/users/{userId}/preferences")
    NetworkHelper updatePreferences(@Path("userId") String userId, @Body PushPreferencesBody preferences);
}
