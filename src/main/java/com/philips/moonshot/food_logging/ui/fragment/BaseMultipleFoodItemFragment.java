package com.philips.moonshot.food_logging.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.chart.pie.PieChartWithLegend;
import com.philips.moonshot.chart.pie.model.PieChartData;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.food_logging.FoodLoggingResources;
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.nutrition.NutritionCalculator;
import com.philips.moonshot.food_logging.ui.adapter.MealPartsAdapter;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base class that provides the common functionality for food item fragments. This includes the nutritional
 * {@link PieChartWithLegend}, up to two buttons and a {@link MealPartsAdapter} for the adaptation
 * of the items.
 */
public abstract class BaseMultipleFoodItemFragment extends Fragment {

    /**
     * Each meal type maps to the string id of its label. updateHeader unboxes the looked-up value,
     * so every MealType it can receive needs an entry; the constructor adds all four.
     */
    protected HashMap<MealType, Integer> mealTypeButtonIds = new HashMap<MealType, Integer>();

    @Bind("food_item_base_progress_bar")
    ProgressBar progressBar;

    @Bind("meal_part_list_view_header")
    TextView mealPartListHeader;

    @Bind("meal_part_linear_layout")
    LinearLayout mealPartLinearLayout;

    @Bind("food_chart")
    PieChartWithLegend pieChartWithLegend;

    @Bind("top_button")
    Button topButton;

    @Bind("bottom_button")
    Button bottomButton;

    MealPartsAdapter adapter;

    /**
     * The map is filled per instance in the constructor, so it is ready before any view callback
     * reads it.
     */
    public BaseMultipleFoodItemFragment() {
        mealTypeButtonIds.put(MealType.BREAKFAST, FoodLoggingResources.StringIds.foodlogging_2_breakfast_btn);
        mealTypeButtonIds.put(MealType.LUNCH, FoodLoggingResources.StringIds.foodlogging_2_lunch_btn);
        mealTypeButtonIds.put(MealType.DINNER, FoodLoggingResources.StringIds.foodlogging_2_dinner_btn);
        mealTypeButtonIds.put(MealType.SNACK, FoodLoggingResources.StringIds.foodlogging_2_snacks_btn);
    }

    private static final String MEAL_TYPE_ORDINAL_KEY = "MEAL_TYPE_ORDINAL_KEY";

    /**
     * Helper method for to create the {@link Bundle} with the fragment parameters.
     *
     * @param mealType    {@link MealType} that indicates which meal this fragment represents.
     *
     * @return the {@link Bundle} to be used as arguments for this {@link Fragment}.
     */
    public static Bundle createArguments(MealType mealType) {
        Bundle args = new Bundle();
        // Only the ordinal is stored and getMealType indexes values() with it. Reordering the
        // MealType constants changes which meal stored arguments resolve to.
        args.putInt(MEAL_TYPE_ORDINAL_KEY, mealType.ordinal());
        return args;
    }

