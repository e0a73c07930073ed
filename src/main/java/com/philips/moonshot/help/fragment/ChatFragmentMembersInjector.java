/*
 * Fills ChatFragment's injected fields from providers. The base fragment's members come first,
 * then the token store, profile store, text parser and REST adapter. ChatFragment reads all four
 * in onViewCreated, so this must have run before then.
 */
package com.philips.moonshot.help.fragment;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.fragment.BaseFragment;
import com.philips.moonshot.demo.LocalUserProfileRepository;
import com.philips.moonshot.help.parser.MessageTextParser;

import retrofit.RestAdapter;

public final class ChatFragmentMembersInjector implements dagger.MembersInjector<ChatFragment> {
  /**
   * Covers the fields declared on BaseFragment, so a single injectMembers call fills the whole
   * hierarchy.
   */
  private final dagger.MembersInjector<BaseFragment> supertypeInjector;
  private final javax.inject.Provider<AuthTokenStore> authTokenStoreProvider;
  private final javax.inject.Provider<LocalUserProfileRepository> profileStoreProvider;
  private final javax.inject.Provider<MessageTextParser> textParserProvider;
  private final javax.inject.Provider<RestAdapter> restAdapterProvider;

  public ChatFragmentMembersInjector(dagger.MembersInjector<BaseFragment> supertypeInjector, javax.inject.Provider<AuthTokenStore> authTokenStoreProvider, javax.inject.Provider<LocalUserProfileRepository> profileStoreProvider, javax.inject.Provider<MessageTextParser> textParserProvider, javax.inject.Provider<RestAdapter> restAdapterProvider) {  
    // These asserts only check when Java assertions are enabled. Otherwise a null provider fails
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;
    assert profileStoreProvider != null;
    this.profileStoreProvider = profileStoreProvider;
    assert textParserProvider != null;
    this.textParserProvider = textParserProvider;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Every call asks each provider again. Whether this fragment shares objects with others
    // therefore depends on how those providers are scoped.
    instance.authTokenStore = authTokenStoreProvider.get();
    instance.profileStore = profileStoreProvider.get();
    instance.textParser = textParserProvider.get();
    instance.restAdapter = restAdapterProvider.get();
  }

  /**
   * Static factory taking the same five arguments as the constructor.
   */
  public static dagger.MembersInjector<ChatFragment> create(dagger.MembersInjector<BaseFragment> supertypeInjector, javax.inject.Provider<AuthTokenStore> authTokenStoreProvider, javax.inject.Provider<LocalUserProfileRepository> profileStoreProvider, javax.inject.Provider<MessageTextParser> textParserProvider, javax.inject.Provider<RestAdapter> restAdapterProvider) {  
      return new ChatFragmentMembersInjector(supertypeInjector, authTokenStoreProvider, profileStoreProvider, textParserProvider, restAdapterProvider);
  }
}
