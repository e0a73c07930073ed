/*
 * Fills the package-private dbHelper and calendar fields of a TargetRepository from two providers;
 * TargetRepositoryFactory calls it right after construction. Both fields must be set before
 * getTargetValue runs, because its date helpers write to the calendar and its query uses the
 * helper.
 */
package com.philips.moonshot.data_model.repository;

import com.philips.moonshot.data_model.database.DatabaseHelper;

import java.util.Calendar;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TargetRepositoryMembersInjector implements MembersInjector<TargetRepository> {
  private final Provider<DatabaseHelper> dbHelperProvider;

  private final Provider<Calendar> calendarProvider;

  public TargetRepositoryMembersInjector(
      Provider<DatabaseHelper> dbHelperProvider, Provider<Calendar> calendarProvider) {
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert calendarProvider != null;
    this.calendarProvider = calendarProvider;
  }

  @Override
  public void injectMembers(TargetRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again; the repository then changes the Calendar it receives, so
    // a Calendar shared with other objects would see those changes.
    instance.dbHelper = dbHelperProvider.get();
    instance.calendar = calendarProvider.get();
  }

  public static MembersInjector<TargetRepository> create(
      Provider<DatabaseHelper> dbHelperProvider, Provider<Calendar> calendarProvider) {
    return new TargetRepositoryMembersInjector(dbHelperProvider, calendarProvider);
  }
}
