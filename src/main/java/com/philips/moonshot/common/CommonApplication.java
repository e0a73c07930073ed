/*
 * Builds the app's Dagger component from the common modules plus a ReleaseModule; the rest of
 * startup is CommonBaseApplication's.
 */
package com.philips.moonshot.common;

import com.philips.moonshot.common.dependency_injection.ReleaseModule;

public class CommonApplication extends CommonBaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void initComponent() {
        appComponent = createComponentBuilder(this).releaseModule(new ReleaseModule(this)).build();
    }

}
