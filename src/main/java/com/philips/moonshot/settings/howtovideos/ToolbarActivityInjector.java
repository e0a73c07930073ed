package com.philips.moonshot.settings.howtovideos;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.my_target.e.GoalProgressPrefs;

/**
 * Injects the base toolbar activity's members first, then goalManager.
 */
public final class ToolbarActivityInjector implements a.a_2<HowToVideoActivity> {
    private final a.a_2<MoonshotWithToolbarActivity> toolbarInjector;
    private final javax.a.a_2<GoalProgressPrefs> goalManagerProvider;

    public ToolbarActivityInjector(a.a_2<MoonshotWithToolbarActivity> toolbarInjector, javax.a.a_2<GoalProgressPrefs> goalManagerProvider) {
        assert toolbarInjector != null;
        this.toolbarInjector = toolbarInjector;
        assert goalManagerProvider != null;
        this.goalManagerProvider = goalManagerProvider;
    }

    @Override
    public void a(HowToVideoActivity instance) {
        // A null instance is rejected even when asserts are off.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        toolbarInjector.a(instance);
        instance.goalManager = goalManagerProvider.get();
    }

    public static a.a_2<HowToVideoActivity> create(a.a_2<MoonshotWithToolbarActivity> toolbarInjector, javax.a.a_2<GoalProgressPrefs> goalManagerProvider) {
        return new ToolbarActivityInjector(toolbarInjector, goalManagerProvider);
    }
}