    /**
     * Get the {@link MealType} for this fragment from the arguments.
     *
     * @return the {@link MealType}.
     */
    protected MealType getMealType() {
        // Requires arguments from createArguments. A missing key reads as 0, which gives the first
        // constant instead of an error.
        int ordinal = getArguments().getInt(MEAL_TYPE_ORDINAL_KEY);
        return MealType.values()[ordinal];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new adapter is made each time the view is created. It uses the container's context, so
        // the fragment must be added to a container view.
        adapter = new MealPartsAdapter(container.getContext());
        return inflater.inflate(FoodLoggingResources.LayoutResourceIds.fragment_multiple_meal_parts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before the buttons and the list layout are used below.
        ButterFork.bind(this, view);

        // The two buttons follow different rules: a null top text hides the top button, while a 0
        // bottom id keeps the layout's text.
        setButtonText(topButton, getTopButtonText());
        topButton.setOnClickListener(v -> onTopButtonClicked());

        setButtonTextRes(bottomButton, getBottomButtonText());
        bottomButton.setOnClickListener(v -> onBottomButtonClicked());

        // The remove listener is set only for removable fragments. It closes all open items before
        // handing the part to the subclass.
        if (isRemovable())
            adapter.setItemClickListener(mealPart -> {
                adapter.closeAllCells();
                onMealPartRemoved(mealPart);
            });

        // Data is requested last, once the views and listeners are ready, because results arrive
        // through setMealParts.
        loadData();
    }

    /**
     * Sets the text of the provided button, unless the id is 0.
     *
     * @param button the {@link Button} to update the text for.
     * @param stringId the string resource id.
     */
    private void setButtonTextRes(Button button, int stringId) {
        if (stringId != 0) {
            button.setText(stringId);
        }
    }

    /**
     * Sets the text of the provided button, or hides the button when the text is null.
     *
     * @param button the {@link Button} to update the text for.
     * @param text the text.
     */
    private void setButtonText(Button button, CharSequence text) {
        if (text != null) {
            button.setText(text);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the loading indicator.
     *
     * @param visible {@code true} if the indicator should be visible, {@code false} otherwise.
     */
    protected void setProgressVisible(boolean visible) {
        if (visible) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the provided {@link Collection} of {@link MealPart}s.
     * In addition to filling the adapter, this will also update the header, the item views and the pie chart.
     *
     * @param mealParts {@link Collection} of {@link MealPart}s to bind.
     */
    protected void setMealParts(Collection<MealPart> mealParts) {
        // The adapter must hold the new parts before updateUi, because updateMealPartViews takes
        // its views from the adapter by index.
        adapter.clear();
        adapter.addAll(mealParts);
        updateUi(mealParts);
    }

    /**
     * Updates the UI for the {@link BaseMultipleFoodItemFragment}.
     *
     * @param mealParts {@link Collection} of {@link MealPart}s to use.
     */
    private void updateUi(Collection<MealPart> mealParts) {
        updateHeader(mealParts);
        updateMealPartViews(mealParts);
        updatePieChart(mealParts);
    }

    /**
     * Update the text in the header.
     *
     * @param mealParts {@link Collection} of {@link MealPart}s to use.
     */
    private void updateHeader(Collection<MealPart> mealParts) {
        int numberOfFoodItems = mealParts.size();
        String mealTypeString = getString(mealTypeButtonIds.get(getMealType()));
        // The plural string is used only for more than one item, so 0 and 1 both use the singular
        // string.
        String itemsStringId = getString(numberOfFoodItems > 1 ? FoodLoggingResources.StringIds.foodlogging_6_items_text : FoodLoggingResources.StringIds.foodlogging_6_item_text);
        // For example, 3 parts gives the meal label, ": 3 " and the plural item string.
        mealPartListHeader.setText(mealTypeString + ": " + numberOfFoodItems + " " + itemsStringId);
    }

    /**
     * Updates the {@link #mealPartLinearLayout} for the provided {@link MealPart}s.
     * The views are taken from the {@link #adapter}, so this should be called after the adapter
     * has been filled with the same {@link MealPart}s.
     *
     * @param mealParts {@link Collection} of {@link MealPart}s to use.
     */
    private void updateMealPartViews(Collection<MealPart> mealParts) {
        // Child views are reused by position. A view is added only when there is no child at that
        // index, so existing children keep their layout params.
        for (int index = 0; index < mealParts.size(); index++) {

            View oldView = mealPartLinearLayout.getChildAt(index);
            // The existing child, or null, is offered to the adapter for reuse.
            View newView = adapter.getView(index, oldView, mealPartLinearLayout);
            if (oldView == null) {
                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(FoodLoggingResources.Dimen.philips_tiny_item_space));
                mealPartLinearLayout.addView(newView, index, params);
            }
            // The index is copied into a final local for the lambda. The part is looked up when
            // clicked, so it comes from the adapter contents at that moment.
            final int position = index;
            newView.setOnClickListener(v -> onMealPartClicked(adapter.getItem(position)));
        }

        // Children beyond the new count are removed. For example, 5 children and 3 parts removes 2
        // views starting at index 3.
        int cleanupIndex = mealParts.size();
        int childCount = mealPartLinearLayout.getChildCount();
        if (childCount > cleanupIndex)
            mealPartLinearLayout.removeViews(cleanupIndex, childCount - cleanupIndex);
    }

    /**
     * Updates the pie chart using the provided {@link Collection} of {@link MealPart}s.
     *
     * @param mealParts {@link Collection} of {@link MealPart}s to use.
     */
    private void updatePieChart(Collection<MealPart> mealParts) {
        // The chart gets a model accumulated over all the given parts. An empty collection still
        // sets a model.
        PieChartData model = NutritionCalculator.calculate(null);
        NutritionCalculator.accumulate(model, mealParts);
        pieChartWithLegend.setModel(model);
    }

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
        // The dialog only exists after the creation callback has run. This holder lets the action
        // registered below reach it.
        AtomicReference<AlertDialog> reference = new AtomicReference<>();
        rx.Observable<MealPart> chain = rx.Observable.create(subscriber -> reference.set(new AlertDialog.Builder(context)
                .setMessage(FoodLoggingResources.StringIds.foodlogging_favorite_remove_item)
                .setPositiveButton(FoodLoggingResources.StringIds.yes_btn, (dialog, which) -> {
                    // The positive button emits the part and then calls onCompleted(). The negative button
                    // only calls onCompleted(). Both do nothing once isUnsubscribed() reports true.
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
        // The dialog is cancelled only if it was created. The null check covers the case where the
        // creation callback never ran.
        chain = chain.doOnUnsubscribe(() -> {
            AlertDialog dialog = reference.get();
            if (dialog != null) {
                dialog.cancel();
            }
        });
        return chain;
    }

    /**
     * Called to request data be loaded.
     */
    abstract void loadData();

    /**
     * Called when the user has indicated that a {@link MealPart} should be removed.
     *
     * @param mealPart the {@link MealPart} to remove.
     */
    abstract void onMealPartRemoved(MealPart mealPart);


    /**
     * Called when the view of a {@link MealPart} has been clicked.
     *
     * @param mealPart the {@link MealPart} that was clicked.
     * */
    abstract void onMealPartClicked(MealPart mealPart);


    /**
     * Returns the text of the top button.
     *
     * @return the text of the top button, or null to hide the button.
     */
    abstract CharSequence getTopButtonText();

    /**
     * Called when the top button has been clicked.
     */
    abstract void onTopButtonClicked();

    /**
     * Returns the id of the text of the bottom button.
     *
     * @return the id of the text of the bottom button, or 0 to keep the current text.
     */
    abstract int getBottomButtonText();

    /**
     * Called when the bottom button has been clicked.
     */
    abstract void onBottomButtonClicked();

    /**
     * Indicates if this Fragment allows for the removal of {@link MealPart}s.
     *
     * @return true when removing is allowed, false otherwise.
     */
    abstract boolean isRemovable();
}
