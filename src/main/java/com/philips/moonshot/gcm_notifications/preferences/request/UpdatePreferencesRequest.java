/*
 * Request that sends one user's PushPreferencesBody through PreferencesApi.updatePreferences. The
 * constructor gives the superclass NetworkHelper as the result type and PreferencesApi.class as
 * the service. The cast of getService() in buildCall depends on that service type.
 * loadDataFromNetwork only returns buildCall's result.
 */
package com.philips.moonshot.gcm_notifications.preferences.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.gcm_notifications.preferences.api.PreferencesApi;
import com.philips.moonshot.gcm_notifications.preferences.model.PushPreferencesBody;

public class UpdatePreferencesRequest extends UncacheableRequest {
    private String userId;
    private PushPreferencesBody preferences;

    @Override
    public Object loadDataFromNetwork() {
        return buildCall();
    }

    public UpdatePreferencesRequest(String userId, PushPreferencesBody preferences) {
        super(NetworkHelper.class, PreferencesApi.class);
        this.userId = userId;
        this.preferences = preferences;
    }

    public NetworkHelper buildCall() {
        return ((PreferencesApi) getService()).updatePreferences(userId, preferences);
    }
}
