/*
 * Dagger factory for DataUploader. get and createUploader build a new uploader with its
 * package-private constructor, then have the members injector fill its session, device info and
 * bus fields.
 */
package com.philips.moonshot.my_data.metrics;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UploaderFactory implements Factory<DataUploader> {
  private final MembersInjector<DataUploader> membersInjector;

  @Override
  public DataUploader get() {
    return createUploader();
  }

  public UploaderFactory(MembersInjector<DataUploader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public DataUploader createUploader() {
    DataUploader instance = new DataUploader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataUploader> create(MembersInjector<DataUploader> membersInjector) {
    return new UploaderFactory(membersInjector);
  }
}
