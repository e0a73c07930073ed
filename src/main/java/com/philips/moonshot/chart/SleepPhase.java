package com.philips.moonshot.chart;

public enum SleepPhase {
    /**
     * INTER and AWAKE share a color, and AWAKE and UNKNOWN share a label, so neither resource
     * alone tells those constants apart. Levels range from 1 for DEEP to 6 for AWAKE.
     */
    INTER(ChartResources.ChartColors.sleep_phase_interupt,
            4, ChartResources.ChartStrings.ms_data_sess_interrupted_title),
    AWAKE(ChartResources.ChartColors.sleep_phase_interupt,
            6, ChartResources.ChartStrings.ms_data_sess_int_title),
    REM(ChartResources.ChartColors.sleep_phase_rem,
            3, ChartResources.ChartStrings.ms_data_sess_rem_title),
    LIGHT(ChartResources.ChartColors.sleep_phase_light,
            2, ChartResources.ChartStrings.ms_data_sess_light_title),
    DEEP(ChartResources.ChartColors.sleep_phase_deep,
            1, ChartResources.ChartStrings.ms_data_sess_deep_title),
    UNKNOWN(ChartResources.ChartColors.zone4,
            5, ChartResources.ChartStrings.ms_data_sess_int_title);

    private final int level;
    private int colorRes;
    private final int labelRes;

    SleepPhase(int colorRes, int level, int labelRes) {
        this.colorRes = colorRes;
        this.level = level;
        this.labelRes = labelRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    public int getLabelRes() {
        return labelRes;
    }
}
