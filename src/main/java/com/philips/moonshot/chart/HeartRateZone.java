/*
 * Lists the four heart rate zones, each with a colour resource, a name string resource and the key
 * used to look up its range in a day summary.
 */
package com.philips.moonshot.chart;

import com.philips.moonshot.R;

public enum HeartRateZone {
    /**
     * Order matters: HeartRateChart labels the gap after boundary i with values()[i].
     */
    ZONE1(R.color.zone1, R.string.heart_rate_zone_1_text, "zone1"),
    ZONE2(R.color.zone2, R.string.heart_rate_zone_2_text, "zone2"),
    ZONE3(R.color.zone3, R.string.heart_rate_zone_3_text, "zone3"),
    ZONE4(R.color.zone4, R.string.heart_rate_zone_4_text, "zone4");

    private int colorRes;
    private int textRes;
    private String key;

    HeartRateZone(int colorRes, int textRes, String key) {
        this.colorRes = colorRes;
        this.textRes = textRes;
        this.key = key;
    }

    public int getColor() {
        return colorRes;
    }

    public int getTextRes() {
        return textRes;
    }

    public String getKey() {
        return key;
    }
}
