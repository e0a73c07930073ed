/*
 * Dagger factory that makes a new LegalUrlStore on each get and fills its fields through the
 * members injector before returning it.
 */
package com.philips.moonshot.common.legal;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LegalUrlStoreFactory implements Factory<LegalUrlStore> {
  private final MembersInjector<LegalUrlStore> legalUrlStoreMembersInjector;

  public LegalUrlStoreFactory(MembersInjector<LegalUrlStore> legalUrlStoreMembersInjector) {  
    assert legalUrlStoreMembersInjector != null;
    this.legalUrlStoreMembersInjector = legalUrlStoreMembersInjector;
  }

  @Override
  public LegalUrlStore get() {  
    LegalUrlStore instance = new LegalUrlStore();
    // Injection must come before return, since an uninjected store has null apiClient and
    // preferences.
    legalUrlStoreMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LegalUrlStore> create(MembersInjector<LegalUrlStore> legalUrlStoreMembersInjector) {    return new LegalUrlStoreFactory(legalUrlStoreMembersInjector);
  }
}
