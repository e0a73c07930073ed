/*
 * Builds and holds the object graph that fills ChartDependencies. A Builder collects module
 * instances, the private constructor turns them into a chain of providers, and inject hands a
 * target to the resulting members injector. Providers wrapped in ScopedProvider create their
 * object on the first request and return that same object for the life of this component;
 * unwrapped ones ask their factory on every request. Setup order matters because each provider
 * takes earlier providers as inputs, and all wiring happens once, in the constructor.
 */
package com.philips.moonshot.chart.dependency_injection;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.philips.moonshot.chart.ChartDependencies;
import com.philips.moonshot.chart.ChartDependenciesInjector;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonAndroidServicesDaggerModule_ProvideUnEncryptedSharedPreferencesFactory;
import com.philips.moonshot.common.dependency_injection.CommonAppUtilsModule;
import com.philips.moonshot.common.dependency_injection.CommonAppUtilsModule_ProvideCalendarFactory;
import com.philips.moonshot.common.dependency_injection.CommonNetworkingDaggerModule;
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule;
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule_ProvideAuthManagerFactory;
import com.philips.moonshot.common.dependency_injection.CommonReplacementModule_ProvideGsonFactory;
import com.philips.moonshot.common.dependency_injection.ReleaseModule;
import com.philips.moonshot.common.dependency_injection.ReleaseModule_ProvideDeviceInfoProviderFactory;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.dependency_injection.DatabaseHelperFactory;
import com.philips.moonshot.data_model.dependency_injection.DatabaseHelperModule;
import com.philips.moonshot.data_model.repository.ObservationRepository;
import com.philips.moonshot.data_model.repository.ObservationRepositoryFactory;
import com.philips.moonshot.data_model.repository.ObservationRepositoryMembersInjector;
import com.philips.moonshot.data_model.repository.TargetRepository;
import com.philips.moonshot.data_model.repository.TargetRepositoryFactory;
import com.philips.moonshot.data_model.repository.TargetRepositoryMembersInjector;

import java.util.Calendar;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.ScopedProvider;

public final class DaggerChartComponent implements ChartComponent {
    private MembersInjector<ChartDependencies> chartDependenciesInjector;
    private MembersInjector<TargetRepository> targetRepositoryInjector;
    private MembersInjector<ObservationRepository> observationRepositoryInjector;
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<Calendar> calendar;
    private Provider<Gson> gson;
    private Provider<ObservationRepository> observationRepositoryProvider;
    private Provider<TargetRepository> repository;
    private Provider<DatabaseHelper> databaseHelper;
    /**
     * Only the database helper factory reads this provider in the wiring below.
     */
    private Provider<AuthTokenStore> authManager;

