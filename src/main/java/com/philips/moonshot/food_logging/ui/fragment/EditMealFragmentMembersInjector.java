package com.philips.moonshot.food_logging.ui.fragment;

import android.support.v4.app.Fragment;

import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.nutrition.SearchListPreferences;
import com.philips.moonshot.food_logging.ui.datepicker.DateSelectionDialog;
import com.philips.moonshot.user_management.session.UserProfileRepository;

/**
 * Targets FoodDiaryFragment, not EditMealFragment. It fills seven fields after the Fragment-level
 * injector has run.
 */
public final class EditMealFragmentMembersInjector implements a.a_2<FoodDiaryFragment> {
    private final a.a_2<Fragment> fragmentInjector;
    private final javax.a.a_2<DateSelectionDialog> calendarPicker;
    private final javax.a.a_2<UserProfileRepository> userManager;
    private final javax.a.a_2<Clock> clock;
    private final javax.a.a_2<DatabaseHelper> databaseHelper;
    private final javax.a.a_2<MealRepository> mealRepository;
    private final javax.a.a_2<com.b.b.b_2> eventBus;
    private final javax.a.a_2<SearchListPreferences> screenState;

    public EditMealFragmentMembersInjector(a.a_2<Fragment> fragmentInjector, javax.a.a_2<DateSelectionDialog> calendarPicker, javax.a.a_2<UserProfileRepository> userManager, javax.a.a_2<Clock> clock, javax.a.a_2<DatabaseHelper> databaseHelper, javax.a.a_2<MealRepository> mealRepository, javax.a.a_2<com.b.b.b_2> eventBus, javax.a.a_2<SearchListPreferences> screenState) {
        // Each check runs only when assertions are enabled. Otherwise a null provider shows up
        // later as a NullPointerException inside a(), not here.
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
        assert screenState != null;
        this.screenState = screenState;
    }

    @Override
    public void a(FoodDiaryFragment instance) {
        // A null target is rejected with a clear message before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base injector runs first. The fields below are then set in declaration order,
            // with one get() per field on every injection, so injecting twice replaces every
            // field.
            fragmentInjector.a(instance);
            instance.calendarPicker = calendarPicker.get();
            instance.userManager = userManager.get();
            instance.clock = clock.get();
            instance.databaseHelper = databaseHelper.get();
            instance.mealRepository = mealRepository.get();
            instance.eventBus = eventBus.get();
            instance.screenState = screenState.get();
        }
    }

    /**
     * Static factory that takes the same arguments, in the same order, as the constructor.
     */
    public static a.a_2<FoodDiaryFragment> create(a.a_2<Fragment> fragmentInjector, javax.a.a_2<DateSelectionDialog> calendarPicker, javax.a.a_2<UserProfileRepository> userManager, javax.a.a_2<Clock> clock, javax.a.a_2<DatabaseHelper> databaseHelper, javax.a.a_2<MealRepository> mealRepository, javax.a.a_2<com.b.b.b_2> eventBus, javax.a.a_2<SearchListPreferences> screenState) {
        return new EditMealFragmentMembersInjector(fragmentInjector, calendarPicker, userManager, clock, databaseHelper, mealRepository, eventBus, screenState);
    }
}
