/*
 * Shows one day of the food diary: a date label, a nutrition pie chart and a list with one row per
 * meal type. Tapping a row sends the user on to open or start that meal. selectedDate is the
 * shared state. It is set in onCreate from the clock or from the saved timestamp, saved in
 * onSaveInstanceState, and changed by the date picker. Each load resets the models, streams the
 * day's meals from the repository into mealSummaryModel and nutritionModel, and pushes the
 * nutrition model to the chart. Tapping a row looks up that type's meal and posts either a search
 * event for a new meal or an update event for the existing one.
 */
package com.philips.moonshot.food_logging.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.chart.pie.PieChartWithLegend;
import com.philips.moonshot.chart.pie.model.PieChartData;
import com.philips.moonshot.common.app_util.AnalyticsTracker;
import com.philips.moonshot.common.date.Clock;
import com.philips.moonshot.common.date.DateFormatter;
import com.philips.moonshot.common.date.DateUtils;
import com.philips.moonshot.common.ui.DividerItemDecoration;
import com.philips.moonshot.data_model.database.DatabaseHelper;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.data_model.database.food_logging.SyncableEntry;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.R;
import com.philips.moonshot.food_logging.activity.FoodLoggingActivity;
import com.philips.moonshot.food_logging.events.SearchForFoodEvent;
import com.philips.moonshot.food_logging.bus.events.UpdateMealEvent;
import com.philips.moonshot.food_logging.dependency_injection.FoodLoggingApplication;
import com.philips.moonshot.food_logging.diary.EntryValues;
import com.philips.moonshot.food_logging.diary.MealItem;
import com.philips.moonshot.food_logging.nutrition.NutritionCalculator;
import com.philips.moonshot.food_logging.nutrition.SearchListPreferences;
import com.philips.moonshot.food_logging.ui.adapter.MealsAdapter;
import com.philips.moonshot.food_logging.ui.datepicker.DateSelectionDialog;
import com.philips.moonshot.user_management.session.UserProfileRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class FoodDiaryFragment extends Fragment {
    /**
     * Filled by the view binder in onCreateView. These fields are null before that, which is why
     * setSelectedDate checks dateTV.
     */
    @Bind("food_diary_tv_date") TextView dateTV;
    @Bind("food_diary_chart_nutrition") PieChartWithLegend nutritionDataPieChart;
    @Bind("food_diary_rv_meals") RecyclerView mealsRV;
    MealRepository mealRepository;
    DateSelectionDialog calendarPicker;
    SearchListPreferences searchListPreferences;
    com.squareup.otto.Bus eventBus;
    Clock clock;
    UserProfileRepository userManager;
    DatabaseHelper databaseHelper;


    /**
     * Replaced with NutritionCalculator.create() before each query and filled meal by meal in
     * updateMealSummary.
     */
    PieChartData nutritionModel;
    /**
     * One entry per meal type, in the order built in onCreate. onMealTypeSelected reads a name at
     * mealType.getCode() - 1, so a type whose code is 2 gets the second entry's label.
     */
    EntryValues mealSummaryModel;
    /**
     * Reset to 0 by loadMeals and read by refreshMeals to choose between fetching and re-querying.
     */
    int mealCount;
    Calendar selectedDate;

    public static FoodDiaryFragment newInstance() {
        return new FoodDiaryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FoodLoggingApplication.foodLoggingComponent.inject(this);


        // The order of these entries decides which label each index in mealSummaryModel carries.
        ArrayList<Pair<MealType, String>> mealTypeArrayList = new ArrayList<>();
        mealTypeArrayList.add(new Pair<MealType, String>(
                MealType.BREAKFAST, getString(R.string.foodlogging_2_breakfast_btn)));
        mealTypeArrayList.add(new Pair<MealType, String>(MealType.LUNCH, getString(R.string.foodlogging_2_lunch_btn)));
        mealTypeArrayList.add(new Pair<MealType, String>(MealType.DINNER, getString(R.string.foodlogging_2_dinner_btn)));
        mealTypeArrayList.add(new Pair<MealType, String>(MealType.SNACK, getString(R.string.foodlogging_2_snacks_btn)));
        mealSummaryModel = new EntryValues(mealTypeArrayList);


        // A fresh start uses the clock's current time. A restore rebuilds the Calendar from the
        // millis saved in onSaveInstanceState, in the default time zone.
        if (savedInstanceState == null) {
            setSelectedDate(clock.getNow());
        } else {
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTimeInMillis(savedInstanceState.getLong("TIMESTAMP_KEY"));
            setSelectedDate(selectedDate);

        }

        // Registration lasts from onCreate to onDestroy, the span in which getRefreshData can
        // receive MealItem events.
        eventBus.register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_diary, container, false);
        ButterFork.bind(this, view);
        // Applied again now that dateTV is bound, because the call in onCreate ran before the view
        // existed and only stored the date.
        setSelectedDate(selectedDate);

        mealsRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        mealsRV.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        MealsAdapter adapter = new MealsAdapter(mealSummaryModel);
        adapter.setClickListener(MealSelectionListener.create(this));
        mealsRV.setAdapter(adapter);

        return view;
    }

    static void onMealTypeSelected(FoodDiaryFragment fragment, MealType mealType) {
        // Meals are looked up by the start of the selected day, not by its exact time.
        Date date = DateUtils.startOfDay(fragment.selectedDate.getTime());
        if (fragment.getActivity() instanceof FoodLoggingActivity) {
            ((FoodLoggingActivity) fragment.getActivity())
                    .setTitle(fragment.mealSummaryModel.getName(mealType.getCode() - 1));
        }
        fragment.mealRepository.getMealOfTypeOnDate(mealType, date).subscribe(MealLoadedAction.create(fragment, mealType, date),
                ThrowableLogAction.instance());
    }

    // Opens the existing meal of the chosen type, or starts a new one when none is logged yet.
    static void openMeal(FoodDiaryFragment fragment, MealType mealType, Date date, Meal meal) {
        if (meal == null) {
            SearchForFoodEvent newMealEvent = new SearchForFoodEvent(mealType, date);
            fragment.eventBus.post(newMealEvent);
        } else {
            UpdateMealEvent openMealEvent = new UpdateMealEvent(meal.getId(), mealType, date);
            fragment.eventBus.post(openMealEvent);
        }
    }

    static void logMealError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Error");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, so the chosen day survives recreation.
        outState.putLong("TIMESTAMP_KEY", selectedDate.getTimeInMillis());
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    private void loadMeals(Calendar selectedDate) {
        // The counter and both models are cleared before the query, so values from a previously
        // shown day do not mix in.
        mealCount = 0;
        mealSummaryModel.reset();
        this.nutritionModel = NutritionCalculator.create();
        // Subscribed with three callbacks: one per emitted meal, one for errors and one for
        // completion.
        mealRepository.getMealsOfTypesOnDate(MealType.values(), selectedDate.getTime()).subscribe(MealDisplayAction.create(this),
                MealsLoadErrorAction.instance(), FoodDiaryCleanupAction.create(this));
    }

    static void logLoadMealsError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Error!");
    }

    public int countMeal(Meal meal) {
        if (meal != null) {
            mealCount++;
        }


        return 0;
    }

    public void refreshMeals() {

        // Nothing was counted for the selected day: ask the repository to fetch the logged meals.
        if (mealCount == 0) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.setTimeInMillis(0L);
            calendar.set(year, month, day);
            mealRepository.fetchLoggedMeals(selectedDate);

        } else {
            // With meals already counted, this path rebuilds only the nutrition model; it does not
            // reset mealSummaryModel or mealCount the way loadMeals does.
            this.nutritionModel = NutritionCalculator.create();

            mealRepository.getMealsOfTypesOnDate(MealType.values(), selectedDate.getTime()).subscribe(
                    MealUpdateAction.create(this), MealsRefreshErrorAction.instance(),
                    FoodDiaryRefreshAction.create(this));
        }
    }

    static void logRefreshMealsError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Error");
    }

    static void applyNutritionModel(FoodDiaryFragment fragment) {
        fragment.nutritionDataPieChart.setModel(fragment.nutritionModel);
    }

    /**
     * Any MealItem posted on the bus triggers a full re-query for selectedDate; the item's own
     * content isn't read.
     */
    @com.squareup.otto.Subscribe public void getRefreshData(MealItem mealItem) {
        mealSummaryModel.reset();
        this.nutritionModel = NutritionCalculator.create();

        mealRepository.getMealsOfTypesOnDate(MealType.values(), selectedDate.getTime()).subscribe(
                MealRemoveAction.create(this), RefreshDataErrorAction.instance(),
                FoodDiaryRetryAction.create(this));
    }

    static void logRefreshDataError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Error");
    }

    static void applyRefreshedNutritionModel(FoodDiaryFragment fragment) {
        fragment.nutritionDataPieChart.setModel(fragment.nutritionModel);
    }

    private void updateMealSummary(Meal meal) {
        // Null and DELETED meals are skipped. For any other meal, its type code picks the row that
        // gets its calories, part count and id, and all of its parts are added into
        // nutritionModel.
        if (meal != null && meal.getState() != SyncableEntry.SyncState.DELETED) {
            mealSummaryModel.setDoubleValue(MealType.fromCode(meal.getMealTypeId()), meal.getTotalCalories());
            mealSummaryModel
                    .setIntValue(MealType.fromCode(meal.getMealTypeId()), meal.getMealParts().size());
            mealSummaryModel.setLongValue(MealType.fromCode(meal.getMealTypeId()), meal.getId());
            NutritionCalculator.accumulate(nutritionModel, meal.getMealParts());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackPage("Food Diary Screen");

        if (getActivity() instanceof FoodLoggingActivity) {
            ((FoodLoggingActivity) getActivity()).setTitle(R.string.foodlogging_2_add_meal_text);
        }

        // The load is posted 250 ms after resume through a Handler created here, so it runs later
        // on this thread's looper.
        new Handler().postDelayed(FoodDiaryReloadRunnable.create(this), 250L);

        // Resets the search list preference each time the diary comes back into view.
        searchListPreferences.setShowSearchList(false);

    }

    static void reloadMeals(FoodDiaryFragment fragment) {
        fragment.loadMeals(fragment.selectedDate);
    }

    private void setSelectedDate(Calendar date) {
        // Keeps the given Calendar object itself, so later changes to that object also change
        // selectedDate.
        this.selectedDate = date;
        if (dateTV != null) {
            dateTV.setText(DateFormatter.DATE.format(date.getTime()));
        }
    }

    @OnClick("food_diary_ib_calendar") void onCalendarButtonClicked() {
        // The picker starts at selectedDate and reports the chosen day through onDateSelected.
        calendarPicker.showDatePicker(getActivity(), selectedDate, DateSelectionListener.create(this));
    }

    // Reloads only when another day was picked.
    static void onDateSelected(FoodDiaryFragment fragment, Calendar calendar) {
        // Only year, month and day are compared. For example, picking the same date when 09:00 was
        // stored neither reloads nor changes selectedDate.
        if (calendar.get(Calendar.YEAR) != fragment.selectedDate.get(Calendar.YEAR)
                || calendar.get(Calendar.MONTH) != fragment.selectedDate.get(Calendar.MONTH)
                || calendar.get(Calendar.DAY_OF_MONTH) != fragment.selectedDate.get(Calendar.DAY_OF_MONTH)) {
            fragment.setSelectedDate(calendar);
            fragment.loadMeals(calendar);
        }
    }

    static void addMealToSummary(FoodDiaryFragment fragment, Meal meal) {
        fragment.updateMealSummary(meal);
    }

    static void addRefreshedMealToSummary(FoodDiaryFragment fragment, Meal meal) {
        fragment.updateMealSummary(meal);
    }

}
