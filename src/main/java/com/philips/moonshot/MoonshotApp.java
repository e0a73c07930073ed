/*
 * Release application: after base startup it plants a Timber debug tree, and it builds the Dagger
 * component with a ReleaseModule.
 */
package com.philips.moonshot;

import com.philips.moonshot.chart.dependency_injection.ChartApplication;
import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.common.dependency_injection.ReleaseModule;
import com.philips.moonshot.data_model.DataModelApplication;
import com.philips.moonshot.food_logging.FoodLoggingBaseApplication;

public class MoonshotApp extends MoonshotBaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        initLogging();
    }

    /**This is used to create Application Graph */
    @Override
    public void initComponent() {
        daggerComponent = createComponentBuilder(this).releaseModule(new ReleaseModule(this)).build();
        // The same component goes into each module's application class static field, so their
        // getters return it; injecting this app afterwards fills the fields
        // MoonshotBaseApp.onCreate uses next.
        CommonApplication.appComponent = daggerComponent;
        DataModelApplication.component = daggerComponent;
        PairingComponentApplication.daggerComponent = daggerComponent;
        FoodLoggingBaseApplication.foodLoggingComponent = daggerComponent;
        ChartApplication.component = daggerComponent;
        HelpApplication.helpComponent = daggerComponent;

        daggerComponent.inject(this);
    }

    private void initLogging() {
        timber.log.Timber.plant(new timber.log.Timber.DebugTree());

        roboguice.util.temp.Ln.getConfig().setLoggingLevel(7);
    }
}
