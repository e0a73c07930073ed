/*
 * Compound list cell showing a primary and an optional secondary line of text. Construction
 * inflates the layout into itself, binds the two text views, then applies size, colour, padding
 * and centring. setWithFood derives both lines from a Food: the name plus any brand, and the
 * description cut at the first pipe.
 */
package com.philips.moonshot.food_logging.fragment_search.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterfork.Bind;
import butterfork.ButterFork;

import com.philips.moonshot.data_model.database.food_logging.Food;
import com.philips.moonshot.food_logging.FoodLoggingResources;

import org.apache.commons.lang3.StringUtils;

public class FoodSearchFragmentTwoLineCellView extends LinearLayout {


    @Bind("fragment_food_logging_search_two_line_cell_primary")
    TextView primaryTv;

    @Bind("fragment_food_logging_search_two_line_cell_secondary")
    TextView secondaryTv;

    public FoodSearchFragmentTwoLineCellView(Context context) {
        this(context, null);
    }

    public FoodSearchFragmentTwoLineCellView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so init runs exactly once for every construction
     * path.
     */
    public FoodSearchFragmentTwoLineCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.setOrientation(VERTICAL);
        inflate(getContext(), FoodLoggingResources.LayoutResourceIds.fragment_food_logging_search_two_line_cell, this);
        // Binding must follow inflate, since the bound views exist only after the layout is added
        // to this view.
        ButterFork.bind(this, this);
        final Resources resources = getResources();
        setMinimumHeight(resources.getDimensionPixelSize(FoodLoggingResources.Dimen.philips_content_large_padding));
        setBackgroundColor(resources.getColor(FoodLoggingResources.Color.philips_white));
        // Only left padding is set; the other three sides are zero.
        this.setPadding(resources.getDimensionPixelSize(FoodLoggingResources.Dimen.philips_content_padding), 0, 0, 0);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setPrimaryText(String primaryText) {
        primaryTv.setText(primaryText);
    }

    public void setSecondaryText(String secondaryText) {
        secondaryTv.setText(secondaryText);
        // The view is hidden when StringUtils.isEmpty returns true for the text, and shown otherwise.
        secondaryTv.setVisibility(StringUtils.isEmpty(secondaryText) ? View.GONE : View.VISIBLE);
    }


    /**
     * Unlike setSecondaryText, this method does not change the secondary view's visibility.
     */
    public void setWithFood(Food food) {
        String label = food.getName();
        String brandName = food.getBrandName();
        // A brand that is empty or the literal text "null" in any case is left out. For example,
        // name "Oats" with brand "Acme" becomes "Oats (Acme)".
        if (brandName != null && !brandName.isEmpty() && !brandName.equalsIgnoreCase("null")) {
            label += " (" + food.getBrandName() + ")";
        }

        primaryTv.setText(label);

        String secondaryText = food.getDescription();
        if (secondaryText != null) {
            // Text is cut only when a pipe appears after position 0. For "Cereal|100 g" this keeps
            // "Cereal"; a leading pipe or no pipe keeps the whole text.
            int pipe = secondaryText.indexOf("|");
            if (pipe > 0) {
                secondaryText = secondaryText.substring(0, pipe);
            }
        }
        secondaryTv.setText(secondaryText);
    }


}
