/*
 * Creates a DaySignBinder in two steps. It first constructs the binder from the ManualTrackerPrefs
 * and DeviceInfo providers, then passes it to the members injector, which fills the remaining
 * field. get and createPresenter do the same work, and the static create wraps the constructor.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.manual_tracker.ManualTrackerPrefs;

public final class DaySignBinderFactory implements Factory<DaySignBinder>
{
    private final MembersInjector<DaySignBinder> membersInjector;
    private final Provider<ManualTrackerPrefs> manualTrackerProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;

    public DaySignBinderFactory(MembersInjector<DaySignBinder> membersInjector, Provider<ManualTrackerPrefs> manualTrackerProvider, Provider<DeviceInfo> deviceInfoProvider)
    {
        // Java asserts only run when assertions are enabled. Otherwise a null provider is accepted
        // here and only fails on the first call to get().
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
        assert (manualTrackerProvider != null);
        this.manualTrackerProvider = manualTrackerProvider;
        assert (deviceInfoProvider != null);
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public DaySignBinder get()
    {
        return createPresenter();
    }

    /**
     * Every call builds a new binder and asks each provider again for its dependency.
     */
    public DaySignBinder createPresenter()
    {
        // The constructor takes only two dependencies, so the remaining field, goalProgressPrefs,
        // must be injected right after construction.
        DaySignBinder daySignBinder = new DaySignBinder(this.manualTrackerProvider.get(), this.deviceInfoProvider.get());
        this.membersInjector.injectMembers(daySignBinder);
        return daySignBinder;
    }

    public static Factory<DaySignBinder> create(MembersInjector<DaySignBinder> membersInjector, Provider<ManualTrackerPrefs> manualTrackerProvider, Provider<DeviceInfo> deviceInfoProvider)
    {
        return new DaySignBinderFactory(membersInjector, manualTrackerProvider, deviceInfoProvider);
    }
}
