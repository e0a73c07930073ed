package com.philips.moonshot;

import com.philips.moonshot.data_model.DataModelApplication;

public abstract class HelpBaseApplication extends DataModelApplication {
    public static HelpComponent helpComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        initFont();
        initDataModel();


    }

    private void initFont() {
        f.a.a.a.a_2.a(new f.a.a.a.a_2.a_3()
                .a("fonts/CentraleSans-Book.otf")
                .a(com.philips.moonshot.help.R.attr.fontPath).a());
    }

    public static HelpComponent getComponent() {
        return helpComponent;
    }
}
