/*
 * Holds two dependencies fixed at construction, a base injector and an AuthTokenStore provider,
 * and applies them in that order to each activity passed to injectMembers.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.app_util.AuthTokenStore;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects ResetSecurityQuestionsActivity. It runs the SecretQuestionInputActivity injector first
 * and then sets userSession.
 */
public final class ResetSecurityQuestionsActivity_MembersInjector
    implements MembersInjector<ResetSecurityQuestionsActivity> {
  /**
   * Can take the subclass because ResetSecurityQuestionsActivity extends
   * SecretQuestionInputActivity, which the call in injectMembers needs in order to compile.
   */
  private final MembersInjector<SecretQuestionInputActivity> baseInjector;
  private final Provider<AuthTokenStore> userSessionProvider;

  public ResetSecurityQuestionsActivity_MembersInjector(
      MembersInjector<SecretQuestionInputActivity> baseInjector,
      Provider<AuthTokenStore> userSessionProvider) {  
    // The asserts fire only with assertions enabled. A null would otherwise surface as a
    // NullPointerException inside injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public void injectMembers(ResetSecurityQuestionsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector covers every SecretQuestionInputActivity field, so this class adds only
    // userSession.
    baseInjector.injectMembers(instance);
    // get() is called once per injection. If the provider throws, the base fields stay set and
    // userSession keeps its previous value.
    instance.userSession = userSessionProvider.get();
  }

  public static MembersInjector<ResetSecurityQuestionsActivity> create(
      MembersInjector<SecretQuestionInputActivity> baseInjector,
      Provider<AuthTokenStore> userSessionProvider) { 
    return new ResetSecurityQuestionsActivity_MembersInjector(baseInjector, userSessionProvider);
  }
}
