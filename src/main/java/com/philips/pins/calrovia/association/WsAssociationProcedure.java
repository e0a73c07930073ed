/*
 * Scale pairing adds a measurement step: the listener receives the first weight reading, and
 * confirmMeasurement accepts it to finish.
 */
package com.philips.pins.calrovia.association;

import com.philips.pins.calrovia.ExtendedWeightData;
import com.philips.pins.shinelib.datatypes.SHNDataWeight;

public interface WsAssociationProcedure extends AssociationProcedure{
    public interface WsListener extends AssociationProcedure.Listener {
        public void onMeasurementReceived(ExtendedWeightData measurement, SHNDataWeight data);
    }

    public void confirmMeasurement();
}
