/*
 * Builds a collapsible serving chooser: a tappable header with a summary line over three wheels
 * for the whole-number multiplier, the fraction multiplier and the serving type. The constructor
 * inflates and binds the views. setServings must run next, to fill the lookup arrays, before any
 * getter, selectMultiplier or setDefaultServing is used. Wheel moves come back through the small
 * listener classes into notifyMultiplierChanged or notifyServingChanged, which rewrite the summary
 * and call the registered callback.
 */
package com.philips.moonshot.food_logging.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.data_model.database.food_logging.MealPart;
import com.philips.moonshot.data_model.database.food_logging.Serving;
import com.philips.moonshot.food_logging.FoodLoggingResources;

import java.util.ArrayList;

/**
 * Combines {@link NumberPicker}s to allow a user to select a food item's
 * number of servings as well as the serving type.
 */
public class ServingPicker extends LinearLayout {

    public interface MultiplierChangedListener {
        void onMultiplierChanged(int intMultiplier, double fractionMultiplier);
    }

    public interface ServingSelectedListener {
        void onServingSelected(Serving serving);
    }

    private MultiplierChangedListener multiplierListener;
    private ServingSelectedListener servingListener;

    public void setMultiplierChangedListener(MultiplierChangedListener listener) {
        multiplierListener = listener;
    }

    public void setServingSelectedListener(ServingSelectedListener listener) {
        servingListener = listener;
    }

    /**
     * On the fraction and whole-number wheels, label arrays hold one extra leading blank entry, so
     * wheel index k shows label k and stands for value k-1.
     */
    private double[]   fractionValues;
    private String[]   fractionLabels;

    private int[]      intValues;
    private String[]   intLabels;

    private String[]   servingLabels;
    private double[]   servingWeights;

    private ArrayList<Serving> servings;

    @Bind("food_item_serving_parent_root") LinearLayout parentRoot;
    @Bind("food_item_serving_child_root") LinearLayout childRoot;
    @Bind("food_item_serving_parent_row_tv_description") TextView descriptionTV;
    @Bind("food_item_serving_child_row_np_multiplier_int") NumberPicker intPicker;
    @Bind("food_item_serving_child_row_np_multiplier_fraction") NumberPicker fractionPicker;
    @Bind("food_item_serving_child_row_np_description") NumberPicker servingPicker;

    public ServingPicker(Context context) {
        this(context, null);
    }

    public ServingPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        inflate(getContext(), FoodLoggingResources.LayoutResourceIds.serving_picker, this);

        ButterFork.bind(this);

