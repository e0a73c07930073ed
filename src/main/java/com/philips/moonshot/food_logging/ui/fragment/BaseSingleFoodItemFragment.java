package com.philips.moonshot.food_logging.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.philips.moonshot.chart.pie.Macronutrient;
import com.philips.moonshot.chart.pie.PieChartWithLegend;
import com.philips.moonshot.chart.pie.model.PieChartData;
import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.data_model.database.food_logging.Serving;
import com.philips.moonshot.food_logging.FoodLoggingResources;
import com.philips.moonshot.food_logging.MealRepository;
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.ui.ServingPicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base class that provides the common functionality for food item fragments. This includes the nutritional
 * {@link PieChartWithLegend}, up to two buttons and a {@link com.philips.moonshot.food_logging.ui.ServingPicker} for the adaptation
 * of the items.
 */
public abstract class BaseSingleFoodItemFragment extends Fragment implements ServingPicker.MultiplierChangedListener, ServingPicker.ServingSelectedListener {

    private static final String FOOD_ID_KEY = "FOOD_ID_KEY";
    private static final String DATE_TIMESTAMP_KEY = "DATE_TIMESTAMP_KEY";
    /**
     * The meal type is stored by its code, while the multiple-item fragment stores the ordinal
     * under a different key. Arguments from one do not work for the other.
     */
    private static final String MEAL_TYPE_ID = "MEAL_TYPE_ID";

    @Bind("food_item_base_progress_bar")
    ProgressBar progressBar;

    @Bind("food_item_base_content")
    ScrollView content;

    @Bind("food_item_base_tv_name")
    TextView foodNameTV;

    @Bind("food_item_base_serving_picker")
    ServingPicker servingPicker;

    @Bind("food_item_base_chart_nutrition")
    PieChartWithLegend pieChartWithLegend;

    @Bind("food_item_base_btn_top")
    Button topButton;

    @Bind("food_item_base_btn_bottom")
    Button bottomButton;

    MealRepository mealRepository;

    private PieChartData nutritionModel;

    private rx.Subscription foodSubscription;

    /**
     * Helper method for to create the {@link Bundle} with the fragment parameters.
     *
     * @param foodId    the ID of the {@link Food} to display.
     * @param date      the {@link Date} for which to display the food.
     * @param mealType  {@link MealType} that indicates which meal this fragment represents.
     *
     * @return the {@link Bundle} to be used as arguments for this {@link Fragment}.
     */
    protected static Bundle createArguments(String foodId, Date date, MealType mealType) {
        Bundle args = new Bundle();
        args.putString(FOOD_ID_KEY, foodId);
        // The date is stored as epoch milliseconds only. A missing key reads back as 0, which is
        // the epoch itself.
        args.putLong(DATE_TIMESTAMP_KEY, date.getTime());
        args.putInt(MEAL_TYPE_ID, mealType.getCode());
        return args;
    }

    /**
     * Get the {@link Date} to display the {@link Food} for, from the arguments.
     *
     * @return the {@link Date}.
     */
    protected Date getDate() {
        return new Date(getArguments().getLong(DATE_TIMESTAMP_KEY));
    }

    /**
     * Get the {@link MealType} for this fragment from the arguments.
     *
     * @return the {@link MealType}.
     */
    protected MealType getMealType() {
        return MealType.fromCode(getArguments().getInt(MEAL_TYPE_ID));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(FoodLoggingResources.LayoutResourceIds.fragment_food_item_base, container, false);
        // Binding happens here rather than in onViewCreated, because setLoading uses progressBar
        // and content straight away.
        ButterFork.bind(this, root);
        // The progress bar stays visible and the content stays hidden until onFoodLoaded runs.
        setLoading(true);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loads the food in the background and shows it on the main thread.
        String foodId = getArguments().getString(FOOD_ID_KEY);
        // mealRepository is never assigned in this class, so it must be set before onViewCreated
        // runs.
        foodSubscription = mealRepository.findFood(foodId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onFoodLoaded, throwable -> {
                    timber.log.Timber.e(throwable, "Error while loading food");
                    progressBar.setVisibility(View.GONE);
                });
        loadFood();
    }

    @Override
    public void onDestroyView() {
        if (foodSubscription != null) {
            foodSubscription.unsubscribe();
            foodSubscription = null;
        }
        super.onDestroyView();
    }

    abstract void loadFood();

    /**
     * The food is bound before the content is revealed, so the views are never shown empty.
     */
    protected void onFoodLoaded(Food food) {
        bindFood(food);
        setLoading(false);
    }

