/*
 * Concrete pairing application; initComponent completes the base builder with a ReleaseModule and
 * stores the component that the base onCreate then injects.
 */
package com.philips.moonshot;

import com.philips.moonshot.common.dependency_injection.ReleaseModule;

public class PairingComponentApplication extends PairingComponentBaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void initComponent() {

        daggerComponent = createComponentBuilder(this)
                .setReleaseModule(new ReleaseModule(this))
                .build();
    }

}
