/*
 * Runs food logging and syncing under Robolectric against the server of a signed-in user. Each
 * test injects an MnsService and uses its meal repository both to build meals directly and to read
 * back local state. Screens are reached by building a FoodLoggingActivity in openDiary and posting
 * the activity's events, and shown() polls the fragment manager until a fragment of the wanted
 * type is ready. sendMeals runs the service's onHandleIntent on a worker thread while it pumps the
 * main looper. sentMeals then reads the server's copy, so each test compares local SyncState
 * changes with what reached the server. The activity field is null until openDiary runs, so any
 * helper that reads fragments needs that call first.
 */
package com.philips.moonshot.food_logging.service;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.philips.moonshot.R;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;
import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.data_model.database.food_logging.Serving;
import com.philips.moonshot.data_model.database.food_logging.SyncableEntry.SyncState;
import com.philips.moonshot.food_logging.FoodLoggingBaseApplication;
import com.philips.moonshot.food_logging.FoodLoggingResources;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.activity.FoodLoggingActivity;
import com.philips.moonshot.food_logging.bus.events.FoodChosenEvent;
import com.philips.moonshot.food_logging.events.FavouriteMealChosenEvent;
import com.philips.moonshot.food_logging.fragment_search.FoodSearchFragment;
import com.philips.moonshot.food_logging.ui.fragment.AddSingleFoodItemFragment;
import com.philips.moonshot.food_logging.ui.fragment.EditMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.FavouriteMealFragment;
import com.philips.moonshot.food_logging.ui.fragment.MealPartDetailFragment;
import com.philips.moonshot.food_logging.ui.fragment.MealPartEditFragment;
import com.philips.moonshot.my_data.SignedInUser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Food logging against the backend replacement: a food looked up on the server is logged with its
 * portion into a meal, kept as a favourite, edited in the meal editor, and sent by MnsService.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodLoggingJobsTest {

    /**
     * Set anew before each test; stop() ends it afterwards.
     */
    private SignedInUser user;
    /**
     * Injected like the app's own service, so its repository and network manager are the ones
     * sendMeals drives.
     */
    private MnsService service;
    /**
     * The same repository object the service uses, so changes made here are exactly what the
     * service finds to send.
     */
    private MealRepository meals;
    /**
     * Set only by openDiary; each call replaces it with a freshly built activity.
     */
    private FoodLoggingActivity activity;

    @Before
    public void signIn() throws IOException {
        user = new SignedInUser();
        user.signIn("+15550000700");
        service = new MnsService();
        FoodLoggingBaseApplication.foodLoggingComponent.inject(service);
        // Read straight from the field, which this class can reach because it sits in the
        // service's package.
        meals = service.foodLoggingManager;
    }

    @After
    public void stop() {
        user.stop();
    }

    /** Logs two portions of the food's first serving into today's lunch. */
    private Meal logTwoPortions(String foodId) {
        Food food = meals.findFood(foodId).toBlocking().first();
        Serving serving = new ArrayList<>(food.getServings()).get(0);
        Meal lunch = meals.getOrCreateMeal(MealType.LUNCH, new Date(), SyncState.NEW, -1).toBlocking().first();
        MealPart part = new MealPart();
        part.setServing(serving);
        part.setServingMultiplier(2);
        part = meals.saveMealPart(part).toBlocking().first();
        return meals.linkMealPartToMeal(lunch.getId(), part.getId()).toBlocking().first();
    }

    @Test
    public void aFoodFromTheServerIsLoggedWithItsPortionAndCountsTowardsTheMeal() {
        // No local copy before the lookup, so the copy checked afterwards can only come from the
        // server fetch.
        assertNull(meals.getLocalFood("fs1001").toBlocking().first());

        Meal lunch = logTwoPortions("fs1001");

        Food stored = meals.getLocalFood("fs1001").toBlocking().first();
        assertEquals("Apple", stored.getName());
        // One serving of this food is 95 kcal, so two portions make 190, in the meal total and in
        // its energy intake alike.
        assertEquals(2 * 95, lunch.getTotalCalories(), 0.001);
        assertEquals(2 * 95, lunch.getEnergyIntake().getCalorieIntake(), 0.001);
        Meal shown = meals.getMealOfTypeOnDate(MealType.LUNCH, new Date()).toBlocking().first();
        assertEquals(lunch.getId(), shown.getId());
        // Logging into lunch creates no meal of any other type.
        assertNull(meals.getMealOfTypeOnDate(MealType.DINNER, new Date()).toBlocking().first());
    }

    @Test
    public void aFoodTheServerDoesNotKnowIsNotStored() {
        // toBlocking() rethrows the lookup's error as a RuntimeException; if it returns instead,
        // fail() ends the test.
        try {
            meals.findFood("9999").toBlocking().first();
            fail("an unknown food is refused");
        } catch (RuntimeException expected) {
            assertNull(meals.getLocalFood("9999").toBlocking().first());
        }
    }

    /** Keeps a copy of the meal's parts as a favourite, as the meal editor's "add to favourites" does. */
    private FavouriteMeal keepAsFavourite(Meal meal, String name) {
        FavouriteMeal favourite = meals.getOrCreateFavouriteMeal(name, meal.getMealTypeId()).toBlocking().first();
        List<MealPart> parts = new ArrayList<>();
        for (MealPart part : meal.getMealParts()) {
            parts.add(part.copy());
        }
        return meals.saveFavouriteMeal(new android.support.v4.util.Pair<>(favourite, parts)).toBlocking().first();
    }

    @Test
    public void aMealKeptAsFavouriteIsRecognisedAndItsDeletionWaitsForTheServer() {
        Meal lunch = logTwoPortions("fs1001");
        FavouriteMeal favourite = keepAsFavourite(lunch, "My lunch");
        assertTrue(meals.isFavouriteMeal(lunch).toBlocking().first());

        // Deleting only marks the favourite; it stays stored as DELETED until the server is told
        // about it.
        meals.deleteFavouriteMeal(favourite.getId()).toBlocking().first();

        assertEquals(1, meals.getFavouriteMealsByStatus(SyncState.DELETED).size());
    }

    @Test
    public void aFavouriteIsMarkedSentBeforeTheServiceStops() {
        keepAsFavourite(logTwoPortions("fs1001"), "My lunch");

        sendMeals();
        // As after onHandleIntent, when the IntentService stops and its onDestroy stops the network manager.
        service.networkManager.stopSpiceManager();
        idleMainLooper();

        assertEquals(1, meals.getFavouriteMealsByStatus(SyncState.SENT_TO_SERVER).size());
    }

    @Test
    public void aFavouriteChosenForDinnerIsAddedToTodaysDinner() {
        // The first call creates today's lunch; the second adds a part to it, so the favourite
        // holds both parts and matches the lunch's total.
        logTwoPortions("fs1001");
        FavouriteMeal favourite = keepAsFavourite(logTwoPortions("fs1002"), "My lunch");

        openDiary();
        // The search screen's suggestions post this when a favourite is tapped.
        activity.onFavouriteMealChosenEvent(new FavouriteMealChosenEvent(favourite.getId(), MealType.DINNER, new Date()));
        // The favourite was kept from lunch but is chosen for DINNER, so its parts must be copied
        // into a dinner that does not exist yet.
        shown(FavouriteMealFragment.class, "the favourite's parts", f -> partRows(f).getChildCount() == 2)
                .getView().findViewById(R.id.top_button).performClick();

        SignedInUser.waitFor("today's dinner", () -> dinnerToday() != null && dinnerToday().getMealParts().size() == 2);
        assertEquals(lunchToday().getTotalCalories(), dinnerToday().getTotalCalories(), 0.001);
        // The new dinner is NEW, so the next send posts it instead of updating anything.
        assertEquals(SyncState.NEW, dinnerToday().getState());
    }

    @Test
    public void aPartRemovedFromAFavouriteIsSentAsATemplateUpdate() throws IOException {
        logTwoPortions("fs1001");
        FavouriteMeal favourite = keepAsFavourite(logTwoPortions("fs1002"), "My lunch");
        sendMeals();
        SignedInUser.waitFor("the favourite sent", () -> meals.getFavouriteMealsByStatus(SyncState.SENT_TO_SERVER).size() == 1);
        // Kept so the later check can show that the change reuses the server's template rather
        // than creating a new one.
        long serverId = meals.getFavouriteMealsByStatus(SyncState.SENT_TO_SERVER).get(0).getServerId();

        openDiary();
        activity.onFavouriteMealChosenEvent(new FavouriteMealChosenEvent(favourite.getId(), MealType.LUNCH, new Date()));
        Fragment screen = shown(FavouriteMealFragment.class, "the favourite's parts", f -> partRows(f).getChildCount() == 2);
        partRows(screen).getChildAt(0).findViewById(R.id.delete_btn).performClick();
        // Deleting a part first asks for confirmation; the positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SignedInUser.waitFor("the part gone", () -> partRows(screen).getChildCount() == 1);
        // Removing a part after a send turns SENT_TO_SERVER into UPDATED.
        assertEquals(1, meals.getFavouriteMealsByStatus(SyncState.UPDATED).size());
        sendMeals();
        SignedInUser.waitFor("the change sent", () -> meals.getFavouriteMealsByStatus(SyncState.SENT_TO_SERVER).size() == 1);
        assertEquals(serverId, meals.getFavouriteMealsByStatus(SyncState.SENT_TO_SERVER).get(0).getServerId());
        assertEquals(1, sentMeals("mealTemplates").get(0).getAsJsonObject().getAsJsonArray("contents").size());
    }

    @Test
    public void aMealChangedBeforeItIsSentIsSentAsNewAndAFoodAddedAfterwardsAsAnUpdate() throws IOException {
        MealPart part = logTwoPortions("fs1001").getMealParts().iterator().next();
        // The portion changes from 2 to 3 before the first send; the server must receive 3 on a
        // meal that is still new.
        meals.updateMealPartServing(part, 3, part.getServing()).toBlocking().first();
        sendMeals();
        JsonArray sent = sentMeals("meals");
        assertEquals(1, sent.size());
        assertEquals(3, sent.get(0).getAsJsonObject().getAsJsonArray("contents").get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);

        // AddSingleFoodItemFragment adds to the day's meal through getOrCreateMeal(.., NEW, ..).
        logTwoPortions("fs1002");
        sendMeals();
        sent = sentMeals("meals");
        // Still one meal on the server, so the second part went to the meal already sent, now with
        // two contents.
        assertEquals(1, sent.size());
        assertEquals(2, sent.get(0).getAsJsonObject().getAsJsonArray("contents").size());
    }

    @Test
    public void aFavouriteChangedBeforeItIsSentIsStillSentAsNew() throws IOException {
        logTwoPortions("fs1001");
        FavouriteMeal favourite = keepAsFavourite(logTwoPortions("fs1002"), "My lunch");
        FavouriteMeal stored = meals.getFavouriteMeal(favourite.getId()).toBlocking().first();
        // Removes one of the favourite's two parts while it has never been sent.
        meals.removeMealPartFromFavourite(stored.getMealParts().iterator().next()).toBlocking().first();

        sendMeals();

        SignedInUser.waitFor("the favourite sent", () -> meals.getFavouriteMealsByStatus(SyncState.SENT_TO_SERVER).size() == 1);
        // Sent as a new template that holds just the one remaining part.
        assertEquals(1, sentMeals("mealTemplates").get(0).getAsJsonObject().getAsJsonArray("contents").size());
    }

    @Test
    public void aPortionChangedInAFavouritesPartIsStoredShownAndSent() throws IOException {
        FavouriteMeal favourite = keepAsFavourite(logTwoPortions("fs1001"), "My lunch");
        sendMeals();
        SignedInUser.waitFor("the favourite sent", () -> meals.getFavouriteMealsByStatus(SyncState.SENT_TO_SERVER).size() == 1);
        openDiary();
        activity.onFavouriteMealChosenEvent(new FavouriteMealChosenEvent(favourite.getId(), MealType.LUNCH, new Date()));
        // The row's container is reached with touch events rather than performClick; see tap.
        tap(partRows(shown(FavouriteMealFragment.class, "the favourite's part", f -> partRows(f).getChildCount() == 1))
                .getChildAt(0).findViewById(R.id.container));

        saveThreePortions(MealPartDetailFragment.class);

        // Saving goes back to the favourite, which shows the new portion.
        shown(FavouriteMealFragment.class, "the favourite again", f -> secondLine(partRows(f).getChildAt(0)).contains("285.0"));
        assertEquals(1, meals.getFavouriteMealsByStatus(SyncState.UPDATED).size());
        sendMeals();
        SignedInUser.waitFor("the change sent", () -> meals.getFavouriteMealsByStatus(SyncState.SENT_TO_SERVER).size() == 1);
        JsonObject sent = sentMeals("mealTemplates").get(0).getAsJsonObject().getAsJsonArray("contents").get(0).getAsJsonObject();
        // The server gets the multiplier as the content's "amount".
        assertEquals(3, sent.get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void mnsServiceSendsANewMealAndMarksItSent() throws IOException {
        logTwoPortions("fs1002");
        assertEquals(1, meals.getNewMeals().size());

        sendMeals();

        // Once it has been sent, the meal no longer appears among the new meals.
        assertTrue("the sent meal is no longer new", meals.getNewMeals().isEmpty());
        assertEquals(1, sentMeals("meals").size());
    }

    @Test
    public void aNewMealAnsweredWithAnEmptyBodyDoesNotHoldUpTheSending() throws IOException {
        logTwoPortions("fs1002");
        // A server that answers every call with success and no body.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the 200 response with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // Points the app's server address at this local server for the sendMeals call that
        // follows.
        System.setProperty(ServerConfigurationManager.SERVER_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            sendMeals();
        } finally {
            // Stopped in finally so that the port is released even when sendMeals fails.
            server.stop(0);
        }
        // An empty success body does not mark the meal sent, and sendMeals still returns within
        // its time limit.
        assertEquals("the meal is still to be sent", 1, meals.getNewMeals().size());
    }

    @Test
    public void aPortionChangedInTheMealEditorIsStoredAndSentAsAnUpdate() throws IOException {
        long partId = logTwoPortions("fs1001").getMealParts().iterator().next().getId();
        sendMeals();
        // The meal's server id from the first send; the update must reuse it.
        long serverId = lunchToday().getServerId();

        tap(partRows(openLunchEditor()).getChildAt(0).findViewById(R.id.container));
        saveThreePortions(MealPartEditFragment.class);

        // Saving the part marks its meal UPDATED, which is what makes the next send update rather
        // than create.
        SignedInUser.waitFor("the meal changed", () -> lunchToday().getState() == SyncState.UPDATED);
        assertEquals(3, meals.getMealPart(partId).toBlocking().first().getServingMultiplier(), 0.001);
        // Saving goes back to the meal editor, which shows the new portion.
        shown(EditMealFragment.class, "the editor again", f -> secondLine(partRows(f).getChildAt(0)).contains("285.0"));
        assertEquals(3 * 95, lunchToday().getTotalCalories(), 0.001);
        sendMeals();
        JsonObject sent = sentMeals("meals").get(0).getAsJsonObject();
        // The server's meal carries the same id as before, so the change was sent as an update of
        // that meal.
        assertEquals(serverId, sent.get("id").getAsLong());
        assertEquals(3, sent.getAsJsonArray("contents").get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        assertEquals(SyncState.SENT_TO_SERVER, lunchToday().getState());
    }

    @Test
    public void aFoodAddedFromTheMealEditorJoinsTheMealShownThere() {
        logTwoPortions("fs1001");
        // The editor's bottom button opens the food search for this meal.
        openLunchEditor().getView().findViewById(R.id.bottom_button).performClick();
        // The check always passes; it only waits for the search fragment to have a view.
        Fragment search = shown(FoodSearchFragment.class, "the search screen", f -> true);

        // The search results post this when a food is tapped.
        activity.onFoodChosenEvent(new FoodChosenEvent("fs1002", MealType.LUNCH, new Date()));
        shown(AddSingleFoodItemFragment.class, "the food", f -> f.getView().findViewById(R.id.food_item_base_content)
                .getVisibility() == View.VISIBLE).getView().findViewById(R.id.food_item_base_btn_top).performClick();

        shown(EditMealFragment.class, "the editor again", f -> partRows(f).getChildCount() == 2);
        // A null view means that the search fragment's view was destroyed once the food was added.
        assertNull("the search screen is closed", search.getView());
    }

    @Test
    public void removingTheLastPartInTheMealEditorDeletesTheMealHereAndOnTheServer() throws IOException {
        logTwoPortions("fs1001");
        sendMeals();

        // Removes the lunch's only part, which deletes the meal itself.
        partRows(openLunchEditor()).getChildAt(0).findViewById(R.id.delete_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The deleted meal stays stored, listed by getDeletedMeals, until the server has been
        // told.
        SignedInUser.waitFor("the meal deleted", () -> meals.getDeletedMeals().size() == 1);
        // getMealOfTypeOnDate no longer returns the deleted meal.
        assertNull(lunchToday());
        sendMeals();
        assertEquals(0, sentMeals("meals").size());
        // After the send the server holds no meals and nothing is left to delete locally.
        assertTrue(meals.getDeletedMeals().isEmpty());
    }

    @Test
    public void aMealAddedToFavouritesFromTheEditorIsStoredAndSentAsATemplate() throws IOException {
        logTwoPortions("fs1001");
        Fragment editor = openLunchEditor();

        // The name is typed with surrounding spaces; the single favourite checked below is named
        // without them.
        tapAddToFavourites(editor, " Usual lunch ");
        SignedInUser.waitFor("the favourite", () -> meals.getFavouriteMealsByStatus(SyncState.NEW).size() == 1);
        // Keeping the same meal again asks first; under the same name it replaces the favourite's parts.
        tapAddToFavourites(editor, null);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(FoodLoggingResources.StringIds.foodlogging_duplicate_favorite), shadowOf(question).getMessage().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        name(ShadowAlertDialog.getLatestAlertDialog(), "Usual lunch");
        idleMainLooper();
        assertEquals(activity.getString(FoodLoggingResources.StringIds.foodlogging_favorite_added),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        List<FavouriteMeal> kept = meals.getFavouriteMealsByStatus(SyncState.NEW);
        assertEquals(1, kept.size());
        assertEquals("Usual lunch", kept.get(0).getName());
        // Still one part, so replacing the favourite did not add the parts a second time.
        assertEquals(1, kept.get(0).getMealParts().size());
        sendMeals();
        SignedInUser.waitFor("the favourite sent", () -> meals.getFavouriteMealsByStatus(SyncState.SENT_TO_SERVER).size() == 1);
        assertEquals("Usual lunch", sentMeals("mealTemplates").get(0).getAsJsonObject().get("name").getAsString());
    }

    /** Taps "add to favourites" in the meal editor and, given a name, types it into the dialog that asks for one. */
    private void tapAddToFavourites(Fragment editor, String name) {
        // The dialog shown before the tap is noted, so the wait below only ends on a new one and
        // never on an older dialog.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        editor.getView().findViewById(R.id.top_button).performClick();
        SignedInUser.waitFor("a dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != shown);
        if (name != null) {
            name(ShadowAlertDialog.getLatestAlertDialog(), name);
        }
    }

    /**
     * The naming dialog's view is the EditText itself; the positive button saves the name.
     */
    private static void name(AlertDialog naming, String name) {
        ((EditText) shadowOf(naming).getView()).setText(name);
        naming.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Null when today has no dinner.
     */
    private Meal dinnerToday() {
        return meals.getMealOfTypeOnDate(MealType.DINNER, new Date()).toBlocking().first();
    }

    /**
     * Null when today has no lunch, as once the meal has been deleted.
     */
    private Meal lunchToday() {
        return meals.getMealOfTypeOnDate(MealType.LUNCH, new Date()).toBlocking().first();
    }

    /**
     * Asks the server, through the signed-in user, for everything it holds in the given
     * collection, such as "meals" or "mealTemplates".
     */
    private JsonArray sentMeals(String collection) throws IOException {
        return user.call("GET", "/api/users/" + user.userId + "/" + collection, null).getAsJsonArray();
    }

    /** Opens the food diary as EnergyIntakeObservationEntry does and taps today's lunch: the meal editor. */
    private Fragment openLunchEditor() {
        openDiary();
        // The diary's rows are in MealType order, so the row at the lunch ordinal is today's
        // lunch.
        SignedInUser.rowAt((RecyclerView) activity.findViewById(R.id.food_diary_rv_meals), MealType.LUNCH.ordinal()).performClick();
        return shown(EditMealFragment.class, "the lunch's parts", f -> partRows(f).getChildCount() > 0);
    }

    private void openDiary() {
        // setup() takes the activity through create, start and resume, so its fragments exist
        // before a test posts events.
        activity = Robolectric.buildActivity(FoodLoggingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FoodLoggingActivity.class)).setup().get();
    }

    /**
     * One child view per part, in the editors and on the favourite screen alike.
     */
    private static ViewGroup partRows(Fragment editor) {
        return (ViewGroup) editor.getView().findViewById(R.id.meal_part_linear_layout);
    }

    /**
     * The fragment is added to the list only when the check returns true, so get(0) is the first
     * ready fragment of that type. The list exists so that the lambda can hand the fragment back.
     */
    private <T extends Fragment> T shown(Class<T> type, String what, Predicate<T> ready) {
        List<T> found = new ArrayList<>();
        SignedInUser.waitFor(what, () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null && ready.test(type.cast(fragment))) {
                    found.add(type.cast(fragment));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    /** On the open part editor, picks three whole servings and taps save. */
    private void saveThreePortions(Class<? extends Fragment> editor) {
        View part = shown(editor, "the part's food",
                f -> f.getView().findViewById(R.id.food_item_base_content).getVisibility() == View.VISIBLE).getView();
        NumberPicker whole = (NumberPicker) part.findViewById(R.id.food_item_serving_child_row_np_multiplier_int);
        int before = whole.getValue();
        // indexOf finds "3" among the displayed values; setValue takes that index, not the number
        // 3.
        whole.setValue(Arrays.asList(whole.getDisplayedValues()).indexOf("3"));
        // setValue does not notify the listener, so it is called by hand, which is what lets the
        // screen react to the change.
        shadowOf(whole).getOnValueChangeListener().onValueChange(whole, before, whole.getValue());
        // performClick would run the listener even on a hidden button, so this check makes the
        // test fail if the screen does not offer saving after the change.
        assertEquals(View.VISIBLE, part.findViewById(R.id.food_item_base_btn_top).getVisibility());
        part.findViewById(R.id.food_item_base_btn_top).performClick();
    }

    private static String secondLine(View partRow) {
        // The part row's secondary text, which holds the part's calories, such as "285.0".
        return ((TextView) partRow.findViewById(R.id.fragment_food_logging_search_two_line_cell_secondary)).getText().toString();
    }

    /** A finger down and up on the view, as a tap on a swipeable row. */
    private static void tap(View view) {
        // Both events are at time 0 and position (0, 0), with the down event first, so the row
        // treats them as one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Runs MnsService as the app starts it: on its own thread while the main thread delivers the request results. */
    private void sendMeals() {
        // Started each time, because onHandleIntent does not start it and stopping it after a run
        // must not stop the next one.
        service.networkManager.startSpiceManager(RuntimeEnvironment.getApplication());
        Thread worker = new Thread(() -> service.onHandleIntent(null));
        worker.start();
        long end = System.currentTimeMillis() + 30000;
        // The service waits for request results that are delivered on the main thread, so the
        // looper is pumped until the worker ends or 30000 ms have passed.
        while (worker.isAlive() && System.currentTimeMillis() < end) {
            idleMainLooper();
            Thread.yield();
        }
        // If the 30 seconds run out while the worker is still running, the test fails here.
        assertFalse("the service finished sending", worker.isAlive());
    }
}