    /**
     * Reached only through Builder.build, which has already checked the required modules; the
     * assert runs only when the JVM has assertions enabled.
     */
    private DaggerChartComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Created first because the database helper factory below takes it as input; the
        // replacement module here is always the default instance that build() makes, since the
        // builder has no setter for it.
        this.authManager = ScopedProvider.create(CommonReplacementModule_ProvideAuthManagerFactory.create(
                builder.replacementModule));
        // Scoped, so the target and observation repositories share one DatabaseHelper per
        // component.
        this.databaseHelper = ScopedProvider.create(DatabaseHelperFactory.create(builder
                        .databaseModule,
                authManager));
        // Not scoped, so every request goes back to the app-utils module instead of reusing a
        // cached Calendar.
        this.calendar = CommonAppUtilsModule_ProvideCalendarFactory.create(builder.appUtilsModule);
        this.targetRepositoryInjector = TargetRepositoryMembersInjector.create(databaseHelper,
                calendar);
        // Also unscoped, so each injection receives a fresh TargetRepository, unlike the
        // observation repository below, which is cached.
        this.repository = TargetRepositoryFactory.create(targetRepositoryInjector);
        this.observationRepositoryInjector = ObservationRepositoryMembersInjector.create(databaseHelper);
        this.observationRepositoryProvider = ScopedProvider.create(ObservationRepositoryFactory.create(observationRepositoryInjector));
        // The preferences, Gson and device-info providers do not depend on the repositories, so
        // their order among themselves is free; all three are scoped.
        this.sharedPreferences =
                ScopedProvider.create(CommonAndroidServicesDaggerModule_ProvideUnEncryptedSharedPreferencesFactory.create(
                builder
                        .androidServicesModule));
        this.gson = ScopedProvider.create(CommonReplacementModule_ProvideGsonFactory.create(builder
                .replacementModule));
        this.deviceInfoProvider = ScopedProvider.create(ReleaseModule_ProvideDeviceInfoProviderFactory.create(builder
                .releaseModule));
        // Built last because it consumes five providers created above; moving this line earlier
        // would pass null fields into the injector.
        this.chartDependenciesInjector = ChartDependenciesInjector.create(repository, observationRepositoryProvider,
                sharedPreferences, gson, deviceInfoProvider);
    }

    @Override
    public void inject(ChartDependencies chartDependencies) {
        // Each call fills the given object's injected fields, and scoped dependencies are the same
        // objects across calls on this component.
        chartDependenciesInjector.injectMembers(chartDependencies);
    }

    /**
     * Collects module instances before build; each setter rejects null at once and returns the
     * builder for chaining.
     */
    public static final class Builder {
        private ReleaseModule releaseModule;
        private CommonReplacementModule replacementModule;
        private DatabaseHelperModule databaseModule;
        private CommonNetworkingDaggerModule networkingModule;
        private CommonAppUtilsModule appUtilsModule;
        private CommonAndroidServicesDaggerModule androidServicesModule;

        private Builder() {
        }

        /**
         * Four modules are mandatory and are checked in this order, throwing IllegalStateException
         * when missing; the replacement and networking modules fall back to new default instances.
         */
        public ChartComponent build() {
            if (releaseModule == null) {
                throw new IllegalStateException("releaseModule must be set");
            }
            if (replacementModule == null) {
                this.replacementModule = new CommonReplacementModule();
            }
            if (androidServicesModule == null) {
                throw new IllegalStateException("commonAndroidServicesDaggerModule must be set");
            }
            if (appUtilsModule == null) {
                throw new IllegalStateException("commonAppUtilsModule must be set");
            }
            if (networkingModule == null) {
                this.networkingModule = new CommonNetworkingDaggerModule();
            }
            if (databaseModule == null) {
                throw new IllegalStateException("commonDatabaseDaggerModule must be set");
            }
            return new DaggerChartComponent(this);
        }

        /**
         * Calling a setter twice keeps only the last module passed.
         */
        public Builder setReleaseModule(ReleaseModule releaseModule) {
            if (releaseModule == null) {
                throw new NullPointerException("releaseModule");
            }
            this.releaseModule = releaseModule;
            return this;
        }

        public Builder setAndroidServicesModule(CommonAndroidServicesDaggerModule androidServicesModule) {
            if (androidServicesModule == null) {
                throw new NullPointerException("commonAndroidServicesDaggerModule");
            }
            this.androidServicesModule = androidServicesModule;
            return this;
        }

        public Builder setAppUtilsModule(CommonAppUtilsModule appUtilsModule) {
            if (appUtilsModule == null) {
                throw new NullPointerException("commonAppUtilsModule");
            }
            this.appUtilsModule = appUtilsModule;
            return this;
        }

        public Builder setNetworkingModule(CommonNetworkingDaggerModule networkingModule) {
            if (networkingModule == null) {
                throw new NullPointerException("commonNetworkingDaggerModule");
            }
            this.networkingModule = networkingModule;
            return this;
        }

        /**
         * Required by build(), because its helper feeds both repositories.
         */
        public Builder setDatabaseModule(DatabaseHelperModule databaseModule) {
            if (databaseModule == null) {
                throw new NullPointerException("commonDatabaseDaggerModule");
            }
            this.databaseModule = databaseModule;
            return this;
        }
    }
}
