package com.philips.moonshot.pair_devices.association;

import com.philips.moonshot.pairing.DeviceKind;

import org.junit.Test;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The rules by which the info read from a device during pairing decides what is loaded next. */
public class DeviceInfoLoaderTest {

    private final DeviceInfoLoader loader = new DeviceInfoLoader();

    @Test
    public void aComponentNameOfNoKnownTrackerFailsTheLoad() {
        try {
            DeviceInfoLoader.parseTrackerInfo(null, "0012", "Toaster", "1.0.0", "T1");
            fail("an unknown tracker must not pair");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("Toaster"));
        }
    }

    @Test
    public void aThermometerIsPairedOnlyThroughTheFullLoad() {
        DeviceInfoLoader.TrackerInfo thermometer = new DeviceInfoLoader.TrackerInfo(DeviceKind.IN_EAR_THERMOMETER,
                "00:1D:D0:00:00:05", "1.0.0", "001DD0000005", "Copper", "Copper");

        // It has no user slot or user config, so the full load hands its info on as read
        assertSame(thermometer, ((rx.Observable<?>) DeviceInfoLoader.loadUserDataFull(loader, null, thermometer))
                .toBlocking().single());
        try {
            DeviceInfoLoader.loadUserData(loader, null, thermometer);
            fail("the short load has no step for a thermometer");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("IN_EAR_THERMOMETER"));
        }
    }
}
