/*
 * Follows the same pattern as the observation request, but posts a user's raw sleep bytes to the
 * sleep-data endpoint and returns the NetworkHelper result.
 */
package com.philips.moonshot.sync.request;

import com.philips.moonshot.common.network.NetworkHelper;
import com.philips.moonshot.common.network.UncacheableRequest;
import com.philips.moonshot.sync.api.SyncApi;

import retrofit.mime.TypedByteArray;

public class SleepDataRequest extends UncacheableRequest {
    private String userId;
    private TypedByteArray sleepData;

    @Override
    public Object loadDataFromNetwork() {
        return postSleepData();
    }

    public SleepDataRequest(String userId, byte[] sleepData) {
        super(NetworkHelper.class, SyncApi.class);
        this.userId = userId;
        // The bytes are wrapped once, at construction, with the MIME type application/unknown, so
        // the body goes out unchanged.
        this.sleepData = new TypedByteArray("application/unknown", sleepData);
    }

    public NetworkHelper postSleepData() {
        return ((SyncApi) getService()).uploadSleepData(userId, sleepData);
    }
}
