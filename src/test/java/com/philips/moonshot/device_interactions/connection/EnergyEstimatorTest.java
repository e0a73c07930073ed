package com.philips.moonshot.device_interactions.connection;

import com.philips.moonshot.common.ui.Gender;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The daily energy estimate that the meal sizes are split from. */
public class EnergyEstimatorTest {

    @Test
    public void womanOverSixtyGetsTheBaseSubtracted() {
        // 9.2 * 60 kg + 673 * 1.60 m - 302
        assertEquals(1326.8, new EnergyEstimator().estimateEnergy(65, Gender.Female, 60, 160), 0.001);
    }
}
