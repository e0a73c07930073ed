/*
 * Injects a MilestoneFragment: injectMembers rejects a null instance, runs the PairingBaseFragment
 * injector so the base class's fields are set, and then assigns pairingFlow from its provider. The
 * provider is queried on each injection, so whether fragments share one PairingFlowController
 * depends on how that provider is scoped.
 */
package com.philips.moonshot.new_pairing.ui;

import com.philips.moonshot.new_pairing.action.PairingFlowController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MilestoneFragmentMembersInjector implements MembersInjector<MilestoneFragment> {
  private final MembersInjector<PairingBaseFragment> superInjector;
  private final Provider<PairingFlowController> pairingFlowProvider;

  public MilestoneFragmentMembersInjector(MembersInjector<PairingBaseFragment> superInjector, Provider<PairingFlowController> pairingFlowProvider) {
    // These asserts are checked only when assertions are enabled, so the guards may not run in
    // production.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert pairingFlowProvider != null;
    this.pairingFlowProvider = pairingFlowProvider;
  }

  @Override
  public void injectMembers(MilestoneFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    instance.pairingFlow = pairingFlowProvider.get();
  }

  public static MembersInjector<MilestoneFragment> create(MembersInjector<PairingBaseFragment> superInjector, Provider<PairingFlowController> pairingFlowProvider) {
    return new MilestoneFragmentMembersInjector(superInjector, pairingFlowProvider);
  }
}
