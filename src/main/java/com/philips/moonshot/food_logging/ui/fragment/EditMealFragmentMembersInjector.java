/*
 * Dagger members injector for FoodDiaryFragment, despite its name. It holds one provider per
 * injected field. On injectMembers it first runs the Fragment-level injector, then sets seven
 * fields, calendarPicker, userManager, clock, databaseHelper, mealRepository, eventBus and
 * searchListPreferences, from one get() call each. Whether get() returns a shared or a new object
 * depends on how each provider was bound, not on this class.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.support.v4.app.Fragment;

import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.nutrition.SearchListPreferences;
import com.philips.moonshot.food_logging.ui.datepicker.DateSelectionDialog;
import com.philips.moonshot.user_management.session.UserProfileRepository;

public final class EditMealFragmentMembersInjector implements dagger.MembersInjector<FoodDiaryFragment> {
    /**
     * Handles members declared at the Fragment level; it runs before the fields below, so
     * superclass members are set first.
     */
    private final dagger.MembersInjector<Fragment> fragmentInjector;
    private final javax.inject.Provider<DateSelectionDialog> calendarPicker;
    private final javax.inject.Provider<UserProfileRepository> userManager;
    private final javax.inject.Provider<Clock> clock;
    private final javax.inject.Provider<DatabaseHelper> databaseHelper;
    private final javax.inject.Provider<MealRepository> mealRepository;
    private final javax.inject.Provider<com.squareup.otto.Bus> eventBus;
    private final javax.inject.Provider<SearchListPreferences> searchListPreferences;

    public EditMealFragmentMembersInjector(dagger.MembersInjector<Fragment> fragmentInjector, javax.inject.Provider<DateSelectionDialog> calendarPicker, javax.inject.Provider<UserProfileRepository> userManager, javax.inject.Provider<Clock> clock, javax.inject.Provider<DatabaseHelper> databaseHelper, javax.inject.Provider<MealRepository> mealRepository, javax.inject.Provider<com.squareup.otto.Bus> eventBus, javax.inject.Provider<SearchListPreferences> searchListPreferences) {
        // Each check runs only when assertions are enabled. Otherwise a null provider shows up
        // later as a NullPointerException inside injectMembers(), not here.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert calendarPicker != null;
        this.calendarPicker = calendarPicker;
        assert userManager != null;
        this.userManager = userManager;
        assert clock != null;
        this.clock = clock;
        assert databaseHelper != null;
        this.databaseHelper = databaseHelper;
        assert mealRepository != null;
        this.mealRepository = mealRepository;
        assert eventBus != null;
        this.eventBus = eventBus;
        assert searchListPreferences != null;
        this.searchListPreferences = searchListPreferences;
    }

    @Override
    public void injectMembers(FoodDiaryFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            fragmentInjector.injectMembers(instance);
            instance.calendarPicker = calendarPicker.get();
            instance.userManager = userManager.get();
            instance.clock = clock.get();
            instance.databaseHelper = databaseHelper.get();
            instance.mealRepository = mealRepository.get();
            instance.eventBus = eventBus.get();
            instance.searchListPreferences = searchListPreferences.get();
        }
    }

    /**
     * Static factory taking the same parameters in the same order as the constructor; it adds no
     * logic, so a change to one must be mirrored in the other.
     */
    public static dagger.MembersInjector<FoodDiaryFragment> create(dagger.MembersInjector<Fragment> fragmentInjector, javax.inject.Provider<DateSelectionDialog> calendarPicker, javax.inject.Provider<UserProfileRepository> userManager, javax.inject.Provider<Clock> clock, javax.inject.Provider<DatabaseHelper> databaseHelper, javax.inject.Provider<MealRepository> mealRepository, javax.inject.Provider<com.squareup.otto.Bus> eventBus, javax.inject.Provider<SearchListPreferences> searchListPreferences) {
        return new EditMealFragmentMembersInjector(fragmentInjector, calendarPicker, userManager, clock, databaseHelper, mealRepository, eventBus, searchListPreferences);
    }
}
