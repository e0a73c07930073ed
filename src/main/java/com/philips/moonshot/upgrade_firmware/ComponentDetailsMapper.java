/*
 * Builds the cloud request that asks for details of every subscribed firmware component.
 * checkUpdatesAvailability passes it to IcpClient.execute, and UpdateAvailabilityAction handles
 * the result.
 */
package com.philips.moonshot.upgrade_firmware;

import com.philips.icpinterface.ComponentDetails;
import com.philips.icpinterface.ResultListener;
import com.philips.icpinterface.data.ComponentInfo;
import com.philips.moonshot.common.config3.IcpClient;
import timber.log.Timber;

import java.util.Map;

final class ComponentDetailsMapper implements IcpClient.RequestCall {

    /**
     * Only the keys are read here. The same map goes to UpdateAvailabilityAction, which uses it to
     * map returned components back to device kinds.
     */
    private final Map componentMap;

    private ComponentDetailsMapper(Map componentMap) {
        this.componentMap = componentMap;
    }

    public static IcpClient.RequestCall create(Map componentMap) {
        return new ComponentDetailsMapper(componentMap);
    }

    @Override
    public Object call(ResultListener resultListener) {
        Timber.d("Checking availability of updates");
        return new ComponentDetails(
                resultListener,
                (ComponentInfo[]) componentMap.keySet().toArray(new ComponentInfo[componentMap.size()])
        );
    }
}
