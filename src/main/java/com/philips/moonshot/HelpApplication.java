/*
 * Concrete help application whose startup is the base class setup.
 */
package com.philips.moonshot;

public class HelpApplication extends HelpBaseApplication{
    @Override
    public void onCreate() {
        super.onCreate();
    }

}
