/*
 * Sets the default font and data model component at startup and exposes the help component through
 * a static field.
 */
package com.philips.moonshot;

import com.philips.moonshot.data_model.DataModelApplication;

public abstract class HelpBaseApplication extends DataModelApplication {
    /**
     * Assigned by MoonshotApp.initComponent; getComponent returns null until then.
     */
    public static HelpComponent helpComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        initFont();
        initDataModelComponent();


    }

    private void initFont() {
        uk.co.chrisjenx.calligraphy.CalligraphyConfig.initDefault(new uk.co.chrisjenx.calligraphy.CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/CentraleSans-Book.otf")
                .setFontAttrId(R.attr.fontPath).build());
    }

    public static HelpComponent getComponent() {
        return helpComponent;
    }
}
