// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Activity types recognised by the device: as recognised, with the HR-max model and the CM3 model. */
public class SHNDataActivityType extends SHNTypedData {

    public enum SHNCM3ActivityType {
        SHNCM3ActivityTypeUnspecified, SHNCM3ActivityTypeWalk, SHNCM3ActivityTypeRun, SHNCM3ActivityTypeCycle,
        SHNCM3ActivityTypeCycleIndoor, SHNCM3ActivityTypeCycleOutdoor, SHNCM3ActivityTypeOther
    }

    /** Nothing reads the recognised types, so they are not kept. */
    public SHNDataActivityType(SHNActivityType type, SHNActivityType typeHrMax, SHNCM3ActivityType cm3Type) {
    }

    @Override
    public SHNDataType getSHNDataType() {
        return SHNDataType.ActivityTypeMoonshine;
    }
}
