/*
 * Lists searched foods beneath one header row that reports how many results were found, with
 * position n showing food n - 1. Foods accumulate through addFoods, which skips ones already
 * present, while setResultCount only stores the number the header prints. The food list, but not
 * the result count, can be saved to and restored from a Bundle under a fixed key.
 */
package com.philips.moonshot.food_logging.fragment_search.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.food_logging.FoodLoggingResources.LayoutResourceIds;
import com.philips.moonshot.food_logging.FoodLoggingResources.StringIds;
import com.philips.moonshot.food_logging.fragment_search.ui.FoodSearchFragmentTwoLineCellView;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class FoodAdapter extends BaseAdapter {
    /**
     * The total reported for the search and shown in the header; it is kept apart from the number
     * of loaded foods and starts at 0.
     */
    private int resultCount;

    private ArrayList<Food> foods = new ArrayList<>();

    @Override
    public Object getItem(int position) {
        return getFood(position);
    }

    /**
     * Only foods that are not already present are appended. An empty list, or
     * one whose foods are all already present, changes nothing and triggers no refresh.
     */
    public void addFoods(List<Food> foods) {
        boolean added = false;
        for (Food food : foods) {
            // Presence is decided by Food.equals through a linear scan, so adding k foods to a
            // list of n takes about n times k comparisons.
            if (!this.foods.contains(food)) {
                added |= this.foods.add(food);
            }
        }
        if (added) {
            notifyDataSetChanged();
        }
    }

    public void setResultCount(int resultCount) {
        // No refresh happens here, so the header only picks up the new number the next time its
        // row is drawn.
        this.resultCount = resultCount;
    }

    // Position 0 is the header row.
    @Override
    public int getCount() {
        // This is never below 1, so the header row shows even before any food is loaded.
        return foods.size() + 1;
    }

    public Food getFood(int position) {
        return position == 0 ? null : foods.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        Context context = parent.getContext();
        if (position == 0) {
            if (view == null) {
                view = LayoutInflater.from(context).inflate(LayoutResourceIds.fragment_food_logging_search_header_cell, parent, false);
            }

            TextView textView = (TextView) view;
            // Only exactly one result picks the singular string; 0 and every other count use the
            // plural format, so 12 gives that text filled with 12.
            if (resultCount == 1) {
                textView.setText(context.getString(StringIds.foodlogging_4_item_found_text));
            } else {
                textView.setText(String.format(context.getString(StringIds.foodlogging_4_items_found_text), resultCount));
            }
        } else {
            if (view == null) {
                view = new FoodSearchFragmentTwoLineCellView(context);
            }
            Food food = getFood(position);
            FoodSearchFragmentTwoLineCellView cellView = (FoodSearchFragmentTwoLineCellView) view;
            cellView.setWithFood(food);
        }

        return view;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    public void restoreState(Bundle bundle) {
        // The restored foods are appended with no duplicate check and no refresh, and since
        // resultCount is not saved, a new adapter's header shows 0 until setResultCount is called.
        List<Food> foods = Parcels.<List<Food>>unwrap(bundle.getParcelable("FoodAdapter:SearchedFoods"));
        this.foods.addAll(foods);
    }

    public void saveState(Bundle childFragmentsBundle) {
        childFragmentsBundle.putParcelable("FoodAdapter:SearchedFoods", Parcels.wrap(foods));
    }
}
