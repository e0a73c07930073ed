/*
 * Fills a PairingComponentBaseApplication's injected fields: the DataModelApplication injector
 * goes first, then userState and userSession are each read from their provider once per call. A
 * null instance throws before anything is injected.
 */
package com.philips.moonshot;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.data_model.DataModelApplication;
import com.philips.moonshot.demo.UserState;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PairingComponentBaseApplicationMembersInjector implements MembersInjector<PairingComponentBaseApplication> {
   private final MembersInjector<DataModelApplication> supertypeInjector;
   private final Provider<UserState> userStateProvider;
   /**
    * Named for the token store type; its value lands in the userSession field, not a field named
    * after the store.
    */
   private final Provider<AuthTokenStore> authTokenStoreProvider;

   /**
    * Providers are only stored, so nothing is built until injectMembers; the asserts guard against
    * null only when assertions are enabled.
    */
   public PairingComponentBaseApplicationMembersInjector(MembersInjector<DataModelApplication> supertypeInjector, Provider<UserState> userStateProvider, Provider<AuthTokenStore> authTokenStoreProvider) {
      assert supertypeInjector != null;

      this.supertypeInjector = supertypeInjector;
      assert userStateProvider != null;

      this.userStateProvider = userStateProvider;
      assert authTokenStoreProvider != null;

      this.authTokenStoreProvider = authTokenStoreProvider;
   }

   @Override
   public void injectMembers(PairingComponentBaseApplication instance) {
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // Superclass injection runs first, so inherited fields are set before userState and
         // userSession.
         this.supertypeInjector.injectMembers(instance);
         instance.userState = this.userStateProvider.get();
         instance.userSession = this.authTokenStoreProvider.get();
      }
   }

   /**
    * Static factory returning the injector under its MembersInjector type; it adds nothing beyond
    * the constructor.
    */
   public static MembersInjector<PairingComponentBaseApplication> create(MembersInjector<DataModelApplication> supertypeInjector, Provider<UserState> userStateProvider, Provider<AuthTokenStore> authTokenStoreProvider) {
      return new PairingComponentBaseApplicationMembersInjector(supertypeInjector, userStateProvider, authTokenStoreProvider);
   }
}
