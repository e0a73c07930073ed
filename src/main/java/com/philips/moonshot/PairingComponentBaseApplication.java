/*
 * Starts the pairing application: sets the default font from the pairing module's resources, lets
 * the subclass build the component, injects this application and, when the user state reports a
 * login, writes a fixed user id and token into the auth store and marks the account full.
 */
package com.philips.moonshot;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.data_model.dependency_injection.DatabaseHelperModule;
import com.philips.moonshot.demo.ShineModule;
import com.philips.moonshot.demo.UserModule;
import com.philips.moonshot.demo.UserState;
import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonAppUtilsModule;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule;
import com.philips.moonshot.data_model.DataModelApplication;

public abstract class PairingComponentBaseApplication extends DataModelApplication {
    AuthTokenStore userSession;
    /**
     * Set by the subclass's initComponent and also by MoonshotApp.initComponent; getComponent
     * returns null until then.
     */
    public static MoonshotComponent daggerComponent;
    UserState userState;

    @Override
    public void onCreate() {
        super.onCreate();
        initFonts();
        // Must assign daggerComponent, because inject(this) on the next line dereferences it;
        // userSession and userState are not assigned in this class, so they must be set by then.
        initComponent();
        daggerComponent.inject(this);
        // Runs on every start while the user state reports a login: the fixed id and token are
        // written before the account is marked full.
        if (userState.isLoggedIn()) {
            userSession.setUserId("DUMMY");
            userSession.setAuthToken("DUMMY");
            userSession.setFullAccount();
        }
    }

    private void initFonts() {
        uk.co.chrisjenx.calligraphy.CalligraphyConfig.initDefault(new uk.co.chrisjenx.calligraphy.CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/CentraleSans-Book.otf")
                .setFontAttrId(com.philips.moonshot.pairing.R.attr.fontPath).build());
    }

    public abstract void initComponent();

    /**
     * Sets every module except the release module, which the subclass adds before build().
     */
    public static PairingComponent.Builder createComponentBuilder(PairingComponentBaseApplication application) {
        return PairingComponent.builder()
                .setCommonAppUtilsModule(new CommonAppUtilsModule(application))
                .setCommonAndroidServicesDaggerModule(new CommonAndroidServicesDaggerModule(application))
                .setCommonNetworkingDaggerModule(new CommonNetworkingDaggerModule())
                .setCommonDatabaseDaggerModule(new DatabaseHelperModule(application))
                .setCommonReplacementModule(new CommonReplacementModule())
                .setCommonBLEDaggerModule(new ShineModule(application))
                .setPairingComponentApplicationModule(new AppModule(application))
                .setPairingReplacementModule(new UserModule());
    }

    public static MoonshotComponent getComponent() {
        return daggerComponent;
    }
}
