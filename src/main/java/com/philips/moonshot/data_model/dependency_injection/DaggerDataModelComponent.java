/*
 * Dagger component that injects dependencies into DBUserProfile instances. The nested builder
 * collects modules. Its build() rejects a missing release, app-utils, Android-services or database
 * module, and creates default replacement and networking modules when they are absent. The
 * constructor then connects one scoped CryptoBase provider, taken from the Android-services
 * module, to a members injector. inject hands each profile to that injector.
 */
package com.philips.moonshot.data_model.dependency_injection;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule_ProvideEncryptionManagerFactory;
import com.philips.moonshot.common.dependency_injection.CommonAppUtilsModule;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule;
import com.philips.moonshot.common.dependency_injection.ReleaseModule;
import com.philips.moonshot.common.security.CryptoBase;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.data_model.database.user.UserProfileMembersInjector;

/**
 * This class is auto-generated - DO NOT CHANGE CODE IN THIS FILE!
 * 
 */
public final class DaggerDataModelComponent implements
    DataModelComponent {
  /**
   * Scoped, so the encryption manager is created at most once per component and then shared by
   * every injected profile.
   */
  private Provider<CryptoBase>
      encryptionManagerProvider;
  private MembersInjector<DBUserProfile> userProfileMembersInjector;

  private DaggerDataModelComponent(
      DataModelComponentBuilder builder) {
    
    // Checked only when Java assertions are enabled. build() is the only caller, and it passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static DataModelComponentBuilder builder() {
    return new DataModelComponentBuilder();
  }

  /**
   * The provider must exist before the members injector is created, because the injector is built
   * from it.
   */
  private void initialize(final DataModelComponentBuilder builder) {

    this.encryptionManagerProvider =
        dagger.internal.ScopedProvider.create(
            CommonAndroidServicesDaggerModule_ProvideEncryptionManagerFactory.create(
                builder.commonAndroidServicesDaggerModule));

    this.userProfileMembersInjector =
        UserProfileMembersInjector.create(encryptionManagerProvider);
  }

  @Override
  public void inject(DBUserProfile userProfile) {
    userProfileMembersInjector.injectMembers(userProfile);
  }

  /**
   * Each setter rejects null with NullPointerException and returns the builder for chaining. A
   * later call for the same module replaces the earlier value.
   */
  public static final class DataModelComponentBuilder {
    private ReleaseModule releaseModule;
    private CommonReplacementModule commonReplacementModule;
    private CommonAppUtilsModule commonAppUtilsModule;
    private CommonNetworkingDaggerModule
        commonNetworkingDaggerModule;
    private CommonAndroidServicesDaggerModule
        commonAndroidServicesDaggerModule;
    private DatabaseHelperModule
        commonDatabaseDaggerModule;

    private DataModelComponentBuilder() {
    }

    /**
     * Checks run in field order, so when several required modules are missing, the first one in
     * that order is reported. For example, with nothing set, the error names releaseModule.
     */
    public DataModelComponent build() {
      if (releaseModule == null) {
        throw new IllegalStateException("releaseModule must be set");
      }
      if (commonReplacementModule == null) {
        this.commonReplacementModule = new CommonReplacementModule();
      }
      if (commonAppUtilsModule == null) {
        throw new IllegalStateException("commonAppUtilsModule must be set");
      }
      if (commonNetworkingDaggerModule == null) {
        this.commonNetworkingDaggerModule = new CommonNetworkingDaggerModule();
      }
      if (commonAndroidServicesDaggerModule == null) {
        throw new IllegalStateException("commonAndroidServicesDaggerModule must be set");
      }
      if (commonDatabaseDaggerModule == null) {
        throw new IllegalStateException("commonDatabaseDaggerModule must be set");
      }
      return new DaggerDataModelComponent(this);
    }

    public DataModelComponentBuilder releaseModule(
        ReleaseModule releaseModule) {
      if (releaseModule == null) {
        throw new NullPointerException("releaseModule");
      }
      this.releaseModule = releaseModule;
      return this;
    }

    public DataModelComponentBuilder commonReplacementModule(
        CommonReplacementModule commonReplacementModule) {
      if (commonReplacementModule == null) {
        throw new NullPointerException("commonReplacementModule");
      }
      this.commonReplacementModule = commonReplacementModule;
      return this;
    }

    public DataModelComponentBuilder commonAppUtilsModule(
        CommonAppUtilsModule commonAppUtilsModule) {
      if (commonAppUtilsModule == null) {
        throw new NullPointerException("commonAppUtilsModule");
      }
      this.commonAppUtilsModule = commonAppUtilsModule;
      return this;
    }

    public DataModelComponentBuilder commonNetworkingDaggerModule(
        CommonNetworkingDaggerModule commonNetworkingDaggerModule) {
      if (commonNetworkingDaggerModule == null) {
        throw new NullPointerException("commonNetworkingDaggerModule");
      }
      this.commonNetworkingDaggerModule = commonNetworkingDaggerModule;
      return this;
    }

    public DataModelComponentBuilder commonAndroidServicesDaggerModule(
        CommonAndroidServicesDaggerModule commonAndroidServicesDaggerModule) {
      if (commonAndroidServicesDaggerModule == null) {
        throw new NullPointerException("commonAndroidServicesDaggerModule");
      }
      this.commonAndroidServicesDaggerModule = commonAndroidServicesDaggerModule;
      return this;
    }

    public DataModelComponentBuilder commonDatabaseDaggerModule(
        DatabaseHelperModule commonDatabaseDaggerModule) {
      if (commonDatabaseDaggerModule == null) {
        throw new NullPointerException("commonDatabaseDaggerModule");
      }
      this.commonDatabaseDaggerModule = commonDatabaseDaggerModule;
      return this;
    }
  }
}
