/*
 * Keeps the wearing position as a SHNWearingPosition in the base class store and translates it to
 * and from the protocol's Geometry values. Two maps cover Wrist, LeftWrist and RightWrist: the
 * forward one is filled by hand, and the reverse one is built from it. Positions the device
 * reports are stored through the getEventListener listener, and setRequester sends the stored
 * position as a Geometry. setWearingPosition persists a new position and answers with only the
 * result code.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.philips.pins.protocol.ActionSink;
import com.philips.pins.protocol.ConfigResponses;
import com.philips.pins.protocol.Geometry;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNResultListener;
import com.philips.pins.shinelib.SHNValueResultListener;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigWearingPosition;

import java.util.HashMap;
import java.util.Map;

public class WearingPositionMoonshineCapability extends BaseConfigCapability implements SHNCapabilityConfigWearingPosition {

    private final static String WEARING_POSITION_KEY = "WEARING_POSITION_KEY";
    private final Map<SHNWearingPosition, Geometry> positionToBleMap;
    private final Map<Geometry, SHNWearingPosition> blePositionToPositionMap;

    public WearingPositionMoonshineCapability(com.philips.pins.shinelib.utility.PersistentStorage executorUtility) {
        super(executorUtility);

        positionToBleMap = new HashMap<>();
        positionToBleMap.put(SHNWearingPosition.Wrist, Geometry.unspecifiedWrist);
        positionToBleMap.put(SHNWearingPosition.LeftWrist, Geometry.leftWrist);
        positionToBleMap.put(SHNWearingPosition.RightWrist, Geometry.rightWrist);

        // Built from the forward map, so both directions hold the same three pairs.
        blePositionToPositionMap = new HashMap<>();
        for (SHNWearingPosition position : positionToBleMap.keySet()) {
            blePositionToPositionMap.put(positionToBleMap.get(position), position);
        }
    }

    @Override
    public ConfigResponses getEventListener() {
        return new NoOpConfigListener() {
            @Override
            public void onSensingPosition(boolean confirm, Geometry wearingPosition) {
                SHNWearingPosition outputValue = blePositionToPositionMap.get(wearingPosition);
                // A Geometry outside the three mapped values is stored as Unknown.
                if (outputValue == null) {
                    outputValue = SHNWearingPosition.Unknown;
                }

                storeValue(WEARING_POSITION_KEY, outputValue);
            }
        };
    }

    @Override
    public void setRequester(ActionSink requester) {
        if (store.contains(WEARING_POSITION_KEY)) {
            requester.sendWearingPosition(positionToBleMap.get(store.get(WEARING_POSITION_KEY)));
        }
    }

    @Override
    public String getKey() {
        // The key is the prefix followed by whatever store.get returns, so the key changes
        // whenever the stored position changes.
        return "SHNCapabilityConfigWearingPositionMoonshine" + store.get(WEARING_POSITION_KEY);
    }

    @Override
    public void setWearingPosition(final SHNWearingPosition wearingPosition, final SHNResultListener listener) {
        // Only the three mapped positions are accepted, so Unknown is rejected without being
        // persisted.
        if (!positionToBleMap.keySet().contains(wearingPosition)) {
            listener.onActionCompleted(SHNResult.SHNErrorUnsupportedDataType);
        } else {
            if (persistValue(WEARING_POSITION_KEY, wearingPosition)) {
                notifyUpdate();
            }

            // The fetched value is dropped; only the result code reaches the caller.
            fetchValue(new SHNValueResultListener<Object>() {
                @Override
                public void onActionCompleted(Object value, SHNResult result) {
                    listener.onActionCompleted(result);
                }
            }, WEARING_POSITION_KEY);
        }
    }

    @Override
    public void getWearingPosition(SHNValueResultListener<SHNWearingPosition> listener) {
        // Passes Unknown with the key as a third argument, the same value the event listener
        // stores for unmapped geometries.
        fetchValue(listener, WEARING_POSITION_KEY, SHNWearingPosition.Unknown);
    }
}
