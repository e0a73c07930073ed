/*
 * Dagger member injector for RemoveTrackerActivity. It first hands the instance to the parent
 * injector for the MoonshotWithToolbarSlidingActivity members, then takes one value from each
 * provider. RemoveTrackerActivity's onCreate triggers it through the application component, before
 * views are bound or the bus is registered. The constructor and create take the same four
 * arguments in the same order.
 */
package com.philips.moonshot.settings.trackers;

import com.squareup.otto.Bus;
import com.philips.moonshot.InjectableHelper;
import com.philips.moonshot.common.activity.MoonshotWithToolbarSlidingActivity;
import com.philips.moonshot.new_pairing.action.PairingFlowController;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the fields RemoveTrackerActivity depends on: pairingFlowController, logger and eventBus.
 */
public final class RemoveTrackerActivity_MembersInjector implements MembersInjector<RemoveTrackerActivity> {
  /**
   * Fills the superclass's injected members before this class's own.
   */
  private final MembersInjector<MoonshotWithToolbarSlidingActivity> parentInjector;
  private final Provider<PairingFlowController> pairingFlowControllerProvider;
  private final Provider<InjectableHelper> loggerProvider;
  private final Provider<Bus> eventBusProvider;

  public RemoveTrackerActivity_MembersInjector(
      MembersInjector<MoonshotWithToolbarSlidingActivity> parentInjector,
      Provider<PairingFlowController> pairingFlowControllerProvider,
      Provider<InjectableHelper> loggerProvider,
      Provider<Bus> eventBusProvider) {  
    // These checks run only when Java assertions are enabled. Otherwise a null argument is stored
    // and fails later, at injection time.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert pairingFlowControllerProvider != null;
    this.pairingFlowControllerProvider = pairingFlowControllerProvider;  
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(RemoveTrackerActivity instance) {
    // Rejects a null target explicitly instead of failing partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent first, so the superclass fields are set before the subclass's.
    parentInjector.injectMembers(instance);
    // Each get() asks the provider again. Whether it hands back a shared object depends on that
    // provider's binding.
    instance.pairingFlowController = pairingFlowControllerProvider.get();
    instance.logger = loggerProvider.get();
    instance.eventBus = eventBusProvider.get();  }

  public static MembersInjector<RemoveTrackerActivity> create(
      MembersInjector<MoonshotWithToolbarSlidingActivity> parentInjector,
      Provider<PairingFlowController> pairingFlowControllerProvider,
      Provider<InjectableHelper> loggerProvider,
      Provider<Bus> eventBusProvider) {  
      // Static factory that only forwards to the constructor, so both paths apply the same checks.
      return new RemoveTrackerActivity_MembersInjector(parentInjector, pairingFlowControllerProvider, loggerProvider, eventBusProvider);
  }
}
