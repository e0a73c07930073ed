/*
 * Shows one RecyclerView row per meal from an EntryValues diary, with the meal's name, calories
 * and item count. The constructor registers the adapter as the diary's listener, so a change to a
 * position's double or int value redraws that row; long changes are ignored. inflateRow attaches a
 * click handler that maps the row's current adapter position to its diary key and passes that key
 * to the click listener. bindRow copies the diary's name, double and int values at a position into
 * the ViewHolder.
 */
package com.philips.moonshot.food_logging.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.food_logging.FoodLoggingResources;
import com.philips.moonshot.food_logging.MealType;
import com.philips.moonshot.food_logging.diary.EntryValues;

public class MealsAdapter extends RecyclerView.Adapter implements EntryValues.Listener {

    /**
     * Never null: setClickListener falls back to the no-op DEFAULT.
     */
    OnMealClickListener clickListener = OnMealClickListener.DEFAULT;

    EntryValues mealDiary;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRow((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateRow(parent, viewType);
    }

    public MealsAdapter(EntryValues mealDiary) {
        this.mealDiary = mealDiary;
        mealDiary.setListener(this);
    }

    public ViewHolder inflateRow(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(FoodLoggingResources.LayoutResourceIds.food_diary_meal_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        view.setOnClickListener((v) -> {
            // The position is read at click time, not at bind time. It is negative when the holder
            // is no longer bound, and such clicks are ignored.
            int position = viewHolder.getAdapterPosition();
            if (position >= 0) {
                clickListener.onMealClicked(mealDiary.getKey(position));
            }
        });

        return viewHolder;
    }

    public void bindRow(ViewHolder viewHolder, int position) {
        viewHolder.bind(mealDiary.getName(position), mealDiary.getDoubleValue(position), mealDiary.getIntValue(position));
    }

    @Override
    public int getItemCount() {
        return mealDiary.size();
    }

    public void setClickListener(OnMealClickListener listener) {
        clickListener = listener != null ? listener : OnMealClickListener.DEFAULT;
    }

    @Override
    public void onDoubleChanged(int position, Double oldValue, Double newValue) {
        notifyItemChanged(position);
    }

    @Override
    public void onLongChanged(int position, Long oldValue, Long newValue) {
    }

    @Override
    public void onIntChanged(int position, int oldValue, int newValue) {
        notifyItemChanged(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind("diary_meal_row_tv_name")
        TextView mealNameTV;

        @Bind("diary_meal_row_tv_calories")
        TextView caloriesTV;

        @Bind("diary_meal_row_tv_items")
        TextView itemsCountTV;

        private String kcalSuffix;

        private String oneItemLabel;
        private String manyItemsLabel;
        private String itemsFormat;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterFork.bind(this, itemView);

            // The labels and the format are loaded once per holder, not on every bind.
            kcalSuffix = itemView.getContext().getString(FoodLoggingResources.StringIds.kcal_text);
            oneItemLabel = itemView.getContext().getString(FoodLoggingResources.StringIds.foodlogging_6_item_text);
            manyItemsLabel = itemView.getContext().getString(FoodLoggingResources.StringIds.foodlogging_6_items_text);
            itemsFormat = itemView.getContext().getString(FoodLoggingResources.StringIds.foodlogging_diary_meal_row_items_format);
        }

        /**
         * kcal is truncated, not rounded, so 352.8 shows as 352 plus the suffix. A null kcal or
         * zero records leaves that text empty.
         */
        public void bind(String mealName, Double kcal, int records) {
            mealNameTV.setText(mealName);
            if (kcal == null) {
                caloriesTV.setText("");
            } else {
                caloriesTV.setText(kcal.intValue() + kcalSuffix);
            }

            // The format receives the label and then the count, so one record takes the singular
            // label and two or more take the plural.
            if (records == 0) {
                itemsCountTV.setText("");
            } else if (records == 1) {
                itemsCountTV.setText(String.format(itemsFormat, oneItemLabel, records));
            } else {
                itemsCountTV.setText(String.format(itemsFormat, manyItemsLabel, records));
            }
        }
    }

    public interface OnMealClickListener {
        // No-op listener used when none is set
        public static final OnMealClickListener DEFAULT = type -> {
        };

        void onMealClicked(MealType type);
    }
}
