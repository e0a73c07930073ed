/*
 * Gathers the shared preferences, Gson, device info and the target and observation repositories
 * for chart code, filling its fields through the chart component's injector when it is
 * constructed.
 */
package com.philips.moonshot.chart;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.philips.moonshot.chart.dependency_injection.ChartApplication;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.dependency_injection.qualifier.UnEncryptedSharedPref;
import com.philips.moonshot.data_model.repository.ObservationRepository;
import com.philips.moonshot.data_model.repository.TargetRepository;

public class ChartDependencies {

    @UnEncryptedSharedPref SharedPreferences preferences;
    Gson gson;
    DeviceInfo deviceInfo;
    TargetRepository targetRepository;
    ObservationRepository observationRepository;

    public ChartDependencies() {
        // ChartApplication.component must be set before any instance is created, or this call
        // throws a NullPointerException.
        ChartApplication.component.inject(this);
    }

}
