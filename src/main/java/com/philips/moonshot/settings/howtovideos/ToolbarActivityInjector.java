/*
 * Fills HowToVideoActivity's injected members. It first runs the base toolbar activity's injector
 * for inherited fields, then sets goalManager from its provider. create builds an instance from
 * the two dependencies, and injectMembers throws NullPointerException for a null target.
 */
package com.philips.moonshot.settings.howtovideos;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.my_target.prefs.GoalProgressPrefs;

public final class ToolbarActivityInjector implements dagger.MembersInjector<HowToVideoActivity> {
    private final dagger.MembersInjector<MoonshotWithToolbarActivity> toolbarInjector;
    private final javax.inject.Provider<GoalProgressPrefs> goalManagerProvider;

    public ToolbarActivityInjector(dagger.MembersInjector<MoonshotWithToolbarActivity> toolbarInjector, javax.inject.Provider<GoalProgressPrefs> goalManagerProvider) {
        // These asserts check only when Java assertions are enabled.
        assert toolbarInjector != null;
        this.toolbarInjector = toolbarInjector;
        assert goalManagerProvider != null;
        this.goalManagerProvider = goalManagerProvider;
    }

    @Override
    public void injectMembers(HowToVideoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are injected first and then this class's own field, so every injected
        // field is set once injectMembers returns.
        toolbarInjector.injectMembers(instance);
        instance.goalManager = goalManagerProvider.get();
    }

    public static dagger.MembersInjector<HowToVideoActivity> create(dagger.MembersInjector<MoonshotWithToolbarActivity> toolbarInjector, javax.inject.Provider<GoalProgressPrefs> goalManagerProvider) {
        return new ToolbarActivityInjector(toolbarInjector, goalManagerProvider);
    }
}
