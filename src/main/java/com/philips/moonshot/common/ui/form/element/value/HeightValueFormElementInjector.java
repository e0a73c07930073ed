package com.philips.moonshot.common.ui.form.element.value;

import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.units.Height;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of HeightValueFormElement, starting with those of its parent class and
 * then settings.
 */
public final class HeightValueFormElementInjector
implements MembersInjector<HeightValueFormElement> {
  private final MembersInjector<EditTextBookValueFormElement<Height>> parentInjector;
  private final Provider<DeviceInfo> settingsProvider;

  public HeightValueFormElementInjector(
      MembersInjector<EditTextBookValueFormElement<Height>> parentInjector, 
      Provider<DeviceInfo> settingsProvider) {  
    // Checked only when assertions are enabled. Otherwise a null argument is stored and fails on
    // first injection.
    assert parentInjector != null;
    this.parentInjector = parentInjector;  
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(HeightValueFormElement member) {  
    if (member == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(member);
    // Runs after the parent injector, so settings is assigned last.
    member.settings = settingsProvider.get();
  }

  public static MembersInjector<HeightValueFormElement> create(
      MembersInjector<EditTextBookValueFormElement<Height>> parentInjector, 
      Provider<DeviceInfo> settingsProvider) {  
    return new HeightValueFormElementInjector(parentInjector, settingsProvider);
  }
}