        childRoot.setVisibility(GONE);
        parentRoot.setOnClickListener(ToggleClickListener.create(this));
    }

    /**
     * Precondition: servings must not be empty. The serving wheel's maximum becomes size-1, and
     * the summary reads servingWeights at the wheel's index.
     */
    public void setServings(ArrayList<Serving> servings) {
        this.servings = servings;

        Resources resources = getContext().getResources();
        String emptyMultiplier = resources.getString(FoodLoggingResources.StringIds.foodlogging_servings_empty_multiplier);

        // Fractions
        fractionValues = MealPart.fractions;
        // The wheel's range comes from fractions.length while its labels come from
        // fractionSymbols, so the two arrays are expected to line up position for position.
        fractionLabels = new String[MealPart.fractionSymbols.length + 1];

        fractionLabels[0] = emptyMultiplier;
        for (int i = 0; i < MealPart.fractionSymbols.length; ++i) {
            fractionLabels[i + 1] = Character.toString(MealPart.fractionSymbols[i]);
        }

        // Whole numbers
        int minVal = resources.getInteger(FoodLoggingResources.integer.serving_multiplier_int_min_value);
        int maxVal = resources.getInteger(FoodLoggingResources.integer.serving_multiplier_int_max_value);

        // Example: with min 1 and max 10 this gives values 1..10 and labels blank, "1".."10", so
        // the wheel spans indices 0..10.
        intValues = new int[maxVal - minVal + 1];
        for (int i = 0; i < intValues.length; ++i) {
            intValues[i] = minVal + i;
        }

        intLabels = new String[intValues.length + 1];

        intLabels[0] = emptyMultiplier;
        for (int i = 1; i < intLabels.length; ++i) {
            intLabels[i] = Integer.toString(intValues[i - 1]);
        }

        // Servings
        servingWeights = new double[servings.size()];
        servingLabels = new String[servings.size()];

        for (int i = 0; i < servings.size(); ++i) {
            servingWeights[i] = servings.get(i).getMetricAmount();

            String serving = servings.get(i).getDescription();
            // A 25-character description shows its first 20 characters plus "..", while one of 20
            // characters or fewer is shown whole.
            final int charLimit = 20;
            int charCount = serving.length() < charLimit ? serving.length() : charLimit;
            String servingLabel = serving.substring(0, charCount);

            if (serving.length() > charCount) {
                servingLabel += "..";
            }

            servingLabels[i] = servingLabel;
        }

        configurePickers(servings);

        updateDescription();
    }

    private void configurePickers(ArrayList<Serving> servings) {
        // The range 0..length matches the label array, which holds the blank plus one label per
        // value. Wrapping is off, so the wheel stops at both ends.
        intPicker.setMinValue(0);
        intPicker.setMaxValue(intValues.length);
        intPicker.setDisplayedValues(intLabels);
        intPicker.setWrapSelectorWheel(false);
        intPicker.setValue(1);
        intPicker.setOnValueChangedListener(IntValueChangeListener.create(this));

        fractionPicker.setMinValue(0);
        fractionPicker.setMaxValue(fractionValues.length);
        fractionPicker.setDisplayedValues(fractionLabels);
        fractionPicker.setWrapSelectorWheel(false);
        fractionPicker.setValue(0);
        fractionPicker.setOnValueChangedListener(FractionValueChangeListener.create(this));

        servingPicker.setMinValue(0);
        servingPicker.setMaxValue(servings.size() - 1);
        servingPicker.setDisplayedValues(servingLabels);
        servingPicker.setWrapSelectorWheel(false);
        servingPicker.setOnValueChangedListener(ServingValueChangeListener.create(this));
    }

    private void updateDescription() {
        // A blank wheel adds an empty string. The whole-number label is parsed back, so only a
        // value above 1 selects the plural serving text.
        String multiplier1 = intPicker.getValue() <= 0 ? "" : intLabels[intPicker.getValue()];
        String multiplier2 = fractionPicker.getValue() <= 0 ? "" : fractionLabels[fractionPicker.getValue()];
        String number = multiplier1.length() > 0 && Integer.valueOf(multiplier1) > 1
                        ? getResources().getString(FoodLoggingResources.StringIds.foodlogging_5_many_servings)
                        : getResources().getString(FoodLoggingResources.StringIds.foodlogging_5_one_serving);
        // The weight is that of one serving, not scaled by the multiplier. Example: whole "2",
        // blank fraction and a 150.0 serving give "2 " + plural text + "(150.0 " + unit label +
        // ")".
        double weight = servingWeights[servingPicker.getValue()];
        String label = getResources().getString(FoodLoggingResources.StringIds.g_text);

        descriptionTV.setText( multiplier1 + multiplier2 + " " + number + "(" + weight + " " + label + ")");
    }

    final void notifyMultiplierChanged() {
        updateDescription();

        if (multiplierListener != null) {
            multiplierListener.onMultiplierChanged(getIntMultiplier(), getFractionMultiplier());
        }
    }

    final void notifyServingChanged() {
        updateDescription();

        if (servingListener != null) {
            servingListener.onServingSelected(servings.get(servingPicker.getValue()));
        }
    }

    /**
     * Example: wheel index 0 gives 0; index 3 gives intValues[2], which is 3 when the range starts
     * at 1.
     */
    public int getIntMultiplier() {
        return intPicker.getValue() == 0
               ? 0
               : intValues[intPicker.getValue() - 1];
    }

    public double getFractionMultiplier() {
        return fractionPicker.getValue() == 0
               ? 0
               : fractionValues[fractionPicker.getValue() - 1];
    }

    public double getMultiplier() {
        return getIntMultiplier() + getFractionMultiplier();
    }

    public Serving getServing() {
        return servings.get(servingPicker.getValue());
    }

    /**
     * Splits the multiplier into its floor and remainder and finds each part's array position by
     * linear search. The serving is matched by id, ignoring case, and its position counts the
     * entries before the match.
     */
    public void selectMultiplier(double multiplier, Serving serving) {
        // A position equal to the array length means no match was found
        int multiplier1Pos = 0;
        int multiplier2Pos = 0;
        int servingPos = 0;

        double multiplier1 = Math.floor(multiplier);
        for (int i = 0; i < intValues.length; ++i) {
            if (intValues[i] == multiplier1) {
                break;
            }
            ++multiplier1Pos;
        }

        double multiplier2 = multiplier - multiplier1;
        for (int i = 0; i < fractionValues.length; ++i) {
            // The remainder is compared within 0.01 rather than exactly, because floating-point
            // subtraction rarely reproduces the stored fraction bit for bit.
            if (Math.abs(fractionValues[i] - multiplier2) < 0.01) {
                break;
            }
            ++multiplier2Pos;
        }

        for (Serving s : servings) {
            if (s.getId().equalsIgnoreCase(serving.getId())) {
                break;
            }
            ++servingPos;
        }

        // An unmatched part falls back to the blank index 0, and a match at position p becomes
        // wheel index p+1. Example: 2.0 with values starting at 1 matches position 1, so the
        // whole-number wheel goes to 2.
        int multiplier1Val = multiplier1Pos == intValues.length ? 0 : multiplier1Pos + 1;
        intPicker.setValue(multiplier1Val);
        int multiplier2Val = multiplier2Pos == fractionValues.length ? 0 : multiplier2Pos + 1;
        fractionPicker.setValue(multiplier2Val);
        servingPicker.setValue(servingPos);

        // setValue called from code does not fire the wheels' change listeners, so the summary and
        // the multiplier callback are refreshed here. The serving callback is not called.
        notifyMultiplierChanged();
    }

    /**
     * Resets the whole-number wheel to its first value, clears the fraction and selects the
     * serving whose id matches, ignoring case. Only the summary is refreshed; no callback fires.
     */
    public void setDefaultServing(String servingId) {
        int servingPos = 0;

        for (Serving s : servings) {
            if (s.getId().equalsIgnoreCase(servingId)) {
                break;
            }
            ++servingPos;
        }

        intPicker.setValue(1);
        fractionPicker.setValue(0);
        servingPicker.setValue(servingPos);

        updateDescription();
    }
}
