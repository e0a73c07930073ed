/*
 * Members injector for HeightValueFormElement. It hands the inherited fields to an injector for
 * EditTextBookValueFormElement<Height>, then asks its provider for a DeviceInfo. Both
 * collaborators are fixed once, through the constructor or create.
 */
package com.philips.moonshot.common.ui.form.element.value;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.units.Height;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of HeightValueFormElement, starting with those of its parent class and
 * then deviceInfo.
 */
public final class HeightValueFormElementInjector
implements MembersInjector<HeightValueFormElement> {
  /**
   * Fills the fields declared in the parent class, and is called first for every instance.
   */
  private final MembersInjector<EditTextBookValueFormElement<Height>> parentInjector;
  /**
   * Queried on each injectMembers call, so each element gets whatever the provider yields at that
   * moment.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;

  public HeightValueFormElementInjector(
      MembersInjector<EditTextBookValueFormElement<Height>> parentInjector, 
      Provider<DeviceInfo> deviceInfoProvider) {  
    // The asserts only run when assertions are enabled; otherwise a null is stored and surfaces as
    // a NullPointerException inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;  
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public void injectMembers(HeightValueFormElement member) {  
    // Rejects a null target before either step runs, so no half-injected state arises.
    if (member == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(member);
    // Runs after the parent injector, so deviceInfo is assigned last.
    member.deviceInfo = deviceInfoProvider.get();
  }

  public static MembersInjector<HeightValueFormElement> create(
      MembersInjector<EditTextBookValueFormElement<Height>> parentInjector, 
      Provider<DeviceInfo> deviceInfoProvider) {  
    return new HeightValueFormElementInjector(parentInjector, deviceInfoProvider);
  }
}
