/*
 * Runs the food search screen under Robolectric against the server that SignedInUser signs in to.
 * Before each test a user is signed in, FoodLoggingActivity is built, and a search event for
 * today's lunch opens the FoodSearchFragment, which is kept in a field. The tests type into its
 * field and then poll until the child fragment under "SUB_FRAGMENT_TAG" is ready: an
 * AutocompleteFragment with suggestions, or a FoodSearchResultsFragment with a response. After
 * that they read the list view's adapter. The tests that log food check the stored meals through
 * the repository taken from an injected MnsService, and check the diary's lunch row.
 */
package com.philips.moonshot.food_logging.fragment_search.sub_fragments;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.philips.moonshot.R;
import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.data_model.database.food_logging.SyncableEntry.SyncState;
import com.philips.moonshot.food_logging.FoodLoggingBaseApplication;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.bus.events.MealChosenEvent;
import com.philips.moonshot.food_logging.service.MnsService;
import com.philips.moonshot.food_logging.ui.fragment.AddPreviousMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.AddSingleFoodItemFragment;
import com.philips.moonshot.food_logging.FoodLoggingResources;
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.activity.FoodLoggingActivity;
import com.philips.moonshot.food_logging.events.SearchForFoodEvent;
import com.philips.moonshot.food_logging.fragment_search.FoodSearchFragment;
import com.philips.moonshot.food_logging.fragment_search.adapter.FoodAdapter;
import com.philips.moonshot.my_data.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** The food search screen opened from the food diary: suggestions while typing, searching the backend's foods and adding a previous meal. */
@RunWith(RobolectricTestRunner.class)
public class FoodSearchScreenTest {

    /**
     * Set anew before each test; the user is stopped after it.
     */
    private SignedInUser user;
    /**
     * Stays null if the search event adds no FoodSearchFragment, and then every test fails on its
     * first use.
     */
    private FoodSearchFragment search;
    private FoodLoggingActivity activity;

