/*
 * Fills the one DaySignBinder field that its constructor leaves unset, goalProgressPrefs, from a
 * provider. DaySignBinderFactory calls injectMembers right after constructing each binder.
 */
package com.philips.moonshot.new_dashboard.ui.day;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;

public final class DaySignBinderMembersInjector
    implements MembersInjector<DaySignBinder>
{

    private final Provider<GoalProgressPrefs> goalProgressPrefsProvider;

    public DaySignBinderMembersInjector(Provider<GoalProgressPrefs> goalProgressPrefsProvider)
    {
        assert (goalProgressPrefsProvider != null);
        this.goalProgressPrefsProvider = goalProgressPrefsProvider;
    }

    @Override
    public void injectMembers(DaySignBinder daySignBinder)
    {
        // Rejects null with an explicit message, instead of failing on the field write below.
        if (daySignBinder == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        // The provider is asked again on every injection, not once at construction.
        daySignBinder.goalProgressPrefs = goalProgressPrefsProvider.get();
    }

    public static MembersInjector<DaySignBinder> create(Provider<GoalProgressPrefs> goalProgressPrefsProvider)
    {
        return new DaySignBinderMembersInjector(goalProgressPrefsProvider);
    }

}
