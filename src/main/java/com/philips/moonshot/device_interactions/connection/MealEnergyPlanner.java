/*
 * Builds a table of energy amounts per meal type and meal size, each a fixed percentage of a daily
 * tee value. Each constructor injects the fields through the application component and then runs
 * initialize(). initialize() creates empty per-meal maps and fills them from a tee stored in the
 * default shared preferences. When none is stored, it fetches the user's profile on a new thread
 * instead. That path uses BodyMetricsCalculator's base estimate times 1.55, or 2500 when profile
 * data is missing or the fetch fails. Right after construction, the maps returned by
 * getMealEnergyByMeal may still be empty.
 */
package com.philips.moonshot.device_interactions.connection;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.date.AgeCalculator;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.dependency_injection.qualifier.DefaultSharedPref;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.data_model.database.user.DBUserProfile;
import com.philips.moonshot.demo.UserProfileRepository;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigEnergyIntake;

import rx.Observer;
import rx.schedulers.Schedulers;
import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MealEnergyPlanner {
    Context context;
    BodyMetricsCalculator calculator;
    @DefaultSharedPref
    SharedPreferences preferences;
    AgeCalculator ageCalculator;
    AuthTokenStore userSession;
    RestAdapterCache networkService;
    UserProfileRepository userProfileRepository;
    /**
     * The column index is the meal size: populateMeals passes 0 for SMALL, 1 for MEDIUM and 2 for
     * LARGE, and the row indices it passes must follow these rows.
     */
    private final int[][] mealPercentages = {
            {15, 20, 25}, // breakfast
            {5, 10, 15},  // snack
            {20, 25, 30}, // lunch
            {30, 35, 40}, // dinner
            {1, 5, 8} // drink
    };
    /**
     * The outer map is rebuilt on each initialize() call. The inner maps are ConcurrentHashMaps,
     * which let populateMeals write from the subscription thread while other threads read.
     */
    private Map<SHNCapabilityConfigEnergyIntake.MealType, Map<SHNCapabilityConfigEnergyIntake.MealSize, Integer>> mealEnergyByMeal;

    public MealEnergyPlanner() {
        // Like the Context constructor, this one performs injection before initialize(),
        // which reads preferences.
        PairingComponentBaseApplication.getComponent().inject(this);
        initialize();
    }

    public MealEnergyPlanner(Context context) {
        PairingComponentBaseApplication.getComponent().inject(this);
        // context is set after injection and initialize() does not read it.
        this.context = context;
        initialize();
    }

    public void initialize() {
        // Recreating the maps discards earlier values. A callback from an earlier subscription
        // would still write into the new maps, because populateMeals looks them up through this
        // field.
        mealEnergyByMeal = new HashMap<>();
        mealEnergyByMeal.put(SHNCapabilityConfigEnergyIntake.MealType.BREAKFAST, new ConcurrentHashMap<SHNCapabilityConfigEnergyIntake.MealSize, Integer>());
        mealEnergyByMeal.put(SHNCapabilityConfigEnergyIntake.MealType.LUNCH, new ConcurrentHashMap<SHNCapabilityConfigEnergyIntake.MealSize, Integer>());
        mealEnergyByMeal.put(SHNCapabilityConfigEnergyIntake.MealType.DINNER, new ConcurrentHashMap<SHNCapabilityConfigEnergyIntake.MealSize, Integer>());
        mealEnergyByMeal.put(SHNCapabilityConfigEnergyIntake.MealType.SNACK, new ConcurrentHashMap<SHNCapabilityConfigEnergyIntake.MealSize, Integer>());
        mealEnergyByMeal.put(SHNCapabilityConfigEnergyIntake.MealType.DRINK, new ConcurrentHashMap<SHNCapabilityConfigEnergyIntake.MealSize, Integer>());

        // contains is checked first because getInt alone cannot tell a stored value from the 2500
        // default.
        if (preferences.contains("calculated_key")) {
            int tee = preferences.getInt("calculated_key", 2500);
            populateMeals(tee);
            Timber.d("calculated TEE found: %s", tee);
        } else {
            Timber.d("calculated TEE not found, populating TEE");
            // Meals are filled when onNext delivers a profile, or from the 2500 default on an
            // error. On completion without a profile, the inner maps stay empty.
            userProfileRepository.getProfile(userSession.getUserId(), false).subscribeOn(Schedulers.newThread()).subscribe(new Observer<DBUserProfile>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    populateMeals(2500);
                }

                @Override
                public void onNext(DBUserProfile profile) {
                    updateFromProfile(profile);
                }
            });
        }


    }

    public Map<SHNCapabilityConfigEnergyIntake.MealType, Map<SHNCapabilityConfigEnergyIntake.MealSize, Integer>> getMealEnergyByMeal() {
        return mealEnergyByMeal;
    }

    private int percentageOfTee(int meal, int mode, int tee) {
        // Multiplies as float, then Math.round gives an int. Example: 25% of 2500 is 625, and 5%
        // of 2333 is 116.65, which rounds to 117.
        return Math.round(((float) mealPercentages[meal][mode] * tee) / 100);
    }

    private void updateFromProfile(DBUserProfile profile) {
        int tee = 2500;
        // A missing date of birth or gender, or a null or non-positive height or weight, keeps the
        // 2500 default; the negated > 0 tests also reject NaN.
        if (TextUtils.isEmpty(profile.getDateOfBirth())
                || profile.getGender() == null
                || profile.getHeight() == null || !(profile.getHeight() > 0)
                || profile.getWeight() == null || !(profile.getWeight() > 0)) {
            Timber.d("user's characteristics not present using default TEE");
        } else {
            Timber.d("user's characteristics present");
            Timber.d("TEE not found for more than 3 days, using BMR");
            tee = computeTee(profile);
        }
        Timber.d("total energy expenditure used: %s", tee);
        populateMeals(tee);
    }

    /**
     * Needs all five inner maps from initialize(), or get returns null. Example with tee 2500:
     * breakfast 375/500/625, snack 125/250/375, lunch 500/625/750, dinner 750/875/1000, drink
     * 25/125/200.
     */
    private void populateMeals(int tee) {
        mealEnergyByMeal.get(SHNCapabilityConfigEnergyIntake.MealType.BREAKFAST).put(SHNCapabilityConfigEnergyIntake.MealSize.SMALL, percentageOfTee(0, 0, tee));
        mealEnergyByMeal.get(SHNCapabilityConfigEnergyIntake.MealType.BREAKFAST).put(SHNCapabilityConfigEnergyIntake.MealSize.MEDIUM, percentageOfTee(0, 1, tee));
        mealEnergyByMeal.get(SHNCapabilityConfigEnergyIntake.MealType.BREAKFAST).put(SHNCapabilityConfigEnergyIntake.MealSize.LARGE, percentageOfTee(0, 2, tee));

        mealEnergyByMeal.get(SHNCapabilityConfigEnergyIntake.MealType.SNACK).put(SHNCapabilityConfigEnergyIntake.MealSize.SMALL, percentageOfTee(1, 0, tee));
        mealEnergyByMeal.get(SHNCapabilityConfigEnergyIntake.MealType.SNACK).put(SHNCapabilityConfigEnergyIntake.MealSize.MEDIUM, percentageOfTee(1, 1, tee));
        mealEnergyByMeal.get(SHNCapabilityConfigEnergyIntake.MealType.SNACK).put(SHNCapabilityConfigEnergyIntake.MealSize.LARGE, percentageOfTee(1, 2, tee));

        mealEnergyByMeal.get(SHNCapabilityConfigEnergyIntake.MealType.LUNCH).put(SHNCapabilityConfigEnergyIntake.MealSize.SMALL, percentageOfTee(2, 0, tee));
        mealEnergyByMeal.get(SHNCapabilityConfigEnergyIntake.MealType.LUNCH).put(SHNCapabilityConfigEnergyIntake.MealSize.MEDIUM, percentageOfTee(2, 1, tee));
        mealEnergyByMeal.get(SHNCapabilityConfigEnergyIntake.MealType.LUNCH).put(SHNCapabilityConfigEnergyIntake.MealSize.LARGE, percentageOfTee(2, 2, tee));

        mealEnergyByMeal.get(SHNCapabilityConfigEnergyIntake.MealType.DINNER).put(SHNCapabilityConfigEnergyIntake.MealSize.SMALL, percentageOfTee(3, 0, tee));
        mealEnergyByMeal.get(SHNCapabilityConfigEnergyIntake.MealType.DINNER).put(SHNCapabilityConfigEnergyIntake.MealSize.MEDIUM, percentageOfTee(3, 1, tee));
        mealEnergyByMeal.get(SHNCapabilityConfigEnergyIntake.MealType.DINNER).put(SHNCapabilityConfigEnergyIntake.MealSize.LARGE, percentageOfTee(3, 2, tee));

        mealEnergyByMeal.get(SHNCapabilityConfigEnergyIntake.MealType.DRINK).put(SHNCapabilityConfigEnergyIntake.MealSize.SMALL, percentageOfTee(4, 0, tee));
        mealEnergyByMeal.get(SHNCapabilityConfigEnergyIntake.MealType.DRINK).put(SHNCapabilityConfigEnergyIntake.MealSize.MEDIUM, percentageOfTee(4, 1, tee));
        mealEnergyByMeal.get(SHNCapabilityConfigEnergyIntake.MealType.DRINK).put(SHNCapabilityConfigEnergyIntake.MealSize.LARGE, percentageOfTee(4, 2, tee));
    }

    private int computeTee(DBUserProfile profile) {
        // Age is computed from the date-of-birth string using the DATE_ALT format.
        int age = ageCalculator.calculateAge(profile.getDateOfBirth(), DateFormatter.DATE_ALT);
        // Weight and height go to the estimator as stored in the profile; none of the calculator's
        // unit conversions apply on this path.
        double bmr = calculator.baseEnergyEstimate(age, profile.getGender(),
                profile.getWeight().doubleValue(),
                profile.getHeight().doubleValue());

        // Example: a base estimate of 1900.4 × 1.55 = 2945.62, which rounds to 2946.
        return (int) Math.round(calculator.activeEnergyFromBmr(bmr));
    }

}
