/*
 * Application base that prepares the Dagger component builder and installs the default Calligraphy
 * font at startup. onCreate first runs the parent setup, then the default font configuration, then
 * the subclass hook initFonts. The component is shared through a static field, which this class
 * declares but never assigns.
 */
package com.philips.moonshot.food_logging;

import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonAppUtilsModule;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule;
import com.philips.moonshot.data_model.DataModelApplication;
import com.philips.moonshot.data_model.dependency_injection.DatabaseHelperModule;
import com.philips.moonshot.food_logging.dependency_injection.DaggerFoodLoggingComponent;
import com.philips.moonshot.food_logging.dependency_injection.FoodLoggingComponent;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public abstract class FoodLoggingBaseApplication extends DataModelApplication {

    /**
     * Global holder for the built component. It stays null until some other code assigns it.
     */
    public static FoodLoggingComponent foodLoggingComponent;

    /**
     * Called from onCreate after the default font configuration is in place, so a subclass can
     * rely on it.
     */
    abstract public void initFonts();

    /**
     * Returns the builder without calling build, so the caller can add modules and finish it. The
     * context is given to the modules that need an application, and the database slot is filled
     * with a DatabaseHelperModule.
     */
    public static DaggerFoodLoggingComponent.FoodLoggingComponentBuilder buildComponent(
            FoodLoggingBaseApplication context) {
        return DaggerFoodLoggingComponent.builder()
                .commonReplacementModule(new CommonReplacementModule())
                .commonAppUtilsModule(new CommonAppUtilsModule(context))
                .commonNetworkingDaggerModule(new CommonNetworkingDaggerModule())
                .commonAndroidServicesDaggerModule(new CommonAndroidServicesDaggerModule(context))
                .commonDatabaseDaggerModule(new DatabaseHelperModule(context));
    }

    @Override
    public void onCreate() {
        // The parent onCreate must run first so DataModelApplication's own setup is done before
        // fonts are configured.
        super.onCreate();

        setupFonts();
        initFonts();
    }

    /**
     * Installs the process-wide Calligraphy default: the CentraleSans-Book font from assets,
     * resolved through the fontPath attribute.
     */
    private void setupFonts() {
        CalligraphyConfig.Builder fontConfigBuilder = new CalligraphyConfig.Builder();
        fontConfigBuilder.setDefaultFontPath("fonts/CentraleSans-Book.otf").setFontAttrId(
                FoodLoggingResources.Attr.fontPath);
        CalligraphyConfig.initDefault(fontConfigBuilder.build());
    }
}
