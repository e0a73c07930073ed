/*
 * Release application: it runs the base startup and builds the data-model component after adding a
 * ReleaseModule to the shared builder.
 */
package com.philips.moonshot.data_model;

import com.philips.moonshot.common.dependency_injection.ReleaseModule;

public class DataModelApplication extends DataModelBaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void initDataModelComponent() {
        component = createComponentBuilder(this).releaseModule(new ReleaseModule(this)).build();
    }
}
