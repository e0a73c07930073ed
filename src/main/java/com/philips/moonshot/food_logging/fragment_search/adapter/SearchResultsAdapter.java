/*
 * Merges three sections of meals, favourite meals and foods into one list, always in that order.
 * Each section is an inner adapter with its own header row, and the outer adapter maps a list
 * position onto a section by subtracting each earlier section's count until the position falls
 * inside one. The three set methods replace one section's items and refresh the whole list. All
 * sections use the same two view types, so a recycled view always fits the row it is reused for.
 */
package com.philips.moonshot.food_logging.fragment_search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.philips.moonshot.data_model.database.food_logging.FavouriteMeal;
import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.data_model.database.food_logging.Meal;
import com.philips.moonshot.food_logging.FoodLoggingResources.LayoutResourceIds;
import com.philips.moonshot.food_logging.FoodLoggingResources.StringIds;
import com.philips.moonshot.food_logging.fragment_search.ui.FoodSearchFragmentTwoLineCellView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class SearchResultsAdapter extends BaseAdapter {

    /**
     * A label, the calories rounded to no decimals, then the unit text: a label with 412.6
     * calories prints the label, "; 413 " and the unit.
     */
    private final String kcalFormat = "%s; %.0f %s";

    private MealSectionAdapter mealSection;
    private FavouriteMealSectionAdapter favouriteSection;
    private FoodSectionAdapter foodSection;

    private List<SectionAdapter> sections;

    public SearchResultsAdapter() {
        mealSection = new MealSectionAdapter();
        favouriteSection = new FavouriteMealSectionAdapter();
        foodSection = new FoodSectionAdapter();

        // Every position lookup below walks the sections in this order.
        sections = Arrays.asList(mealSection, favouriteSection, foodSection);
    }

    @Override
    public int getCount() {
        int count = 0;
        for (SectionAdapter sectionAdapter : sections) {
            // A section with no items reports 0, so it adds neither a header nor rows.
            count += sectionAdapter.getCount();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        for (SectionAdapter sectionAdapter : sections) {
            int count = sectionAdapter.getCount();
            // With 3 meals (count 4), no favourites and 2 foods (count 3), position 5 passes the
            // meals (5 - 4 = 1), skips the favourites, and becomes position 1 of the foods, the
            // first food.
            if (position < count) {
                return sectionAdapter.getItem(position);
            }
            position -= count;
        }
        // Reached only when the position is at or past getCount.
        return null;
    }

    // Each section gets its own id range so ids do not collide across sections.
    @Override
    public long getItemId(int position) {
        long offset = 0;
        for (SectionAdapter sectionAdapter : sections) {
            int count = sectionAdapter.getCount();
            if (position < count) {
                return offset + sectionAdapter.getItemId(position);
            }
            position -= count;
            // Section k's ids begin at k times Integer.MAX_VALUE, and a section's own ids are list
            // indexes that stay below that, so ids from different sections fall in separate
            // ranges.
            offset += Integer.MAX_VALUE;
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        for (SectionAdapter sectionAdapter : sections) {
            int count = sectionAdapter.getCount();
            if (position < count) {
                return sectionAdapter.getView(position, convertView, parent);
            }
            position -= count;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        for (SectionAdapter sectionAdapter : sections) {
            int count = sectionAdapter.getCount();
            if (position < count) {
                return sectionAdapter.getItemViewType(position);
            }
            position -= count;
        }
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two types are enough because every section returns 0 for its header and 1 for its items.
        return 2;
    }

    /**
     * Changing one section shifts the positions of everything after it, so the outer adapter
     * refreshes as well; the section's own notify reaches only observers of that section.
     */
    public void setMeals(Collection<Meal> meals) {
        mealSection.setItems(meals);
        notifyDataSetChanged();
    }

    public void setFavourites(Collection<FavouriteMeal> favourites) {
        favouriteSection.setItems(favourites);
        notifyDataSetChanged();
    }

    public void setFoods(List<Food> foods) {
        foodSection.setItems(foods);
        notifyDataSetChanged();
    }

    // A section shows a header row only when it has items.
    abstract class SectionAdapter<T> extends BaseAdapter {
        /**
         * Item i sits at section position i + 1, behind the header.
         */
        protected ArrayList<T> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size() > 0 ? items.size() + 1 : 0;
        }

        @Override
        public T getItem(int position) {
            return position == 0 ? null : items.get(position - 1);
        }

        @Override
        public long getItemId(int position) {
            // The header always gets id 0, and items get the id that the subclass derives through
            // getStableId.
            return position == 0 ? 0 : getStableId(getItem(position));
        }

        protected abstract long getStableId(T object);

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            Object item = getItem(position);
            // A null item marks the header, which is where getItem returns null.
            if (item == null) {
                TextView textView;
                // A recycled view is reused only if it is already a TextView; otherwise a header
                // is inflated without a parent, so the layout's root width and height attributes
                // are not applied.
                if (convertView instanceof TextView) {
                    textView = (TextView) convertView;
                } else {
                    textView = (TextView) LayoutInflater.from(parent.getContext())
                            .inflate(LayoutResourceIds.fragment_food_logging_search_header_cell, null);
                }
                textView.setText(getTitleResId());
                view = textView;
            } else {
                view = getItemView((T)item, convertView, parent);
            }
            return view;
        }

        public abstract View getItemView(T item, View convertView, ViewGroup parent);

        protected abstract int getTitleResId();

        public void setItems(Collection<T> items) {
            this.items.clear();
            // The collection is copied, so later changes to the caller's collection do not show.
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }
    }

    class MealSectionAdapter extends SectionAdapter<Meal> {

        @Override
        protected long getStableId(Meal object) {
            // The id is the meal's index, found by an indexOf that compares with equals and scans
            // from the front.
            return items.indexOf(object);
        }

        @Override
        protected int getTitleResId() {
            return StringIds.foodlogging_3_suggestions_text;
        }

        @Override
        public View getItemView(Meal item, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            View view = convertView;
            if (view == null) {
                view = new FoodSearchFragmentTwoLineCellView(context);
            }
            FoodSearchFragmentTwoLineCellView cellView = (FoodSearchFragmentTwoLineCellView) view;

            // Every meal row carries the same fixed label, so rows differ only in their calories.
            String mealType = context.getString(StringIds.foodlogging_same_as_yesterday);
            String kcalText = context.getString(StringIds.kcal_text);
            cellView.setPrimaryText(String.format(kcalFormat, mealType, item.getTotalCalories(), kcalText));
            cellView.setSecondaryText(null);
            return view;
        }
    }

    class FavouriteMealSectionAdapter extends SectionAdapter<FavouriteMeal> {

        @Override
        protected long getStableId(FavouriteMeal object) {
            return items.indexOf(object);
        }

        @Override
        protected int getTitleResId() {
            return StringIds.foodlogging_3_favorites_tab;
        }

        @Override
        public View getItemView(FavouriteMeal item, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            View view = convertView;
            if (view == null) {
                view = new FoodSearchFragmentTwoLineCellView(context);
            }
            FoodSearchFragmentTwoLineCellView cellView = (FoodSearchFragmentTwoLineCellView) view;

            // Favourites are labelled with their own name rather than a fixed string.
            String mealType = item.getName();
            String kcalText = context.getString(StringIds.kcal_text);
            cellView.setPrimaryText(String.format(kcalFormat, mealType, item.getTotalCalories(), kcalText));
            cellView.setSecondaryText(null);
            return view;
        }
    }

    class FoodSectionAdapter extends SectionAdapter<Food> {

        @Override
        protected long getStableId(Food object) {
            return items.indexOf(object);
        }

        @Override
        protected int getTitleResId() {
            return StringIds.foodlogging_3_recent_entries_text;
        }

        @Override
        public View getItemView(Food item, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = new FoodSearchFragmentTwoLineCellView(parent.getContext());
            }
            FoodSearchFragmentTwoLineCellView cellView = (FoodSearchFragmentTwoLineCellView) view;
            // The cell view fills in food rows itself, while meal and favourite rows build their
            // text in this class.
            cellView.setWithFood(item);
            return view;
        }
    }
}
