/*
 * Declares the Retrofit HTTP interface for food search and meal logging. Methods returning
 * rx.Observable run the request when subscribed and emit the parsed body. The other methods block
 * the calling thread and return the parsed body directly, which is how the request classes call
 * them from loadDataFromNetwork. Food lookup, search and autocomplete send the user id in a
 * header, while meal and template calls put it in the URL path.
 */
package com.philips.moonshot.food_logging.api;

import com.philips.moonshot.common.network.EndPointQualifier;
import com.philips.moonshot.common.network.EndPointType;
import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.food_logging.entries.DayLog;
import com.philips.moonshot.food_logging.entries.MealLog;
import com.philips.moonshot.food_logging.deserialization.DayLogList;
import com.philips.moonshot.food_logging.deserialization.EmptyModelDeserializer;
import com.philips.moonshot.food_logging.deserialization.FoodSearchResult;
import com.philips.moonshot.food_logging.deserialization.IdOnly;
import com.philips.moonshot.food_logging.deserialization.IdResult;
import com.philips.moonshot.food_logging.deserialization.MealLogList;
import com.philips.moonshot.food_logging.deserialization.TagList;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.QueryMap;

/**
 * Endpoint selection is keyed by this annotation, so each method's relative path resolves against
 * the DEFAULT endpoint.
 */
@EndPointQualifier(endPoint = EndPointType.DEFAULT)
public interface FoodService {
    @GET("/api/foods/{foodId}")
    rx.Observable<Food> getFood(@Header("Mooncore-User-ID") String userId, @Path("foodId") String foodId, @QueryMap Map<String, Object> queryMap);

    /**
     * Example: a map from buildSearchParams("apple", 2) on a device in GB with language "en"
     * requests /api/foods with search=apple, limit=20, page=2, region=GB and language=en as query
     * parameters. HashMap gives no fixed parameter order.
     */
    @GET("/api/foods")
    rx.Observable<FoodSearchResult> searchFoods(@Header("Mooncore-User-ID") String userId, @QueryMap Map<String, Object> queryMap);

    @GET("/api/foods/autocomplete")
    rx.Observable<TagList> autocompleteFoods(@Header("Mooncore-User-ID") String userId, @QueryMap Map<String, Object> queryMap);

    /**
     * Same URL as getMeals. This variant returns an rx.Observable, while getMeals returns the
     * parsed list directly.
     */
    @GET("/api/users/{userId}/meals")
    rx.Observable<DayLogList> getMealsCall(@Path("userId") String userId, @QueryMap Map<String, Object> queryMap);

    /**
     * Blocking twin of getMealsCall, used by GetMealsRequest.
     */
    @GET("/api/users/{userId}/meals")
    DayLogList getMeals(@Path("userId") String userId, @QueryMap Map<String, Object> queryMap);

    @GET("/api/users/{userId}/mealTemplates")
    MealLogList getMealTemplates(@Path("userId") String userId, @QueryMap Map<String, Object> queryMap);

    /**
     * Posts the DayLog as the request body and returns the id the server assigns, parsed as
     * IdResult.
     */
    @POST("/api/users/{userId}/meals")
    IdResult addMeal(@Path("userId") String userId, @Body DayLog dayLog);

    @POST("/api/users/{userId}/mealTemplates")
    IdOnly addMealTemplate(@Path("userId") String userId, @Body MealLog mealLog);

    /**
     * Meal ids are longs here and in deleteMeal, while template ids are strings, so callers need
     * the matching type per resource.
     */
    @PUT("/api/users/{userId}/meals/{mealId}")
    IdResult updateMeal(@Path("userId") String userId, @Path("mealId") long mealId, @Body DayLog dayLog);

    @PUT("/api/users/{userId}/mealTemplates/{mealTemplateId}")
    IdOnly updateMealTemplate(@Path("userId") String userId, @Path("mealTemplateId") String mealTemplateId, @Body MealLog mealLog);

    @DELETE("/api/users/{userId}/meals/{mealId}")
    EmptyModelDeserializer deleteMeal(@Path("userId") String userId, @Path("mealId") long mealId);

    @DELETE("/api/users/{userId}/mealTemplates/{mealTemplateId}")
    EmptyModelDeserializer deleteMealTemplate(@Path("userId") String userId, @Path("mealTemplateId") String mealTemplateId);
}
