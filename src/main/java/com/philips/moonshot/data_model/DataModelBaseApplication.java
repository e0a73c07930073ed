/*
 * Base application that builds the data-model dependency component at startup and keeps it in a
 * static field for global access. onCreate runs the parent setup first and then the subclass's
 * initDataModelComponent. That method is expected to finish the builder from
 * createComponentBuilder and assign the result to component.
 */
package com.philips.moonshot.data_model;

import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonAppUtilsModule;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule;
import com.philips.moonshot.data_model.dependency_injection.DaggerDataModelComponent;
import com.philips.moonshot.data_model.dependency_injection.DataModelComponent;
import com.philips.moonshot.data_model.dependency_injection.DatabaseHelperModule;

public abstract class DataModelBaseApplication extends CommonApplication {
    /**
     * Null until onCreate has run initDataModelComponent. getComponent returns it unchanged.
     */
    public static DataModelComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        initDataModelComponent();
    }

    public abstract void initDataModelComponent();

    /**
     * Supplies every module except ReleaseModule. build() requires that module, so callers must
     * add it before building or get an IllegalStateException.
     */
    public static DaggerDataModelComponent.DataModelComponentBuilder createComponentBuilder(DataModelBaseApplication app) {
        return DaggerDataModelComponent.builder()
                .commonReplacementModule(new CommonReplacementModule())
                .commonAppUtilsModule(new CommonAppUtilsModule(app))
                .commonNetworkingDaggerModule(new CommonNetworkingDaggerModule())
                .commonAndroidServicesDaggerModule(new CommonAndroidServicesDaggerModule(app))
                .commonDatabaseDaggerModule(new DatabaseHelperModule(app));
    }

    public static DataModelComponent getComponent() {
        return component;
    }
}
