/*
 * Declares one inject overload per target type: the activity, search fragments, meal editing
 * fragments, diary fragment and service. The component implementation maps each overload to its
 * own members injector. Java chooses the overload by the argument's compile-time type, so calling
 * inject with a reference typed as AbstractEditFoodItemFragment runs that type's injector even
 * when the object belongs to a subclass. Targets call inject before reading injected fields.
 */
package com.philips.moonshot.food_logging.dependency_injection;

import com.philips.moonshot.food_logging.activity.FoodLoggingActivity;
import com.philips.moonshot.food_logging.fragment_search.FoodSearchFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.AutocompleteFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.FoodSearchResultsFragment;
import com.philips.moonshot.food_logging.fragment_search.sub_fragments.SearchSuggestionsFragment;
import com.philips.moonshot.food_logging.service.MnsService;
import com.philips.moonshot.food_logging.ui.fragment.AbstractEditFoodItemFragment;
import com.philips.moonshot.food_logging.ui.fragment.AddPreviousMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.AddSingleFoodItemFragment;
import com.philips.moonshot.food_logging.ui.fragment.EditMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.FavouriteMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.FoodDiaryFragment;

public interface FoodLoggingInjector {
    void inject(FoodLoggingActivity activity);

    void inject(FoodSearchFragment fragment);

    void inject(AutocompleteFragment fragment);

    void inject(FoodSearchResultsFragment fragment);

    void inject(SearchSuggestionsFragment fragment);

    void inject(MnsService mnsService);

    void inject(FoodDiaryFragment fragment);

    void inject(AddPreviousMealFragment fragment);

    /**
     * Injects the fields declared for this abstract type; a caller holding a more specific type
     * may reach a different overload.
     */
    void inject(AbstractEditFoodItemFragment fragment);

    void inject(FavouriteMealFragment fragment);

    void inject(EditMealFragment fragment);

    void inject(AddSingleFoodItemFragment fragment);
}
