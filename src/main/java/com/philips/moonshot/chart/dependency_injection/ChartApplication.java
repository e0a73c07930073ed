/*
 * Builds the chart's dependency graph once, when the Android application is created, and keeps it
 * in a static field so code without an Application reference can reach it.
 */
package com.philips.moonshot.chart.dependency_injection;

import android.app.Application;

import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonAppUtilsModule;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule;
import com.philips.moonshot.common.dependency_injection.ReleaseModule;
import com.philips.moonshot.data_model.dependency_injection.DatabaseHelperModule;

public class ChartApplication extends Application {

    /**
     * Null until onCreate runs, so a read before the application starts sees null.
     */
    public static ChartComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // All four modules that build() requires are supplied here; omitting any one makes build()
        // throw IllegalStateException.
        component = DaggerChartComponent.builder()
                .setAndroidServicesModule(new CommonAndroidServicesDaggerModule(this))
                .setAppUtilsModule(new CommonAppUtilsModule(this))
                .setNetworkingModule(new CommonNetworkingDaggerModule())
                .setReleaseModule(new ReleaseModule(this))
                .setDatabaseModule(new DatabaseHelperModule(this))
                .build();
    }
}
