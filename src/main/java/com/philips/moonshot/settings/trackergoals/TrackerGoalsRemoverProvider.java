package com.philips.moonshot.settings.trackergoals;

public final class TrackerGoalsRemoverProvider implements a.a.a_2<TrackerGoalsRemover> {
    private final a.a_2<TrackerGoalsRemover> membersInjector;

    /**
     * Each get() builds a new instance and injects it again.
     */
    @Override
    public TrackerGoalsRemover get() {
        return provide();
    }

    public TrackerGoalsRemoverProvider(a.a_2<TrackerGoalsRemover> membersInjector) {
        // Asserts run only with -ea, so a null injector is not rejected in a normal run.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Members are set by membersInjector after construction, so the fields hold these values when
     * provide() returns.
     */
    public TrackerGoalsRemover provide() {
        TrackerGoalsRemover instance = new TrackerGoalsRemover();
        membersInjector.a(instance);
        return instance;
    }

    public static a.a.a_2<TrackerGoalsRemover> create(a.a_2<TrackerGoalsRemover> membersInjector) {
        return new TrackerGoalsRemoverProvider(membersInjector);
    }
}
