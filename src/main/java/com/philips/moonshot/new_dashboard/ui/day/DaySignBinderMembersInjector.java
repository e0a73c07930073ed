package com.philips.moonshot.new_dashboard.ui.day;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;

public final class DaySignBinderMembersInjector
    implements MembersInjector<DaySignBinder>
{

    private final Provider<GoalProgressPrefs> targetManagerProvider;

    public DaySignBinderMembersInjector(Provider<GoalProgressPrefs> targetManagerProvider)
    {
        assert (targetManagerProvider != null);
        this.targetManagerProvider = targetManagerProvider;
    }

    @Override
    public void injectMembers(DaySignBinder daySignBinder)
    {
        if (daySignBinder == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        daySignBinder.targetManager = targetManagerProvider.get();
    }

    public static MembersInjector<DaySignBinder> create(Provider<GoalProgressPrefs> targetManagerProvider)
    {
        return new DaySignBinderMembersInjector(targetManagerProvider);
    }

}