    private void setLoading(boolean active) {
        if (active) {
            progressBar.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the provided {@link Food}.
     * This sets the button texts and the name, initializes the {@link ServingPicker} with the servings
     * of the food and fills the pie chart with the nutrition values of the selected {@link Serving}.
     *
     * @param food {@link Food} to bind.
     */
    protected void bindFood(Food food) {
        bottomButton.setText(getBottomButtonText());
        topButton.setText(getTopButtonText());
        foodNameTV.setText(food.getName());

        servingPicker.setMultiplierChangedListener(this);
        servingPicker.setServingSelectedListener(this);

        // The picker receives a new list built from the food's servings.
        servingPicker.setServings(new ArrayList<>(food.getServings()));

        String defaultServing = food.getDefaultServing();
        // The default serving is applied after the servings list is in place.
        servingPicker.setDefaultServing(defaultServing);

        // A new model is made per bind and filled before the chart receives it. Later serving or
        // multiplier changes write into this same instance.
        nutritionModel = new PieChartData();
        updateNutrition();
        pieChartWithLegend.setModel(nutritionModel);
    }

    protected double getSelectedMultiplier() {
        return servingPicker.getMultiplier();
    }

    protected Serving getSelectedServing() {
        return servingPicker.getServing();
    }

    /**
     * Package-private rather than private because the generated binder calls it from its click
     * listener.
     */
    @OnClick("food_item_base_btn_top")
    void topButtonClicked(View button) {
        onTopButtonClicked(button);
    }

    protected abstract void onTopButtonClicked(View button);

    @OnClick("food_item_base_btn_bottom")
    void bottomButtonClicked(View button) {
        onBottomButtonClicked(button);
    }

    protected abstract void onBottomButtonClicked(View button);

    /**
     * Recalculates the pie chart values for the selected serving and multiplier.
     */
    private void updateNutrition() {
        double multiplier = servingPicker.getMultiplier();

        Serving serving = getSelectedServing();
        // Without nutrition facts the model is left as it was. It then keeps the previous
        // serving's values, or stays empty on the first bind.
        if (serving.getNutritionFacts() != null) {
            // Every value scales linearly with the multiplier. For example, 250 calories at
            // multiplier 1.5 gives 375.
            nutritionModel.setCenterValue(serving.getNutritionFacts().getCalories() * multiplier);
            nutritionModel.putValue(Macronutrient.CARBOHYDRATE.name(), new PieChartData.PieSliceValue(serving.getNutritionFacts().getCarbohydrate() * multiplier, 1.0));
            nutritionModel.putValue(Macronutrient.FAT.name(), new PieChartData.PieSliceValue(serving.getNutritionFacts().getFat() * multiplier, 1.0));
            nutritionModel.putValue(Macronutrient.PROTEIN.name(), new PieChartData.PieSliceValue(serving.getNutritionFacts().getProtein() * multiplier, 1.0));
            // Sodium is the only slice given 1000d as its second argument; all the others get 1.0.
            nutritionModel.putValue(Macronutrient.SODIUM.name(), new PieChartData.PieSliceValue(serving.getNutritionFacts().getSodium() * multiplier, 1000d));
            nutritionModel.putValue(Macronutrient.SUGAR.name(), new PieChartData.PieSliceValue(multiplier * serving.getNutritionFacts().getSugar(), 1.0));

        }
    }

    @Override
    public void onMultiplierChanged(int servingIndex, double multiplier) {
        // Both picker callbacks ignore their arguments and recompute from the picker's current
        // serving and multiplier.
        updateNutrition();
    }

    @Override
    public void onServingSelected(Serving serving) {
        updateNutrition();
    }

    /**
     * Returns the string resource id of the text of the top button.
     */
    protected abstract int getTopButtonText();

    /**
     * Returns the string resource id of the text of the bottom button.
     */
    protected abstract int getBottomButtonText();

    /**
     * Prompts the user to remove the provided {@link MealPart}.
     *
     * @param context the {@link Activity}.
     * @param mealPart the {@link MealPart} to remove.
     *
     * @return a stream that emits the {@link MealPart} when the user confirms the removal,
     *         or completes without it when the user declines.
     */
    protected rx.Observable<MealPart> createRemoveConfirmation(Activity context, MealPart mealPart) {
        AtomicReference<AlertDialog> reference = new AtomicReference<>();
        // Same confirmation flow as in the multiple-item fragment. The holder gives the action
        // registered below access to the dialog once it exists.
        rx.Observable<MealPart> chain = rx.Observable.create(subscriber -> reference.set(new AlertDialog.Builder(context)
                .setMessage(FoodLoggingResources.StringIds.foodlogging_favorite_remove_item)
                .setPositiveButton(FoodLoggingResources.StringIds.yes_btn, (dialog, which) -> {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(mealPart);
                        subscriber.onCompleted();
                    }
                })
                .setNegativeButton(FoodLoggingResources.StringIds.cancel_btn, (dialog, which) -> {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                })
                .setOnDismissListener(dialog -> {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                })
                .show()));
        // The dialog is cancelled only if the creation callback ran and stored it.
        chain = chain.doOnUnsubscribe(() -> {
            AlertDialog dialog = reference.get();
            if (dialog != null) {
                dialog.cancel();
            }
        });
        return chain;
    }
}
