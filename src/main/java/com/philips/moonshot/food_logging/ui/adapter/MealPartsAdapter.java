/*
 * Lists the parts of a meal in swipe-to-delete cells, each showing the food's name and a
 * servings-and-calories line. getView fills a recycled or new cell from the MealPart, its Serving
 * and its Food. It also enrols the cell in openCells with a shared listener, so when one cell
 * comes to a new rest position every other enrolled cell animates closed. closeAllCells snaps all
 * enrolled cells shut without animation, and the set is emptied when a data set observer is
 * unregistered.
 */
package com.philips.moonshot.food_logging.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.data_model.database.food_logging.Serving;
import com.philips.moonshot.food_logging.FoodLoggingResources;

import java.util.HashSet;

public class MealPartsAdapter extends ArrayAdapter<MealPart> {

    public interface OnMealPartClickListener {
        void onMealPartClicked(MealPart mealPart);
    }

    OnMealPartClickListener itemClickListener;
    /**
     * Holds every cell handed out by getView, whether open or not; because it is a set, a recycled
     * cell is held only once.
     */
    HashSet<FoodSearchFragmentTwoLineCellViewWithDelete> openCells = new HashSet<>();
    // When one cell settles, close all the others
    private FoodSearchFragmentTwoLineCellViewWithDelete.SwipeStateListener swipeListener = (cell) -> {
        for (FoodSearchFragmentTwoLineCellViewWithDelete c : openCells) {
            if (cell != c) c.animateClosed(true);
        }
    };

    public MealPartsAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {
        FoodSearchFragmentTwoLineCellViewWithDelete view = (FoodSearchFragmentTwoLineCellViewWithDelete) convertView;
        if (view == null) view = new FoodSearchFragmentTwoLineCellViewWithDelete(parent.getContext());

        MealPart item = getItem(position);
        Serving serving = item.getServing();

        // Each item must reference a serving that has a food; otherwise rendering the row throws.
        if (serving == null) throw new IllegalStateException("Meal part must have valid reference to serving");
        Food food = serving.getFood();

        if (food == null) throw new IllegalStateException("Serving must have valid reference to food");

        view.setPrimaryText(food.getName());

        // Calories stay 0 when there are no nutrition facts. For example, 120 kcal per serving
        // times a multiplier of 1.5 gives 180.0.
        double calories = 0;
        if (serving.getNutritionFacts() != null) {
            calories = serving.getNutritionFacts().getCalories() * item.getServingMultiplier();
        }

        // The plural label is used only for multipliers above 1, so 0.5 and 1 both take the
        // single-serving label.
        String servingsCountString = item.getServingMultiplier() > 1 ?
                parent.getContext().getString(FoodLoggingResources.StringIds.foodlogging_5_many_servings) : parent.getContext().getString(FoodLoggingResources.StringIds.foodlogging_5_one_serving);

        view.setSecondaryText(
                String.format("%s %s - %.1f %s", item.formatServingMultiplier(), servingsCountString.toLowerCase(), calories, parent.getContext().getString(FoodLoggingResources.StringIds.kcal_text))
        );

        // Swiping and delete are enabled only when an item click listener is set. The delete
        // button reports the item at the position bound here.
        boolean deletable = itemClickListener != null;
        view.setDeletable(deletable);
        if (deletable) {
            view.setOnDeleteClickListener((c) -> itemClickListener.onMealPartClicked(getItem(position)));
        }
        view.setOnInteractionListener(swipeListener);
        openCells.add(view);

        return view;
    }

    public void setItemClickListener(OnMealPartClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void closeAllCells() {
        for (FoodSearchFragmentTwoLineCellViewWithDelete cell : openCells) {
            cell.animateClosed(false);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        openCells.clear();
    }
}
