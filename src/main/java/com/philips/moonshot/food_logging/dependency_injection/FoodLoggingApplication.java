package com.philips.moonshot.food_logging.dependency_injection;

import com.philips.moonshot.common.dependency_injection.ReleaseModule;
import com.philips.moonshot.food_logging.FoodLoggingBaseApplication;

/**
 * Custom application class.
 */

public class FoodLoggingApplication extends FoodLoggingBaseApplication {

    @Override
    public void initComponent() {
        // The component is built with a ReleaseModule bound to this application and is stored in
        // foodLoggingComponent.
        foodLoggingComponent = buildComponent(this)
                .releaseModule(new ReleaseModule(this))
                .build();
    }

    @Override
    public void initFonts() {
        // The default font installed by the base class is enough here.
    }
}
