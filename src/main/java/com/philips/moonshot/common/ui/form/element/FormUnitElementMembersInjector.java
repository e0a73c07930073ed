/*
 * Supplies the deviceInfo field that FormUnitElement.setUnit reads. An element whose members were
 * never injected fails in setUnit with a NullPointerException.
 */
package com.philips.moonshot.common.ui.form.element;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.ui.form.TextViewBook;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills FormUnitElement fields: superclass members first, then deviceInfo from the provider.
 */
public final class FormUnitElementMembersInjector implements MembersInjector<FormUnitElement> {
  private final MembersInjector<TextViewBook> superMembersInjector;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public FormUnitElementMembersInjector(MembersInjector<TextViewBook> superMembersInjector, Provider<DeviceInfo> deviceInfoProvider) {  
    // The assertions check only when assertions are enabled. Otherwise a null argument is stored
    // silently and fails later, when injectMembers dereferences it.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(FormUnitElement instance) {  
    // Fails fast with a clear message, before the superclass injector receives a null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    // Calls get() once for each element; whether elements share one DeviceInfo depends on the
    // provider's scope.
    instance.deviceInfo = deviceInfoProvider.get();
  }

  public static MembersInjector<FormUnitElement> create(MembersInjector<TextViewBook> superMembersInjector, Provider<DeviceInfo> deviceInfoProvider) {  
      return new FormUnitElementMembersInjector(superMembersInjector, deviceInfoProvider);
  }
}
