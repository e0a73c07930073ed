package com.philips.moonshot.food_logging.service;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.philips.moonshot.backend.Backend;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.dependency_injection.ServerConfigurationManager;
import com.philips.moonshot.common.network.CommonRetrofitSpiceService;
import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.data_model.database.food_logging.Serving;
import com.philips.moonshot.data_model.database.food_logging.SyncableEntry.SyncState;
import com.philips.moonshot.food_logging.FoodLoggingBaseApplication;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.MealType;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Food logging against the backend replacement: a food looked up on the server is logged with its
 * portion into a meal, kept as a favourite, and the meal is sent by MnsService.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodLoggingJobsTest {

    private static Backend backend;
    private static int accounts;

    private MnsService service;
    private MealRepository meals;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = Backend.start(0);
        System.setProperty(ServerConfigurationManager.SERVER_URL_PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ServerConfigurationManager.SERVER_URL_PROPERTY);
        backend.stop();
    }

    @Before
    public void signIn() throws IOException {
        RuntimeEnvironment.getApplication();
        service = new MnsService();
        FoodLoggingBaseApplication.appComponent2.inject(service);
        meals = service.foodLoggingManager;

        String phone = "+1555000070" + (accounts++);
        JsonObject account = new JsonObject();
        account.addProperty("mobileNumber", phone);
        account.addProperty("password", "Secret123!");
        account.addProperty("firstName", "Ann");
        account.addProperty("lastName", "Tester");
        account.addProperty("dateOfBirth", "1980-01-01");
        account.addProperty("gender", "FEMALE");
        account.addProperty("countryISOCode", "US");
        account.addProperty("language", "en");
        post("/api/users", account);
        String message = backend.lastMessageTo(phone);
        JsonObject activation = new JsonObject();
        activation.addProperty("mobileNumber", phone);
        activation.addProperty("verificationCode", message.substring(message.lastIndexOf(' ') + 1));
        post("/api/users/activateWithSMSCode", activation);
        JsonObject credentials = new JsonObject();
        credentials.addProperty("username", phone);
        credentials.addProperty("password", "Secret123!");
        JsonObject session = new JsonParser().parse(post("/api/auth", credentials)).getAsJsonObject();
        AuthTokenStore tokens = service.userSession;
        tokens.setUserId(session.get("userId").getAsString());
        tokens.setTokenType(session.get("tokenType").getAsString());
        tokens.setAuthToken(session.get("accessToken").getAsString());
        tokens.setFullAccount();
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
        assertNull(meals.getLocalFood("fs1001").toBlocking().first());

        Meal lunch = logTwoPortions("fs1001");

        Food stored = meals.getLocalFood("fs1001").toBlocking().first();
        assertEquals("Apple", stored.getName());
        assertEquals(2 * 95, lunch.getTotalCalories(), 0.001);
        assertEquals(2 * 95, lunch.getEnergyIntake().getCalorieIntake(), 0.001);
        Meal shown = meals.getMealOfTypeOnDate(MealType.LUNCH, new Date()).toBlocking().first();
        assertEquals(lunch.getId(), shown.getId());
        assertNull(meals.getMealOfTypeOnDate(MealType.DINNER, new Date()).toBlocking().first());
    }

    @Test
    public void aFoodTheServerDoesNotKnowIsNotStored() {
        try {
            meals.findFood("9999").toBlocking().first();
            fail("an unknown food is refused");
        } catch (RuntimeException expected) {
            assertNull(meals.getLocalFood("9999").toBlocking().first());
        }
    }

    @Test
    public void aMealKeptAsFavouriteIsRecognisedAndItsDeletionWaitsForTheServer() {
        Meal lunch = logTwoPortions("fs1001");
        FavouriteMeal favourite = meals.getOrCreateFavouriteMeal("My lunch", MealType.LUNCH.getCode()).toBlocking().first();
        List<MealPart> parts = new ArrayList<>();
        for (MealPart part : lunch.getMealParts()) {
            parts.add(part.copy());
        }
        meals.saveFavouriteMeal(new android.support.v4.util.Pair<>(favourite, parts)).toBlocking().first();
        assertTrue(meals.isFavouriteMeal(lunch).toBlocking().first());

        meals.deleteFavouriteMeal(favourite.getId()).toBlocking().first();

        assertEquals(1, meals.getFavouriteMealsByStatus(SyncState.DELETED).size());
    }

    @Test
    public void mnsServiceSendsANewMealAndMarksItSent() {
        logTwoPortions("fs1002");
        assertEquals(1, meals.getNewMeals().size());

        // Robolectric binds services with no binder; hand the request service's own binder over.
        Intent spice = new Intent(RuntimeEnvironment.getApplication(), CommonRetrofitSpiceService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(spice.getComponent(),
                Robolectric.buildService(CommonRetrofitSpiceService.class, spice).create().get().onBind(spice));
        service.networkManager.startSpiceManager(RuntimeEnvironment.getApplication());
        // An IntentService works on its own thread while the main thread delivers the request results.
        Thread worker = new Thread(() -> service.onHandleIntent(null));
        worker.start();
        long end = System.currentTimeMillis() + 30000;
        while (worker.isAlive() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertFalse("the service finished sending", worker.isAlive());

        assertTrue("the sent meal is no longer new", meals.getNewMeals().isEmpty());
    }

    private static String post(String path, JsonObject body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(path + " answers " + connection.getResponseCode(), connection.getResponseCode() < 300);
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }
}
