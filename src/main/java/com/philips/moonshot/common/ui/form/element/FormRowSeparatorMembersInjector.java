/*
 * Dagger members injector for FormRowSeparator. It runs the FrameLayout superclass injector first
 * and then sets displayHelper from its provider. The constructor asserts that both collaborators
 * are non-null, but those checks only fire when the JVM runs with assertions enabled.
 */
package com.philips.moonshot.common.ui.form.element;

import android.widget.FrameLayout;

import com.philips.moonshot.common.app_util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormRowSeparatorMembersInjector implements MembersInjector<FormRowSeparator> {
  private final MembersInjector<FrameLayout> superMembersInjector;
  private final Provider<DeviceInfo> displayHelperProvider;

  public FormRowSeparatorMembersInjector(MembersInjector<FrameLayout> superMembersInjector, Provider<DeviceInfo> displayHelperProvider) {  
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert displayHelperProvider != null;
    this.displayHelperProvider = displayHelperProvider;
  }

  @Override
  public void injectMembers(FormRowSeparator instance) {  
    if (instance == null) {
      // Rejects a null instance with a clear message before either injection step runs.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    // Calls get() once per injected instance; whether separators share one DeviceInfo depends on
    // the provider's scope.
    instance.displayHelper = displayHelperProvider.get();
  }

  public static MembersInjector<FormRowSeparator> create(MembersInjector<FrameLayout> superMembersInjector, Provider<DeviceInfo> displayHelperProvider) {  
      return new FormRowSeparatorMembersInjector(superMembersInjector, displayHelperProvider);
  }
}
