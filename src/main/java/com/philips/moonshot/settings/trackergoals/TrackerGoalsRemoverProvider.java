/*
 * Builds a new TrackerGoalsRemover on each get call. The constructor already injects through the
 * app component, and the given members injector then sets the same fields again before the
 * instance is returned.
 */
package com.philips.moonshot.settings.trackergoals;

public final class TrackerGoalsRemoverProvider implements dagger.internal.Factory<TrackerGoalsRemover> {
    private final dagger.MembersInjector<TrackerGoalsRemover> membersInjector;

    @Override
    public TrackerGoalsRemover get() {
        return provide();
    }

    public TrackerGoalsRemoverProvider(dagger.MembersInjector<TrackerGoalsRemover> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Nothing is cached: each call constructs and injects a fresh instance.
     */
    public TrackerGoalsRemover provide() {
        TrackerGoalsRemover instance = new TrackerGoalsRemover();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<TrackerGoalsRemover> create(dagger.MembersInjector<TrackerGoalsRemover> membersInjector) {
        return new TrackerGoalsRemoverProvider(membersInjector);
    }
}
