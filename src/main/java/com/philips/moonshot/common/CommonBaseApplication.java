/*
 * Application base that sets up MultiDex, a default font for the Calligraphy library, and then the
 * app-wide Dagger component at process start. Subclasses choose the component's extra modules in
 * initComponent and must assign the result to the static appComponent. getAppComponent hands that
 * component to the rest of the app.
 */
package com.philips.moonshot.common;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonAppDaggerComponent;
import com.philips.moonshot.common.dependency_injection.CommonAppUtilsModule;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule;
import com.philips.moonshot.common.dependency_injection.DaggerCommonAppDaggerComponent;

public abstract class CommonBaseApplication extends Application {

    /**
     * Static so any class can reach it; it is null until initComponent runs from onCreate.
     */
    public static CommonAppDaggerComponent appComponent;

    public static DaggerCommonAppDaggerComponent.Builder createComponentBuilder(CommonApplication applicationModule) {
        return DaggerCommonAppDaggerComponent.builder()
                .commonReplacementModule(new CommonReplacementModule())
                .commonAppUtilsModule(new CommonAppUtilsModule(applicationModule))
                .commonNetworkingDaggerModule(new CommonNetworkingDaggerModule())
                .commonAndroidServicesDaggerModule(new CommonAndroidServicesDaggerModule(applicationModule));
    }

    public static CommonAppDaggerComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        initFonts();
        initComponent();
    }

    public abstract void initComponent();

    private void initFonts() {
        uk.co.chrisjenx.calligraphy.CalligraphyConfig.initDefault(new uk.co.chrisjenx.calligraphy.CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/CentraleSans-Book.otf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext, before onCreate, so classes in secondary dex
        // files are loadable before any app code uses them.
        MultiDex.install(this);
    }
}
