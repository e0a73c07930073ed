package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.app_util.AuthTokenStore;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects ResetSecurityQuestionsActivity. It runs the SecretQuestionInputActivity injector first
 * and then sets authTokenStore.
 */
public final class ResetSecurityQuestionsActivity_MembersInjector
    implements MembersInjector<ResetSecurityQuestionsActivity> {
  private final MembersInjector<SecretQuestionInputActivity> baseInjector;
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public ResetSecurityQuestionsActivity_MembersInjector(
      MembersInjector<SecretQuestionInputActivity> baseInjector,
      Provider<AuthTokenStore> authTokenStoreProvider) {  
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  @Override
  public void injectMembers(ResetSecurityQuestionsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector covers every SecretQuestionInputActivity field, so this class adds only
    // authTokenStore.
    baseInjector.injectMembers(instance);
    instance.authTokenStore = authTokenStoreProvider.get();
  }

  public static MembersInjector<ResetSecurityQuestionsActivity> create(
      MembersInjector<SecretQuestionInputActivity> baseInjector,
      Provider<AuthTokenStore> authTokenStoreProvider) { 
    return new ResetSecurityQuestionsActivity_MembersInjector(baseInjector, authTokenStoreProvider);
  }
}