    /**
     * The search event names LUNCH and today, so every meal these tests add lands in today's
     * lunch.
     */
    @Before
    public void openSearch() throws IOException {
        user = new SignedInUser();
        user.signIn("+15550000801");
        // Started as EnergyIntakeObservationEntry starts it; the diary posts this event for a meal not logged yet.
        activity = Robolectric.buildActivity(FoodLoggingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FoodLoggingActivity.class)).setup().get();
        activity.onSearchForFoodEvent(new SearchForFoodEvent(MealType.LUNCH, new Date()));
        // Lets the main-thread work queued by the activity and the event run before the fragment
        // manager's list is scanned.
        idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FoodSearchFragment) search = (FoodSearchFragment) fragment;
        }
    }

    @After
    public void stop() {
        // Ends each test's sign-in so that the next test starts with its own user.
        user.stop();
    }

    /** Types the text and presses the keyboard's search key; the list once the server answered. */
    private FoodAdapter searchFor(String text) {
        EditText field = (EditText) search.getView().findViewById(R.id.food_search_search_view);
        field.setText(text);
        // Calls the editor-action handler straight away with a null KeyEvent, just as the
        // keyboard's search key would.
        search.onEditorAction(field, EditorInfo.IME_ACTION_SEARCH, null);
        // Waits for a non-null lastResponse rather than for the results fragment alone, since the
        // fragment is shown before the server has answered.
        SignedInUser.waitFor("the results of " + text, () -> {
            Fragment shown = search.getChildFragmentManager().findFragmentByTag("SUB_FRAGMENT_TAG");
            return shown instanceof FoodSearchResultsFragment && ((FoodSearchResultsFragment) shown).lastResponse != null;
        });
        // Read only after the wait, because the list view's adapter changes with the sub-fragment
        // that is shown.
        return (FoodAdapter) search.getListView().getAdapter();
    }

    /**
     * Row 0 is the header, a TextView whose text holds the number of foods found.
     */
    private String header(FoodAdapter adapter) {
        return ((TextView) adapter.getView(0, null, search.getListView())).getText().toString();
    }

    @Test
    public void typingSuggestsFoodsAndPickingOneSearchesForIt() {
        ((EditText) search.getView().findViewById(R.id.food_search_search_view)).setText("app");
        // Setting the text alone is enough, with no search key; the suggestions come from watching
        // the field as it is typed.
        SignedInUser.waitFor("the suggestions", () -> {
            Fragment shown = search.getChildFragmentManager().findFragmentByTag("SUB_FRAGMENT_TAG");
            return shown instanceof AutocompleteFragment && !((AutocompleteFragment) shown).adapter.isEmpty();
        });
        AutocompleteFragment suggestions = (AutocompleteFragment) search.getChildFragmentManager().findFragmentByTag("SUB_FRAGMENT_TAG");
        // The server's suggestions for "app", in this order; row 1 of the list is therefore
        // "Apple".
        assertEquals(Arrays.asList("Apple", "Apple pie"), suggestions.adapter.suggestions);

        // row 0 is the list's header
        search.getListView().performItemClick(search.getListView().getAdapter().getView(1, null, search.getListView()), 1, 1);
        // Tapping a suggestion swaps the autocomplete fragment for a results fragment, so this
        // waits on the same condition as searchFor.
        SignedInUser.waitFor("the results for the suggestion", () -> {
            Fragment shown = search.getChildFragmentManager().findFragmentByTag("SUB_FRAGMENT_TAG");
            return shown instanceof FoodSearchResultsFragment && ((FoodSearchResultsFragment) shown).lastResponse != null;
        });
        assertEquals("the search field holds the suggestion", "Apple",
                ((EditText) search.getView().findViewById(R.id.food_search_search_view)).getText().toString());
    }

    @Test
    public void searchingShowsTheMatchingFoodsWithTheirCount() {
        FoodAdapter results = searchFor("apple");

        // Three rows: the header plus the two matching foods, at positions 1 and 2.
        assertEquals(3, results.getCount());
        assertEquals("Apple", results.getFood(1).getName());
        assertEquals("Apple pie", results.getFood(2).getName());
        // The header is the resource string formatted with the food count, 2 here, not with the
        // adapter's 3.
        assertEquals(RuntimeEnvironment.getApplication().getString(FoodLoggingResources.StringIds.foodlogging_4_items_found_text, 2),
                header(results));
    }

    @Test
    public void aSearchWithNoMatchShowsNoFoods() {
        FoodAdapter results = searchFor("zzzz");

        // Only the header row is left, and its text is formatted with 0.
        assertEquals(1, results.getCount());
        assertEquals(RuntimeEnvironment.getApplication().getString(FoodLoggingResources.StringIds.foodlogging_4_items_found_text, 0),
                header(results));
    }

    /** The app's meal store, as MnsService gets it injected. */
    private static MealRepository meals() throws ReflectiveOperationException {
        // The service is created only so that injection fills its repository field; it is never
        // started.
        MnsService service = new MnsService();
        FoodLoggingBaseApplication.foodLoggingComponent.inject(service);
        // Reflection is used because the field is not visible from this package; renaming it makes
        // every caller throw ReflectiveOperationException.
        java.lang.reflect.Field repository = MnsService.class.getDeclaredField("foodLoggingManager");
        repository.setAccessible(true);
        return (MealRepository) repository.get(service);
    }

    @Test
    public void aFoodPickedFromTheResultsIsLoggedWithThePortionChosen() throws ReflectiveOperationException {
        FoodAdapter results = searchFor("apple");
        // Position 1 is the first food ("Apple"), since position 0 is the header.
        search.getListView().performItemClick(results.getView(1, null, search.getListView()), 1, results.getItemId(1));
        idleMainLooper();
        // A one-element array, because the lambda can only capture an effectively final variable
        // but must hand back the view it found.
        View[] item = new View[1];
        SignedInUser.waitFor("the food's servings", () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof AddSingleFoodItemFragment && fragment.getView() != null) item[0] = fragment.getView();
            }
            // The base content becomes visible only once the food's servings are loaded, so the
            // picker is filled after that.
            return item[0] != null && item[0].findViewById(R.id.food_item_base_content).getVisibility() == View.VISIBLE;
        });
        NumberPicker whole = (NumberPicker) item[0].findViewById(R.id.food_item_serving_child_row_np_multiplier_int);
        assertEquals("one serving is offered first", "1", whole.getDisplayedValues()[whole.getValue()]);
        int before = whole.getValue();
        // NumberPicker.setValue does not notify the listener, so the next line calls it by hand
        // with the old and new index.
        whole.setValue(Arrays.asList(whole.getDisplayedValues()).indexOf("2"));
        shadowOf(whole).getOnValueChangeListener().onValueChange(whole, before, whole.getValue());
        item[0].findViewById(R.id.food_item_base_btn_top).performClick();
        idleMainLooper();

        Meal lunch = meals().getMealOfTypeOnDate(MealType.LUNCH, new Date()).toBlocking().first();
        assertEquals(1, lunch.getMealParts().size());
        // Two servings at 95 kcal each: 2 * 95 = 190.
        assertEquals(2 * 95, lunch.getTotalCalories(), 0.001);
        // Adding goes back to the diary, whose lunch row shows the calories.
        RecyclerView diary = (RecyclerView) activity.findViewById(R.id.food_diary_rv_meals);
        // The lunch row is found by its MealType ordinal, and the test waits until its calories
        // text begins with "190".
        SignedInUser.waitFor("the diary's lunch", () -> ((TextView) SignedInUser.rowAt(diary, MealType.LUNCH.ordinal())
                .findViewById(R.id.diary_meal_row_tv_calories)).getText().toString().startsWith("190"));
    }

    @Test
    public void yesterdaysMealIsAddedToTodaysMeal() throws ReflectiveOperationException {
        MealRepository meals = meals();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Yesterday's lunch is built straight in the repository, the way the food search would
        // leave it: the food is fetched, its first serving is used twice, and the part is linked.
        Meal previous = meals.getOrCreateMeal(MealType.LUNCH, yesterday.getTime(), SyncState.NEW, -1).toBlocking().first();
        Food apple = meals.findFood("fs1001").toBlocking().first();
        MealPart part = new MealPart();
        part.setServing(new ArrayList<>(apple.getServings()).get(0));
        part.setServingMultiplier(2);
        part = meals.saveMealPart(part).toBlocking().first();
        meals.linkMealPartToMeal(previous.getId(), part.getId()).toBlocking().first();
        // Today's lunch must not exist yet, so the one found later can only come from copying the
        // previous meal.
        assertNull(meals.getMealOfTypeOnDate(MealType.LUNCH, new Date()).toBlocking().first());

        // The search screen's suggestions post this when a previous meal is tapped.
        activity.onMealChosenEvent(new MealChosenEvent(previous.getId(), MealType.LUNCH, new Date()));
        idleMainLooper();
        Fragment[] shown = new Fragment[1];
        SignedInUser.waitFor("the previous meal's parts", () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof AddPreviousMealFragment) shown[0] = fragment;
            }
            // Waits until the previous meal's parts are drawn as rows before confirming, so the
            // copy is not made from an empty screen.
            return shown[0] != null && ((android.view.ViewGroup) shown[0].getView().findViewById(R.id.meal_part_linear_layout)).getChildCount() > 0;
        });
        shown[0].getView().findViewById(R.id.top_button).performClick();

        // The copy is written asynchronously, so the test polls until today's lunch exists with
        // the one part.
        SignedInUser.waitFor("today's lunch", () -> {
            Meal today = meals.getMealOfTypeOnDate(MealType.LUNCH, new Date()).toBlocking().first();
            return today != null && today.getMealParts().size() == 1;
        });
        Meal today = meals.getMealOfTypeOnDate(MealType.LUNCH, new Date()).toBlocking().first();
        // The copy keeps the multiplier: 2 * 95 = 190 kcal.
        assertEquals(2 * 95, today.getTotalCalories(), 0.001);
    }
}
