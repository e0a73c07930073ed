/*
 * Fills the dependency fields of a HelpAndFaqActivity for the Dagger framework. injectMembers
 * first hands the instance to the injector for MoonshotWithoutToolbarFaqActivity, so inherited
 * fields are set. It then assigns a dialog helper, an Otto event bus and a LegalUrlStore, each
 * taken from its own Provider at that moment. The static create factory and the constructor build
 * the same object.
 */
package com.philips.moonshot.new_pairing.ui;

import com.philips.moonshot.common.activity.MoonshotWithoutToolbarFaqActivity;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpAndFaqActivityMembersInjector implements MembersInjector<HelpAndFaqActivity> {
  private final MembersInjector<MoonshotWithoutToolbarFaqActivity> superInjector;
  private final Provider<NotificationDialogs> dialogHelperProvider;
  private final Provider<com.squareup.otto.Bus> eventBusProvider;
  private final Provider<LegalUrlStore> faqContentProvider;

  public HelpAndFaqActivityMembersInjector(MembersInjector<MoonshotWithoutToolbarFaqActivity> superInjector, Provider<NotificationDialogs> dialogHelperProvider, Provider<com.squareup.otto.Bus> eventBusProvider, Provider<LegalUrlStore> faqContentProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at injection time.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert dialogHelperProvider != null;
    this.dialogHelperProvider = dialogHelperProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert faqContentProvider != null;
    this.faqContentProvider = faqContentProvider;
  }

  @Override
  public void injectMembers(HelpAndFaqActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own fields, so the order follows the
    // class hierarchy.
    superInjector.injectMembers(instance);
    instance.dialogHelper = dialogHelperProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.faqContent = faqContentProvider.get();
  }

  public static MembersInjector<HelpAndFaqActivity> create(MembersInjector<MoonshotWithoutToolbarFaqActivity> superInjector, Provider<NotificationDialogs> dialogHelperProvider, Provider<com.squareup.otto.Bus> eventBusProvider, Provider<LegalUrlStore> faqContentProvider) {
    return new HelpAndFaqActivityMembersInjector(superInjector, dialogHelperProvider, eventBusProvider, faqContentProvider);
  }
}
