package com.philips.moonshot.new_dashboard.ui.day;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.manual_tracker.ManualTrackerPrefs;

/**
 * Builds a new DaySignBinder on every get(); nothing is cached.
 */
public final class DaySignBinderFactory implements Factory<DaySignBinder>
{
    private final MembersInjector<DaySignBinder> membersInjector;
    private final Provider<ManualTrackerPrefs> manualTrackerProvider;
    private final Provider<DeviceInfo> settingsProvider;

    public DaySignBinderFactory(MembersInjector<DaySignBinder> paramMembersInjector, Provider<ManualTrackerPrefs> paramProvider, Provider<DeviceInfo> paramProvider2)
    {
        // Asserts run only when assertions are enabled, so without them a null provider surfaces
        // later, in get().
        assert (paramMembersInjector != null);
        this.membersInjector = paramMembersInjector;
        assert (paramProvider != null);
        this.manualTrackerProvider = paramProvider;
        assert (paramProvider2 != null);
        this.settingsProvider = paramProvider2;
    }

    @Override
    public DaySignBinder get()
    {
        return createPresenter();
    }

    public DaySignBinder createPresenter()
    {
        // The constructor takes only two dependencies, so the remaining field, targetManager, must
        // be injected right after construction.
        DaySignBinder daySignBinder = new DaySignBinder(this.manualTrackerProvider.get(), this.settingsProvider.get());
        this.membersInjector.injectMembers(daySignBinder);
        return daySignBinder;
    }

    public static Factory<DaySignBinder> create(MembersInjector<DaySignBinder> paramMembersInjector, Provider<ManualTrackerPrefs> paramProvider, Provider<DeviceInfo> paramProvider2)
    {
        return new DaySignBinderFactory(paramMembersInjector, paramProvider, paramProvider2);
    }
}
